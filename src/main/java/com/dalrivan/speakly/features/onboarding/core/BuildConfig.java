package com.dalrivan.speakly.features.onboarding.core;

public final class BuildConfig {
}
