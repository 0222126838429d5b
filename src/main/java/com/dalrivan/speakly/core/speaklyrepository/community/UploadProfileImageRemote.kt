package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import java.io.File

/**
 * Sends the photo with its grid position and whether it is the main photo; the server starts the
 * photo analysis and answers with its progress. Remote failures propagate to the caller.
 */
internal suspend fun CommunityRepositoryImpl.uploadProfileImageRemote(
    imageFile: File,
    position: Int,
    isPrimary: Boolean,
): CommunityImage {
    val response = remoteDataSource.analysePhoto(
        photo = imageFile,
        position = position,
        isPrimary = isPrimary,
    )
    return response.toModel()
}
