package com.dalrivan.speakly.core.audioutils.vr
