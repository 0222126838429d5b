/*
 * Gson model of the response, mapping the snake_case JSON keys to the system and assistant
 * starting prompts.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitialPrompts(
    @SerializedName("initial_system_prompt")
    @Expose
    var initialSystemPrompt: String,
    @SerializedName("initial_assistant_prompt")
    @Expose
    var initialAssistantPrompt: String
)
