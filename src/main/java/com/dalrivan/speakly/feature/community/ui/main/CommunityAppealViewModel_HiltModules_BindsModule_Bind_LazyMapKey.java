/*
 * Keeps the view model's fully qualified class name as the string form of the lazy class key on
 * BindsModule.bind.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityAppealViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.community.ui.main.CommunityAppealViewModel";
}
