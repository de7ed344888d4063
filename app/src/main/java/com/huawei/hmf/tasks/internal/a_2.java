/*
 * Sets up shared executor helpers: the singleton b, whose executor a runs each Runnable on the
 * Android main thread, plus two sizes derived from the processor count.
 */
package com.huawei.hmf.tasks.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final int c;
    public static final a_2 b;
    public static final int d;
    public final Executor a = new a_3();

    static {
        b = new a_2();
        // With 4 processors, c becomes 5 and d becomes 9.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        c = availableProcessors + 1;
        d = availableProcessors * 2 + 1;
    }

    // 在主线程上执行任务
    public static final class a_3 implements Executor {
        private a_3() {
        }

        public a_3(byte unused) {
            this();
        }

        @Override
        public final void execute(Runnable runnable) {
            // A new Handler bound to the main looper is made for each call, so the runnable runs
            // later on the main thread, not on the caller's thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
