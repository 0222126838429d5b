package com.dalrivan.speakly.feature.livesituation;

public final class R {
    public static final class drawable {
    }
}
