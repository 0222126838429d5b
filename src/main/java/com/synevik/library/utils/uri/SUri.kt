package com.synevik.library.utils.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.provider.OpenableColumns
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * A content or file uri with what the library needs to show, send or save it: display name, size
 * and mime type (with its subtype). Built from a content resolver, the details are read from it.
 * [path] is a file the uploader can open: a file uri's own path; a content uri gives the copy that
 * [copyToCache] makes when it is uploaded (hc_picked/, one folder a uri, under its display name).
 */
@Parcelize
class SUri(
    var uri: Uri? = null,
    var name: String? = null,
    var size: Long = 0L,
    var mimeType: String? = null,
    var subtype: String? = null,
    var fileName: String? = null,
    var cachePath: String? = null,
) : Parcelable {

    constructor(resolver: ContentResolver, uri: Uri) : this(uri = uri) {
        mimeType = resolver.getType(uri)
        subtype = mimeType?.substringAfter("/")
        runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
        }.getOrNull()?.use { cursor ->
            if (cursor.moveToFirst()) {
                name = cursor.getString(0)
                size = if (cursor.isNull(1)) 0L else cursor.getLong(1)
            }
        }
        if (name == null) name = uri.lastPathSegment
        fileName = name?.substringAfterLast(".", "")?.takeIf { it.isNotEmpty() } ?: subtype
    }

    constructor(resolver: ContentResolver, uriString: String) : this(resolver, Uri.parse(uriString))

    constructor(context: Context, uri: Uri) : this(context.contentResolver, uri)

    constructor(context: Context, uriString: String) : this(context.contentResolver, Uri.parse(uriString))

    /** Copies a content uri once into [context]'s cache, so that [path] gives a file to upload. */
    fun copyToCache(context: Context) {
        val uri = uri ?: return
        if (cachePath != null || uri.scheme != ContentResolver.SCHEME_CONTENT) return
        runCatching {
            val folder = File(context.cacheDir, "hc_picked/${uri.toString().hashCode().toUInt()}").apply { mkdirs() }
            val copy = File(folder, File(name!!).name)
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            cachePath = copy.path
        }
    }

    val path: String?
        get() = cachePath ?: uri?.takeIf { it.scheme != ContentResolver.SCHEME_CONTENT }?.path

    override fun toString(): String = uri.toString()
}
