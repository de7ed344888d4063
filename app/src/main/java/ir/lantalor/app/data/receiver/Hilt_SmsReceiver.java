/*
 * Base receiver that injects SmsReceiver fields through the Hilt component on the first broadcast.
 * onReceive calls inject, which uses double-checked locking on a volatile flag so
 * injectSmsReceiver runs once even if broadcasts arrive on several threads. Subclasses must call
 * super.onReceive before touching injected fields.
 */
package ir.lantalor.app.data.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SmsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SmsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSmsReceiver(UnsafeCasts.<SmsReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so if injection throws, the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
