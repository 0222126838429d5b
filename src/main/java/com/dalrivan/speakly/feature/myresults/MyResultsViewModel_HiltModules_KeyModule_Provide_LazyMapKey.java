package com.dalrivan.speakly.feature.myresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holder kept for the lazy class key of the key provider; KEY is always 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class MyResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
