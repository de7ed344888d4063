package ir.lantalor.app.di;

import com.google.android.datatransport.runtime.a_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.profile.UserApi;

import retrofit2.Retrofit;

/**
 * Scope and qualifier are recorded only as metadata; get() keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideUserApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // Each call reads the Retrofit and passes it with UserApi.class to a_2.g. A null result throws
    // NullPointerException.
    Retrofit retrofit = retrofitProvider.get();
    return Preconditions.checkNotNullFromProvides((UserApi) a_2.g(NetworkModule.INSTANCE, retrofit,
        UserApi.class));
  }
}
