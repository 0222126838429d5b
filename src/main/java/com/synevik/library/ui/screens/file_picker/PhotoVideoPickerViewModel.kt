/*
 * Queries MediaStore for recent images and videos and publishes the result as a loading state.
 * loadMedia emits Loading, runs queryVideos on the IO dispatcher, sorts the list and then emits
 * Loaded, or Error if anything throws. queryVideos maps each cursor row to a VideoFile or
 * ImageFile by MIME type. Video rows also get a formatted duration and a thumbnail. Observers read
 * the states through liveEvent_, and options forwards the repository's current options.
 */
package com.synevik.library.ui.screens.file_picker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.synevik.library.base.BaseViewModel
import com.synevik.library.core.options.HCOptions
import com.synevik.library.repository.Repository
import com.synevik.library.repository.models.LoadingState
import com.synevik.library.utils.live_data.LiveEvent
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PhotoVideoPickerViewModel(
    context: Context,
    repository: Repository
) : BaseViewModel(context, repository) {

    /**
     * Only this class writes to it; observers get it through the read-only liveEvent_ getter.
     */
    private val liveEvent = LiveEvent<LoadingState<List<MediaFile>>>()

    // Loads the latest images and videos from the shared "Files" collection
    private suspend fun queryVideos(
        contentResolver: ContentResolver
    ): List<MediaFile> = withContext(Dispatchers.IO) {
        val videoFiles: MutableList<MediaFile> = mutableListOf()

        // Item URIs are built from this same collection, so every returned URI points into the
        // external Files collection.
        val collection = filesUri
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        // The Bundle overload of query, with its limit and sort arguments, exists only from API
        // 26, so older devices put the limit in the sort clause.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Images and videos only; rows of any other media type are left out by the provider.
            val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            val selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )

            // At most 20 rows are returned, ordered by modification date from newest to oldest.
            val pageCount = 20
            val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED

            contentResolver.query(
                collection,
                projection,
                bundleOf(
                    ContentResolver.QUERY_ARG_LIMIT to pageCount,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(sortOrder),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                    ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs,
                ),
                null
            )
        } else {
            val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            val selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )

            val pageCount = 20
            // Older APIs take the limit as part of the sort order clause
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $pageCount"

            context.contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        }

        // A null cursor gives an empty list; use closes the cursor even if a row throws.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val uriString = ContentUris.withAppendedId(collection, id)

                // A null MIME type throws here, and loadMedia turns that into an Error state.
                val mimeType = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))!!
                // Rows whose type contains neither "video" nor "image" are skipped.
                if (mimeType.contains("video")) {
                    val duration = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))

                    // DURATION is in milliseconds; for example 95000 gives seconds 35, minutes 1,
                    // hours 0, so the text is "01:35".
                    val seconds = (duration / 1000).toInt() % 60
                    val minutes = (duration / (1000 * 60) % 60)
                    val hours = (duration / (1000 * 60 * 60) % 24)

                    // Hours appear only when nonzero; for example 3725000 ms becomes "01:02:05".
                    var durationString = if (hours == 0L) {
                        String.format("%02d:%02d", minutes, seconds)
                    } else {
                        String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    }

                    var thumbnail: Bitmap? = null
                    try {
                        val options = BitmapFactory.Options().apply {
                            // A sample size of 1 decodes the thumbnail without downscaling.
                            inSampleSize = 1
                        }
                        // If the thumbnail cannot be loaded, the video is still added, with a null
                        // thumbnail.
                        thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, options)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    videoFiles.add(
                        VideoFile(id, SUri(contentResolver, uriString), durationString, thumbnail)
                    )
                } else if (mimeType.contains("image")) {
                    videoFiles.add(
                        ImageFile(id, SUri(contentResolver, uriString))
                    )
                }
            }
        }
        videoFiles
    }

    /**
     * Computed on each access for the "external" volume.
     */
    private val filesUri get() = MediaStore.Files.getContentUri("external")

    val liveEvent_: LiveEvent<LoadingState<List<MediaFile>>> get() = liveEvent

    /**
     * Emits Loading first, so observers can show progress before the query finishes.
     */
    fun loadMedia() {
        launch {
            try {
                liveEvent.setValue(LoadingState.Loading())

                val contentResolver = context.contentResolver
                val videoFiles = queryVideos(contentResolver)

                // The sort reorders the query's date order by id.
                val result = videoFiles.toMutableList()
                // Newest files (highest id) first
                result.sortWith { file, file1 -> (file1.id - file.id).toInt() }

                liveEvent.setValue(LoadingState.Loaded(result))
            } catch (e: Exception) {
                e.printStackTrace()
                // The error carries an empty first argument and the exception's message, which may
                // be null.
                liveEvent.setValue(LoadingState.Error("", e.message))
            }
        }
    }

    /**
     * Read from the repository each time it is accessed.
     */
    val options: HCOptions
        get() = repository.getOptions()
}
