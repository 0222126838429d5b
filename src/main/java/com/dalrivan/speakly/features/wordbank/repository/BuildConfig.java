package com.dalrivan.speakly.features.wordbank.repository;

public final class BuildConfig {
}
