package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushDiagnostics_Factory implements Factory<PushDiagnostics> {
  @Override
  public final PushDiagnostics get() {
    // Throws on every call, so this factory cannot supply an instance.
    throw null;
  }
}
