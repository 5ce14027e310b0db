/*
 * Reads and writes the Retailers protobuf message for DataStore. The default instance is the value
 * DataStore uses when nothing is stored yet.
 */
package com.microblink.core.internal

import androidx.annotation.Keep
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.microblink.core.internal.proto.Retailers
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Keep
internal object RetailerSerializer : Serializer<Retailers> {
    override val defaultValue: Retailers = Retailers.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Retailers {
        return try {
            Retailers.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Malformed bytes then reach callers as an IOException, with the protobuf error kept
            // as its cause.
            throw IOException("can not read proto.", exception)
        }
    }

    override suspend fun writeTo(t: Retailers, output: OutputStream) {
        t.writeTo(output)
    }
}
