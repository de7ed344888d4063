/*
 * Wraps a failure listener: when a finished task is neither successful nor cancelled, its
 * exception from d() is passed to the listener through the executor. cancel() clears the listener
 * under lock c, which the posted runnable also holds while calling it.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class f<TResult> implements ExecuteResult<TResult> {

    public final Executor b;
    public final Object c = new Object();
    public OnFailureListener a;

    public f(Executor executor, OnFailureListener listener) {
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
         * 仅当任务已结束、既未成功也未被取消时，才回调失败监听
         */
        if (!task.g() && !task.c) {
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    synchronized (f.this.c) {
                        if (f.this.a != null) {
                            // d() is read when the runnable runs, after the task has finished, so
                            // it returns the exception stored by j(), which no later call changes.
                            f.this.a.onFailure(task.d());
                        }
                    }
                }
            };
            this.b.execute(runnable);
        }
    }
}
