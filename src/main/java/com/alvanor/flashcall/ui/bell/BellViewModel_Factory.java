/*
 * Builds a new BellViewModel on every get call, handing it the Repository the stored provider
 * returns at that moment. create is a static shortcut to the constructor.
 */
package com.alvanor.flashcall.ui.bell;

import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BellViewModel_Factory implements Factory<BellViewModel>
{
    private final Provider<Repository> repositoryProvider;
    
    public BellViewModel_Factory(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * No caching, so two calls yield two separate view models.
     */
    public BellViewModel get() {
        return new BellViewModel(this.repositoryProvider.get());
    }
    
    public static Factory<BellViewModel> create(final Provider<Repository> provider) {
        return new BellViewModel_Factory(provider);
    }
}
