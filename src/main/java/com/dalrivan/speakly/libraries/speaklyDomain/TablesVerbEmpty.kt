/*
 * Field-free singleton TablesVerbResult case standing for a verb table with no content.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TablesVerbEmpty : TablesVerbResult()
