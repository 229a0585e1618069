/*
 * Dagger factory producing WallpCategoryViewModel. It holds nothing but the provider: each get
 * call asks it for a Repository and passes that to a freshly built view model, so two calls give
 * two distinct view models.
 */
package com.alvanor.flashcall.ui.wallp_category;

import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpCategoryViewModel_Factory implements Factory<WallpCategoryViewModel>
{
    private final Provider<Repository> repositoryProvider;
    
    public WallpCategoryViewModel_Factory(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public WallpCategoryViewModel get() {
        return new WallpCategoryViewModel(this.repositoryProvider.get());
    }
    
    public static Factory<WallpCategoryViewModel> create(final Provider<Repository> provider) {
        return new WallpCategoryViewModel_Factory(provider);
    }
}
