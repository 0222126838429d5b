package com.dalrivan.speakly.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SupportImpl_Factory implements Factory<SupportImpl> {
  @Override
  public final SupportImpl get() {
    // The body only throws, so SupportImpl cannot be obtained here.
    throw null;
  }
}
