package com.dalrivan.speakly.feature.community.ui.editprofile;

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
    "KotlinInternalInJava"
})
public final class CommunityProfilePreviewViewModel_Factory implements Factory<CommunityProfilePreviewViewModel> {
  // Always throws, so this factory can never build the preview view model.
  @Override
  public final CommunityProfilePreviewViewModel get() {
    throw null;
  }
}
