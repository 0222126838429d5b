/*
 * Queries MediaStore's external Images collection for up to 20 images, newest modification date
 * first, and wraps each row as an ImageFile whose URI is built from the row id. Because it uses
 * the Bundle form of query, it relies on API 26 or later.
 */
package com.synevik.library.ui.screens.file_picker

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.CoroutineScope

// Loads the latest images from the shared "Images" collection
internal class PhotoVideoPickerViewModelGetImagesClosure2(
    private val contentResolver: ContentResolver
) : suspend (CoroutineScope) -> List<ImageFile> {

    /**
     * No selection is passed, so every image in the collection is eligible and only the limit and
     * sort order narrow the result.
     */
    override suspend fun invoke(scope: CoroutineScope): List<ImageFile> {
        val imageFiles: MutableList<ImageFile> = mutableListOf()

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_MODIFIED
        )

        val pageCount = 20
        // Sorted by this column in descending order, so the newest images come first.
        val sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED

        val cursor = contentResolver.query(
            collection,
            projection,
            bundleOf(
                ContentResolver.QUERY_ARG_LIMIT to pageCount,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(sortOrder),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
            ),
            null
        )

        // A null cursor gives an empty list, and use closes the cursor after reading.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // Each URI is the collection URI with the row id appended.
                val uriString = ContentUris.withAppendedId(collection, id)
                val uri = SUri(contentResolver, uriString)

                imageFiles.add(ImageFile(id, uri))
            }
        }
        return imageFiles
    }
}
