package com.dalrivan.speakly.feature.studypopups;

public final class R {

    public static final class drawable {
    }
}
