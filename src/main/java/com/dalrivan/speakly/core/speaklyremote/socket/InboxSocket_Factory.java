package com.dalrivan.speakly.core.speaklyremote.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxSocket_Factory implements Factory<InboxSocket> {
  @Override
  public final InboxSocket get() {
    // Throwing null raises NullPointerException, so this get() never returns an InboxSocket.
    throw null;
}
}
