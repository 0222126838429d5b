package com.synevik.library.utils.extensions
