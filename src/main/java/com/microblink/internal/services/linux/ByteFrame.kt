package com.microblink.internal.services.linux

import okhttp3.MediaType

/**
 * Data holder bag. This allows to provide a common interface to
 * keep any kind of media.
 */
internal interface ByteFrame {

    /**
     * Reads out the holding piece of data as a byte array.
     */
    public fun contents(): ByteArray

    /**
     * A name of the holding piece of data.
     *
     * @param index  Index of the frame.
     * @param meta   Meta data object holding information about the media piece.
     */
    public fun name(index: Int, meta: MetaData): String

    /**
     * Media type of the holding piece of data.
     */
    public fun type(): MediaType
}
