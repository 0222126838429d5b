package com.dalrivan.speakly.core.featureflags;

public final class R {
  private R() {
  }
}
