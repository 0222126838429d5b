package com.dalrivan.speakly.core.speaklyui;

public final class R {
  public static final class array {
  }

  public static final class color {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }
}
