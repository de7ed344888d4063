/*
 * Holds one task's state: finished flag b, cancelled flag c, exception e, result d and pending
 * callbacks f, all guarded by lock a. Only the first of k (success), j (failure) or h (cancel)
 * takes effect, because each checks b under the lock. It then wakes threads waiting on a and runs
 * the queued callbacks. Listeners are wrapped with the executor TaskExecutors.c.b and go through
 * i(), which queues them or runs them at once.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class i<TResult> extends Task<TResult> {

    // 任务是否已结束
    public boolean b;
    // 任务是否被取消
    public volatile boolean c;
    // 任务失败时的异常
    public Exception e;
    public final Object a = new Object();
    // 任务结果
    public Object d;
    // 任务结束前缓存的回调
    public ArrayList f = new ArrayList();

    @Override
    public final void a(OnCompleteListener listener) {
        Executor executor = TaskExecutors.c.b;
        i(new d(executor, listener));
    }

    @Override
    public final i<TResult> b(OnFailureListener listener) {
        // Returning this lets listener registrations be chained.
        Executor executor = TaskExecutors.c.b;
        i(new f(executor, listener));
        return this;
    }

    @Override
    public final i<TResult> c(OnSuccessListener listener) {
        Executor executor = TaskExecutors.c.b;
        i(new h_2(executor, listener));
        return this;
    }

    // 获取异常主体
    @Override
    public final Exception d() {
        Exception exception;
        synchronized (a) {
            exception = e;
        }
        return exception;
    }

    //获取result值并判断异常
    @Override
    public final TResult e() {
        TResult result;
        synchronized (a) {
            // A failed task throws here instead of returning. A cancelled task has no exception
            // and returns d, which stays null because k can no longer set it.
            if (e != null) {
                throw new RuntimeException(e);
            }
            result = (TResult) d;
        }
        return result;
    }

    @Override
    public final boolean f() {
        // Read without the lock because c is volatile; it becomes true only when h() wins.
        return c;
    }

    @Override
    public final boolean g() {
        boolean z;
        synchronized (a) {
            // For example, a task finished by j(...) has e set, so this is false even though b is
            // true.
            z = b && !c && e == null;
        }
        return z;
    }

    public final void h() {
        synchronized (a) {
            if (!b) {
                b = true;
                c = true;
                // notifyAll must be called while holding a, or Java throws
                // IllegalMonitorStateException.
                a.notifyAll();
                l();
            }
        }
    }

    /*
     *（1）任务未结束时（b为false），回调被缓存到队列f中，等任务结束后统一执行
     *（2）任务已结束时（b为true），不再缓存，直接执行回调
     */
    public final void i(ExecuteResult executeResult) {
        boolean completed;
        synchronized (a) {
            synchronized (a) {
                completed = this.b;
            }
            // Checking and queueing under one lock means a callback cannot arrive between
            // completion and l() emptying the queue and then be lost.
            if (!completed) {
                this.f.add(executeResult);
            }
        }
        if (completed) {
            // Runs outside the lock; the wrapper only posts work to its executor.
            executeResult.a(this);
        }
    }

    public final void j(Exception exception) {
        synchronized (a) {
            if (!b) {
                b = true;
                this.e = exception;
                a.notifyAll();
                l();
            }
        }
    }

    public final void k(Object result) {
        synchronized (a) {
            if (!b) {
                b = true;
                this.d = result;
                a.notifyAll();
                l();
            }
        }
    }

    /*
     * 任务结束时调用：依次执行已缓存的回调，之后清空队列
     */
    public final void l() {
        synchronized (a) {
            // Callbacks run while a is held; the wrappers used here only post to executors, so
            // listener code runs elsewhere.
            Iterator it = this.f.iterator();
            while (it.hasNext()) {
                try {
                    ((ExecuteResult) it.next()).a(this);
                } catch (RuntimeException e) {
                    // An exception from one callback ends the loop, so later callbacks are not
                    // called and f is not cleared.
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // After this, i() never touches f, because b is already true when it checks.
            this.f = null;
        }
    }
}
