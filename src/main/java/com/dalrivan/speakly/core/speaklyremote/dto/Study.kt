package com.dalrivan.speakly.core.speaklyremote.dto
