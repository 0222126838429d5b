package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushTokenRegistrar_Factory implements Factory<PushTokenRegistrar> {
  @Override
  public final PushTokenRegistrar get() {
    // Throws on every call; the registrar cannot be obtained through this factory.
    throw null;
  }
}
