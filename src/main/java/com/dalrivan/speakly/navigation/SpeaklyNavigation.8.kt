package com.dalrivan.speakly.navigation
