package com.dalrivan.speakly.features.liveSituation.repository
