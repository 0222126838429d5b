/*
 * Maps a Retrofit response to a SettingsDTO through the data source's responseProcessor.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
internal class StudyRemoteDataSourceImplGetSettingsClosure1x1(
    private val dataSource: StudyRemoteDataSourceImpl
) : (Response<*>) -> SettingsDTO {
    override fun invoke(response: Response<*>): SettingsDTO {
        // If the processed value is of any other type, this cast throws ClassCastException.
        return dataSource.responseProcessor.process(response) as SettingsDTO
    }
}
