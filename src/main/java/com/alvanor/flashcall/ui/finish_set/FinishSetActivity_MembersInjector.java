/*
 * Assigns the repository field of an existing FinishSetActivity. The instance holds one provider,
 * given to the constructor or to create. On each injectMembers call it asks that provider for a
 * Repository and passes it to the static injectRepository.
 */
package com.alvanor.flashcall.ui.finish_set;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishSetActivity_MembersInjector implements MembersInjector<FinishSetActivity>
{
    private final Provider<Repository> repositoryProvider;
    
    public FinishSetActivity_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<FinishSetActivity> create(final Provider<Repository> provider) {
        return new FinishSetActivity_MembersInjector(provider);
    }
    
    public void injectMembers(final FinishSetActivity finishSetActivity) {
        injectRepository(finishSetActivity, this.repositoryProvider.get());
    }
    
    /**
     * Direct assignment, also usable without a provider.
     */
    public static void injectRepository(final FinishSetActivity finishSetActivity, final Repository repository) {
        finishSetActivity.repository = repository;
    }
}
