/*
 * Members injector that sets MainActivity's themeConfig and listenToTokenChangesUseCase from two
 * providers, taking a fresh get from each provider on every injectMembers call.
 */
package ir.lantalor.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ir.lantalor.app.data.local.profile.ThemeLocalDataSource;
import ir.lantalor.app.domain.usecase.firebase.ListenToTokenChangesUseCase;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector {
    public final Provider<ListenToTokenChangesUseCase> listenToTokenChangesUseCaseProvider;
    public final Provider<ThemeLocalDataSource> themeConfigProvider;

    private MainActivity_MembersInjector(Provider<ThemeLocalDataSource> themeConfigProvider, Provider<ListenToTokenChangesUseCase> listenToTokenChangesUseCaseProvider) {
        this.themeConfigProvider = themeConfigProvider;
        this.listenToTokenChangesUseCaseProvider = listenToTokenChangesUseCaseProvider;
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(Object obj) {
        // Any object other than a MainActivity makes this cast throw ClassCastException.
        MainActivity instance = (MainActivity) obj;
        // themeConfig is assigned before listenToTokenChangesUseCase. Whether get returns a shared
        // instance depends on the provider's scoping.
        instance.themeConfig = this.themeConfigProvider.get();
        instance.listenToTokenChangesUseCase = this.listenToTokenChangesUseCaseProvider.get();
    }
}
