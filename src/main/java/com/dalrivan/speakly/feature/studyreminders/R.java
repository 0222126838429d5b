package com.dalrivan.speakly.feature.studyreminders;

public final class R {
}
