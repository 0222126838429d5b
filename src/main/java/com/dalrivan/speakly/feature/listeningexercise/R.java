package com.dalrivan.speakly.feature.listeningexercise;

public final class R {
    public static final class drawable {
    }
}
