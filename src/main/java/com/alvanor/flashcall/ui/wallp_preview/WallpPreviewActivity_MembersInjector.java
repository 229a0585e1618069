/*
 * Dagger member injector for WallpPreviewActivity's ViewModelProvider.Factory and Repository
 * fields. Both providers are kept from construction, but neither is asked for a value until
 * injectMembers runs. Each static helper assigns one field directly, so either can also be used
 * alone with a value obtained some other way.
 */
package com.alvanor.flashcall.ui.wallp_preview;

import androidx.lifecycle.ViewModelProvider;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpPreviewActivity_MembersInjector implements MembersInjector<WallpPreviewActivity>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Repository> repositoryProvider;
    
    public WallpPreviewActivity_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<WallpPreviewActivity> create(final Provider<ViewModelProvider.Factory> provider, final Provider<Repository> provider2) {
        return new WallpPreviewActivity_MembersInjector(provider, provider2);
    }
    
    public void injectMembers(final WallpPreviewActivity wallpPreviewActivity) {
        // The factory is fetched and set first. If the repository provider then throws, the
        // activity keeps the factory but gets no repository.
        injectViewModelFactory(wallpPreviewActivity, this.viewModelFactoryProvider.get());
        injectRepository(wallpPreviewActivity, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final WallpPreviewActivity wallpPreviewActivity, final Repository repository) {
        wallpPreviewActivity.repository = repository;
    }
    
    public static void injectViewModelFactory(final WallpPreviewActivity wallpPreviewActivity, final ViewModelProvider.Factory viewModelFactory) {
        wallpPreviewActivity.viewModelFactory = viewModelFactory;
    }
}
