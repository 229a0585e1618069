/*
 * Sets the repository field of an existing BellActivity from a stored provider. An instance, built
 * directly or through create, keeps only the provider. It calls get again on every injectMembers
 * call, so each call assigns whatever the provider returns at that time.
 */
package com.alvanor.flashcall.ui.bell;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellActivity_MembersInjector implements MembersInjector<BellActivity>
{
    private final Provider<Repository> repositoryProvider;
    
    public BellActivity_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<BellActivity> create(final Provider<Repository> provider) {
        return new BellActivity_MembersInjector(provider);
    }
    
    public void injectMembers(final BellActivity bellActivity) {
        injectRepository(bellActivity, this.repositoryProvider.get());
    }
    
    /**
     * Plain field assignment, usable without a provider when the caller already holds a
     * Repository.
     */
    public static void injectRepository(final BellActivity bellActivity, final Repository repository) {
        bellActivity.repository = repository;
    }
}
