/*
 * Keeps CommunityInvitesViewModel's fully qualified class name as the string for the lazy class
 * key on BindsModule.binds.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityInvitesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesViewModel";
}
