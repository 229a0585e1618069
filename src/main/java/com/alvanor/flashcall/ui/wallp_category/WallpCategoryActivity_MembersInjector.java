/*
 * Dagger member injector for WallpCategoryActivity, which needs a ViewModelProvider.Factory and a
 * Repository. injectMembers pulls one value from each provider per call and passes it to a static
 * helper that assigns the matching field. The fields must therefore be reachable from this
 * package, and the helpers can set a single field without the injector.
 */
package com.alvanor.flashcall.ui.wallp_category;

import androidx.lifecycle.ViewModelProvider;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpCategoryActivity_MembersInjector implements MembersInjector<WallpCategoryActivity>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Repository> repositoryProvider;
    
    public WallpCategoryActivity_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<WallpCategoryActivity> create(final Provider<ViewModelProvider.Factory> provider, final Provider<Repository> provider2) {
        return new WallpCategoryActivity_MembersInjector(provider, provider2);
    }
    
    public void injectMembers(final WallpCategoryActivity wallpCategoryActivity) {
        // Factory first, repository second. If the factory provider throws, the repository field
        // is left unset.
        injectViewModelFactory(wallpCategoryActivity, this.viewModelFactoryProvider.get());
        injectRepository(wallpCategoryActivity, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final WallpCategoryActivity wallpCategoryActivity, final Repository repository) {
        wallpCategoryActivity.repository = repository;
    }
    
    public static void injectViewModelFactory(final WallpCategoryActivity wallpCategoryActivity, final ViewModelProvider.Factory viewModelFactory) {
        wallpCategoryActivity.viewModelFactory = viewModelFactory;
    }
}
