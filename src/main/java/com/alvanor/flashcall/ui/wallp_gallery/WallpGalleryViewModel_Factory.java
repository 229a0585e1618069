/*
 * Dagger factory for WallpGalleryViewModel. get builds a new view model on every call, handing it
 * whatever Repository the provider returns at that moment; create is just a static way to wrap the
 * provider in this factory.
 */
package com.alvanor.flashcall.ui.wallp_gallery;

import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpGalleryViewModel_Factory implements Factory<WallpGalleryViewModel>
{
    private final Provider<Repository> repositoryProvider;
    
    public WallpGalleryViewModel_Factory(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public WallpGalleryViewModel get() {
        return new WallpGalleryViewModel(this.repositoryProvider.get());
    }
    
    public static Factory<WallpGalleryViewModel> create(final Provider<Repository> provider) {
        return new WallpGalleryViewModel_Factory(provider);
    }
}
