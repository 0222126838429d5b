package com.dalrivan.speakly.core.speaklyrepository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureAnnouncementsRepositoryImpl_Factory implements Factory<FeatureAnnouncementsRepositoryImpl> {
  @Override
  public final FeatureAnnouncementsRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // FeatureAnnouncementsRepositoryImpl instance.
    throw null;
}
}
