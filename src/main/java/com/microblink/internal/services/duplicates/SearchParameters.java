/*
 * Holds the fields of one duplicate-search request. They are filled through a fluent Builder and
 * read by DuplicateSearchServiceImpl when it builds the request map. Builder setters store values
 * as given with no checks, and build copies them into a new instance whose fields are final.
 * Fields never set stay null, or 0f and false for merchantConfidence and screenFound.
 */
package com.microblink.internal.services.duplicates;

import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The fields are final, but products, fraudData, merchantDetectionResults and receiptDateTime are
 * the caller's own objects, so later changes to them show through in this instance.
 */
public final class SearchParameters {

  /**
   * Sent as blink_receipt_id when non-empty.
   */
  private final String blinkReceiptId;
  private final String barcode;
  private final StringType phoneNumber;
  private final StringType zipCode;
  private final FloatType total;
  private final StringType last4CreditCard;
  private final StringType time;
  private final StringType transactionId;
  private final StringType cashierId;
  private final StringType merchantName;
  private final StringType registerId;
  private final StringType date;
  /**
   * Kept as a java.util.Date, unlike date and time, which are StringType values sent as text.
   */
  private final Date receiptDateTime;
  private final List<Product> products;
  private final Map<String, String> fraudData;
  /**
   * Passed to FraudMapper along with screenFound and merchantDetectionResults, so it only affects
   * the request when fraudData is non-null.
   */
  private final float merchantConfidence;
  private final StringType longTransactionId;
  private final boolean screenFound;
  private final Map<String, String> merchantDetectionResults;

