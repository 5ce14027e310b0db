/*
 * Read-only receipt record that Gson decodes from JSON, for example inside ReceiptInfo. Each field
 * maps to a snake_case key through @SerializedName, and the class has only getters, so values come
 * only from deserialization. Nested lists hold ReceiptImage, ReceiptProduct and ReceiptPromotion
 * entries. Primitive fields fall back to 0 or false when a key is missing, while the boxed Float
 * subtotal, taxes and total stay null, so only those three show whether the key was absent.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Receipt {

  @SerializedName("address") private String address;
  /**
   * Primitive int: 0 when the key is missing.
   */
  @SerializedName("banner_id") private int bannerId;
  @SerializedName("barcode") private String barcode;
  @SerializedName("blink_receipt_id") private String blinkReceiptId;
  @SerializedName("card_issuer") private String cardIssuer;
  @SerializedName("card_type") private String cardType;
  @SerializedName("cashier_id") private String cashierId;
  @SerializedName("cashier_name") private String cashierName;
  @SerializedName("channel") private String channel;
  @SerializedName("city") private String city;
  @SerializedName("client_user_id") private String clientUserId;
  @SerializedName("country_code") private String countryCode;
  /**
   * Kept as raw text with no date parsing; exposed through date().
   */
  @SerializedName("purchased_date") private String purchasedDate;
  /**
   * Primitive long: 0 when the key is missing.
   */
  @SerializedName("device_id") private long deviceId;
  @SerializedName("frame_count") private int frameCount;
  @SerializedName("frames_timed_out") private int framesTimedOut;
  @SerializedName("id") private long id;
  /**
   * Null when the JSON has no receipt_images key; an empty JSON array gives an empty list.
   */
  @SerializedName("receipt_images") private List<ReceiptImage> images;
  /**
   * A String keeps leading zeros, e.g. "0042" would become 42 if stored as a number.
   */
  @SerializedName("last_4_cc") private String last4cc;
  /**
   * Primitive double, so a missing coordinate reads as 0.0 and cannot be told apart from a real
   * zero.
   */
  @SerializedName("latitude") private double latitude;
  @SerializedName("linux_failed_message") private String linuxFailedMessage;
  @SerializedName("longitude") private double longitude;
  @SerializedName("merchant_name") private String merchantName;
  @SerializedName("payment_method") private String paymentMethod;
  @SerializedName("phone_number") private String phoneNumber;
  @SerializedName("product_count") private int productCount;
  /**
   * Each entry may carry its own nested sub-products.
   */
  @SerializedName("product_receipts") private List<ReceiptProduct> products;
  @SerializedName("products_pending_lookup") private int productsPendingLookup;
  /**
   * false both when the key is missing and when the server sends false.
   */
  @SerializedName("pvp_call_succeeded") private boolean pvpCallSucceeded;
  @SerializedName("qualified_promotions") private List<ReceiptPromotion> qualifiedPromotions;
  @SerializedName("register_id") private String registerId;
  @SerializedName("scan_settings") private String scanSettings;
  @SerializedName("sdk_version") private String sdkVersion;
  /**
   * Primitive double: 0.0 when the key is missing.
   */
  @SerializedName("session_length") private double sessionLength;
  @SerializedName("state") private String state;
  /**
   * A String keeps the store number exactly as sent, including any leading zeros or letters.
   */
  @SerializedName("store_location_number") private String storeLocationNumber;
  /**
   * Boxed Float: null when the key is missing or the JSON value is null, unlike the primitive
   * fields.
   */
  @SerializedName("subtotal") private Float subtotal;
  @SerializedName("tax_id") private String taxId;
  @SerializedName("taxes") private Float taxes;
  /**
   * Raw time text, exposed through time().
   */
  @SerializedName("purchased_time") private String purchasedTime;
  @SerializedName("total") private Float total;
  @SerializedName("transaction_id") private String transactionId;
  @SerializedName("zip_code") private String zipCode;

  public String address() {
    return address;
  }

  public int bannerId() {
    return bannerId;
  }

  public String barcode() {
    return barcode;
  }

  public String blinkReceiptId() {
    return blinkReceiptId;
  }

  public String cardIssuer() {
    return cardIssuer;
  }

  public String cardType() {
    return cardType;
  }

  public String cashierId() {
    return cashierId;
  }

  public String cashierName() {
    return cashierName;
  }

  public String channel() {
    return channel;
  }

  public String city() {
    return city;
  }

  public String clientUserId() {
    return clientUserId;
  }

  public String countryCode() {
    return countryCode;
  }

  /**
   * Returns purchased_date exactly as sent, without parsing.
   */
  public String date() {
    return purchasedDate;
  }

  public long deviceId() {
    return deviceId;
  }

  public int frameCount() {
    return frameCount;
  }

  public int framesTimedOut() {
    return framesTimedOut;
  }

  public long id() {
    return id;
  }

  public List<ReceiptImage> images() {
    return images;
  }

  public String last4cc() {
    return last4cc;
  }

  public double latitude() {
    return latitude;
  }

  public String linuxFailedMessage() {
    return linuxFailedMessage;
  }

  public double longitude() {
    return longitude;
  }

  public String merchantName() {
    return merchantName;
  }

  public String paymentMethod() {
    return paymentMethod;
  }

  public String phoneNumber() {
    return phoneNumber;
  }

  public int productCount() {
    return productCount;
  }

  public List<ReceiptProduct> products() {
    return products;
  }

  public int productsPendingLookup() {
    return productsPendingLookup;
  }

  public boolean pvpCallSucceeded() {
    return pvpCallSucceeded;
  }

  public List<ReceiptPromotion> qualifiedPromotions() {
    return qualifiedPromotions;
  }

  public String registerId() {
    return registerId;
  }

  public String scanSettings() {
    return scanSettings;
  }

  public String sdkVersion() {
    return sdkVersion;
  }

  public double sessionLength() {
    return sessionLength;
  }

  public String state() {
    return state;
  }

  public String storeLocationNumber() {
    return storeLocationNumber;
  }

  public Float subtotal() {
    return subtotal;
  }

  public String taxId() {
    return taxId;
  }

  public Float taxes() {
    return taxes;
  }

  /**
   * Returns purchased_time exactly as sent, without parsing.
   */
  public String time() {
    return purchasedTime;
  }

  /**
   * Lists every field; the nested lists print through their own element toString methods.
   */
  @Override public String toString() {
    return "Receipt{" +
        "id=" + id +
        ", bannerId=" + bannerId +
        ", deviceId=" + deviceId +
        ", date='" + purchasedDate + '\'' +
        ", time='" + purchasedTime + '\'' +
        ", productCount=" + productCount +
        ", subtotal=" + subtotal +
        ", latitude=" + latitude +
        ", longitude=" + longitude +
        ", transactionId='" + transactionId + '\'' +
        ", storeLocationNumber='" + storeLocationNumber + '\'' +
        ", cashierId='" + cashierId + '\'' +
        ", cashierName='" + cashierName + '\'' +
        ", registerId='" + registerId + '\'' +
        ", frameCount=" + frameCount +
        ", sessionLength=" + sessionLength +
        ", blinkReceiptId='" + blinkReceiptId + '\'' +
        ", barcode='" + barcode + '\'' +
        ", last4cc='" + last4cc + '\'' +
        ", paymentMethod='" + paymentMethod + '\'' +
        ", merchantName='" + merchantName + '\'' +
        ", address='" + address + '\'' +
        ", city='" + city + '\'' +
        ", state='" + state + '\'' +
        ", zipCode='" + zipCode + '\'' +
        ", cardIssuer='" + cardIssuer + '\'' +
        ", scanSettings='" + scanSettings + '\'' +
        ", clientUserId='" + clientUserId + '\'' +
        ", pvpCallSucceeded=" + pvpCallSucceeded +
        ", cardType='" + cardType + '\'' +
        ", productsPendingLookup=" + productsPendingLookup +
        ", linuxFailedMessage='" + linuxFailedMessage + '\'' +
        ", countryCode='" + countryCode + '\'' +
        ", sdkVersion='" + sdkVersion + '\'' +
        ", products=" + products +
        ", images=" + images +
        ", framesTimedOut=" + framesTimedOut +
        ", total=" + total +
        ", taxes=" + taxes +
        ", phoneNumber='" + phoneNumber + '\'' +
        ", taxId='" + taxId + '\'' +
        ", channel='" + channel + '\'' +
        ", qualifiedPromotions=" + qualifiedPromotions +
        '}';
  }

  public Float total() {
    return total;
  }

  public String transactionId() {
    return transactionId;
  }

  public String zipCode() {
    return zipCode;
  }
}
