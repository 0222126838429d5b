/*
 * Three fixed plan kinds; declaration order sets ordinals, Monthly 0 to Lifetime 2.
 */
package com.dalrivan.speakly.core.speaklymodel.billing

enum class PackageType {
    Monthly,
    Annual,
    Lifetime
}
