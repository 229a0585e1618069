/*
 * Dagger member injector for SettFragment's repository field. Each injectMembers call takes one
 * Repository from the provider at call time, not at construction, and hands it to
 * injectRepository. The static form also lets the field be set from a Repository obtained some
 * other way.
 */
package com.alvanor.flashcall.ui.sett;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettFragment_MembersInjector implements MembersInjector<SettFragment>
{
    private final Provider<Repository> repositoryProvider;
    
    public SettFragment_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<SettFragment> create(final Provider<Repository> provider) {
        return new SettFragment_MembersInjector(provider);
    }
    
    public void injectMembers(final SettFragment settFragment) {
        injectRepository(settFragment, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final SettFragment settFragment, final Repository repository) {
        settFragment.repository = repository;
    }
}
