/*
 * Carries the same class-name string as the BindsModule key holder, here for the KeyModule.provide
 * entry.
 */
package com.dalrivan.speakly.feature.announcements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel";
}
