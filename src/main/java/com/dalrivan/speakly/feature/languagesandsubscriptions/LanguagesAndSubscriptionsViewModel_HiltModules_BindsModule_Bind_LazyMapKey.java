/*
 * Holds, as a string, the fully qualified LanguagesAndSubscriptionsViewModel class name that
 * serves as the lazy class key of the BindsModule map entry.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LanguagesAndSubscriptionsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel";
}
