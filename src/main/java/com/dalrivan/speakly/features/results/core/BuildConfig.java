package com.dalrivan.speakly.features.results.core;

public final class BuildConfig {
}
