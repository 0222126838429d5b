package com.dalrivan.speakly.feature.announcements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A generated key for {@link dagger.multibindings.LazyClassKey} in {@link AnnouncementsViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A generated key for {@link dagger.multibindings.LazyClassKey} in {@link AnnouncementsViewModel}.
   */
  public static final int provideKey = 0;
}
