/*
 * Gives an existing BellSetActivity its viewModelFactory and repository fields from two stored
 * providers. The constructor and create take the providers in that order. injectMembers calls get
 * on each provider and assigns the factory first, then the repository. The two static inject
 * methods hold the actual assignments and can be used directly with values already in hand.
 */
package com.alvanor.flashcall.ui.bell_set;

import androidx.lifecycle.ViewModelProvider;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellSetActivity_MembersInjector implements MembersInjector<BellSetActivity>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Repository> repositoryProvider;
    
    public BellSetActivity_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<BellSetActivity> create(final Provider<ViewModelProvider.Factory> provider, final Provider<Repository> provider2) {
        return new BellSetActivity_MembersInjector(provider, provider2);
    }
    
    /**
     * Each call fetches fresh values from both providers. Injecting twice may therefore replace
     * both fields with different objects, depending on the providers.
     */
    public void injectMembers(final BellSetActivity bellSetActivity) {
        injectViewModelFactory(bellSetActivity, this.viewModelFactoryProvider.get());
        injectRepository(bellSetActivity, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final BellSetActivity bellSetActivity, final Repository repository) {
        bellSetActivity.repository = repository;
    }
    
    /**
     * The field is set as is, with no check on the value passed in.
     */
    public static void injectViewModelFactory(final BellSetActivity bellSetActivity, final ViewModelProvider.Factory viewModelFactory) {
        bellSetActivity.viewModelFactory = viewModelFactory;
    }
}
