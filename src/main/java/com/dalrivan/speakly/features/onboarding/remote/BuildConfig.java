package com.dalrivan.speakly.features.onboarding.remote;

public final class BuildConfig {
}
