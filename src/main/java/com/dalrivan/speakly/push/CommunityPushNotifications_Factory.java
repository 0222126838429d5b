package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommunityPushNotifications_Factory implements Factory<CommunityPushNotifications> {
  @Override
  public final CommunityPushNotifications get() {
    // Always throws on get, so nothing depending on this binding can be built through it.
    throw null;
  }
}
