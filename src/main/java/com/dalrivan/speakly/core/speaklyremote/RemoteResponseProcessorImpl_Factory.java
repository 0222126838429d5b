/*
 * Assembles RemoteResponseProcessorImpl from a Json helper, a SpeaklyAnalytics instance and an
 * InvalidTokenHandler. create() captures the three providers, and they are consulted only inside
 * get(). get() forwards the freshly fetched values to newInstance() and from there to the
 * constructor. Nothing is cached, so repeated get() calls construct separate processors.
 */
package com.dalrivan.speakly.core.speaklyremote;

import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler;
import com.dalrivan.speakly.core.androidutils.Json;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RemoteResponseProcessorImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResponseProcessorImpl_Factory implements Factory<RemoteResponseProcessorImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<InvalidTokenHandler> invalidTokenHandlerProvider;

  private RemoteResponseProcessorImpl_Factory(Provider<Json> jsonProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<InvalidTokenHandler> invalidTokenHandlerProvider) {
    this.jsonProvider = jsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.invalidTokenHandlerProvider = invalidTokenHandlerProvider;
  }

  @Override
  public RemoteResponseProcessorImpl get() {
    // Providers are called in parameter order: json, then analytics, then invalidTokenHandler. An
    // exception from an earlier one stops the later ones from being asked.
    return newInstance(jsonProvider.get(), analyticsProvider.get(), invalidTokenHandlerProvider.get());
  }

  public static RemoteResponseProcessorImpl_Factory create(Provider<Json> jsonProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<InvalidTokenHandler> invalidTokenHandlerProvider) {
    return new RemoteResponseProcessorImpl_Factory(jsonProvider, analyticsProvider, invalidTokenHandlerProvider);
  }

  // Lets code that already holds the three dependencies build a processor without going through
  // providers.
  public static RemoteResponseProcessorImpl newInstance(Json json, SpeaklyAnalytics analytics, InvalidTokenHandler invalidTokenHandler) {
    return new RemoteResponseProcessorImpl(json, analytics, invalidTokenHandler);
  }
}
