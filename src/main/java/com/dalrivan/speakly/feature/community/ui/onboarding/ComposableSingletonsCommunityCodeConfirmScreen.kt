package com.dalrivan.speakly.feature.community.ui.onboarding
