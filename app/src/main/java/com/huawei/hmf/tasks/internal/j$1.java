/*
 * Runs a callable and reports to the completion source: its return value goes to a.b and any
 * thrown Exception goes to a.a.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

final class j$1 implements Runnable {

    public final Callable b;
    public final TaskCompletionSource a;

    public j$1(j tasks, TaskCompletionSource source, Callable callable) {
        this.a = source;
        this.b = callable;
    }

    @Override
    public final void run() {
        try {
            /*
             * b.call()指的是执行用户的任务
             */
            a.b(b.call());
        } catch (Exception exception) {
            a.a(exception);
        }
    }
}
