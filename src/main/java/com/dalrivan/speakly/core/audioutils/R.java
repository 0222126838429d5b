package com.dalrivan.speakly.core.audioutils;

public final class R {
  public static final class raw {
  }
}
