/*
 * Supplies a SoundProvider that adds nothing to the interface's own default members.
 */
package com.synevik.library.di

import com.synevik.library.utils.notifications.HcNotificationsHelper

class ModuleNotificationsModuleClosure1x1x1 : HcNotificationsHelper.SoundProvider
