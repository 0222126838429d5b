package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup;

public final class R {
}
