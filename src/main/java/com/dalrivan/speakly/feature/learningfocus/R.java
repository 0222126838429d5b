package com.dalrivan.speakly.feature.learningfocus;

public final class R {
}
