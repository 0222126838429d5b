package com.synevik.library.core
