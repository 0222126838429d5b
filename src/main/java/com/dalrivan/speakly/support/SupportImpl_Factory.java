/*
 * Creates SupportImpl from a UserRepository provider. create wraps the provider, get resolves it
 * on each call, and newInstance runs the constructor, so every get produces a new SupportImpl
 * regardless of the Singleton metadata.
 */
package com.dalrivan.speakly.support;

import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
public final class SupportImpl_Factory implements Factory<SupportImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private SupportImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportImpl get() {
    // The repository is looked up on each call, never at create time.
    return newInstance(userRepositoryProvider.get());
  }

  public static SupportImpl_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SupportImpl_Factory(userRepositoryProvider);
  }

  public static SupportImpl newInstance(UserRepository userRepository) {
    return new SupportImpl(userRepository);
  }
}
