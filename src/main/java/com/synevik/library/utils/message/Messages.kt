package com.synevik.library.utils.message
