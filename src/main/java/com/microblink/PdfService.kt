/*
 * Turns one PdfFrame into ScanResults; callers must await it inside a coroutine.
 */
package com.microblink

import com.microblink.core.ScanResults

public interface PdfService {
    public suspend fun recognize(frame: PdfFrame): ScanResults
}
