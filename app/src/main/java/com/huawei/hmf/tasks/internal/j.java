/*
 * Latch-based listener: the latch in a_2 opens on the first success, failure or cancellation
 * report, and further reports leave it at zero.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class j {

    public static final class a_2<TResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        /**
         * A count of 1 means a single outcome of any kind releases every thread waiting on a.
         */
        public final CountDownLatch a = new CountDownLatch(1);

        @Override
        public final void onSuccess(TResult tResult) {
            a.countDown();
        }

        @Override
        public final void a() {
            a.countDown();
        }

        @Override
        public final void onFailure(Exception exception) {
            a.countDown();
        }
    }
}
