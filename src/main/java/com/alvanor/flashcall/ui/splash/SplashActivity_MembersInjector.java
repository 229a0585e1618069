/*
 * Dagger member injector for SplashActivity. create only wraps the provider. Each injectMembers
 * call then fetches a Repository, and injectRepository writes it straight into the activity's
 * repository field, which therefore has to be visible within this package.
 */
package com.alvanor.flashcall.ui.splash;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity>
{
    private final Provider<Repository> repositoryProvider;
    
    public SplashActivity_MembersInjector(final Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<SplashActivity> create(final Provider<Repository> provider) {
        return new SplashActivity_MembersInjector(provider);
    }
    
    public void injectMembers(final SplashActivity splashActivity) {
        injectRepository(splashActivity, this.repositoryProvider.get());
    }
    
    public static void injectRepository(final SplashActivity splashActivity, final Repository repository) {
        splashActivity.repository = repository;
    }
}
