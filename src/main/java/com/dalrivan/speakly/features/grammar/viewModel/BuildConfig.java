package com.dalrivan.speakly.features.grammar.viewModel;

public final class BuildConfig {
}
