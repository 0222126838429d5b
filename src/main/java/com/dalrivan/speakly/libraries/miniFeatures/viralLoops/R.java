package com.dalrivan.speakly.libraries.miniFeatures.viralLoops;

public final class R {
}
