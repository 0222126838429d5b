package com.dalrivan.speakly.features.studyArea.view;

public final class R {
}
