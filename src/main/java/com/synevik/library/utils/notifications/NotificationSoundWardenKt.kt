package com.synevik.library.utils.notifications
