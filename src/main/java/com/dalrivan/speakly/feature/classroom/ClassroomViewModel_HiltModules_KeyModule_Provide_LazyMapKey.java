/*
 * Holds the same ClassroomViewModel class-name string as the BindsModule key holder, for the
 * KeyModule.provide entry.
 */
package com.dalrivan.speakly.feature.classroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClassroomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.classroom.ClassroomViewModel";
}
