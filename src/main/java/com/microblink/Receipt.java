/*
 * Collects what is read from one scanned receipt: lists of products, discounts and payment
 * entries, a set of barcodes, raw text lines and a candidate map, plus many single values stored
 * through fluent setters that return the same instance for chaining. Setters, list mutators and
 * fuelTypeFoundInProducts take a private lock, while most getters read fields without it and hand
 * back the live collections rather than copies. Two counters grow through additive setters instead
 * of being replaced. Payment entries are kept in their raw form and converted to PaymentMethod
 * objects only when paymentMethods() is called.
 */
package com.microblink;

import com.microblink.core.Barcode;
import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.IdGenerator;
import com.microblink.core.PaymentMethod;
import com.microblink.core.Retailer;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.PaymentMethodsMapper;
import com.microblink.internal.candidate.Candidate;
import com.microblink.internal.merchant.MerchantResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final, so it cannot be subclassed; each instance gets its own id and empty collections at
 * construction.
 */
public final class Receipt {

  /**
   * Private monitor for every synchronized block here; being private, outside code cannot hold it
   * and stall these writers.
   */
  private final Object lock = new Object();

  /**
   * Kept in insertion order until sortProductsByLineNumber reorders it in place.
   */
  private final List<OcrProduct> ocrProducts;
  private final List<OcrDiscount> discounts;
  private final List<OcrPaymentMethod> paymentMethods;
  /**
   * Generated once in the constructor and never reassigned, so it identifies this instance for its
   * whole life.
   */
  private final String blinkReceiptId;

  private FloatType subTotal;
  private FloatType tip;
  private boolean instacartShopper;
  private FloatType total;
  private FloatType taxes;
  private DateTime purchaseDate;
  private StringType cashier;
  private StringType registerId;
  private StringType transaction;
  private StringType merchantName;
  private StringType storePhone;
  private StringType storeNumber;
  private StringType storeCity;
  private StringType storeState;
  private StringType storeZip;
  private StringType paymentTerminalId;
  private StringType paymentTransactionId;
  private StringType storeCountry;
  private String yelpId;
  private String googlePlaceId;
  private StringType address;
  /**
   * No method here adds or removes entries; callers work on the map returned by candidateMap(),
   * which is this same object.
   */
  private final Map<String, Candidate> candidateMap;
  /**
   * Filled in call order by addRawResult and returned as the same ArrayList by rawResults().
   */
  private final ArrayList<String> rawResults;
  private StringType taxId;
  private StringType mallName;
  private StringType purchaseType;
  private StringType longTransactionId;
  private StringType last4Digits;
  private StringType channel;
  private String merchantSource;
  /**
   * Holds the unknown-retailer banner id until detectedBannerId(int) stores another.
   */
  private int detectedBannerId = Retailer.UNKNOWN.bannerId();
  private boolean foundTopEdge;
  private boolean foundBottomEdge;
  private StringType subtotalMatches;
  private StringType combinedRaw;
  private StringType merchantMatchGuess;
  private boolean loyaltyProgram;
  private com.microblink.internal.merchant.dto.Merchant.LogoMerchant logoMerchant;
  /**
   * Compared without regard to case in doesSubtotalMatch.
   */
  private static final String SUBTOTAL_MATCH_KEY = "YES";
  /**
   * Public, so code can read or write it directly as well as add to it through
   * charactersTotal(int).
   */
  public int charactersTotal = 0;
  /**
   * Public like charactersTotal; confidenceTotal(float) adds to it, so it holds a sum rather than
   * an average.
   */
  public float confidenceTotal = 0f;
  /**
   * Starts at -1 and keeps that value until ocrConfidence(float) is called.
   */
  private float ocrConfidence = -1;
  private boolean foundScreen;
  public int merchantMatchBannerIdIfFuel;
  public String merchantMatchNameIfFuel;
  private MerchantResult textBasedMerchant;
  private String rawBasket;
  private String rawTripHeader;
  private String rawTripFooter;
  /**
   * Starts at -1 and keeps that value until cashback(float) is called; the getter returns it
   * unchanged.
   */
  private float cashback = -1;
  private boolean duplicate = false;
  private boolean fraudulent = false;
  /**
   * Null until duplicateBlinkReceiptIds(List) is called; the list passed in is stored as given.
   */
  private List<String> duplicateBlinkReceiptIds = null;
  private String memberNumber = null;

