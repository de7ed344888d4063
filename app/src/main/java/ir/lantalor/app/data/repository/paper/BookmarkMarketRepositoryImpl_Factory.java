/*
 * Produces BookmarkMarketRepositoryImpl instances for Dagger, each constructed around the
 * BookmarkMarketApi obtained from the stored provider.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkMarketRepositoryImpl_Factory implements Factory<BookmarkMarketRepositoryImpl> {
  public final Provider<BookmarkMarketApi> bookmarkMarketApiProvider;

  private BookmarkMarketRepositoryImpl_Factory(
      Provider<BookmarkMarketApi> bookmarkMarketApiProvider) {
    this.bookmarkMarketApiProvider = bookmarkMarketApiProvider;
  }

  /**
   * The provider is consulted on every call rather than once, so if it hands out different
   * BookmarkMarketApi objects, each repository gets its own.
   */
  @Override
  public BookmarkMarketRepositoryImpl get() {
    return new BookmarkMarketRepositoryImpl(bookmarkMarketApiProvider.get());
  }
}
