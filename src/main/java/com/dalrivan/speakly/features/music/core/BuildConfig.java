package com.dalrivan.speakly.features.music.core;

public final class BuildConfig {
}
