/*
 * Continuation that copies the given task collection into a new list of matching size, so later
 * changes to the collection do not appear in its result.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class j$2 implements Continuation<Void, List<Task<?>>> {
    public final Collection a;

    public j$2(Collection collection) {
        this.a = collection;
    }

    @Override
    public final ArrayList<Task<?>> a() {
        ArrayList<Task<?>> arrayList = new ArrayList<Task<?>>(a.size());
        arrayList.addAll(a);
        return arrayList;
    }
}
