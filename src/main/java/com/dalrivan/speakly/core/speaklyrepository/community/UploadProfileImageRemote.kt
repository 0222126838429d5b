package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import java.io.File

/**
 * Passes the sizing and analysis options through unchanged. Remote failures propagate to the
 * caller.
 */
internal suspend fun CommunityRepositoryImpl.uploadProfileImageRemote(
    imageFile: File,
    maxDimension: Int,
    waitForAnalysis: Boolean,
): CommunityImage {
    val response = remoteDataSource.uploadImage(
        imageFile = imageFile,
        maxDimension = maxDimension,
        waitForAnalysis = waitForAnalysis,
    )
    return response.toCommunityImage()
}
