package com.dalrivan.speakly.features.levelTest.viewModel;

public final class BuildConfig {
}
