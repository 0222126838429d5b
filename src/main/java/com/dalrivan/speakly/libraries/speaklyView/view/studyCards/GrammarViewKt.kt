package com.dalrivan.speakly.libraries.speaklyView.view.studyCards
