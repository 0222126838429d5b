package com.dalrivan.speakly.features.studyArea.viewModel;

public final class BuildConfig {
}
