/*
 * Holds the fully qualified name of TopicListViewModel, used as the lazy class key string for the
 * BindsModule entry.
 */
package com.dalrivan.speakly.feature.aitutorchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TopicListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel";
}
