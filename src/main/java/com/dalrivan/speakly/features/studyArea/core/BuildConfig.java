package com.dalrivan.speakly.features.studyArea.core;

public final class BuildConfig {
}
