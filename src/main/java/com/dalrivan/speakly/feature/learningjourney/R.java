package com.dalrivan.speakly.feature.learningjourney;

public final class R {

    public static final class drawable {
    }
}
