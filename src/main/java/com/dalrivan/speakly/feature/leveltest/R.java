package com.dalrivan.speakly.feature.leveltest;

public final class R {

    public static final class drawable {
    }
}
