package com.dalrivan.speakly.feature.community.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityProfilePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The value carries no meaning; the annotated class name itself serves as the lazy map key.
   */
  public static final int key = 0;
}
