package com.dalrivan.speakly.features.reviewMode.core;

public final class BuildConfig {
}
