/*
 * Payment method record for JSON, either built directly or converted from a Microblink
 * PaymentMethod.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.microblink.core.PaymentMethod
import unnamed.normalizeValue

data class TeltelinPaymentMethod(
    @SerializedName("paymentMethod")
    val paymentMethod: String = "",
    @SerializedName("amount")
    val amount: Float = 0.0f  ,
    @SerializedName("cardType")
    val cardType : String ="",
    @SerializedName("cardIssuer")
    val cardIssuer : String =""
){
    /**
     * Each nullable text value falls back to an empty string before normalizeValue, and a missing
     * amount becomes 0f.
     */
    constructor(method: PaymentMethod):this(method.paymentMethod()?.value().orEmpty().normalizeValue()
        , method.amount()?.value() ?:0f,
        method.cardType()?.value().orEmpty().normalizeValue()
        , method.cardIssuer()?.value().orEmpty().normalizeValue())
}
