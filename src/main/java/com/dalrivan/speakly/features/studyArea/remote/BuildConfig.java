package com.dalrivan.speakly.features.studyArea.remote;

public final class BuildConfig {
}
