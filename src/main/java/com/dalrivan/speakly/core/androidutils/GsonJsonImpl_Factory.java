/*
 * Supplies GsonJsonImpl objects through the no-argument constructor; nothing is injected, and
 * every get() call produces a separate instance.
 */
package com.dalrivan.speakly.core.androidutils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonJsonImpl_Factory implements Factory<GsonJsonImpl> {
  @Override
  public GsonJsonImpl get() {
    return new GsonJsonImpl();
  }

  private static final class InstanceHolder {
  }
}
