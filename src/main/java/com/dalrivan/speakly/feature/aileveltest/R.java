package com.dalrivan.speakly.feature.aileveltest;

public final class R {
  public static final class drawable {
  }
}
