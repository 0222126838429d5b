package appConfig

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

/**
 * Written from its caller (the gold club's arriving screen, which hands it to WebLinks): what the
 * website's links are built from, the learner's interface language.
 */
class AppConfig(val blangCode: String?)

fun currentConfig(): AppConfig = AppConfig(getKoin().get<UserRepository>().blang?.code)
