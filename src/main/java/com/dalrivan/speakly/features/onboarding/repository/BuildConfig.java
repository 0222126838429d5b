package com.dalrivan.speakly.features.onboarding.repository;

public final class BuildConfig {
}
