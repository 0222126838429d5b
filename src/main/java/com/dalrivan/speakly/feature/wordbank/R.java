package com.dalrivan.speakly.feature.wordbank;

public final class R {
  public static final class drawable {
  }
}
