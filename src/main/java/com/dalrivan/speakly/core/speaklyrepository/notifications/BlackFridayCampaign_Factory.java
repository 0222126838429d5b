package com.dalrivan.speakly.core.speaklyrepository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackFridayCampaign_Factory implements Factory<BlackFridayCampaign> {
  @Override
  public final BlackFridayCampaign get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // BlackFridayCampaign.
    throw null;
}
}
