package com.dalrivan.speakly.core.audioutils.player
