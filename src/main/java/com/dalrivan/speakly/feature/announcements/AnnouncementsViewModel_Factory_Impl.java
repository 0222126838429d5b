package com.dalrivan.speakly.feature.announcements;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementsViewModel_Factory_Impl implements AnnouncementsViewModel.Factory {
  // Always throws, so every call to create fails and no view model is built from the navigator.
  @Override
  public final AnnouncementsViewModel create(AnnouncementNavigator navigator) {
    throw null;
  }
}
