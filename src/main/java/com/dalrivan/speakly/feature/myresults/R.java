package com.dalrivan.speakly.feature.myresults;

public final class R {
}
