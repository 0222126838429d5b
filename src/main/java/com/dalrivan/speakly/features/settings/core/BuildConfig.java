package com.dalrivan.speakly.features.settings.core;

public final class BuildConfig {
}
