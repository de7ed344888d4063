/*
 * A Dagger factory that builds a NotificationViewModel from two use-case providers, one for
 * getting notifications and one for marking them read in a batch.
 */
package ir.lantalor.app.presentation.profile.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.BatchReadNotificationsUseCase;
import ir.lantalor.app.domain.usecase.profile.GetNotificationsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public final Provider<BatchReadNotificationsUseCase> batchReadNotificationsUseCaseProvider;

  private NotificationViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<BatchReadNotificationsUseCase> batchReadNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.batchReadNotificationsUseCaseProvider = batchReadNotificationsUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call pulls fresh values from both providers and constructs a new view model, so this
    // factory caches nothing. Any sharing of the use cases comes from how the providers are bound.
    // The argument order must match the view model constructor: getter first, batch-read second.
    return new NotificationViewModel(getNotificationsUseCaseProvider.get(), batchReadNotificationsUseCaseProvider.get());
  }
}
