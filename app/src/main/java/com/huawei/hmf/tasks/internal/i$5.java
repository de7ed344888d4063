/*
 * Completes task a directly from a continuation's return value once the watched task finishes,
 * rather than waiting on a returned Task.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

final class i$5 implements OnCompleteListener<Object> {

    public final Continuation b;
    public final i a;

    public i$5(i task, i taskImpl, Continuation continuation) {
        a = taskImpl;
        this.b = continuation;
    }

    /*
     * 上一任务结束（无论成功还是失败）即触发；被取消时同时取消a
     */

    @Override
    public final void onComplete(Task task) {
        if (task.f()) {
            a.h();
        } else {
            try {
                // Whatever b.a() returns, null included, becomes a's result; an exception it
                // throws fails a instead.
                a.k(b.a());
            } catch (Exception exception) {
                a.j(exception);
            }
        }
    }
}
