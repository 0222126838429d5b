package com.dalrivan.speakly.core.speaklyui.composables
