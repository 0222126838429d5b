package com.dalrivan.speakly.core.speaklymodel;

public final class R {
  private R() {
  }
}
