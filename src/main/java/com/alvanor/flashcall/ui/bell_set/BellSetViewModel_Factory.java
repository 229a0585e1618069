/*
 * Creates a BellSetViewModel whenever get is called, constructing it with the Repository the
 * stored provider yields at that moment. create simply wraps the constructor and returns the
 * factory.
 */
package com.alvanor.flashcall.ui.bell_set;

import com.alvanor.flashcall.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BellSetViewModel_Factory implements Factory<BellSetViewModel>
{
    private final Provider<Repository> repositoryProvider;
    
    public BellSetViewModel_Factory(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * Returns a new view model every time; the factory keeps no instance.
     */
    public BellSetViewModel get() {
        return new BellSetViewModel(this.repositoryProvider.get());
    }
    
    public static Factory<BellSetViewModel> create(final Provider<Repository> provider) {
        return new BellSetViewModel_Factory(provider);
    }
}
