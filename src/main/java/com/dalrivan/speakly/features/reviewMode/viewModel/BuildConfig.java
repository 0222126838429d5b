package com.dalrivan.speakly.features.reviewMode.viewModel;

public final class BuildConfig {
}
