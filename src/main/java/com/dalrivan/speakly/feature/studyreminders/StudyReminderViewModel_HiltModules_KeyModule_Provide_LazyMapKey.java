/*
 * Holds StudyReminderViewModel's fully qualified name as the string lazy class key for KeyModule's
 * key-set entry.
 */
package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudyReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel";
}
