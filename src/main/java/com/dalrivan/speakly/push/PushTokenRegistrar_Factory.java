/*
 * Wires PushTokenRegistrar to the notifications repository, the remote import data provider,
 * PushDiagnostics and analytics. create captures the four providers, get resolves them in that
 * order, and newInstance hands them to the constructor. The Singleton scope is recorded only as
 * metadata; this class never stores a built registrar.
 */
package com.dalrivan.speakly.push;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider;
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
public final class PushTokenRegistrar_Factory implements Factory<PushTokenRegistrar> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<RemoteImportDataProvider> remoteImportDataProviderProvider;

  /**
   * Any dagger.internal.Provider fits here, including PushDiagnostics_Factory, since Dagger's
   * Factory extends that Provider type.
   */
  private final Provider<PushDiagnostics> diagnosticsProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private PushTokenRegistrar_Factory(Provider<NotificationsRepository> notificationsRepositoryProvider, Provider<RemoteImportDataProvider> remoteImportDataProviderProvider, Provider<PushDiagnostics> diagnosticsProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.remoteImportDataProviderProvider = remoteImportDataProviderProvider;
    this.diagnosticsProvider = diagnosticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushTokenRegistrar get() {
    // One lookup per provider per call. A provider that throws aborts the call before the later
    // ones run.
    return newInstance(notificationsRepositoryProvider.get(), remoteImportDataProviderProvider.get(), diagnosticsProvider.get(), analyticsProvider.get());
  }

  public static PushTokenRegistrar_Factory create(Provider<NotificationsRepository> notificationsRepositoryProvider, Provider<RemoteImportDataProvider> remoteImportDataProviderProvider, Provider<PushDiagnostics> diagnosticsProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new PushTokenRegistrar_Factory(notificationsRepositoryProvider, remoteImportDataProviderProvider, diagnosticsProvider, analyticsProvider);
  }

  /**
   * Bypasses providers entirely, so callers that already hold the four objects can build a
   * registrar directly.
   */
  public static PushTokenRegistrar newInstance(NotificationsRepository notificationsRepository, RemoteImportDataProvider remoteImportDataProvider, PushDiagnostics diagnostics, SpeaklyAnalytics analytics) {
    return new PushTokenRegistrar(notificationsRepository, remoteImportDataProvider, diagnostics, analytics);
  }
}
