/*
 * Produces a Repository by asking its two providers for a database and a request queue, then
 * passing both to the DataModule's provide method. It stores no result itself; any caching comes
 * from a wrapper around it, as with DoubleCheck in DaggerAppComponent.
 */
package com.alvanor.flashcall.di;

import com.android.volley.RequestQueue;
import com.alvanor.flashcall.db.AppDatabase;
import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepository$app_releaseFactory implements Factory<Repository> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public DataModule_ProvideRepository$app_releaseFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public Repository get() {
    return Preconditions.checkNotNull(
        module.provideRepository$app_release(appDatabaseProvider.get(), requestQueueProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so nothing is created until get() is called.
   */
  public static Factory<Repository> create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<RequestQueue> requestQueueProvider) {
    return new DataModule_ProvideRepository$app_releaseFactory(module, appDatabaseProvider, requestQueueProvider);
  }
}
