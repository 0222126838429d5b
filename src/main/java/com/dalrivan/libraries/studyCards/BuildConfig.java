package com.dalrivan.libraries.studyCards;

public final class BuildConfig {
}
