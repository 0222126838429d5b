/*
 * Holds the fully qualified name of AnnouncementsViewModel as a string for the LazyClassKey entry
 * of BindsModule.bind, so it has to match that class name exactly.
 */
package com.dalrivan.speakly.feature.announcements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AnnouncementsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel";
}
