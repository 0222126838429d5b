package com.dalrivan.speakly.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no members, so it injects nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnBootReceiver_MembersInjector implements MembersInjector<OnBootReceiver> {
}
