/*
 * A singleton variant with no fields that marks an example section with no content.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TipsExampleEmpty: TipsExampleResult()
