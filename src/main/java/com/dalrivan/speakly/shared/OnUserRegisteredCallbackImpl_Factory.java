package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnUserRegisteredCallbackImpl_Factory implements Factory<OnUserRegisteredCallbackImpl> {
  @Override
  public final OnUserRegisteredCallbackImpl get() {
    // Throws on every call, so nothing depending on this callback can be built.
    throw null;
  }
}
