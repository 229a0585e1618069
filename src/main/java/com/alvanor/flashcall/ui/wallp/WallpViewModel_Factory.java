/*
 * Dagger factory for WallpViewModel. Every get call constructs a new view model around a
 * Repository fetched from the provider at that moment, so nothing is cached here; create merely
 * wraps the provider.
 */
package com.alvanor.flashcall.ui.wallp;

import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpViewModel_Factory implements Factory<WallpViewModel>
{
    private final Provider<Repository> repositoryProvider;
    
    public WallpViewModel_Factory(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public WallpViewModel get() {
        return new WallpViewModel(this.repositoryProvider.get());
    }
    
    public static Factory<WallpViewModel> create(final Provider<Repository> provider) {
        return new WallpViewModel_Factory(provider);
    }
}
