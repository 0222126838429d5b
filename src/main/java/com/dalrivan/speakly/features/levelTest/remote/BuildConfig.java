package com.dalrivan.speakly.features.levelTest.remote;

public final class BuildConfig {
}
