/*
 * Adapts a Kotlin Function1 to a java.util.function.Predicate by passing each tested object, with
 * the function, to WebViewObserver.b.
 */
package com.microsoft.clarity.observers;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class b implements Predicate {
    public final Function1 a;

    public b(Function1 function1) {
        this.a = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return WebViewObserver.b(obj, this.a);
    }
}
