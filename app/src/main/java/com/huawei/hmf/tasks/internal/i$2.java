/*
 * Forwards a failure from the watched task into task a by failing a with the same exception.
 */
package com.huawei.hmf.tasks.internal;

import com.huawei.hmf.tasks.OnFailureListener;

final class i$2 implements OnFailureListener {
    public final i a;

    public i$2(i task, i taskImpl) {
        a = taskImpl;
    }

    @Override
    public final void onFailure(Exception exception) {
        a.j(exception);
    }
}
