/*
 * Builds a message file model from loosely filled attachment fields, deriving a readable size, a
 * type and a preview URL. Subclasses call createFile, and the type it picks decides which preview
 * branch runs. For images a local uri stops any URL building.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.constants.ImageType
import com.synevik.library.utils.constants.buildImageUrl
import com.synevik.library.utils.constants.extractUuid
import com.synevik.library.utils.uri.SUri
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

internal abstract class AbstractFileMapper {

    fun createFile(
        source: String?,
        name: String?,
        uuid: String?,
        mimeType: String?,
        fileSize: Long?,
        uri: SUri? = null,
        previewUrl: String? = null
    ): MessageModel.File? {
        // Without a name the uuid serves as the file name, and with neither no file is produced.
        val fileName = name ?: uuid ?: return null
        val size = fileSize ?: 0L
        // Human-readable size in decimal (1000-based) units
        val data = when {
            size < 1000 -> "$size B"
            else -> {
                // The exponent picks the unit: 1500 bytes gives exp 1, so 1500/1000 prints as "1.5
                // kB".
                val exp = (ln(size.toDouble()) / ln(1000.0)).toInt()
                String.format(
                    Locale.ENGLISH,
                    "%.1f %sB",
                    size / (1000.0).pow(exp),
                    "kMGTPE"[exp - 1]
                )
            }
        }
        val fn = fileName.lowercase()

        val type = when {
            // The lowercased name's ending is checked first, then the trimmed MIME type, such as
            // "image/svg+xml" or a bare "png".
            fn.matches(".+(png|jpg|jpeg|gif|svg)".toRegex()) -> MessageModel.File.Type.IMAGE

            mimeType?.trim()?.matches("(?:image/)?(png|jpg|jpeg|gif|svg)(?:\\+xml)?".toRegex())
                ?: false -> MessageModel.File.Type.IMAGE

            // Non-image names from which a uuid can be extracted count as plain files, and
            // anything else gets no type.
            fn.extractUuid() != null -> MessageModel.File.Type.FILE

            else -> MessageModel.File.Type.NONE
        }

        val file = MessageModel.File(fileName, mimeType, data, size, uri, type)
        file.previewUrl = previewUrl

        when (file.type) {
            MessageModel.File.Type.IMAGE -> {
                when {
                    // For images a local uri wins and any given preview URL is kept; otherwise the
                    // preview is rebuilt from the source or the uuid.
                    uri != null -> file.uri = uri

                    else -> file.previewUrl = when {
                        // Without a name the svg source itself is used as the preview
                        source?.endsWith(".svg") == true ->
                            if (name != null) buildImageUrl(ImageType.FULL_SIZE_SVG, uuid, name) else source

                        uuid != null -> buildImageUrl(ImageType.FULL_SIZE, uuid, null)

                        // Takes the first http(s) address ending in an image extension, so a
                        // markdown image link yields only the address up to its extension, without
                        // the closing parenthesis.
                        source != null -> ("(http[s]?:\\/\\/[^\\\\\\n\\s]+" +
                            "(?:\\.(?:png|jpg|jpeg|gif|svg)))[^,;\\s]*\\)?").toRegex()
                            .find(source)?.groups?.get(1)?.value

                        else -> null
                    }
                }
            }
            else -> if (uuid != null && previewUrl.isNullOrBlank()) {
                // Non-image files get a uuid-built preview only when no preview was passed in.
                file.previewUrl = buildImageUrl(ImageType.FULL_SIZE, uuid, null)
            }
        }

        return file
    }

}
