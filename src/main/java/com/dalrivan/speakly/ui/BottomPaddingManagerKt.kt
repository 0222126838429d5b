package com.dalrivan.speakly.ui
