package com.dalrivan.speakly.core.speaklylocal;

@SuppressWarnings("unused")
public final class R {
  private R() {
  }
}
