/*
 * Wraps a completion listener: once task i finishes, a(task) always hands the listener the task
 * through the executor, whatever the outcome. cancel() clears the listener under lock c, and the
 * posted runnable rechecks it under the same lock.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public final class d<TResult> implements ExecuteResult<TResult> {

    public final Executor b;
    public final Object c = new Object();
    public OnCompleteListener a;


    public d(Executor executor, OnCompleteListener<TResult> listener) {
        this.a = listener;
        this.b = executor;
    }

    @Override
    public final void cancel() {
        synchronized (c) {
            a = null;
        }
    }

    @Override
    public final void a(final i task) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                synchronized (d.this.c) {
                    if (d.this.a != null) {
                        d.this.a.onComplete(task);
                    }
                }
            }
        };
        // The listener runs on the executor's thread, so cancel() may clear it first; in that case
        // the null check skips the call.
        this.b.execute(runnable);
    }

}