  /**
   * A HashSet, so barcodes that are equal by equals and hashCode are kept once.
   */
  private final Set<Barcode> barcodes;

  /**
   * Each call generates a new id, which is why two receipts never share the same instance id field
   * object path; all collections start empty and logoMerchant starts null.
   */
  public Receipt() {
    ocrProducts = new ArrayList<>();
    discounts = new ArrayList<>();
    paymentMethods = new ArrayList<>();
    blinkReceiptId = new IdGenerator().id();

    candidateMap = new HashMap<>();
    rawResults = new ArrayList<>();
    logoMerchant = null;
    barcodes = new HashSet<>();
  }

  /**
   * Adds to the existing set rather than replacing it; a null or empty list leaves the set as it
   * is.
   */
  public void addBarcodes(List<Barcode> barcodes) {
    synchronized (lock) {
      if (barcodes != null && !CollectionUtils.isNullOrEmpty(barcodes)) {
        this.barcodes.addAll(barcodes);
      }
    }
  }

  /**
   * Appends one product, keeping duplicates; returns this so calls can be chained.
   */
  public Receipt addOcrProduct(OcrProduct ocrProduct) {
    synchronized (lock) {
      ocrProducts.add(ocrProduct);
      return this;
    }
  }

  /**
   * Appends every element in list order; there is no null check here, so a null list makes
   * ArrayList.addAll throw NullPointerException.
   */
  public Receipt addOcrProducts(List<OcrProduct> ocrProducts) {
    synchronized (lock) {
      this.ocrProducts.addAll(ocrProducts);
      return this;
    }
  }

  /**
   * Appends to the stored entries; like addOcrProducts, a null list throws NullPointerException
   * from addAll.
   */
  public void addPayments(List<OcrPaymentMethod> paymentMethods) {
    synchronized (lock) {
      this.paymentMethods.addAll(paymentMethods);
    }
  }

  public Receipt addRawResult(String rawResult) {
    synchronized (lock) {
      this.rawResults.add(rawResult);
      return this;
    }
  }

  /**
   * Returns the live set, not a copy, so changes the caller makes appear here and are made outside
   * the lock.
   */
  public Set<Barcode> barcodes() {
    return barcodes;
  }

  public String blinkReceiptId() {
    return blinkReceiptId;
  }

  /**
   * Returns the live map itself; it is the only way entries get into it.
   */
  public Map<String, Candidate> candidateMap() {
    return candidateMap;
  }

  public Receipt cashback(float cashback) {
    synchronized (lock) {
      this.cashback = cashback;
      return this;
    }
  }

  public Receipt cashier(StringType cashier) {
    synchronized (lock) {
      this.cashier = cashier;
      return this;
    }
  }

  /**
   * Reads the value stored by cashier(StringType); the getter and setter names differ.
   */
  public StringType cashierId() {
    return cashier;
  }

  public StringType channel() {
    return channel;
  }

  public int charactersTotal() {
    return charactersTotal;
  }

  /**
   * Empties the list in place, so any reference obtained from discounts() sees it empty too.
   */
  public void clearDiscounts() {
    synchronized (lock) {
      discounts.clear();
    }
  }

  /**
   * Empties the list in place; hasProducts() returns false afterwards.
   */
  public void clearOcrProducts() {
    synchronized (lock) {
      ocrProducts.clear();
    }
  }

  public void clearPayments() {
    synchronized (lock) {
      paymentMethods.clear();
    }
  }

  public Receipt combinedRaw(StringType combinedRaw) {
    synchronized (lock) {
      this.combinedRaw = combinedRaw;
      return this;
    }
  }

  public float confidenceTotal() {
    return confidenceTotal;
  }

  /**
   * Overwrites the unknown-retailer default set at field initialisation.
   */
  public Receipt detectedBannerId(int detectedBannerId) {
    synchronized (lock) {
      this.detectedBannerId = detectedBannerId;
      return this;
    }
  }

  /**
   * Appends one discount without any null check; the list allows null elements.
   */
  public void discount(OcrDiscount discount) {
    synchronized (lock) {
      this.discounts.add(discount);
    }
  }

