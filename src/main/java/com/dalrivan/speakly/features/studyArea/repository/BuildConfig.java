package com.dalrivan.speakly.features.studyArea.repository;

public final class BuildConfig {
}
