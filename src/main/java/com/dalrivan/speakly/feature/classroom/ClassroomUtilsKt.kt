package com.dalrivan.speakly.feature.classroom
