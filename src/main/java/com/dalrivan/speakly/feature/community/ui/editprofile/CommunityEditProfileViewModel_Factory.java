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
public final class CommunityEditProfileViewModel_Factory implements Factory<CommunityEditProfileViewModel> {
  // Always throws, so this factory can never build the view model; construction has to go through
  // another path.
  @Override
  public final CommunityEditProfileViewModel get() {
    // Throwing null raises a NullPointerException at the call site.
    throw null;
  }
}
