/*
 * Creates CommunityPushNotifications from a Context that @QualifierMetadata marks with the
 * ApplicationContext qualifier. The Singleton scope is recorded only as metadata, and get itself
 * builds a new object on every call.
 */
package com.dalrivan.speakly.push;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommunityPushNotifications_Factory implements Factory<CommunityPushNotifications> {
  private final Provider<Context> contextProvider;

  private CommunityPushNotifications_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityPushNotifications get() {
    // The Context is pulled from its provider at call time, not when create runs.
    return newInstance(contextProvider.get());
  }

  public static CommunityPushNotifications_Factory create(Provider<Context> contextProvider) {
    return new CommunityPushNotifications_Factory(contextProvider);
  }

  public static CommunityPushNotifications newInstance(Context context) {
    return new CommunityPushNotifications(context);
  }
}
