/*
 * Requests the photo progress for a single image id and converts the response straight to a
 * CommunityImage. Nothing is checked, defaulted or caught here, so an error from the call reaches
 * the caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the returned image from the response of getPhotoProgress for imageId.
 */
internal class CommunityRepositoryImplGetImageProgressClosure2(
    private val impl: CommunityRepositoryImpl,
    private val imageId: Long,
) : suspend (CoroutineScope) -> CommunityImage {
    override suspend fun invoke(scope: CoroutineScope): CommunityImage {
        return impl.remoteDataSource
            .getPhotoProgress(imageId)
            .toModel()
    }
}
