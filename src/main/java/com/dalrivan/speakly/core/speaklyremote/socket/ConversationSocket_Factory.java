package com.dalrivan.speakly.core.speaklyremote.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationSocket_Factory implements Factory<ConversationSocket> {
  @Override
  public final ConversationSocket get() {
    // Throwing null raises NullPointerException, so this get() never returns a ConversationSocket.
    throw null;
}
}
