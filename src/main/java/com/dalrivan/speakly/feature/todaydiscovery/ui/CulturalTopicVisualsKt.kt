package com.dalrivan.speakly.feature.todaydiscovery.ui
