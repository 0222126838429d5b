package com.galrovan.library;

public final class BuildConfig {
}
