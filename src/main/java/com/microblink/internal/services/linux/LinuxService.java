package com.microblink.internal.services.linux;

/**
 * The cloud ("Linux") OCR: one frame in, the parsed receipt out (EMPTY when the call fails).
 */
public interface LinuxService {

    LinuxResponse EMPTY = new LinuxResponse();

    LinuxResponse execute(ByteFrame bytesFrame, MetaData metaData);
}
