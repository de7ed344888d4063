/*
 * Runs the continuation once the previous task finishes in any state, then mirrors the outcome of
 * the Task it returns into b.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

/*
 * 上一任务结束后执行Continuation，并把其返回任务的结果转交给b
 */

final class i$4 implements OnCompleteListener<Object> {
    public final Continuation a;
    public final i b;

    public i$4(i task, Continuation continuation, i taskImpl) {
        this.a = continuation;
        b = taskImpl;
    }

    @Override
    public final void onComplete(Task task) {
        final Task taskImpl;
        try {
            // The previous task's outcome is neither checked nor passed in, so the continuation
            // also runs after a failure or a cancellation.
            taskImpl = (Task) a.a();
        } catch (Exception e) {
            b.j(e);
            return;
        }
        // Without this check, taskImpl.a would throw on null, so b is failed instead.
        if (taskImpl == null) {
            b.j(new NullPointerException("Continuation returned null"));
            return;
        }
        taskImpl.a(new OnCompleteListener<Object>() {
            @Override
            public final void onComplete(Task task) {
                if (task.g()) {
                    b.k(task.e());
                } else if (task.f()) {
                    b.h();
                } else {
                    b.j(task.d());
                }
            }
        });
    }
}