  /**
   * Copies each builder field by reference. The builder can be changed and built again without
   * touching instances it already built, apart from the lists and maps they share.
   */
  public SearchParameters(Builder builder) {
    this.blinkReceiptId = builder.blinkReceiptId;
    this.barcode = builder.barcode;
    this.phoneNumber = builder.phoneNumber;
    this.zipCode = builder.zipCode;
    this.total = builder.total;
    this.last4CreditCard = builder.last4CreditCard;
    this.time = builder.time;
    this.transactionId = builder.transactionId;
    this.cashierId = builder.cashierId;
    this.merchantName = builder.merchantName;
    this.registerId = builder.registerId;
    this.date = builder.date;
    this.receiptDateTime = builder.receiptDateTime;
    this.products = builder.products;
    this.fraudData = builder.fraudData;
    this.merchantConfidence = builder.merchantConfidence;
    this.screenFound = builder.screenFound;
    this.merchantDetectionResults = builder.merchantDetectionResults;
    this.longTransactionId = builder.longTransactionId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String barcode() {
    return barcode;
  }

  public String blinkReceiptId() {
    return blinkReceiptId;
  }

  public StringType cashierId() {
    return cashierId;
  }

  /**
   * Sent as purchased_date; time() is sent separately as purchased_time_hh_mm.
   */
  public StringType date() {
    return date;
  }

  public Map<String, String> fraudData() {
    return fraudData;
  }

  public StringType last4CreditCard() {
    return last4CreditCard;
  }

  public StringType longTransactionId() {
    return longTransactionId;
  }

  public float merchantConfidence() {
    return merchantConfidence;
  }

  public Map<String, String> merchantDetectionResults() {
    return merchantDetectionResults;
  }

  public StringType merchantName() {
    return merchantName;
  }

  public StringType phoneNumber() {
    return phoneNumber;
  }

  /**
   * The request builder treats a null list and an empty list alike: product_count becomes 0.
   */
  public List<Product> products() {
    return products;
  }

  public Date receiptDateTime() {
    return receiptDateTime;
  }

  public StringType registerId() {
    return registerId;
  }

  /**
   * Only passed to FraudMapper; false when never set.
   */
  public boolean screenFound() {
    return screenFound;
  }

  public StringType time() {
    return time;
  }

  /**
   * Prints every field, including fraud data and the last four card digits, so the output holds
   * the whole request.
   */
  @Override
  public String toString() {
    return "SearchParameters{" +
        "longTransactionId=" + longTransactionId +
        ", barcode='" + barcode + '\'' +
        ", phoneNumber=" + phoneNumber +
        ", zipCode=" + zipCode +
        ", total=" + total +
        ", last4CreditCard=" + last4CreditCard +
        ", time=" + time +
        ", transactionId=" + transactionId +
        ", cashierId=" + cashierId +
        ", merchantName=" + merchantName +
        ", registerId=" + registerId +
        ", date=" + date +
        ", receiptDateTime=" + receiptDateTime +
        ", products=" + products +
        ", fraudData=" + fraudData +
        ", merchantConfidence=" + merchantConfidence +
        ", screenFound=" + screenFound +
        ", blinkReceiptId='" + blinkReceiptId + '\'' +
        ", merchantDetectionResults=" + merchantDetectionResults +
        '}';
  }

  public FloatType total() {
    return total;
  }

  public StringType transactionId() {
    return transactionId;
  }

  public StringType zipCode() {
    return zipCode;
  }

  /**
   * Each setter returns the same Builder so calls can chain; setting a field twice keeps the last
   * value.
   */
  public static final class Builder {
    private String barcode;
    private String blinkReceiptId;
    private StringType phoneNumber;
    private StringType zipCode;
    private FloatType total;
    private StringType last4CreditCard;
    private StringType time;
    private StringType transactionId;
    private StringType cashierId;
    private StringType merchantName;
    private StringType registerId;
    private StringType date;
    private StringType longTransactionId;
    private Date receiptDateTime;
    private List<Product> products;
    private Map<String, String> fraudData;
    /**
     * Left at 0f when merchantConfidence is never called.
     */
    private float merchantConfidence;
    private boolean screenFound;
    private Map<String, String> merchantDetectionResults;

    public Builder() {
    }

    public Builder barcode(String barcode) {
      this.barcode = barcode;
      return this;
    }

    public Builder blinkReceiptId(String blinkReceiptId) {
      this.blinkReceiptId = blinkReceiptId;
      return this;
    }

    /**
     * Returns a new instance on each call. The builder keeps its values, so repeated builds hold
     * the same references.
     */
    public SearchParameters build() {
      return new SearchParameters(this);
    }

    public Builder cashierId(StringType cashierId) {
      this.cashierId = cashierId;
      return this;
    }

    public Builder date(StringType date) {
      this.date = date;
      return this;
    }

    public Builder fraudData(Map<String, String> fraudData) {
      this.fraudData = fraudData;
      return this;
    }

    public Builder last4CreditCard(StringType last4CreditCard) {
      this.last4CreditCard = last4CreditCard;
      return this;
    }

    public Builder longTransactionId(StringType longTransactionId) {
      this.longTransactionId = longTransactionId;
      return this;
    }

    public Builder merchantConfidence(float merchantConfidence) {
      this.merchantConfidence = merchantConfidence;
      return this;
    }

    public Builder merchantDetectionResults(Map<String, String> merchantDetectionResults) {
      this.merchantDetectionResults = merchantDetectionResults;
      return this;
    }

    public Builder merchantName(StringType merchantName) {
      this.merchantName = merchantName;
      return this;
    }

    public Builder phoneNumber(StringType phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder products(List<Product> products) {
      this.products = products;
      return this;
    }

    public Builder receiptDateTime(Date receiptDateTime) {
      this.receiptDateTime = receiptDateTime;
      return this;
    }

    public Builder registerId(StringType registerId) {
      this.registerId = registerId;
      return this;
    }

    public Builder screenFound(boolean screenFound) {
      this.screenFound = screenFound;
      return this;
    }

    public Builder time(StringType time) {
      this.time = time;
      return this;
    }

    @Override
    public String toString() {
      return "Builder{" +
          "longTransactionId=" + longTransactionId +
          ", barcode='" + barcode + '\'' +
          ", phoneNumber=" + phoneNumber +
          ", zipCode=" + zipCode +
          ", total=" + total +
          ", last4CreditCard=" + last4CreditCard +
          ", time=" + time +
          ", transactionId=" + transactionId +
          ", cashierId=" + cashierId +
          ", merchantName=" + merchantName +
          ", registerId=" + registerId +
          ", date=" + date +
          ", receiptDateTime=" + receiptDateTime +
          ", products=" + products +
          ", fraudData=" + fraudData +
          ", merchantConfidence=" + merchantConfidence +
          ", screenFound=" + screenFound +
          ", merchantDetectionResults=" + merchantDetectionResults +
          ", blinkReceiptId='" + blinkReceiptId + '\'' +
          '}';
    }

    /**
     * Sent as total only when PricingUtils.valid accepts the float inside it.
     */
    public Builder total(FloatType total) {
      this.total = total;
      return this;
    }

    public Builder transactionId(StringType transactionId) {
      this.transactionId = transactionId;
      return this;
    }

    public Builder zipCode(StringType zipCode) {
      this.zipCode = zipCode;
      return this;
    }
  }
}
