package com.dalrivan.speakly.features.onboarding.viewModel;

public final class BuildConfig {
}
