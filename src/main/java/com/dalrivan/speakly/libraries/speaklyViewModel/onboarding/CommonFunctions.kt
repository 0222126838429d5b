package com.dalrivan.speakly.libraries.speaklyViewModel.onboarding
