package com.dalrivan.speakly.libraries.androidUtils

import android.content.Context
import androidx.annotation.StringRes
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import java.util.Calendar

fun appContext(): Context = appContext

val applicationContext: Context
    get() = appContext

fun getStringDefault(@StringRes id: Int): String = appContext.getString(id)

fun @receiver:StringRes Int.getString2(): String = appContext.getString(this)

/**
 * The process-wide Koin container started at application start.
 */
fun koin(): Koin = GlobalContext.get()

/**
 * Milliseconds from now until the next time the clock shows [hour]:[minute] (today, or tomorrow
 * when that time has passed).
 */
fun millisUntil(hour: Int, minute: Int): Long {
    val now = Calendar.getInstance()
    val next = (now.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
    }
    return next.timeInMillis - now.timeInMillis
}

/**
 * A property delegate that takes its value from the Koin container on first use.
 */
inline fun <reified T : Any> inject(): Lazy<T> = lazy { koin().get<T>() }

fun getAppContext(): Context = appContext

/** The process-wide Koin container (the same one [koin] returns). */
fun getKoin(): Koin = koin()

fun koinApplication(): Koin = koin()

/** The tag log lines and breadcrumbs carry for this object. */
fun Any.logTag(): String = describeSource()

/** The payload of a success, null for loading or failure. */
fun <T> Resource<T>.getSuccessData(): T? = (this as? Resource.Success<T>)?.payload

/** The started Koin application (as in `koinApp().koin`). */
fun koinApp(): org.koin.core.KoinApplication = GlobalContext.getKoinApplicationOrNull()!!

/** The process-wide Koin container, under the name some old callers use. */
fun getDi(): Koin = koin()

/** A feature's Koin module, loaded while the feature runs. */
fun loadDiModule(module: org.koin.core.module.Module) = org.koin.core.context.loadKoinModules(module)

fun unloadDiModule(module: org.koin.core.module.Module) = org.koin.core.context.unloadKoinModules(module)
