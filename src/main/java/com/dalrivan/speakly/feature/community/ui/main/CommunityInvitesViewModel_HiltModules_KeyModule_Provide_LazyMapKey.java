/*
 * Holds the class-name string for the lazy class key on KeyModule.provide, equal to the string
 * kept for BindsModule.binds.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityInvitesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesViewModel";

  public static final int keyValue = 0;
}
