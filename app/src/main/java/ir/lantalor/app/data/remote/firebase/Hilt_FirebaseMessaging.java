/*
 * Base service that gives FirebaseMessaging its dependencies. onCreate first calls inject, which
 * gets the service's Hilt component through a lazily built ServiceComponentManager, casts it to
 * FirebaseMessaging_GeneratedInjector and asks it to fill the subclass's fields. Only then does
 * the platform onCreate run. Subclasses that override onCreate must call super so the fields get
 * set.
 */
package ir.lantalor.app.data.remote.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class to be used in place of
 * {@link com.google.firebase.messaging.FirebaseMessagingService}, while injecting dependencies.
 */
public abstract class Hilt_FirebaseMessaging extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field means only one ServiceComponentManager is
    // created per service instance, even with concurrent callers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so an injection that fails is not retried on a
      // later call.
      injected = true;
      ((FirebaseMessaging_GeneratedInjector) generatedComponent()).injectFirebaseMessaging(UnsafeCasts.<FirebaseMessaging>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
