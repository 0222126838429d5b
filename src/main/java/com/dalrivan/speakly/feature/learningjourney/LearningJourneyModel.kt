package com.dalrivan.speakly.feature.learningjourney
