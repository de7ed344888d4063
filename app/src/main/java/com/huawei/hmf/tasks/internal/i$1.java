/*
 * Bridges a previous task's success into task b: it calls the continuation, then listens on the
 * Task it returns and copies that task's outcome into b.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.SuccessContinuation;
import com.huawei.hmf.tasks.Task;

/*
 * 上一任务成功后执行SuccessContinuation，并把其返回任务的结果转交给b
 */
final class i$1 implements OnSuccessListener<Object> {
    public final SuccessContinuation a;
    public final i b;

    public i$1(i task, SuccessContinuation successContinuation, i taskImpl) {
        a = successContinuation;
        b = taskImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
        /*
         * onSuccess触发，则上一任务一定已成功结束
         */
        final i result = this.b;
        Task taskImpl;
        try {
            // The continuation takes no arguments; an exception thrown by it fails b at once, and
            // no further step runs.
            taskImpl = a.a();
        } catch (Exception e) {
            result.j(e);
            return;
        }
        // Calling a on a null task would throw inside this listener, so b is failed with a
        // NullPointerException instead.
        if (taskImpl == null) {
            result.j(new NullPointerException("SuccessContinuation returned null"));
        } else {
            taskImpl.a(new OnCompleteListener<Object>() {
                @Override
                public final void onComplete(Task task) {
                    // Success is checked first, then cancellation; any other finished state is
                    // treated as a failure carrying d().
                    if (task.g()) {
                        result.k(task.e());
                    } else if (task.f()) {
                        result.h();
                    } else {
                        result.j(task.d());
                    }
                }
            });
        }
    }
}
