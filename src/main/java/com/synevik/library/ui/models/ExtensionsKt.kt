package com.synevik.library.ui.models
