package com.dalrivan.speakly.features.levelTest.view.studyCards
