/*
 * A Dagger factory that builds a new TransactionsViewModel on each get call, using a
 * GetTransactionsUseCase fetched from the stored provider at that moment.
 */
package ir.lantalor.app.presentation.profile.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.subscription.GetTransactionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  public final Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

  /**
   * The constructor is private. The provider is read only inside get, so each ViewModel gets
   * whatever the provider returns at build time.
   */
  private TransactionsViewModel_Factory(
      Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
  }

  @Override
  public TransactionsViewModel get() {
    return new TransactionsViewModel(getTransactionsUseCaseProvider.get());
  }
}
