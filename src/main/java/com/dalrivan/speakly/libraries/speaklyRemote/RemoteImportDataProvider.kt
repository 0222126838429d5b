package com.dalrivan.speakly.libraries.speaklyRemote

/**
 * Describes where an import comes from; documentId may be absent.
 */
interface RemoteImportDataProvider {
    val documentId: Long?
    val importPath: String
    val importBaseUrl: String
    val importUrl: String
}