  /**
   * Appends rather than replaces; a null or empty list is ignored, unlike addOcrProducts which
   * would throw on null.
   */
  public void discounts(List<OcrDiscount> discounts) {
    synchronized (lock) {
      if (!CollectionUtils.isNullOrEmpty(discounts)) {
        this.discounts.addAll(discounts);
      }
    }
  }

  /**
   * Extracts the string from subtotalMatches and compares it to the key ignoring case, so "yes" or
   * "Yes" give true; String.equalsIgnoreCase returns false for a null argument.
   */
  public boolean doesSubtotalMatch() {
    return SUBTOTAL_MATCH_KEY.equalsIgnoreCase(TypeValueUtils.value(subtotalMatches));
  }

  public Receipt duplicate(boolean duplicate) {
    synchronized (lock) {
      this.duplicate = duplicate;
      return this;
    }
  }

  public Receipt duplicateBlinkReceiptIds(List<String> duplicateBlinkReceiptIds) {
    synchronized (lock) {
      this.duplicateBlinkReceiptIds = duplicateBlinkReceiptIds;
      return this;
    }
  }

  public boolean foundBottomEdge() {
    return foundBottomEdge;
  }

  public Receipt foundScreen(boolean foundScreen) {
    synchronized (lock) {
      this.foundScreen = foundScreen;
      return this;
    }
  }

  public boolean foundTopEdge() {
    return foundTopEdge;
  }

  public Receipt fraudulent(boolean fraudulent) {
    synchronized (lock) {
      this.fraudulent = fraudulent;
      return this;
    }
  }

  /**
   * Holds the lock while iterating so writers that also take the lock cannot change the list
   * mid-loop; returns true at the first product whose fuelType is non-empty, false for an empty
   * list.
   */
  public boolean fuelTypeFoundInProducts() {
    synchronized (lock) {
      if (!CollectionUtils.isNullOrEmpty(ocrProducts)) {
        for (OcrProduct product : ocrProducts) {
          if (!StringUtils.isNullOrEmpty(product.fuelType)) return true;
        }
      }

      return false;
    }
  }

  public Receipt googlePlaceId(String googlePlaceId) {
    synchronized (lock) {
      this.googlePlaceId = googlePlaceId;
      return this;
    }
  }

  /**
   * Reads the list without the lock.
   */
  public boolean hasProducts() {
    return !CollectionUtils.isNullOrEmpty(ocrProducts);
  }

  public Receipt instacartShopper(boolean instacartShopper) {
    synchronized (lock) {
      this.instacartShopper = instacartShopper;
      return this;
    }
  }

  public Receipt last4Digits(StringType digits) {
    synchronized (lock) {
      this.last4Digits = digits;
      return this;
    }
  }

  public com.microblink.internal.merchant.dto.Merchant.LogoMerchant logoMerchant() {
    return logoMerchant;
  }

  public Receipt longTransactionId(StringType longTransactionId) {
    synchronized (lock) {
      this.longTransactionId = longTransactionId;
      return this;
    }
  }

  public Receipt loyaltyProgram(boolean loyaltyProgram) {
    synchronized (lock) {
      this.loyaltyProgram = loyaltyProgram;
      return this;
    }
  }

  public Receipt mallName(StringType mallName) {
    synchronized (lock) {
      this.mallName = mallName;
      return this;
    }
  }

  public Receipt memberNumber(String memberNumber) {
    synchronized (lock) {
      this.memberNumber = memberNumber;
      return this;
    }
  }

  public int merchantMatchBannerIdIfFuel() {
    return merchantMatchBannerIdIfFuel;
  }

  public StringType merchantMatchGuess() {
    return merchantMatchGuess;
  }

  public String merchantMatchNameIfFuel() {
    return merchantMatchNameIfFuel;
  }

  public Receipt merchantName(StringType merchantName) {
    synchronized (lock) {
      this.merchantName = merchantName;
      return this;
    }
  }

  public String merchantSource() {
    return merchantSource;
  }

  public Receipt ocrConfidence(float confidence) {
    synchronized (lock) {
      this.ocrConfidence = confidence;
      return this;
    }
  }

