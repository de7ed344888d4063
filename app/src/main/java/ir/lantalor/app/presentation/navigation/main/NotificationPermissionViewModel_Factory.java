/*
 * Dagger factory that creates a new NotificationPermissionViewModel on every get call. Its inputs
 * are an application-qualified Context, a SavedStateHandle and the session dismissal object, each
 * fetched from its provider at call time.
 */
package ir.lantalor.app.presentation.navigation.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationPermissionViewModel_Factory implements Factory {
  public final Provider contextProvider;

  public final Provider savedStateHandleProvider;

  public final Provider dismissalProvider;

  /**
   * The constructor is private and stores the providers as given. None is called until get, so the
   * dependencies are created only when a view model is requested.
   */
  private NotificationPermissionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationPermissionSessionDismissal> dismissalProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dismissalProvider = dismissalProvider;
  }

  @Override
  public final Object get() {
    // The casts from raw providers are unchecked, so a provider of the wrong type fails here with
    // ClassCastException. Arguments are fetched left to right.
    return new NotificationPermissionViewModel((Context) contextProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get(),
        (NotificationPermissionSessionDismissal) dismissalProvider.get());
  }
}
