/*
 * Dagger factory that builds a WalletViewModel from twenty injected providers. The constructor
 * stores one Provider per dependency, and get() asks each of them for a value and passes the
 * values to the WalletViewModel constructor in a fixed order. No state is kept besides the
 * providers, so each call to get() stands alone and returns a new object. The order of calls runs
 * the same way on every build: constructor first, then any number of get() calls.
 */
package ir.lantalor.app.presentation.wallet;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.market.PollMarketsUseCase;
import ir.lantalor.app.domain.usecase.subscription.DestroyPaymentUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetChargeDataUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetPaymentUrlUseCase;
import ir.lantalor.app.domain.usecase.subscription.InitializePaymentUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObservePaymentResultUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase;
import ir.lantalor.app.domain.usecase.wallet.ConvertWalletPettiesUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletAssetChartUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletPettiesUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletPortfolioUseCase;
import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase;
import ir.lantalor.app.domain.usecase.wallet.UpdateAssetsVisibilityUseCase;
import ir.lantalor.app.domain.usecase.wallet.UpdateWalletItemPriceUseCase;

/**
 * The qualifier metadata names the ApplicationContext qualifier of Hilt, and Context is the only
 * platform type among the dependencies, held by contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WalletViewModel_Factory implements Factory {
  /**
   * Each field holds one Provider, assigned once in the constructor and read only in get().
   * Because the fields are final, a factory always builds from the same twenty providers.
   */
  public final Provider<ObserveAssetsVisibilityUseCase> observeAssetsVisibilityProvider;

  public final Provider<GetWalletPortfolioUseCase> getWalletPortfolioProvider;

  public final Provider<GetWalletPettiesUseCase> getWalletPettiesProvider;

  public final Provider<ConvertWalletPettiesUseCase> convertWalletPettiesProvider;

  public final Provider<GetWalletAssetChartUseCase> getWalletAssetChartProvider;

  /**
   * getChargeDataProvider and getPaymentUrlProvider supply the sixth and seventh constructor
   * arguments, ahead of the later payment group.
   */
  public final Provider<GetChargeDataUseCase> getChargeDataProvider;

  public final Provider<GetPaymentUrlUseCase> getPaymentUrlProvider;

  public final Provider<UpdateAssetsVisibilityUseCase> updateAssetsVisibilityProvider;

  public final Provider<UpdateWalletItemPriceUseCase> updateWalletItemPriceProvider;

  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowProvider;

  public final Provider<PollMarketsUseCase> pollMarketsProvider;

  public final Provider<ObserveMarketsUseCase> observeMarketsProvider;

  /**
   * contextProvider sits between the market providers and the payment providers, and get() reads
   * it in that same thirteenth position.
   */
  public final Provider<Context> contextProvider;

  /**
   * The providers from initializePaymentProvider to refreshSubscriptionPlansProvider supply the
   * last seven arguments of the WalletViewModel constructor.
   */
  public final Provider<InitializePaymentUseCase> initializePaymentProvider;

  public final Provider<DestroyPaymentUseCase> destroyPaymentProvider;

  public final Provider<ObservePaymentResultUseCase> observePaymentResultProvider;

  public final Provider<ObserveActiveSubscriptionUseCase> observeActiveSubscriptionProvider;

  public final Provider<ObserveSubscriptionPlansUseCase> observeSubscriptionPlansProvider;

  public final Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionProvider;

  public final Provider<RefreshSubscriptionPlansUseCase> refreshSubscriptionPlansProvider;

  /**
   * The constructor is private and only copies each argument into the field of the same name, with
   * no null check. A null provider would show up only as a NullPointerException when get() calls
   * it.
   */
  private WalletViewModel_Factory(
      Provider<ObserveAssetsVisibilityUseCase> observeAssetsVisibilityProvider,
      Provider<GetWalletPortfolioUseCase> getWalletPortfolioProvider,
      Provider<GetWalletPettiesUseCase> getWalletPettiesProvider,
      Provider<ConvertWalletPettiesUseCase> convertWalletPettiesProvider,
      Provider<GetWalletAssetChartUseCase> getWalletAssetChartProvider,
      Provider<GetChargeDataUseCase> getChargeDataProvider,
      Provider<GetPaymentUrlUseCase> getPaymentUrlProvider,
      Provider<UpdateAssetsVisibilityUseCase> updateAssetsVisibilityProvider,
      Provider<UpdateWalletItemPriceUseCase> updateWalletItemPriceProvider,
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowProvider,
      Provider<PollMarketsUseCase> pollMarketsProvider,
      Provider<ObserveMarketsUseCase> observeMarketsProvider, Provider<Context> contextProvider,
      Provider<InitializePaymentUseCase> initializePaymentProvider,
      Provider<DestroyPaymentUseCase> destroyPaymentProvider,
      Provider<ObservePaymentResultUseCase> observePaymentResultProvider,
      Provider<ObserveActiveSubscriptionUseCase> observeActiveSubscriptionProvider,
      Provider<ObserveSubscriptionPlansUseCase> observeSubscriptionPlansProvider,
      Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionProvider,
      Provider<RefreshSubscriptionPlansUseCase> refreshSubscriptionPlansProvider) {
    this.observeAssetsVisibilityProvider = observeAssetsVisibilityProvider;
    this.getWalletPortfolioProvider = getWalletPortfolioProvider;
    this.getWalletPettiesProvider = getWalletPettiesProvider;
    this.convertWalletPettiesProvider = convertWalletPettiesProvider;
    this.getWalletAssetChartProvider = getWalletAssetChartProvider;
    this.getChargeDataProvider = getChargeDataProvider;
    this.getPaymentUrlProvider = getPaymentUrlProvider;
    this.updateAssetsVisibilityProvider = updateAssetsVisibilityProvider;
    this.updateWalletItemPriceProvider = updateWalletItemPriceProvider;
    this.getRemoteConfigStateFlowProvider = getRemoteConfigStateFlowProvider;
    this.pollMarketsProvider = pollMarketsProvider;
    this.observeMarketsProvider = observeMarketsProvider;
    this.contextProvider = contextProvider;
    this.initializePaymentProvider = initializePaymentProvider;
    this.destroyPaymentProvider = destroyPaymentProvider;
    this.observePaymentResultProvider = observePaymentResultProvider;
    this.observeActiveSubscriptionProvider = observeActiveSubscriptionProvider;
    this.observeSubscriptionPlansProvider = observeSubscriptionPlansProvider;
    this.refreshActiveSubscriptionProvider = refreshActiveSubscriptionProvider;
    this.refreshSubscriptionPlansProvider = refreshSubscriptionPlansProvider;
  }

  /**
   * get() calls the twenty providers left to right in field order, then passes the results to the
   * WalletViewModel constructor by position. If any provider throws, the exception leaves get():
   * providers later in the list are not called, though earlier ones already ran. Each call
   * executes new, so it returns a fresh WalletViewModel; whether the dependencies are fresh
   * depends on the providers.
   */
  @Override
  public final Object get() {
    return new WalletViewModel(observeAssetsVisibilityProvider.get(), getWalletPortfolioProvider.get(), getWalletPettiesProvider.get(), convertWalletPettiesProvider.get(), getWalletAssetChartProvider.get(), getChargeDataProvider.get(), getPaymentUrlProvider.get(), updateAssetsVisibilityProvider.get(), updateWalletItemPriceProvider.get(), getRemoteConfigStateFlowProvider.get(), pollMarketsProvider.get(), observeMarketsProvider.get(), contextProvider.get(), initializePaymentProvider.get(), destroyPaymentProvider.get(), observePaymentResultProvider.get(), observeActiveSubscriptionProvider.get(), observeSubscriptionPlansProvider.get(), refreshActiveSubscriptionProvider.get(), refreshSubscriptionPlansProvider.get());
  }
}
