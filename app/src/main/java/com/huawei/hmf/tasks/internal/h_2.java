/*
 * Wraps a success listener: for a task that finished successfully, the result from e() is
 * delivered through the executor. cancel() clears the listener under lock c, and the runnable
 * holds the same lock while calling it.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class h_2<TResult> implements ExecuteResult<TResult> {

    public final Executor b;
    public final Object c = new Object();
    public OnSuccessListener a;

    public h_2(Executor executor, OnSuccessListener<TResult> listener) {
        this.a = listener;
        this.b = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.c) {
            a = null;
        }
    }

    @Override
    public final void a(final i task) {
        /*
         * 仅当任务成功且未被取消时，才回调成功监听
         */
        if (task.g() && !task.c) {
            this.b.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (h_2.this.c) {
                        if (h_2.this.a != null) {
                            // e() does not throw here, because g() was true only with no exception
                            // stored, and a finished task's state no longer changes.
                            h_2.this.a.onSuccess(task.e());
                        }
                    }
                }
            });
        }
    }
}
