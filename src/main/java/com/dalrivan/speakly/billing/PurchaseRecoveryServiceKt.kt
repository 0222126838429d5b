package com.dalrivan.speakly.billing
