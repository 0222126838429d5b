/*
 * Holds the fully qualified name of CommunityProfilePreviewViewModel as the string form of
 * KeyModule's lazy class key.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityProfilePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.editprofile.CommunityProfilePreviewViewModel";
}
