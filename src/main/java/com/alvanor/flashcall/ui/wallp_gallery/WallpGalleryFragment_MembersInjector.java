/*
 * Dagger member injector for WallpGalleryFragment, whose only injected field is its
 * ViewModelProvider.Factory. Each injectMembers call fetches the factory from the provider and
 * assigns it through injectViewModelFactory. The static helper can also set the field with a
 * factory obtained elsewhere, bypassing the provider entirely.
 */
package com.alvanor.flashcall.ui.wallp_gallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpGalleryFragment_MembersInjector implements MembersInjector<WallpGalleryFragment>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    
    public WallpGalleryFragment_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }
    
    public static MembersInjector<WallpGalleryFragment> create(final Provider<ViewModelProvider.Factory> provider) {
        return new WallpGalleryFragment_MembersInjector(provider);
    }
    
    public void injectMembers(final WallpGalleryFragment wallpGalleryFragment) {
        injectViewModelFactory(wallpGalleryFragment, this.viewModelFactoryProvider.get());
    }
    
    public static void injectViewModelFactory(final WallpGalleryFragment wallpGalleryFragment, final ViewModelProvider.Factory viewModelFactory) {
        wallpGalleryFragment.viewModelFactory = viewModelFactory;
    }
}
