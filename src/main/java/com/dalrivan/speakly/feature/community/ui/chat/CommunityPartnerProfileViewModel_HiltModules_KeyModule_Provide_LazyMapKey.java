/*
 * Holds the class name of CommunityPartnerProfileViewModel as KeyModule's lazy map key;
 * @IdentifierNameString lets a shrinker update it when the class is renamed.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityPartnerProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileViewModel";
}
