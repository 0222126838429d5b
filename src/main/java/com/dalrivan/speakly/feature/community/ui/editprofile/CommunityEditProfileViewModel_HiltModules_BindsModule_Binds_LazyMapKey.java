/*
 * Holds the fully qualified name of CommunityEditProfileViewModel as the string form of
 * BindsModule's lazy class key.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel";
}
