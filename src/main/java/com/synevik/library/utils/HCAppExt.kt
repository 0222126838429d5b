@file:JvmName("HCAppExtKt")

package com.synevik.library.utils

import org.koin.core.Koin
import org.koin.core.KoinApplication

/** The library's own Koin, kept apart from the host app's; started by SyneVik.initialize. */
internal var syneVikKoinApplication: KoinApplication? = null

fun syneVikKoin(): Koin = checkNotNull(syneVikKoinApplication) { "SyneVik is not initialized" }.koin

/** The same Koin, under the name the library's workers read it by. */
fun koin(): Koin = syneVikKoin()
