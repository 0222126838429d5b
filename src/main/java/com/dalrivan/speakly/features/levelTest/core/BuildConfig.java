package com.dalrivan.speakly.features.levelTest.core;

public final class BuildConfig {
}
