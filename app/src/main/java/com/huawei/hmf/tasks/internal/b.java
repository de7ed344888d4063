/*
 * Wraps a cancellation listener so that a finished task i reports to it through the given executor
 * only when that task was cancelled. cancel() drops the listener, and the posted runnable checks
 * it under the same lock c, so a listener dropped before the runnable takes the lock is never
 * called.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCanceledListener;

import java.util.concurrent.Executor;

public final class b<TResult> implements ExecuteResult<TResult> {

    public final Executor b;

    public OnCanceledListener a;
    public final Object c = new Object();


    public b(Executor executor, OnCanceledListener listener) {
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
    public final void a(i task) {
        // Successful and failed outcomes are ignored here.
        if (task.c) {
            b.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (b.this.c) {
                        if (b.this.a != null) {
                            b.this.a.a();
                        }
                    }
                }
            });
        }
    }
}
