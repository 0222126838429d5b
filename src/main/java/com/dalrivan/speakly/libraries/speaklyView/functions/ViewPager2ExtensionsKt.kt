package com.dalrivan.speakly.libraries.speaklyView.functions
