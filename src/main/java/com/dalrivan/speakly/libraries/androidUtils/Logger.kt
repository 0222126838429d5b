/*
 * Holds the isEnabled flag that gates debug logging, plants Timber's debug tree, and saves this
 * process's logcat lines to one fixed file in the app's external files directory; getLogUri shares
 * that same file through a FileProvider, so writeLogcatToFile must run first.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.content.Context
import android.net.Uri
import android.os.Process
import androidx.core.content.FileProvider
import io.sentry.instrumentation.file.SentryFileWriter
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import timber.log.Timber

object Logger {
    /** The object itself (as in `Logger.instance.isEnabled`). */
    val instance: Logger get() = this

    var isEnabled: Boolean = false
        set

    fun isLoggingEnabled(): Boolean = isEnabled

    fun plantDebugTree() {
        Timber.plant(Timber.DebugTree())
    }

    @Throws(IOException::class)
    fun writeLogcatToFile(context: Context) {

        val file = getLogFile(context)

        if (file.exists()) file.delete() else file.createNewFile()

        val myPid = Process.myPid()
        val command = String.format("logcat -d -v threadtime *:*")
        // The -d flag dumps the buffer and exits, so readLine reaches null; threadtime puts the
        // pid on every line.
        val process = Runtime.getRuntime().exec(command)
        val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

        val builder = StringBuilder()
        var line: String?

        line = bufferedReader.readLine()
        while (true) {
            if (line == null) break
            // Keeps only lines whose text contains this process id.
            if (line.contains("$myPid")) {
                builder.append(line)
                builder.append("\n")
            }
            line = bufferedReader.readLine()
        }

        val fileWriter = SentryFileWriter(file)
        fileWriter.write(builder.toString())
        fileWriter.close()
    }

    fun getLogFile(context: Context): File {
        return File(context.getExternalFilesDir(null), "speakly_logs.txt")
    }

    fun getLogUri(context: Context): Uri {
        // The authority, package name plus .provider, must match a declared FileProvider or
        // getUriForFile throws.
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            getLogFile(context)
        )
    }
}
