/*
 * Supplies BuildConfigProviderImpl, which needs no dependencies. get calls the no-argument
 * constructor directly, so each call yields a new object, and there is no create or newInstance
 * entry.
 */
package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuildConfigProviderImpl_Factory implements Factory<BuildConfigProviderImpl> {
  @Override
  public final BuildConfigProviderImpl get() {
    return new BuildConfigProviderImpl();
  }

  private static final class InstanceHolder {
  }
}
