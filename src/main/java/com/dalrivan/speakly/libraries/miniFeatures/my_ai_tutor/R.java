package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor;

public final class R {
}
