package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.microblink.core.Shipment

/**
 * Data class to represent a shipment with its status and products
 */
data class TeltelinShipment(

    /**
     * Shipment status
     */
    @SerializedName("status")
    val status: String = "",

    /**
     * List of products in the shipment.
     */
    @SerializedName("products")
    val products: List<TeltelinProduct> = listOf()
) {

    /**
     * Builds a shipment from a scanned shipment
     */
    constructor(shipment: Shipment) : this(
        status = shipment.status(),
        products = shipment.products().map { TeltelinProduct(it) }
    )
}
