package com.dalrivan.speakly.features.results.viewModel;

public final class BuildConfig {
}
