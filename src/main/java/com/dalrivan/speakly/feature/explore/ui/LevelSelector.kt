package com.dalrivan.speakly.feature.explore.ui
