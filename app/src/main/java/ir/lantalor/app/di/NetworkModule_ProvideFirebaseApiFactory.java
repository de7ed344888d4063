package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.firebase.FirebaseApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideFirebaseApiFactory implements Factory<FirebaseApi> {
  /**
   * Each get() call asks this provider again for the Retrofit passed to provideFirebaseApi.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideFirebaseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseApi get() {
    // A null result fails the not-null check.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseApi(retrofitProvider.get()));
  }
}
