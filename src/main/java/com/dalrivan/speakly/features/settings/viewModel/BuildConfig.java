package com.dalrivan.speakly.features.settings.viewModel;

public final class BuildConfig {
}
