/*
 * Dagger member injector that fills PrivacyActivity's repository field. injectMembers asks the
 * provider for a Repository on every call and passes it to the static injectRepository, which
 * assigns the field directly. Whether successive calls share one instance depends on the provider
 * it was given.
 */
package com.alvanor.flashcall.ui.privacy;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity>
{
    private final Provider<Repository> repositoryProvider;
    
    public PrivacyActivity_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<PrivacyActivity> create(final Provider<Repository> provider) {
        return new PrivacyActivity_MembersInjector(provider);
    }
    
    public void injectMembers(final PrivacyActivity privacyActivity) {
        injectRepository(privacyActivity, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final PrivacyActivity privacyActivity, final Repository repository) {
        privacyActivity.repository = repository;
    }
}
