package com.dalrivan.speakly.shared
