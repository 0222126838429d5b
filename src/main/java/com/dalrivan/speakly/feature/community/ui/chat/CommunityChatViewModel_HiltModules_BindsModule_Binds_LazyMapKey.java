/*
 * Holds the ViewModel class name that serves as BindsModule's lazy map key; @IdentifierNameString
 * lets a shrinker that renames the class update this string as well.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel";
}
