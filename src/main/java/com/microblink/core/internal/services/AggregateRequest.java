package com.microblink.core.internal.services;

/**
 * One e-receipt to aggregate: its scan id, merchant and order number.
 */
public final class AggregateRequest {
    private final String blinkReceiptId;
    private final String merchantName;
    private final String orderNumber;

    public AggregateRequest(String blinkReceiptId, String merchantName, String orderNumber) {
        this.blinkReceiptId = blinkReceiptId;
        this.merchantName = merchantName;
        this.orderNumber = orderNumber;
    }

    public String blinkReceiptId() {
        return blinkReceiptId;
    }

    public String merchantName() {
        return merchantName;
    }

    public String orderNumber() {
        return orderNumber;
    }
}
