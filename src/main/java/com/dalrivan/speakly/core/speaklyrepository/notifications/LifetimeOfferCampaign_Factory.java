package com.dalrivan.speakly.core.speaklyrepository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LifetimeOfferCampaign_Factory implements Factory<LifetimeOfferCampaign> {
  @Override
  public final LifetimeOfferCampaign get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // LifetimeOfferCampaign.
    throw null;
}
}
