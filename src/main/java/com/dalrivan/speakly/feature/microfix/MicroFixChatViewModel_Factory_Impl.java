package com.dalrivan.speakly.feature.microfix;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MicroFixChatViewModel_Factory_Impl implements MicroFixChatViewModel.Factory {
   @Override
   public final MicroFixChatViewModel create(MicroFixNavigator navigator, long id, String text) {
      // Always throws a NullPointerException, so no view model can be built through this factory.
      throw null;
   }
}
