/*
 * Creates FirebaseRepositoryImpl from a FirebaseApi, an FCMLocalDataSource and a SessionManager,
 * drawing each from its provider when get() is called. The three providers are fixed at
 * construction and never replaced. The factory keeps no built repository, so each get() returns a
 * new object.
 */
package ir.lantalor.app.data.repository.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.fcm.FCMLocalDataSource;
import ir.lantalor.app.data.remote.api.firebase.FirebaseApi;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  public final Provider<FirebaseApi> firebaseApiProvider;

  public final Provider<FCMLocalDataSource> fcmLocalDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  private FirebaseRepositoryImpl_Factory(Provider<FirebaseApi> firebaseApiProvider,
      Provider<FCMLocalDataSource> fcmLocalDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.firebaseApiProvider = firebaseApiProvider;
    this.fcmLocalDataSourceProvider = fcmLocalDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Providers are asked in argument order, the API first and SessionManager last; an exception
   * thrown by any of them escapes get() before a repository exists.
   */
  @Override
  public FirebaseRepositoryImpl get() {
    return new FirebaseRepositoryImpl(firebaseApiProvider.get(), fcmLocalDataSourceProvider.get(), sessionManagerProvider.get());
  }
}
