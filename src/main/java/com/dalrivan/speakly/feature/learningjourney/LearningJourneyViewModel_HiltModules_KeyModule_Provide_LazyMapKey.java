/*
 * Holds LearningJourneyViewModel's fully qualified name as KeyModule's lazy class key; it must
 * equal the real class name, which the annotation lets shrinkers maintain.
 */
package com.dalrivan.speakly.feature.learningjourney;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LearningJourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel";
}
