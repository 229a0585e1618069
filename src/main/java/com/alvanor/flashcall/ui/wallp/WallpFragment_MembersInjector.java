/*
 * Dagger member injector for WallpFragment's two fields, a ViewModelProvider.Factory and a
 * Repository. Each injectMembers call fetches one of each from its provider and stores them
 * through the static helpers. Those helpers assign the fields directly and can also be called on
 * their own with values from elsewhere.
 */
package com.alvanor.flashcall.ui.wallp;

import androidx.lifecycle.ViewModelProvider;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpFragment_MembersInjector implements MembersInjector<WallpFragment>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Repository> repositoryProvider;
    
    public WallpFragment_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<WallpFragment> create(final Provider<ViewModelProvider.Factory> provider, final Provider<Repository> provider2) {
        return new WallpFragment_MembersInjector(provider, provider2);
    }
    
    public void injectMembers(final WallpFragment wallpFragment) {
        // The factory is fetched and set before the repository. The assignments are independent,
        // so this order only fixes when each provider's get runs.
        injectViewModelFactory(wallpFragment, this.viewModelFactoryProvider.get());
        injectRepository(wallpFragment, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final WallpFragment wallpFragment, final Repository repository) {
        wallpFragment.repository = repository;
    }
    
    public static void injectViewModelFactory(final WallpFragment wallpFragment, final ViewModelProvider.Factory viewModelFactory) {
        wallpFragment.viewModelFactory = viewModelFactory;
    }
}
