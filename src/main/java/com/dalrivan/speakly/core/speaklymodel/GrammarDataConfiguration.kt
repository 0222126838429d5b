package com.dalrivan.speakly.core.speaklymodel

/**
 * Grammar screen can display two kinds of data: Tips and Tables
 * Depending on the data, the configuration is set so that only Tips, only Tables or Both will be displayed
 */

sealed class GrammarDataConfiguration
