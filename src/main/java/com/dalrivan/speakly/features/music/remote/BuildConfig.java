package com.dalrivan.speakly.features.music.remote;

public final class BuildConfig {
}
