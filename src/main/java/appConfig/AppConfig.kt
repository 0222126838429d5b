package appConfig

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

/**
 * What the website's links are built from (the gold club's arriving screen hands it to WebLinks):
 * the learner's interface language.
 */
class AppConfig(val blangCode: String?)

fun currentConfig(): AppConfig = AppConfig(getKoin().get<UserRepository>().blang?.code)
