/*
 * Dagger factory for UserRepositoryCacheImpl, which takes no dependencies, so get calls its
 * no-argument constructor directly.
 */
package com.dalrivan.speakly.core.speaklyrepository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryCacheImpl_Factory implements Factory<UserRepositoryCacheImpl> {
  @Override
  public UserRepositoryCacheImpl get() {
    // A new cache object is created on every call.
    return new UserRepositoryCacheImpl();
  }

  private static final class InstanceHolder {}
}
