package com.dalrivan.speakly.libraries.miniFeatures.common;

public final class R {
}
