/*
 * Supplies an AppDatabase to Dagger by taking a Context from its provider and passing it to
 * AppProvidersModule. The static provideAppDatabase also serves callers that already hold a
 * Context.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so each get() fetches the Context again and calls the module again.
    return provideAppDatabase(contextProvider.get());
  }

  public static AppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideAppDatabase(context));
  }
}
