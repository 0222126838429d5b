package com.dalrivan.speakly.features.levelTest.repository;

public final class BuildConfig {
}
