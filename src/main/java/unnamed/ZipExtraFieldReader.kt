/*
 * Parses one ZIP extra-field record that a caller hands over as a tag and a byte size, reading its
 * body from a shared buffered source. Kind 0 handles tag 0x5455, which the error text calls the
 * extended timestamp extra. A flags byte there says which of three times follow. Kind 1 handles
 * NTFS attribute tag 0x0001, which carries all three times. Results are written into the three
 * `Ref.ObjectRef` holders the caller owns, and a malformed record reports an error and returns
 * null instead of Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

import okio.RealBufferedSource

/**
 * Unrecognised tags read nothing from the source and return Unit.
 */
class ZipExtraFieldReader : Function2<Any?, Any?, Any?> {
    val kind: Byte
    val modTime: Ref.ObjectRef<Any?>
    val source: RealBufferedSource
    val accessTime: Ref.ObjectRef<Any?>
    val createTime: Ref.ObjectRef<Any?>

    constructor(
        source: RealBufferedSource,
        modTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) {
        kind = 0
        this.source = source
        this.modTime = modTime
        this.accessTime = accessTime
        this.createTime = createTime
    }

    /**
     * Same parameter types as the first constructor but in a different order, which is what
     * separates the two overloads; this one selects kind 1.
     */
    constructor(
        modTime: Ref.ObjectRef<Any?>,
        source: RealBufferedSource,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) {
        kind = 1
        this.modTime = modTime
        this.source = source
        this.accessTime = accessTime
        this.createTime = createTime
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val type = p1 as Int
                val size = p2 as Long
                when (type) {
                    0x5455 -> {
                        if (size < 1L) {
                            UJsonReader.nextNullableBoolean("bad zip: extended timestamp extra too short")
                            return null
                        }

                        val flags = source.readByte()
                        val hasMtime = (flags.toInt() and 1) == 1
                        val hasAtime = (flags.toInt() and 2) == 2
                        val hasCtime = (flags.toInt() and 4) == 4

                        // Each present time adds four bytes to the minimum size. For example,
                        // flags 0b101 means the modification and creation times are present, so 1
                        // + 4 + 4 = 9. A declared size of 5 fails, while 9 or more passes.
                        var expectedSize = 1L
                        if (hasMtime) expectedSize += 4L
                        if (hasAtime) expectedSize += 4L
                        if (hasCtime) expectedSize += 4L

                        if (size < expectedSize) {
                            UJsonReader.nextNullableBoolean("bad zip: extended timestamp extra too short")
                            return null
                        }

                        if (hasMtime) modTime.element = source.i()
                        if (hasAtime) accessTime.element = source.i()
                        if (hasCtime) createTime.element = source.i()
                    }
                }
            }

            else -> {
                val type = p1 as Int
                val size = p2 as Long
                if (type == 0x0001) {
                    // A non-null `modTime` means this record was already seen, so the holders must
                    // start as null for the first 0x0001 record to be accepted.
                    if (modTime.element != null) {
                        UJsonReader.nextNullableBoolean("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        return null
                    }

                    // The size must be exactly 24. Anything else is rejected before any time is
                    // read, so the holders stay unchanged.
                    if (size != 24L) {
                        UJsonReader.nextNullableBoolean("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        return null
                    }

                    // The three times are read in fixed order: modification, access, then
                    // creation.
                    modTime.element = source.j()
                    accessTime.element = source.j()
                    createTime.element = source.j()
                }
            }
        }
        return Unit
    }
}
