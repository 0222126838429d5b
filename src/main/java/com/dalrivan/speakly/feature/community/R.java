package com.dalrivan.speakly.feature.community;

public final class R {
    public static final class raw {}
}
