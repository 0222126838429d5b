package com.dalrivan.speakly.feature.studyarea.ui.grammar;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marker class with no members; the annotations carry Dagger metadata for the GrammarViewModel
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrammarViewModel_Factory {
}
