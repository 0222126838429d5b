package com.synevik.library.utils.file_picker

import androidx.core.content.FileProvider

/**
 * Empty subclass of FileProvider, giving the library its own provider class to declare.
 */
internal class FilePickerProvider(): FileProvider()
