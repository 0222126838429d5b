package com.dalrivan.speakly.libraries.miniFeatures.learningFocus;

public final class R {
}
