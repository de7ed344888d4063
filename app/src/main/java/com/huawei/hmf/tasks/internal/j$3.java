/*
 * Continuation that gathers each task's e() result in the collection's iteration order.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class j$3 implements Continuation<Void, List<Object>> {

    public final Collection a;

    public j$3(Collection collection) {
        this.a = collection;
    }

    @Override
    public final ArrayList<Object> a() {
        ArrayList<Object> arrayList = new ArrayList<Object>();
        for (Task<?> next : (Collection<Task<?>>) a) {
            // For tasks of type i, e() throws a RuntimeException if that task failed, which ends
            // the gathering.
            arrayList.add(next.e());
        }
        return arrayList;
    }
}
