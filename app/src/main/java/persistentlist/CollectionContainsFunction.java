/*
 * Function1 that returns, as a Boolean, whether the wrapped collection contains its argument; kind
 * only chooses which static field is read first.
 */
package persistentlist;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsFunction implements Function1 {
    public final int kind;

    public final Collection collection;

    public CollectionContainsFunction(Collection collection, int kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean contains;
        // Every branch gives the same contains result. Kind 0 reads AbstractPersistentList.a, kind
        // 1 reads PersistentVectorBuilder.i, and any other value reads neither.
        switch (this.kind) {
            case 0:
                // static reads force initialization of the owning class
                int listField = AbstractPersistentList.a;
                // A null argument goes to contains unchanged; under the Collection contract, some
                // collections may throw for it.
                contains = this.collection.contains(obj);
                break;
            case 1:
                int builderField = PersistentVectorBuilder.i;
                contains = this.collection.contains(obj);
                break;
            default:
                contains = this.collection.contains(obj);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
