/*
 * Fills two fields of an NLService, repository and keyStorage, after the service already exists.
 * Both fields are typed as Repository and both are fed from one stored provider. The constructor
 * and create only keep that provider. injectMembers is what assigns the fields, through the two
 * static inject methods.
 */
package com.alvanor.flashcall.services;

import com.alvanor.flashcall.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NLService_MembersInjector implements MembersInjector<NLService>
{
    private final Provider<Repository> keyStorageAndRepositoryProvider;
    
    public NLService_MembersInjector(final Provider<Repository> keyStorageAndRepositoryProvider) {
        this.keyStorageAndRepositoryProvider = keyStorageAndRepositoryProvider;
    }
    
    public static MembersInjector<NLService> create(final Provider<Repository> provider) {
        return new NLService_MembersInjector(provider);
    }
    
    public void injectMembers(final NLService nlService) {
        // The provider's get is called once for each field. Whether the two fields end up holding
        // the same object depends on that provider, not on this class.
        injectRepository(nlService, this.keyStorageAndRepositoryProvider.get());
        injectKeyStorage(nlService, this.keyStorageAndRepositoryProvider.get());
    }
    
    public static void injectKeyStorage(final NLService nlService, final Repository keyStorage) {
        nlService.keyStorage = keyStorage;
    }
    
    public static void injectRepository(final NLService nlService, final Repository repository) {
        nlService.repository = repository;
    }
}
