/*
 * Data for one parsed e-receipt email, filled by Gson from its JSON keys (merchant, order,
 * amounts, products, promotions, shipping), plus four plain fields for the email itself: subject,
 * html body, email id and sender. Most values are read-only through accessors. A few fluent
 * setters let calling code attach or overwrite email metadata, the receipt id, date, time and the
 * unqualified promotions on an existing instance. copy() builds a separate Mailbox with the same
 * values, and it shares list references with its source.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Mailbox {
    @SerializedName("client_merchant_name") private String clientMerchantName;
    /**
     * bannerId and index are primitives, so they read as 0 when the JSON lacks them.
     */
    @SerializedName("banner_id") private int bannerId;
    @SerializedName("fulfilled_by") private String fulfilledBy;
    @SerializedName("order_status") private String orderStatus;
    @SerializedName("blink_receipt_id") private String blinkReceiptId;
    @SerializedName("message") private String message;
    @SerializedName("index") private int index;
    @SerializedName("email_date") private String date;
    @SerializedName("email_time") private String time;
    @SerializedName("merchant_name") private String merchant;
    @SerializedName("order_number") private String orderNumber;
    /**
     * The amounts are boxed Floats, so a key missing from the JSON stays null instead of reading
     * as 0.
     */
    @SerializedName("subtotal") private Float subtotal;
    @SerializedName("total") private Float total;
    @SerializedName("taxes") private Float taxes;
    @SerializedName("shipping_address") private String shippingAddress;
    /**
     * Each ProductInfo can carry its own nested subProducts list.
     */
    @SerializedName("products") private List<ProductInfo> products;
    @SerializedName("shipping_status") private String shippingStatus;
    @SerializedName("purchase_type") private String purchaseType;
    @SerializedName("authenticated") private boolean authenticated;
    /**
     * This list and the promotion and related-id lists are null when their keys are absent, not
     * empty.
     */
    @SerializedName("possible_products") private List<PossibleProduct> possibleProducts;
    @SerializedName("sub_merchant") private String subMerchant;
    @SerializedName("pos_system") private String posSystem;
    /**
     * These two keys are camelCase, unlike the snake_case keys around them, so the JSON must use
     * exactly these names.
     */
    @SerializedName("qualifiedPromotions") private List<QualifyingPromotion> qualifiedPromotions;
    @SerializedName("unqualifiedPromotions") private List<QualifyingPromotion> unQualifiedPromotions;
    @SerializedName("related_blink_receipt_ids") private List<String> relatedBlinkReceiptIds;
    @SerializedName("shipping_costs") private Float shippingCosts;

    @SerializedName("currency_code") private String currencyCode;
    /**
     * Stored as an int rather than a boolean, so it can be unset: it stays -1 when the key is
     * absent, because Gson builds this class through its implicit no-arg constructor and keeps the
     * initializer. Only the value 1 makes eReceipt() true.
     */
    @SerializedName("is_e_receipt") private int eReceipt = -1;
    /**
     * These four fields have no SerializedName, so Gson maps them by their field names; they are
     * public and can also be set through the fluent methods below.
     */
    public String subject;
    public String html;
    public String emailId;
    public String sender;

    /**
     * A field-by-field shallow copy. Strings and Floats are immutable, but products,
     * possibleProducts, both promotion lists and the related-id list are shared, so changing one
     * of those lists changes it in both objects. A null source throws NullPointerException at the
     * first read.
     */
    public static Mailbox copy(Mailbox source) {
        final Mailbox target = new Mailbox();

        target.clientMerchantName = source.clientMerchantName;
        target.bannerId = source.bannerId;
        target.fulfilledBy = source.fulfilledBy;
        target.orderStatus = source.orderStatus;
        target.blinkReceiptId = source.blinkReceiptId;
        target.message = source.message;
        target.index = source.index;
        target.date = source.date;
        target.time = source.time;
        target.merchant = source.merchant;
        target.orderNumber = source.orderNumber;
        target.subtotal = source.subtotal;
        target.total = source.total;
        target.taxes = source.taxes;
        target.shippingAddress = source.shippingAddress;
        target.products = source.products;
        target.purchaseType = source.purchaseType;
        target.authenticated = source.authenticated;
        target.possibleProducts = source.possibleProducts;
        target.subMerchant = source.subMerchant;
        target.posSystem = source.posSystem;
        target.qualifiedPromotions = source.qualifiedPromotions;
        target.unQualifiedPromotions = source.unQualifiedPromotions;
        target.relatedBlinkReceiptIds = source.relatedBlinkReceiptIds;
        target.shippingCosts = source.shippingCosts;
        target.currencyCode = source.currencyCode;
        target.subject = source.subject;
        target.html = source.html;
        target.emailId = source.emailId;
        target.sender = source.sender;

        return target;
    }

    public boolean authenticated() {
        return authenticated;
    }

    public int bannerId() {
        return bannerId;
    }

    public String blinkReceiptId() {
        return blinkReceiptId;
    }

    public String clientMerchantName() {
        return clientMerchantName;
    }

    public String currencyCode() {
        return currencyCode;
    }

    public String date() {
        return date;
    }

    /**
     * Example: is_e_receipt 1 gives true; 0, 2 or an absent key (kept at -1) give false.
     */
    public boolean eReceipt() {
        return eReceipt == 1;
    }

    public String emailId() {
        return emailId;
    }

    public String fulfilledBy() {
        return fulfilledBy;
    }

    public String html() {
        return html;
    }

    public int index() {
        return index;
    }

    public String merchant() {
        return merchant;
    }

    public String message() {
        return message;
    }

    public String orderNumber() {
        return orderNumber;
    }

    public String orderStatus() {
        return orderStatus;
    }

    public String posSystem() {
        return posSystem;
    }

    public List<PossibleProduct> possibleProducts() {
        return possibleProducts;
    }

    public List<ProductInfo> products() {
        return products;
    }

    public String purchaseType() {
        return purchaseType;
    }

    public List<QualifyingPromotion> qualifiedPromotions() {
        return qualifiedPromotions;
    }

    public List<String> relatedBlinkReceiptIds() {
        return relatedBlinkReceiptIds;
    }

    public String sender() {
        return sender;
    }

    public String shippingAddress() {
        return shippingAddress;
    }

    public Float shippingCosts() {
        return shippingCosts;
    }

    public String shippingStatus() {
        return shippingStatus;
    }

    public String subMerchant() {
        return subMerchant;
    }

    public String subject() {
        return subject;
    }

    public Float subtotal() {
        return subtotal;
    }

    public Float taxes() {
        return taxes;
    }

    public String time() {
        return time;
    }

    /**
     * Prints every listed field, including the whole html body, so the result can be very long;
     * the raw eReceipt int is shown as isEReceipt.
     */
    @Override
    public String toString() {
        return "Mailbox{" +
                "clientMerchantName='" + clientMerchantName + '\'' +
                ", bannerId=" + bannerId +
                ", fulfilledBy='" + fulfilledBy + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                ", message='" + message + '\'' +
                ", index=" + index +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", merchant='" + merchant + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", subtotal=" + subtotal +
                ", total=" + total +
                ", taxes=" + taxes +
                ", shippingAddress='" + shippingAddress + '\'' +
                ", products=" + products +
                ", shippingStatus='" + shippingStatus + '\'' +
                ", purchaseType='" + purchaseType + '\'' +
                ", authenticated=" + authenticated +
                ", possibleProducts=" + possibleProducts +
                ", subMerchant='" + subMerchant + '\'' +
                ", posSystem='" + posSystem + '\'' +
                ", qualified=" + qualifiedPromotions +
                ", unqualified=" + unQualifiedPromotions +
                ", relatedBlinkReceiptIds=" + relatedBlinkReceiptIds +
                ", shippingCosts=" + shippingCosts +
                ", currencyCode='" + currencyCode + '\'' +
                ", isEReceipt=" + eReceipt +
                ", subject='" + subject + '\'' +
                ", htmlBody='" + html + '\'' +
                ", emailId='" + emailId + '\'' +
                ", sender='" + sender + '\'' +
                '}';
    }

    public Float total() {
        return total;
    }

    public List<QualifyingPromotion> unQualifiedPromotions() {
        return unQualifiedPromotions;
    }

    /**
     * These fluent setters change this instance and return it for chaining. They don't copy, so
     * call copy() first when the original must stay unchanged.
     */
    public Mailbox unqualifiedPromos(List<QualifyingPromotion> promos) {
        this.unQualifiedPromotions = promos;
        return this;
    }

    /**
     * Overwrites the receipt id that came from the JSON with the one the caller supplies.
     */
    public Mailbox blinkReceiptId(String receiptId) {
        this.blinkReceiptId = receiptId;
        return this;
    }

    public Mailbox date(String date) {
        this.date = date;
        return this;
    }

    public Mailbox emailId(String emailId) {
        this.emailId = emailId;
        return this;
    }

    public Mailbox html(String html) {
        this.html = html;
        return this;
    }

    public Mailbox sender(String sender) {
        this.sender = sender;
        return this;
    }

    public Mailbox subject(String subject) {
        this.subject = subject;
        return this;
    }

    public Mailbox time(String time) {
        this.time = time;
        return this;
    }
}
