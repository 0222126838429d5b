package com.dalrivan.speakly.feature.wordbank.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for ListeningPlaybackService; it declares no members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class ListeningPlaybackService_MembersInjector implements MembersInjector<ListeningPlaybackService> {
}
