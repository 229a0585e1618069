/*
 * Injects the two fields of a BellFragment, viewModelFactory and repository. They come from two
 * providers passed to the constructor or create, in that order. injectMembers first obtains and
 * assigns the factory, then the repository, each through get on its own provider. The static
 * inject methods only assign a field and can also be called on their own.
 */
package com.alvanor.flashcall.ui.bell;

import androidx.lifecycle.ViewModelProvider;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellFragment_MembersInjector implements MembersInjector<BellFragment>
{
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Repository> repositoryProvider;
    
    public BellFragment_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Repository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * The first argument must be the factory provider and the second the repository provider.
     * Their element types differ, so swapping them fails to compile.
     */
    public static MembersInjector<BellFragment> create(final Provider<ViewModelProvider.Factory> provider, final Provider<Repository> provider2) {
        return new BellFragment_MembersInjector(provider, provider2);
    }
    
    public void injectMembers(final BellFragment bellFragment) {
        injectViewModelFactory(bellFragment, this.viewModelFactoryProvider.get());
        injectRepository(bellFragment, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final BellFragment bellFragment, final Repository repository) {
        bellFragment.repository = repository;
    }
    
    /**
     * Only stores the factory; nothing here creates a ViewModel from it.
     */
    public static void injectViewModelFactory(final BellFragment bellFragment, final ViewModelProvider.Factory viewModelFactory) {
        bellFragment.viewModelFactory = viewModelFactory;
    }
}
