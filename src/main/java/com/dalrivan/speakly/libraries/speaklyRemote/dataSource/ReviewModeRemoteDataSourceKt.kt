package com.dalrivan.speakly.libraries.speaklyRemote.dataSource
