package com.dalrivan.speakly.features.results.view;

public final class R {
}
