/*
 * Dagger members injector that fills VipActivity's package-visible repository field. create wraps
 * a provider; injectMembers asks that provider for a Repository on each call and passes it to
 * injectRepository, which assigns the field directly.
 */
package com.alvanor.flashcall.ui.premium;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<Repository> repositoryProvider;

  public VipActivity_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VipActivity> create(Provider<Repository> repositoryProvider) {
    return new VipActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(VipActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
