package com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing;

public final class BuildConfig {
}
