package com.alvanor.flashcall.di;

import com.alvanor.flashcall.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  public DataModule_ProvideAppDatabaseFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Calls provideAppDatabase on every get(), and a null result throws NullPointerException.
   * Single-instance behaviour comes from the component's DoubleCheck.
   */
  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNull(
        module.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(DataModule module) {
    return new DataModule_ProvideAppDatabaseFactory(module);
  }
}
