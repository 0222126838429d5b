/*
 * Class name used as the lazy key for BindsModule's binding, kept in step with renaming tools.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FaqViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel";
}
