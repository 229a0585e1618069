/*
 * Supplies a GeneralActivity with two fields, viewModelFactory and repository, taken from two
 * providers given in that order to the constructor or create. injectMembers obtains the factory
 * and assigns it first, then does the same for the repository. The static inject methods only
 * perform the field writes and can be called separately.
 */
package com.alvanor.flashcall.ui.general;

import androidx.lifecycle.ViewModelProvider;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralActivity_MembersInjector implements MembersInjector<GeneralActivity>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Repository> repositoryProvider;
    
    public GeneralActivity_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<GeneralActivity> create(final Provider<ViewModelProvider.Factory> provider, final Provider<Repository> provider2) {
        return new GeneralActivity_MembersInjector(provider, provider2);
    }
    
    /**
     * A fresh get on each provider happens for every call, so repeated injection reassigns both
     * fields.
     */
    public void injectMembers(final GeneralActivity generalActivity) {
        injectViewModelFactory(generalActivity, this.viewModelFactoryProvider.get());
        injectRepository(generalActivity, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final GeneralActivity generalActivity, final Repository repository) {
        generalActivity.repository = repository;
    }
    
    /**
     * Stores the factory only; no ViewModel is built here.
     */
    public static void injectViewModelFactory(final GeneralActivity generalActivity, final ViewModelProvider.Factory viewModelFactory) {
        generalActivity.viewModelFactory = viewModelFactory;
    }
}
