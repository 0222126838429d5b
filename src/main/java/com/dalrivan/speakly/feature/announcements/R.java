package com.dalrivan.speakly.feature.announcements;

public final class R {
    public static final class drawable {
    }
}
