/*
 * Counts outcomes from b tasks and, on the b-th report, completes task c. It fails c if any report
 * was a failure, else cancels c if any was a cancellation, else succeeds c with a null result.
 * Each of the three callbacks increments d and records its outcome under lock a before checking.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

final class e_2<TResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
    public final int b;
    public final i c;
    // 最近一次失败的异常
    public Exception e;
    public final Object a = new Object();
    // 已结束的任务数
    public int d;
    // 是否有任务被取消
    public boolean f;

    /**
     * @param b 需要等待结束的任务数
     * @param c 全部任务结束后需要设置结果的任务
     */
    public e_2(int b, i<Void> c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onSuccess(TResult tResult) {
        synchronized (a) {
            d++;
            b();
        }
    }

    @Override
    public final void a() {
        synchronized (a) {
            d++;
            f = true;
            b();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (a) {
            d++;
            this.e = exception;
            b();
        }
    }

    public final void b() {
        // Example with b = 3: a success, a cancellation and then a failure bring d to 3 with e
        // set, so c fails, wrapping that failure. Reports past the b-th call c again, but i
        // ignores completion once it has finished.
        if (d >= b) {
            if (e != null) {
                c.j(new ExecutionException("a task failed", e));
                return;
            } else if (f) {
                c.h();
                return;
            }
            c.k(null);
        }
    }
}
