package com.microblink.camera.ui.internal

/**
 * The tracked receipt fields of a scan session, as the chips show them.
 */
internal typealias ScanCharacteristic = List<ScanCharacteristicItem>
