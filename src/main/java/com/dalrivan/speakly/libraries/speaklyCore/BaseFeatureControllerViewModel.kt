/*
 * Base view model holding an optional arguments Bundle, null until assigned.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import android.os.Bundle
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseViewModel

abstract class BaseFeatureControllerViewModel : BaseViewModel() {

    var arguments: Bundle? = null

}
