/*
 * Supplies a RequestQueue by calling the DataModule's provideRequestQueue on each get(), rejecting
 * a null result with a NullPointerException; the component wraps it in DoubleCheck so the queue is
 * made once.
 */
package com.alvanor.flashcall.di;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final DataModule module;

  public DataModule_ProvideRequestQueueFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RequestQueue get() {
    return Preconditions.checkNotNull(
        module.provideRequestQueue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestQueue> create(DataModule module) {
    return new DataModule_ProvideRequestQueueFactory(module);
  }
}
