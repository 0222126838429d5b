package com.dalrivan.speakly.core.speaklyui.animations
