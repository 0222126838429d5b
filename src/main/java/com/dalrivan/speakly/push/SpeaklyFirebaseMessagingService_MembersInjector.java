package com.dalrivan.speakly.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members, so there is nothing for it to inject.
 */
@DaggerGenerated
@QualifierMetadata
public final class SpeaklyFirebaseMessagingService_MembersInjector implements MembersInjector<SpeaklyFirebaseMessagingService> {
}
