/*
 * Propagates cancellation: when the watched task is cancelled, task a is cancelled too.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.OnCanceledListener;

final class i$3 implements OnCanceledListener {

    public final i a;

    public i$3(i task, i taskImpl) {
        a = taskImpl;
    }

    /*
     * 上一任务被取消时，同时取消a
     */

    @Override
    public final void a() {
        a.h();
    }
}
