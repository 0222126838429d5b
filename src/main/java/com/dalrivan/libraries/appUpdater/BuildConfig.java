package com.dalrivan.libraries.appUpdater;

public final class BuildConfig {
}
