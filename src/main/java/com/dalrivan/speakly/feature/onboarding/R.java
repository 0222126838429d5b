package com.dalrivan.speakly.feature.onboarding;

public final class R {
  public static final class drawable {
  }
}
