package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone;

public final class R {
}
