package com.dalrivan.speakly.features.reviewMode.view;

public final class R {
}
