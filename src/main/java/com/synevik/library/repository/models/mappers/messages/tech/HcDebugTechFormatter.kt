/*
 * A tech message formatter that never produces text.
 */
package com.synevik.library.repository.models.mappers.messages.tech

class HcDebugTechFormatter : HcTechMessageFormatter() {
    /**
     * Returns null, unlike the base class default of an empty string.
     */
    override fun format(): CharSequence? = null
}
