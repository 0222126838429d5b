package com.dalrivan.speakly.feature.paywall.ui