  /**
   * Returns the live list, so sorting or clearing through this class changes what the caller
   * holds.
   */
  public List<OcrProduct> ocrProducts() {
    return ocrProducts;
  }

  /**
   * Converts the stored entries with a new mapper on every call, so repeated calls build new
   * lists; when nothing is stored it returns null, not an empty list, so callers must check for
   * null.
   */
  public List<PaymentMethod> paymentMethods() {
    if (!CollectionUtils.isNullOrEmpty(paymentMethods)) {
      PaymentMethodsMapper paymentMethodsMapper = new PaymentMethodsMapper();
      return paymentMethodsMapper.transform(paymentMethods);
    } else {
      return null;
    }
  }

  public Receipt paymentTerminalId(StringType paymentTerminalId) {
    synchronized (lock) {
      this.paymentTerminalId = paymentTerminalId;
      return this;
    }
  }

  public Receipt paymentTransactionId(StringType paymentTransactionId) {
    synchronized (lock) {
      this.paymentTransactionId = paymentTransactionId;
      return this;
    }
  }

  public Receipt purchaseDateTime(DateTime dateTime) {
    synchronized (lock) {
      this.purchaseDate = dateTime;
      return this;
    }
  }

  public Receipt purchaseType(StringType purchaseType) {
    synchronized (lock) {
      this.purchaseType = purchaseType;
      return this;
    }
  }

  public Receipt rawBasket(String basket) {
    synchronized (lock) {
      this.rawBasket = basket;
      return this;
    }
  }

  /**
   * Returns the live list rather than a copy.
   */
  public ArrayList<String> rawResults() {
    return rawResults;
  }

  public Receipt rawTripFooter(String rawTripFooter) {
    synchronized (lock) {
      this.rawTripFooter = rawTripFooter;
      return this;
    }
  }

  public Receipt rawTripHeader(String rawTripHeader) {
    synchronized (lock) {
      this.rawTripHeader = rawTripHeader;
      return this;
    }
  }

  public Receipt registerId(StringType register) {
    synchronized (lock) {
      this.registerId = register;
      return this;
    }
  }

  public void sortCouponsByLineNumber() {
    synchronized (lock) {
      Collections.sort(discounts, (o1, o2) -> o1.line - o2.line);
    }
  }

  /**
   * Same ascending-line ordering as for discounts, applied in place to the product list.
   */
  public void sortProductsByLineNumber() {
    synchronized (lock) {
      Collections.sort(ocrProducts, (o1, o2) -> o1.line - o2.line);
    }
  }

  /**
   * Stores into the address field that storeAddress() returns.
   */
  public Receipt storeAddress(StringType address) {
    synchronized (lock) {
      this.address = address;
      return this;
    }
  }

  public Receipt storeCity(StringType storeCity) {
    synchronized (lock) {
      this.storeCity = storeCity;
      return this;
    }
  }

  public StringType storeCountry() {
    return this.storeCountry;
  }

  public Receipt storeNumber(StringType number) {
    synchronized (lock) {
      this.storeNumber = number;
      return this;
    }
  }

  public Receipt storePhone(StringType storePhone) {
    synchronized (lock) {
      this.storePhone = storePhone;
      return this;
    }
  }

  public Receipt storeState(StringType state) {
    synchronized (lock) {
      this.storeState = state;
      return this;
    }
  }

  public Receipt storeZip(StringType zip) {
    synchronized (lock) {
      this.storeZip = zip;
      return this;
    }
  }

  public Receipt subTotal(FloatType subTotal) {
    synchronized (lock) {
      this.subTotal = subTotal;
      return this;
    }
  }

  public Receipt subtotalMatches(StringType subtotalMatches) {
    synchronized (lock) {
      this.subtotalMatches = subtotalMatches;
      return this;
    }
  }

  public Receipt taxId(StringType taxId) {
    synchronized (lock) {
      this.taxId = taxId;
      return this;
    }
  }

  public Receipt taxes(FloatType taxes) {
    synchronized (lock) {
      this.taxes = taxes;
      return this;
    }
  }

  public MerchantResult textBasedMerchant() {
    return textBasedMerchant;
  }

  public Receipt tip(FloatType tip) {
    synchronized (lock) {
      this.tip = tip;
      return this;
    }
  }

