package com.synevik.library;

public final class BuildConfig {
}
