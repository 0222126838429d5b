/*
 * Supplies PushDiagnostics, which takes no dependencies, so create returns one shared factory held
 * in InstanceHolder; the JVM initialises that holder on first access, while each get still builds
 * a new PushDiagnostics.
 */
package com.dalrivan.speakly.push;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
public final class PushDiagnostics_Factory implements Factory<PushDiagnostics> {
  @Override
  public PushDiagnostics get() {
    return newInstance();
  }

  public static PushDiagnostics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushDiagnostics newInstance() {
    return new PushDiagnostics();
  }

  private static final class InstanceHolder {
    static final PushDiagnostics_Factory INSTANCE = new PushDiagnostics_Factory();
  }
}
