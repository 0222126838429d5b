package com.dalrivan.speakly.libraries.speaklyViewModel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
