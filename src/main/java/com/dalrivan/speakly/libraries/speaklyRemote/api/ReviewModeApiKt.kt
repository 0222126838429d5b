package com.dalrivan.speakly.libraries.speaklyRemote.api
