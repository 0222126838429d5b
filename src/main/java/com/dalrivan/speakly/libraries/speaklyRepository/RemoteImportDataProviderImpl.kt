/*
 * Supplies the values the remote import layer asks for by reading the user and global repositories
 * on every call, with nothing cached.
 */
package com.dalrivan.speakly.libraries.speaklyRepository

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteImportDataProvider
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

class RemoteImportDataProviderImpl(
    private val userRepo: UserRepository,
    private val globalRepo: GlobalRepository
) : RemoteImportDataProvider {
    /**
     * Returns userRepo.token as is, including null.
     */
    override fun getImportUrl(): String? {
        return userRepo.token
    }

    override fun getImportBaseUrl(): String {
        // Never null: the code of the global repository's default user language.
        return globalRepo.getDefaultUserLang().code
    }

    /**
     * Null when userRepo.flang is null.
     */
    override fun getDocumentId(): Long? {
        return userRepo.flang?.id
    }

    /**
     * Null when userRepo.blang is null.
     */
    override fun getImportPath(): String? {
        return userRepo.blang?.code
    }

}
