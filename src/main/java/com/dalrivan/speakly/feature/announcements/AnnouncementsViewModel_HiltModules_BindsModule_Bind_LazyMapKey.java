package com.dalrivan.speakly.feature.announcements;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A generated key for {@link dagger.multibindings.IntoMap} in {@link AnnouncementsViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AnnouncementsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * A generated key for {@link dagger.multibindings.IntoMap} in {@link AnnouncementsViewModel}.
   */
  public static final int bindKey = 0;
}