  /**
   * Reads every field without taking the lock; the lock appears through Object's default string.
   */
  @Override
  public String toString() {
    return "Receipt{"
        + "lock=" + lock
        + ", ocrProducts=" + ocrProducts
        + ", discounts=" + discounts
        + ", paymentMethods=" + paymentMethods
        + ", blinkReceiptId='" + blinkReceiptId + '\''
        + ", subTotal=" + subTotal
        + ", tip=" + tip
        + ", instacartShopper=" + instacartShopper
        + ", total=" + total
        + ", taxes=" + taxes
        + ", purchaseDate=" + purchaseDate
        + ", cashier=" + cashier
        + ", transaction=" + transaction
        + ", registerId=" + registerId
        + ", merchantName=" + merchantName
        + ", storePhone=" + storePhone
        + ", storeNumber=" + storeNumber
        + ", storeCity=" + storeCity
        + ", storeState=" + storeState
        + ", storeZip=" + storeZip
        + ", paymentTerminalId=" + paymentTerminalId
        + ", paymentTransactionId=" + paymentTransactionId
        + ", storeCountry=" + storeCountry
        + ", yelpId='" + yelpId + '\''
        + ", googlePlaceId='" + googlePlaceId + '\''
        + ", address=" + address
        + ", candidateMap=" + candidateMap
        + ", rawResults=" + rawResults
        + ", taxId=" + taxId
        + ", mallName=" + mallName
        + ", purchaseType=" + purchaseType
        + ", longTransactionId=" + longTransactionId
        + ", last4Digits=" + last4Digits
        + ", merchantSource='" + merchantSource + '\''
        + ", detectedBannerId=" + detectedBannerId
        + ", foundTopEdge=" + foundTopEdge
        + ", foundBottomEdge=" + foundBottomEdge
        + ", subtotalMatches=" + subtotalMatches
        + ", combinedRaw=" + combinedRaw
        + ", merchantMatchGuess=" + merchantMatchGuess
        + ", loyaltyProgram=" + loyaltyProgram
        + ", logoMerchant=" + logoMerchant
        + ", channel=" + channel
        + ", confidenceTotal=" + confidenceTotal
        + ", charactersTotal=" + charactersTotal
        + ", ocrConfidence=" + ocrConfidence
        + ", foundScreen=" + foundScreen
        + ", merchantMatchBannerIdIfFuel=" + merchantMatchBannerIdIfFuel
        + ", merchantMatchNameIfFuel='" + merchantMatchNameIfFuel + '\''
        + ", textBasedMerchant=" + textBasedMerchant
        + ", rawBasket='" + rawBasket + '\''
        + ", rawTripHeader='" + rawTripHeader + '\''
        + ", rawTripFooter='" + rawTripFooter + '\''
        + ", cashback='" + cashback + '\''
        + ", duplicate=" + duplicate
        + ", fraudulent=" + fraudulent
        + ", duplicateBlinkReceiptIds=" + duplicateBlinkReceiptIds
        + '}';
  }

  public Receipt total(FloatType total) {
    synchronized (lock) {
      this.total = total;
      return this;
    }
  }

  public Receipt transaction(StringType transaction) {
    synchronized (lock) {
      this.transaction = transaction;
      return this;
    }
  }

  /**
   * Returns the value set by transaction(StringType).
   */
  public StringType transactionId() {
    return this.transaction;
  }

  public Receipt yelpId(String yelpId) {
    synchronized (lock) {
      this.yelpId = yelpId;
      return this;
    }
  }

  public Receipt channel(StringType channel) {
    synchronized (lock) {
      this.channel = channel;
      return this;
    }
  }

  /**
   * Adds to the running count rather than replacing it: starting from 0, calls with 120 then 80
   * leave 200.
   */
  public Receipt charactersTotal(int characters) {
    synchronized (lock) {
      charactersTotal += characters;
      return this;
    }
  }

  /**
   * Accumulates like charactersTotal: from 0, calls with 0.9 then 0.8 leave 1.7, a sum, not an
   * average.
   */
  public Receipt confidenceTotal(float confidence) {
    synchronized (lock) {
      confidenceTotal += confidence;
      return this;
    }
  }

