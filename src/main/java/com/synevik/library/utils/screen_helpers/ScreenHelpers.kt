package com.synevik.library.utils.screen_helpers
