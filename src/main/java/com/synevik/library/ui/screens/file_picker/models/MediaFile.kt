package com.synevik.library.ui.screens.file_picker.models

import com.synevik.library.utils.uri.SUri

/**
 * Base for picked media; subclasses override id and uri as constructor properties and pass the
 * same values up. The camera tile is a plain MediaFile with no uri.
 */
open class MediaFile(
    open val id: Long,
    open val uri: SUri?
)
