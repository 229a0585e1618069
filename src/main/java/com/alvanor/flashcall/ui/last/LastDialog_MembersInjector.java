/*
 * Writes the repository field of an existing LastDialog. The injector keeps a single provider from
 * the constructor or create. Each injectMembers call takes a Repository from that provider and
 * hands it to the static injectRepository.
 */
package com.alvanor.flashcall.ui.last;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastDialog_MembersInjector implements MembersInjector<LastDialog>
{
    private final Provider<Repository> repositoryProvider;
    
    public LastDialog_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<LastDialog> create(final Provider<Repository> provider) {
        return new LastDialog_MembersInjector(provider);
    }
    
    public void injectMembers(final LastDialog lastDialog) {
        injectRepository(lastDialog, this.repositoryProvider.get());
    }
    
    /**
     * Plain assignment, callable directly with a Repository.
     */
    public static void injectRepository(final LastDialog lastDialog, final Repository repository) {
        lastDialog.repository = repository;
    }
}
