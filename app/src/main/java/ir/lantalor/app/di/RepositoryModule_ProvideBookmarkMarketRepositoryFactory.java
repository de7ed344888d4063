/*
 * Supplies the BookmarkMarketRepository binding. get() reads a BookmarkMarketApi from its provider
 * and wraps it in a new BookmarkMarketRepositoryImpl on every call, keeping nothing between calls.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi;
import ir.lantalor.app.data.repository.paper.BookmarkMarketRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideBookmarkMarketRepositoryFactory implements Factory {
  public final Provider<BookmarkMarketApi> bookmarkMarketApiProvider;

  private RepositoryModule_ProvideBookmarkMarketRepositoryFactory(
      Provider<BookmarkMarketApi> bookmarkMarketApiProvider) {
    this.bookmarkMarketApiProvider = bookmarkMarketApiProvider;
  }

  @Override
  public final Object get() {
    BookmarkMarketApi bookmarkMarketApi = bookmarkMarketApiProvider.get();
    // The cast narrows the result to the domain interface, so callers never see the Impl type.
    return (BookmarkMarketRepository) Preconditions.checkNotNullFromProvides(new BookmarkMarketRepositoryImpl(bookmarkMarketApi));
  }
}
