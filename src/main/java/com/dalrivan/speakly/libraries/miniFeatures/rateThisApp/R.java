package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp;

public final class R {
}
