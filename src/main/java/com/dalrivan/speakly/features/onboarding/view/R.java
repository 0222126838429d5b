package com.dalrivan.speakly.features.onboarding.view;

public final class R {
}
