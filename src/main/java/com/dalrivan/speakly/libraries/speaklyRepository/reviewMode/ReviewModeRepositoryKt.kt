package com.dalrivan.speakly.libraries.speaklyRepository.reviewMode
