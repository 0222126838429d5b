/*
 * Picks the user model shown for an agent id. The logger chat id gets a fixed badge model. Any
 * other id gets the user cached in memory, or else a default auto-response admin model.
 */
package com.synevik.library.repository.use_cases

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.synevik.library.R
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.ui.models.chat.HcUserModel

internal class HcGetAgentUseCase(
    private val context: Context,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    operator fun invoke(id: Int?): HcUserModel {
        // Int.MIN_VALUE is reserved for the logger chat
        return when (id?.takeIf { it == Int.MIN_VALUE }) {
            Int.MIN_VALUE -> HcUserModel(
                name = "Logger Chat",
                avatarColor = 0xFFFF6464.toInt()
            ).apply {
                drawable = AppCompatResources.getDrawable(context, R.drawable.hc_badge)
            }
            else -> inMemoryRepository.getUser(id)
                ?: HcUserModel(
                    name = context.getString(R.string.hc_auto_response_admin_default_name),
                    avatarColor = 0xFFF3F3F3.toInt()
                ).apply {
                    // Each fallback builds a new model and loads its drawable again.
                    drawable = AppCompatResources.getDrawable(context, R.drawable.hc_avatar)
                }
        }
    }
}
