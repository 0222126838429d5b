package com.dalrivan.speakly.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CommunityOverviewViewModel_Factory implements Factory<CommunityOverviewViewModel> {
  @Override
  public final CommunityOverviewViewModel get() {
    // Throws on every call, so no view model instance ever comes from this factory; construction
    // is expected to happen elsewhere.
    throw null;
  }
}
