package com.dalrivan.speakly.libraries.speaklyDomain

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal-based or persisted values.
 */
enum class PackageType {
    Monthly,
    Annual,
    Lifetime
}
