/*
 * Holds the view model's fully qualified class name as the string form of the KeyModule map key,
 * matching the BindsModule key string.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityProfileSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel";
}
