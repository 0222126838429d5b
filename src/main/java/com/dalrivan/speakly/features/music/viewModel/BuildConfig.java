package com.dalrivan.speakly.features.music.viewModel;

public final class BuildConfig {
}
