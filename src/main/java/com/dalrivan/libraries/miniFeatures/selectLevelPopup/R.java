package com.dalrivan.libraries.miniFeatures.selectLevelPopup;

public final class R {
}
