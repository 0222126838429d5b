package com.dalrivan.speakly.libraries.featureFlags;

public final class R {
}
