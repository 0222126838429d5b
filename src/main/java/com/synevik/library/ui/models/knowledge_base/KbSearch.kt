/*
 * Declares KbSearch, which has no members or constructor parameters.
 */
package com.synevik.library.ui.models.knowledge_base

class KbSearch