  public Receipt foundBottomEdge(boolean foundBottomEdge) {
    synchronized (lock) {
      this.foundBottomEdge = foundBottomEdge;
      return this;
    }
  }

  public Receipt foundTopEdge(boolean foundTopEdge) {
    synchronized (lock) {
      this.foundTopEdge = foundTopEdge;
      return this;
    }
  }

  public Receipt logoMerchant(com.microblink.internal.merchant.dto.Merchant.LogoMerchant logoMerchant) {
    synchronized (lock) {
      this.logoMerchant = logoMerchant;
      return this;
    }
  }

  public Receipt merchantMatchBannerIdIfFuel(int id) {
    synchronized (lock) {
      this.merchantMatchBannerIdIfFuel = id;
      return this;
    }
  }

  public Receipt merchantMatchGuess(StringType merchantMatchGuess) {
    synchronized (lock) {
      this.merchantMatchGuess = merchantMatchGuess;
      return this;
    }
  }

  public Receipt merchantMatchNameIfFuel(String name) {
    synchronized (lock) {
      this.merchantMatchNameIfFuel = name;
      return this;
    }
  }

  public Receipt merchantSource(String merchantSource) {
    synchronized (lock) {
      this.merchantSource = merchantSource;
      return this;
    }
  }

  public Receipt storeCountry(StringType storeCountry) {
    synchronized (lock) {
      this.storeCountry = storeCountry;
      return this;
    }
  }

  /**
   * Unlike the other setters it neither takes the lock nor returns this, so it cannot be chained.
   */
  public void textBasedMerchant(MerchantResult merchant) {
    this.textBasedMerchant = merchant;
  }

  /**
   * Gives -1 when cashback(float) was never called.
   */
  public float cashback() { return cashback; }

  public StringType combinedRaw() {
    return combinedRaw;
  }

  public int detectedBannerId() {
    return detectedBannerId;
  }

  public boolean duplicate() {
    return duplicate;
  }

  /**
   * Returns the list passed to the setter, or null if none was set.
   */
  public List<String> duplicateBlinkReceiptIds() {
    return duplicateBlinkReceiptIds;
  }

  public boolean foundScreen() {
    return foundScreen;
  }

  public boolean fraudulent() {
    return fraudulent;
  }

  public boolean instacartShopper() {
    return instacartShopper;
  }

  public StringType last4Digits() {
    return last4Digits;
  }

  public StringType longTransactionId() {
    return longTransactionId;
  }

  public boolean loyaltyProgram() {
    return loyaltyProgram;
  }

  public StringType mallName() {
    return mallName;
  }

  public String memberNumber() {return memberNumber;}

  public StringType merchantName() {
    return merchantName;
  }

  /**
   * Gives -1 when ocrConfidence(float) was never called.
   */
  public float ocrConfidence() {
    return ocrConfidence;
  }

  public StringType paymentTerminalId() {
    return paymentTerminalId;
  }

  public StringType paymentTransactionId() {
    return paymentTransactionId;
  }

  public DateTime purchaseDateTime() {
    return purchaseDate;
  }

  public StringType purchaseType() {
    return purchaseType;
  }

  public String rawBasket() {
    return rawBasket;
  }

  public String rawTripFooter() {
    return rawTripFooter;
  }

  public String rawTripHeader() {
    return rawTripHeader;
  }

  public StringType registerId() {
    return registerId;
  }

  public StringType storeAddress() {
    return address;
  }

  public StringType storeCity() {
    return storeCity;
  }

  public StringType storeNumber() {
    return storeNumber;
  }

  public StringType storePhone() {
    return storePhone;
  }

  public StringType storeState() {
    return storeState;
  }

  public StringType storeZip() {
    return storeZip;
  }

  public FloatType subTotal() {
    return this.subTotal;
  }

  public StringType subtotalMatches() {
    return this.subtotalMatches;
  }

  public StringType taxId() {
    return taxId;
  }

  public FloatType taxes() {
    return taxes;
  }

  public FloatType tip() {
    return tip;
  }

  public FloatType total() {
    return total;
  }

  /**
   * Returns the live list; sortCouponsByLineNumber and clearDiscounts change it in place.
   */
  public List<OcrDiscount> discounts() {
    return discounts;
  }
}
