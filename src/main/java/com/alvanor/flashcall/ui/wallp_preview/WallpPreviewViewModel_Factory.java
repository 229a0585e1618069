/*
 * Dagger factory for WallpPreviewViewModel. It holds only the Repository provider; each get call
 * fetches from it and constructs a fresh view model, leaving any sharing or scoping of instances
 * to whoever wraps this factory.
 */
package com.alvanor.flashcall.ui.wallp_preview;

import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpPreviewViewModel_Factory implements Factory<WallpPreviewViewModel>
{
    private final Provider<Repository> repositoryProvider;
    
    public WallpPreviewViewModel_Factory(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public WallpPreviewViewModel get() {
        return new WallpPreviewViewModel(this.repositoryProvider.get());
    }
    
    public static Factory<WallpPreviewViewModel> create(final Provider<Repository> provider) {
        return new WallpPreviewViewModel_Factory(provider);
    }
}
