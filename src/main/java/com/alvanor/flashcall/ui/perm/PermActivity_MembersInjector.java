/*
 * Fills the repository field of an existing PermActivity. The instance stores one provider,
 * received through the constructor or create. Every injectMembers call fetches a Repository from
 * it and assigns the value through the static injectRepository.
 */
package com.alvanor.flashcall.ui.perm;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermActivity_MembersInjector implements MembersInjector<PermActivity>
{
    private final Provider<Repository> repositoryProvider;
    
    public PermActivity_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<PermActivity> create(final Provider<Repository> provider) {
        return new PermActivity_MembersInjector(provider);
    }
    
    public void injectMembers(final PermActivity permActivity) {
        injectRepository(permActivity, this.repositoryProvider.get());
    }
    
    /**
     * Assigns the given value directly, with no provider involved.
     */
    public static void injectRepository(final PermActivity permActivity, final Repository repository) {
        permActivity.repository = repository;
    }
}
