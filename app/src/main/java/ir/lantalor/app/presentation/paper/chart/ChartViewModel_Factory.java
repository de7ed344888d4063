/*
 * Dagger factory that builds a ChartViewModel from three injected providers. Each get() call reads
 * the chart URL use case, the markets use case and the SavedStateHandle from their providers, in
 * that order. It passes them to a new ChartViewModel, so two calls give two view models.
 */
package ir.lantalor.app.presentation.paper.chart;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.chart.GetChartUrlUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  /**
   * Providers are held as given; nothing is read from them until get() runs.
   */
  public final Provider<GetChartUrlUseCase> chartUrlUseCaseProvider;

  public final Provider<GetMarketsUseCase> marketsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChartViewModel_Factory(Provider<GetChartUrlUseCase> chartUrlUseCaseProvider,
      Provider<GetMarketsUseCase> marketsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chartUrlUseCaseProvider = chartUrlUseCaseProvider;
    this.marketsUseCaseProvider = marketsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final ChartViewModel get() {
    return new ChartViewModel(chartUrlUseCaseProvider.get(), marketsUseCaseProvider.get(), savedStateHandleProvider.get());
  }
}
