/*
 * Loads the device's 20 most recently modified images and videos from MediaStore and publishes
 * them to the picker sheet through mediaState. getMedia starts a coroutine on viewModelScope and
 * posts Loading. It then runs the MediaStore query on the IO dispatcher via getVideos, sorts the
 * result by row id, and posts Loaded, or Error if any exception is thrown. getVideos turns each
 * video row into a VideoFile with a formatted duration and a thumbnail from getVideoThumbnail, and
 * each image row into an ImageFile. getImages builds ImageFile entries from the images table
 * alone.
 */
package com.synevik.library.ui.screens.file_picker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.models.LoadingState
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.ui.screens.file_picker.models.ImageFile
import com.synevik.library.ui.screens.file_picker.models.MediaFile
import com.synevik.library.ui.screens.file_picker.models.VideoFile
import com.synevik.library.utils.live_data.LiveEvent
import com.synevik.library.utils.uri.SUri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs a Context for its ContentResolver. Observers of mediaState get a Loading value for each
 * getMedia call, followed by Loaded, or by Error if any step throws.
 */
internal class MediaPickerBottomSheetViewModel(
    private val context: Context,
    private val getSdkConfigUseCase: HcGetSdkConfigUseCase
) : BaseViewModel() {

    /**
     * Loaded carries an ArrayList of MediaFile, and the star projection means observers cast the
     * payload themselves.
     */
    val mediaState = LiveEvent<LoadingState<*>>()

    /** The settings the sheet reads its document types from. */
    val settingsRepository get() = getSdkConfigUseCase.settingsRepository

    fun getMedia() {
        viewModelScope.launch {
            try {
                mediaState.value = LoadingState.Loading()
                val list = mutableListOf<MediaFile>()
                list.addAll(getVideos(context.contentResolver))
                // Sorts ascending by id, so ids 12, 5, 9 come out as 5, 9, 12; this replaces the
                // newest-first order the query returned.
                list.sortWith { m1, m2 ->
                    // The models keep no date; row ids grow as media are added.
                    m1.id.compareTo(m2.id)
                }
                // A new ArrayList is posted, so the state does not share the list built here.
                mediaState.value = LoadingState.Loaded(ArrayList(list))

            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                // Any exception from the query or the sort ends in Error, which carries no
                // details.
                mediaState.value = LoadingState.Error()
            }
        }
    }

    /**
     * Queries only the _ID column of the external images table and builds each item's URI by
     * appending the id to that table's content URI. A null cursor yields an empty list.
     */
    private suspend fun getImages(): List<ImageFile> = withContext(Dispatchers.IO) {
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val images = mutableListOf<ImageFile>()
        contentResolver.query(
            contentUri,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            null
        )?.use {
            val columnIndexID = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (it.moveToNext()) {
                val imageId = it.getLong(columnIndexID)
                images.add(
                    ImageFile(
                        id = imageId,
                        uri = SUri(contentResolver, ContentUris.withAppendedId(contentUri, imageId))
                    )
                )
            }
        }
        images
    }

    /**
     * Runs on the IO dispatcher and reads the shared files table, so images and videos come from
     * one query under one limit. Rows whose MIME type names neither kind are dropped, and a null
     * cursor yields an empty list.
     */
    private suspend fun getVideos(
        contentResolver: ContentResolver
    ) : List<MediaFile> = withContext(Dispatchers.IO) {

        val videoItems = mutableListOf<MediaFile>()

        val contentUri: Uri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.MediaColumns.DATE_MODIFIED,
        )

        var cursor : Cursor? = null

        // Both placeholders are bound to MEDIA_TYPE constants, so only the image and video rows of
        // the files table match.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )

        // Used only below API 26, where the limit has to ride on the ORDER BY text because that
        // query overload takes no limit argument.
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC LIMIT 20"

        // From API 26 the limit, sort and selection go in a query-args Bundle; both branches ask
        // for the same 20 newest rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_LIMIT to 20,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs,
            )
            cursor = contentResolver.query(
                contentUri,
                projection,
                queryArgs,
                null
            )
        } else {
            cursor = context.contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        }

        cursor?.use {
            val columnIndexID = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)

            while (it.moveToNext()) {
                val videoId = it.getLong(columnIndexID)
                val videoUri: Uri = ContentUris.withAppendedId(contentUri, videoId)
                // The MIME type decides the model: a substring "video" makes a VideoFile, and
                // "image" makes an ImageFile.
                val mimeType = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                if (mimeType.contains("video")) {
                    val videoDuration = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION))
                    // Duration is in milliseconds. 3725000 gives seconds 5, minutes 2, hours 1 and
                    // the text 01:02:05, while 65000 gives 01:05 because hours is zero.
                    val seconds = (videoDuration / 1000).toInt() % 60
                    val minutes = (videoDuration / 60000) % 60
                    val hours = (videoDuration / 3600000) % 24
                    val timeString: String = if (hours == 0L) {
                        String.format("%02d:%02d", minutes, seconds)
                    } else {
                        String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    }
                    // Called once per video row on this IO thread; a null result is stored as is.
                    val bm = getVideoThumbnail(
                        videoId,
                        contentResolver
                    )
                    videoItems.add(
                        VideoFile(
                            id = videoId,
                            uri = SUri(contentResolver, videoUri),
                            duration = timeString,
                            thumbnail = bm
                        )
                    )
                } else if (mimeType.contains("image")) {
                    // Images use the same files-table URI built from the row id.
                    videoItems.add(ImageFile(id = videoId, uri = SUri(contentResolver, videoUri)))
                }
            }
        }
        videoItems
    }

    /**
     * Asks MediaStore for the MINI_KIND thumbnail with no downsampling (inSampleSize 1). Any
     * exception is logged and turned into null, so one failing thumbnail does not fail the whole
     * list.
     */
    private fun getVideoThumbnail(
        videoId: Long,
        contentResolver: ContentResolver
    ): Bitmap? {
        return try {
            val options = BitmapFactory.Options()
            options.inSampleSize = 1
            MediaStore.Video.Thumbnails.getThumbnail(
                contentResolver,
                videoId,
                MediaStore.Video.Thumbnails.MINI_KIND,
                options
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
