package com.dalrivan.speakly.features.liveSituation.viewModel;

public final class BuildConfig {
}
