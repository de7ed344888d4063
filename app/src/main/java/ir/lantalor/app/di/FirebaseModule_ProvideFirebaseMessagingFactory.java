/*
 * Exposes the default FirebaseMessaging instance as an injectable Singleton binding; get() creates
 * nothing itself and returns what FirebaseMessaging.getInstance() gives.
 */
package ir.lantalor.app.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    // getInstance() depends on the default FirebaseApp, so that app must be initialised before
    // this binding is first resolved, or the call throws.
    FirebaseMessaging instance = FirebaseMessaging.getInstance();
    return Preconditions.checkNotNullFromProvides(instance);
  }

  public static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseMessagingFactory INSTANCE = new FirebaseModule_ProvideFirebaseMessagingFactory();

    private InstanceHolder() {}
  }
}
