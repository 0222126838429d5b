package com.dalrivan.speakly.libraries.androidUtils
