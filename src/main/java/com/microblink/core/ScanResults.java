/*
 * Holds the values recognized from one scanned or emailed receipt and moves them between Android
 * components as a Parcelable. A Builder collects values in public fields or through chained
 * setters, and build() passes it to the ScanResults(Builder) constructor, which copies each value
 * out through the Builder's static getters. The Parcel constructor and writeToParcel must read and
 * write the same fields in the same order, and CREATOR is what the platform calls to run that
 * constructor, including for the nested component-email results. After construction, only add,
 * correctedReceiptDate and submissionDate reassign fields: the product list, the receipt date and
 * its saved original, and the submission date.
 */
package com.microblink.core;

import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents results from receipt scanning.
 */
@Keep
public final class ScanResults implements Parcelable {
    /**
     * Carried through the parcel as one byte, 1 for true and 0 otherwise, and read back near the
     * end of the parcel after tip; it is reported by isInstacartShopper.
     */
    private final boolean instacartShopper;
    private final StringType paymentTerminalId;
    /**
     * Holds the list given to the Builder. After a parcel round trip it is never null, because the
     * Parcel constructor creates an empty list before readList fills it.
     */
    private final List<Integer> merchantSources;
    private final StringType paymentTransactionId;
    /**
     * Exposed by combinedRawText(); in the parcel it sits between instacartShopper and rawBasket,
     * so its read and write must stay at that position.
     */
    private final StringType combinedRawText;
    /**
     * Receipt date if found.
     */
    @Nullable
    private StringType receiptDate;
    /**
     * Receipt time if found.
     */
    @Nullable
    private final StringType receiptTime;
    /**
     * The source of merchant identification.
     */
    @Nullable
    private final String merchantSource;
    /**
     * Retailer id if found.
     */
    @Nullable
    private final Retailer retailerId;
    /**
     * List of recognized products.
     * May be {@code null} if there are no products
     */
    @Nullable
    private List<Product> products;
    /**
     * List of recognized coupons.
     * May be {@code null} if there are no coupons
     */
    @Nullable
    private final List<Coupon> coupons;
    /**
     * Receipt total amount.
     */
    @Nullable
    private final FloatType total;
    /**
     * Tip amount.
     */
    @Nullable
    private final FloatType tip;

    /**
     * Products subtotal.
     */
    @Nullable
    private final FloatType subtotal;
    /**
     * Taxes amount.
     */
    @Nullable
    private final FloatType taxes;


    /**
     * Store number if available.
     */
    @Nullable
    private final StringType storeNumber;
    /**
     * Merchant name if available.
     */
    @Nullable
    private final StringType merchantName;
    /**
     * Store address if available.
     */
    @Nullable
    private final StringType storeAddress;
    /**
     * Store city if available.
     */
    @Nullable
    private final StringType storeCity;
    /**
     * Store state
     */
    @Nullable
    private final StringType storeState;
    /**
     * Store zip
     */
    @Nullable
    private final StringType storeZip;
    /**
     * Store country
     */
    @Nullable
    private final StringType storeCountry;
    /**
     * Store phone
     */
    @Nullable
    private final StringType storePhone;
    /**
     * Cashier id
     */
    @Nullable
    private final StringType cashierId;
    /**
     * Transaction id
     */
    @Nullable
    private final StringType transactionId;

    /**
     * Register id
     */
    @Nullable
    private final StringType registerId;
    /**
     * Payment methods
     */
    @Nullable
    private final List<PaymentMethod> paymentMethods;
    /**
     * Tax id
     */
    @Nullable
    private final StringType taxId;
    /**
     * Mall name if available.
     */
    @Nullable
    private final StringType mallName;

    /**
     * The date of ScanResult submission
     */
    @Nullable
    private Date submissionDate;
    /**
     * Blink Receipt Id.
     */
    @Nullable
    private final String blinkReceiptId;

    /**
     * Exposed through last4cc() rather than a getter of the same name, while the Builder field and
     * setter keep the name last4Digits.
     */
    @Nullable
    private final StringType last4Digits;
    /**
     * Overall confidence reported by OCR.
     */
    private final float ocrConfidence;

    /**
     * Whether the top edge was detected on the receipt image.
     */
    private final boolean foundTopEdge;


    /**
     * Whether the bottom edge was detected on the receipt image.
     */
    private final boolean foundBottomEdge;


    /**
     * OrderNumber
     */
    @Nullable
    private final String eReceiptOrderNumber;

    /**
     * OrderStatus
     */
    @Nullable
    private final String eReceiptOrderStatus;

    /**
     * RawHtml
     */
    @Nullable
    private final String eReceiptRawHtml;

    /**
     * ShippingAddress
     */
    @Nullable
    private final String eReceiptShippingAddress;

    /**
     * Detailed shipment info
     */
    @Nullable
    private final List<Shipment> shipments;

    /**
     * Long transaction ID
     */
    @Nullable
    private final StringType longTransactionId;
    /**
     * Subtotal matches.
     */
    private final boolean subtotalMatches;

    /**
     * Email Provider
     */
    @Nullable
    private final String eReceiptEmailProvider;

    /**
     * Email id
     */
    @Nullable
    private final String eReceiptEmailId;

    /**
     * Duplicate
     */
    private final boolean duplicate;


    /**
     * Fraudulent
     */
    private final boolean fraudulent;

    /**
     * Receipt date time
     */
    @Nullable
    private Date receiptDateTime;


    /**
     * Duplicate receipts IDs
     */
    @Nullable
    private final List<String> duplicateBlinkReceiptIds;


    /**
     * Merchant match guess
     */
    @Nullable
    private final StringType merchantMatchGuess;

    /**
     * Number of products that are still pending lookup.
     */
    private final int productsPendingLookup;

    /**
     * Exposed through qualified(); a parcel round trip gives a new list with the same elements, or
     * null when null was written.
     */
    @Nullable
    private List<Promotion> qualifiedPromotions;

    /**
     * Exposed through unqualified() and set on the Builder through unQualifiedPromotions, whose
     * capital Q differs from this field's name.
     */
    @Nullable
    private List<Promotion> unqualifiedPromotions;


    /**
     * Extended fields extracted from receipt
     */
    @Nullable
    private Map<String, String> extendedFields;

    /**
     * Additional fees of the eReceipt
     */
    @Nullable
    private Map<String, String> eReceiptAdditionalFees;

    /**
     * Purchase type if available
     */
    @Nullable
    private final StringType purchaseType;

    /**
     * if loyalty is related to the scan
     */
    private final boolean loyaltyForBanner;

    /**
     * The channel of shopping e.g. in-store, online, pickup, delivery or third-party delivery
     */
    @Nullable
    private final StringType channel;


    /**
     * Whether eReceipt is authenticated.
     */
    private final boolean eReceiptAuthenticated;

    /**
     * eReceipt fulfilled by
     */
    @Nullable
    private final String eReceiptFulfilledBy;

    /**
     * eReceipt shipping status
     */
    @Nullable
    private final String eReceiptShippingStatus;

    /**
     * eReceipt POS System
     */
    @Nullable
    private final String eReceiptPOSSystem;

    /**
     * eReceipt sub merchant
     */
    @Nullable
    private final String eReceiptSubMerchant;

    /**
     * eReceipt component emails
     */
    @Nullable
    private final List<ScanResults> eReceiptComponentEmails;

    /**
     * If scan results is an eReceipt.
     */
    private final boolean eReceipt;

    /**
     * The transient modifier only matters to Java serialization and to serializers that honor it;
     * writeToParcel still writes this list and the Parcel constructor reads it back, so it
     * survives a parcel round trip.
     */
    @Nullable
    private final transient List<Survey> qualifiedSurveys;

    /**
     * List of recognized barcodes.
     * May be {@code null} if there are no barcodes
     */
    @Nullable
    private final List<Barcode> barcodes;

    /**
     * eReceipt Merchant Email
     */
    @Nullable
    private final String eReceiptMerchantEmail;

    /**
     * eReceipt Email subject
     */
    @Nullable
    private final String eReceiptEmailSubject;


    /**
     * eReceipt shipping cost
     */
    private final float eReceiptShippingCosts;

    /**
     * Currency code if any
     */
    @Nullable
    private final String currencyCode;

    /**
     * Merchant name given by the client.
     */
    @Nullable
    private final String clientMerchantName;


    /**
     * Like every boolean here it travels as one byte, written as 1 or 0 and read back with any
     * non-zero byte meaning true.
     */
    private final boolean loyaltyProgram;

    /**
     * The raw basket
     */
    @Nullable
    private final String rawBasket;

    /**
     * The raw trip header
     */
    @Nullable
    private final String rawTripHeader;

    /**
     * The raw trip footer
     */
    @Nullable
    private final String rawTripFooter;

    /**
     * Cashback amount
     */
    private final float cashback;

    /**
     * Member number
     */
    @Nullable
    private final String memberNumber;


    /**
     * Receipt date before it was corrected
     */
    @Nullable
    private transient StringType _receiptDate;

    /**
     * Copies each Builder value without copying collections, so the lists and maps held here are
     * the same objects the Builder holds, and later changes to them through either side are seen
     * by both. submissionDate and _receiptDate are not set on this path and start null.
     */
    public ScanResults(Builder builder) {
        // These assignments do not depend on one another, so their order here is free; the order
        // that matters is the parcel order shared by writeToParcel and the Parcel constructor.
        instacartShopper = Builder.getInstacartShopper(builder);
        this.paymentTerminalId = Builder.getPaymentTerminalId(builder);
        this.merchantSources = Builder.getMerchantSources(builder);
        this.paymentTransactionId = Builder.getPaymentTransactionId(builder);
        this.combinedRawText = Builder.getCombinedRawText(builder);
        // receiptDate is not final because correctedReceiptDate may replace it after construction.
        this.receiptDate = Builder.getReceiptDate(builder);
        this.receiptTime = Builder.getReceiptTime(builder);
        this.merchantSource = Builder.getMerchantSource(builder);
        this.retailerId = Builder.getRetailerId(builder);
        // products is not final because add replaces a null list with a new one on first use.
        this.products = Builder.getProducts(builder);
        this.coupons = Builder.getCoupons(builder);
        this.total = Builder.getTotal(builder);
        this.tip = Builder.getTip(builder);
        this.subtotal = Builder.getSubtotal(builder);
        this.taxes = Builder.getTaxes(builder);
        this.storeNumber = Builder.getStoreNumber(builder);
        this.merchantName = Builder.getMerchantName(builder);
        this.storeAddress = Builder.getStoreAddress(builder);
        this.storeCity = Builder.getStoreCity(builder);
        this.blinkReceiptId = Builder.getBlinkReceiptId(builder);
        this.storeState = Builder.getStoreState(builder);
        this.storeZip = Builder.getStoreZip(builder);
        this.storePhone = Builder.getStorePhone(builder);
        this.cashierId = Builder.getCashierId(builder);
        this.transactionId = Builder.getTransactionId(builder);
        this.registerId = Builder.getRegisterId(builder);
        this.paymentMethods = Builder.getPaymentMethods(builder);
        this.taxId = Builder.getTaxId(builder);
        this.mallName = Builder.getMallName(builder);
        this.last4Digits = Builder.getLast4Digits(builder);
        // A Builder whose ocrConfidence was never set passes 0, the Java default for a float
        // field.
        this.ocrConfidence = Builder.getOcrConfidence(builder);
        this.foundTopEdge = Builder.getFoundTopEdge(builder);
        this.foundBottomEdge = Builder.getFoundBottomEdge(builder);

        // e-Receipt
        this.eReceiptOrderNumber = Builder.getEReceiptOrderNumber(builder);
        this.eReceiptOrderStatus = Builder.getEReceiptOrderStatus(builder);
        this.shipments = Builder.getShipments(builder);
        this.longTransactionId = Builder.getLongTransactionId(builder);
        this.subtotalMatches = Builder.getSubtotalMatches(builder);
        this.eReceiptRawHtml = Builder.getEReceiptRawHtml(builder);
        this.eReceiptShippingAddress = Builder.getEReceiptShippingAddress(builder);
        this.eReceiptEmailProvider = Builder.getEReceiptEmailProvider(builder);
        this.eReceiptEmailId = Builder.getEReceiptEmailId(builder);
        this.duplicate = Builder.getDuplicate(builder);
        this.fraudulent = Builder.getFraudulent(builder);
        this.storeCountry = Builder.getStoreCountry(builder);
        // receiptDateTime is taken as the same Date object the Builder holds, not a copy.
        this.receiptDateTime = Builder.getReceiptDateTime(builder);
        this.duplicateBlinkReceiptIds = Builder.getDuplicateBlinkReceiptIds(builder);
        this.merchantMatchGuess = Builder.getMerchantMatchGuess(builder);
        // An unset count arrives as 0, the int default.
        this.productsPendingLookup = Builder.getProductsPendingLookup(builder);

        // promotions
        this.qualifiedPromotions = Builder.getQualifiedPromotions(builder);
        this.unqualifiedPromotions = Builder.getUnqualifiedPromotions(builder);
        // The extended-field map is kept as given, including any null or empty values, which only
        // a parcel round trip removes.
        this.extendedFields = Builder.getExtendedFields(builder);
        this.eReceiptAdditionalFees = Builder.getEReceiptAdditionalFees(builder);
        this.purchaseType = Builder.getPurchaseType(builder);
        this.loyaltyForBanner = Builder.getLoyaltyForBanner(builder);
        this.channel = Builder.getChannel(builder);
        this.eReceiptAuthenticated = Builder.getEReceiptAuthenticated(builder);
        this.eReceiptFulfilledBy = Builder.getEReceiptFulfilledBy(builder);
        this.eReceiptShippingStatus = Builder.getEReceiptShippingStatus(builder);
        this.eReceiptPOSSystem = Builder.getEReceiptPOSSystem(builder);
        this.eReceiptSubMerchant = Builder.getEReceiptSubMerchant(builder);
        // Each component email is itself a full ScanResults, so a result can nest others to any
        // depth.
        this.eReceiptComponentEmails = Builder.getEReceiptComponentEmails(builder);
        this.eReceipt = Builder.getEReceipt(builder);
        this.qualifiedSurveys = Builder.getQualifiedSurveys(builder);
        this.barcodes = Builder.getBarcodes(builder);
        this.eReceiptMerchantEmail = Builder.getEReceiptMerchantEmail(builder);
        this.eReceiptEmailSubject = Builder.getEReceiptEmailSubject(builder);
        this.eReceiptShippingCosts = Builder.getEReceiptShippingCosts(builder);
        this.currencyCode = Builder.getCurrencyCode(builder);
        this.clientMerchantName = Builder.getClientMerchantName(builder);
        this.loyaltyProgram = Builder.getLoyaltyProgram(builder);
        this.rawBasket = Builder.getRawBasket(builder);
        this.rawTripHeader = Builder.getRawTripHeader(builder);
        this.rawTripFooter = Builder.getRawTripFooter(builder);
        // The Builder starts cashback at -1, so a result built without calling the cashback setter
        // reports -1 rather than 0.
        this.cashback = Builder.getCashback(builder);
        this.memberNumber = Builder.getMemberNumber(builder);
    }

    /**
     * Enable instantiation from parcel
     *
     * @param in parcel used for deserialization
     */
    public ScanResults(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
        // names, so one value read out of place shifts every later read onto the wrong bytes. Each
        // readParcelable gets the class loader of the expected type so the platform can locate
        // that class when rebuilding it.
        this.receiptDate = in.readParcelable(StringType.class.getClassLoader());
        this.receiptTime = in.readParcelable(StringType.class.getClassLoader());
        this.retailerId = in.readParcelable(Retailer.class.getClassLoader());
        // createTypedArrayList returns null when the writer wrote a null list and a new list
        // otherwise, so null and empty lists keep their distinction across the round trip.
        this.products = in.createTypedArrayList(Product.CREATOR);
        this.coupons = in.createTypedArrayList(Coupon.CREATOR);
        this.total = in.readParcelable(FloatType.class.getClassLoader());
        this.subtotal = in.readParcelable(FloatType.class.getClassLoader());
        this.taxes = in.readParcelable(FloatType.class.getClassLoader());
        this.storeNumber = in.readParcelable(StringType.class.getClassLoader());
        this.merchantName = in.readParcelable(StringType.class.getClassLoader());
        this.storeAddress = in.readParcelable(StringType.class.getClassLoader());
        this.storeCity = in.readParcelable(StringType.class.getClassLoader());
        // readString returns null for a string written as null, so absent ids stay absent.
        this.blinkReceiptId = in.readString();
        this.storeState = in.readParcelable(StringType.class.getClassLoader());
        this.storeZip = in.readParcelable(StringType.class.getClassLoader());
        this.storePhone = in.readParcelable(StringType.class.getClassLoader());
        this.cashierId = in.readParcelable(StringType.class.getClassLoader());
        this.transactionId = in.readParcelable(StringType.class.getClassLoader());
        this.registerId = in.readParcelable(StringType.class.getClassLoader());
        this.paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
        this.taxId = in.readParcelable(StringType.class.getClassLoader());
        this.mallName = in.readParcelable(StringType.class.getClassLoader());
        // The float comes back bit for bit as written; there is no marker for an unset value, so
        // an unset confidence reads as 0.
        this.ocrConfidence = in.readFloat();
        this.merchantSource = in.readString();
        // Booleans travel as one byte; any non-zero byte reads as true.
        this.foundTopEdge = in.readByte() != 0;
        this.foundBottomEdge = in.readByte() != 0;
        this.eReceiptOrderNumber = in.readString();
        this.shipments = in.createTypedArrayList(Shipment.CREATOR);
        this.last4Digits = in.readParcelable(StringType.class.getClassLoader());
        this.longTransactionId = in.readParcelable(StringType.class.getClassLoader());
        this.subtotalMatches = in.readByte() != 0;
        this.eReceiptRawHtml = in.readString();
        this.eReceiptShippingAddress = in.readString();
        this.eReceiptEmailProvider = in.readString();
        this.eReceiptEmailId = in.readString();
        this.duplicate = in.readByte() != 0;
        this.storeCountry = in.readParcelable(StringType.class.getClassLoader());
        // Dates travel as milliseconds since the epoch, with -1 standing for no date. The field is
        // assigned only inside this branch, which is why receiptDateTime cannot be final.
        long rdt = in.readLong();
        if (rdt != -1) {
            this.receiptDateTime = new Date(rdt);
        }
        // createStringArrayList keeps a null list null and otherwise returns a new list of the
        // written strings.
        this.duplicateBlinkReceiptIds = in.createStringArrayList();
        this.merchantMatchGuess = in.readParcelable(StringType.class.getClassLoader());
        // Read as a plain int, so the pending count comes back exactly as written, including 0.
        this.productsPendingLookup = in.readInt();

        // promotions block
        this.qualifiedPromotions = in.createTypedArrayList(Promotion.CREATOR);
        this.unqualifiedPromotions = in.createTypedArrayList(Promotion.CREATOR);
        // extended fields
        BaseBundle bundle = in.readBundle(ScanResults.class.getClassLoader());
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            if (!CollectionUtils.isNullOrEmpty(keys)) {
                // The map is created before any value is checked, so a bundle whose values are all
                // empty gives an empty map rather than null; with no bundle or no keys the field
                // stays null.
                this.extendedFields = new HashMap<>();
                for (String key : keys) {
                    // getString returns null for a missing key or for a value that is not a
                    // string, and such entries are skipped together with empty strings.
                    String value = bundle.getString(key);
                    if (!StringUtils.isNullOrEmpty(value)) {
                        this.extendedFields.put(key, value);
                    }
                }
            }
        }
        // purchaseType is one of the fields a Builder leaves null unless set, and null survives
        // readParcelable.
        this.purchaseType = in.readParcelable(StringType.class.getClassLoader());
        this.loyaltyForBanner = in.readByte() != 0;
        this.channel = in.readParcelable(StringType.class.getClassLoader());
        // The submission date uses the same -1 marker as the receipt date time; like
        // receiptDateTime, it is assigned conditionally and so is not final.
        long sdt = in.readLong();
        if (sdt != -1) {
            this.submissionDate = new Date(sdt);
        }
        this.eReceiptAuthenticated = in.readByte() != 0;
        this.eReceiptFulfilledBy = in.readString();
        this.eReceiptShippingStatus = in.readString();
        this.eReceiptPOSSystem = in.readString();
        this.eReceiptSubMerchant = in.readString();
        this.fraudulent = in.readByte() != 0;
        this.eReceiptOrderStatus = in.readString();
        // Component emails are nested ScanResults read through this class's own CREATOR, so each
        // one runs this constructor recursively on the same parcel.
        this.eReceiptComponentEmails = in.createTypedArrayList(ScanResults.CREATOR);
        this.eReceipt = in.readByte() != 0;
        // Surveys are read back here even though the field is transient, matching the write in
        // writeToParcel.
        this.qualifiedSurveys = in.createTypedArrayList(Survey.CREATOR);
        this.eReceiptMerchantEmail = in.readString();
        // eReceipt email subject
        this.eReceiptEmailSubject = in.readString();
        // eReceipt shipping costs
        this.eReceiptShippingCosts = in.readFloat();
        this.currencyCode = in.readString();
        this.clientMerchantName = in.readString();
        this.loyaltyProgram = in.readByte() != 0;
        // The list is created here and then filled by readList, so merchantSources is never null
        // after this constructor, even when the writer held null.
        this.merchantSources = new ArrayList<>();
        in.readList(merchantSources, Integer.class.getClassLoader());

        this.paymentTerminalId = in.readParcelable(StringType.class.getClassLoader());
        this.paymentTransactionId = in.readParcelable(StringType.class.getClassLoader());
        // The additional-fees map follows the same rule as the extended fields: no bundle or no
        // keys leaves it null, and otherwise only non-empty string values are kept.
        BaseBundle fBundle = in.readBundle(ScanResults.class.getClassLoader());
        if (fBundle != null) {
            Set<String> fkeys = fBundle.keySet();
            if (!CollectionUtils.isNullOrEmpty(fkeys)) {
                this.eReceiptAdditionalFees = new HashMap<>();
                for (String key : fkeys) {
                    String value = fBundle.getString(key);
                    if (!StringUtils.isNullOrEmpty(value)) {
                        this.eReceiptAdditionalFees.put(key, value);
                    }
                }
            }
        }
        // tip is written late in the parcel, after the fees bundle, so its read must stay here.
        this.tip = in.readParcelable(FloatType.class.getClassLoader());
        this.instacartShopper = in.readByte() != 0;
        this.combinedRawText = in.readParcelable(StringType.class.getClassLoader());
        this.rawBasket = in.readString();
        this.rawTripHeader = in.readString();
        this.rawTripFooter = in.readString();

        // A cashback that was never set arrives as the -1 the Builder started with.
        this.cashback = in.readFloat();
        this.memberNumber = in.readString();

        // Barcodes are the last value written and the last read, so any value appended later must
        // follow this read here and the barcode write in writeToParcel, in the same position in
        // both.
        this.barcodes = in.createTypedArrayList(Barcode.CREATOR);
    }

    /**
     * The platform finds this public static field named CREATOR to rebuild instances; the nested
     * component-email list also reads through it.
     */
    public static final Creator<ScanResults> CREATOR = new Creator<ScanResults>() {
        @Override
        public ScanResults createFromParcel(Parcel in) {
            // Hands the whole parcel to the Parcel constructor, which consumes the values in
            // writeToParcel order.
            return new ScanResults(in);
        }

        @Override
        public ScanResults[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new ScanResults[size];
        }
    };

    /**
     * Returns a new Builder whose retailerId starts at Retailer.UNKNOWN, whose cashback starts at
     * -1 and whose other fields hold Java defaults.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Appends one product marked as added and returns this so calls can be chained. When the
     * product list came from the Builder it is that same list object, so the Builder sees the new
     * product too.
     */
    public ScanResults add(@NonNull String brand, @NonNull String UPC, @NonNull String productName, @NonNull String imageUrl, float price, float quantity) {
        // A result built or unparceled without products holds null here, so the list is created
        // before the first append.
        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(
                Product.newBuilder()
                        .brand(brand)
                        .upc(UPC)
                        .imageUrl(imageUrl)
                        .productName(productName)
                        .totalPrice((TypeValueUtils.valueOf(price, 100.0F)))
                        .quantity(new FloatType(quantity))
                        .added(true)
                        .build()
        );
        // Returning this lets several add calls run in one expression on the same result.
        return this;
    }

    @Nullable
    public List<Barcode> barcodes() {
        // Returns the stored list itself, so changes a caller makes to it show up in this result
        // and in any Builder that supplied it.
        return barcodes;
    }

    /**
     * Blink Receipt Id.
     */
    @Nullable
    public String blinkReceiptId() {
        // Together with retailerId this is the only value equals and hashCode consult.
        return blinkReceiptId;
    }

    /**
     * Cashback value
     */
    public float cashback() {
        // Reports -1 when the Builder's cashback setter was never called, because that is the
        // Builder's starting value.
        return cashback;
    }

    /**
     * Cashier id if available.
     */
    @Nullable
    public StringType cashierId() {
        // Returns the StringType stored at build or parcel time; null when the Builder never set
        // it.
        return cashierId;
    }

    @Nullable
    public StringType channel() {
        return channel;
    }

    /**
     * Get client merchant name
     */
    @Nullable
    public String clientMerchantName() {
        // Unlike merchantName, this is a plain String rather than a StringType.
        return clientMerchantName;
    }


    @Nullable
    public StringType combinedRawText() {
        return combinedRawText;
    }

    /**
     * Replaces the receipt date with a corrected string and keeps the value it replaced, readable
     * through originalReceiptDate. Null or empty input, and input equal to the current value
     * ignoring case, change nothing. Example: with a current value A, passing a leaves both fields
     * alone; passing B stores A as the original and B as the date; a later C stores B as the
     * original, so only the value before the latest change is kept.
     */
    public ScanResults correctedReceiptDate(@Nullable String correctedReceiptDate) {
        if (!StringUtils.isNullOrEmpty(correctedReceiptDate)) {
            // The current value is unwrapped with TypeValueUtils.value before comparing, because
            // receiptDate holds a StringType rather than a String.
            if (!correctedReceiptDate.equalsIgnoreCase(TypeValueUtils.value(receiptDate))) {
                // The old value must be saved before receiptDate is overwritten on the next line,
                // or the original would be lost.
                this._receiptDate = receiptDate;
                // The new value is wrapped by TypeValueUtils.valueOf with 100.0F as its second
                // argument, the same call add uses for prices.
                this.receiptDate = TypeValueUtils.valueOf(correctedReceiptDate, 100.0F);
            }
        }
        // Returns this so the correction can be chained with other calls.
        return this;
    }

    @Nullable
    public List<Coupon> coupons() {
        // Returns the coupon list as stored; null when none was supplied.
        return coupons;
    }

    /**
     * Currency code
     */
    @Nullable
    public String currencyCode() {
        return currencyCode;
    }

    /**
     * If a scan result is duplicate with a earlier scanned record
     */
    public boolean duplicate() {
        // Reports the flag given to the Builder or read from the parcel; nothing here computes it.
        return duplicate;
    }


    /**
     * Blink receipt ids of the receipts this scan result duplicates
     */
    @Nullable
    public List<String> duplicateBlinkReceiptIds() {
        // Returns the list as stored; null survives a parcel round trip as null.
        return duplicateBlinkReceiptIds;
    }


    /**
     * eReceipt
     */
    public boolean eReceipt() {
        return eReceipt;
    }

    /**
     * fees fields of eReceipt if any
     */
    @Nullable
    public Map<String, String> eReceiptAdditionalFees() {
        // Null unless the Builder supplied a map or a parcel bundle had keys; after a parcel round
        // trip only entries with non-empty string values remain.
        return eReceiptAdditionalFees;
    }

    public boolean eReceiptAuthenticated() {
        return eReceiptAuthenticated;
    }

    @Nullable
    public List<ScanResults> eReceiptComponentEmails() {
        // Each element is a full ScanResults with its own fields, written and read recursively in
        // the parcel.
        return eReceiptComponentEmails;
    }

    @Nullable
    public String eReceiptEmailId() {
        return eReceiptEmailId;
    }

    /**
     * eReceipt email provider
     */
    @Nullable
    public String eReceiptEmailProvider() {
        return eReceiptEmailProvider;
    }

    /**
     * eReceipt email subject
     */
    @Nullable
    public String eReceiptEmailSubject() {
        // Returns the subject string as stored; it travels in the parcel between the merchant
        // email and the shipping costs.
        return eReceiptEmailSubject;
    }

    @Nullable
    public String eReceiptFulfilledBy() {
        return eReceiptFulfilledBy;
    }

    /**
     * Merchant email for eReceipt
     */
    @Nullable
    public String eReceiptMerchantEmail() {
        return eReceiptMerchantEmail;
    }

    /**
     * OrderNumber for eReceipt
     */
    @Nullable
    public String eReceiptOrderNumber() {
        return eReceiptOrderNumber;
    }

    /**
     * OrderStatus for eReceipt
     */
    @Nullable
    public String eReceiptOrderStatus() {
        return eReceiptOrderStatus;
    }

    @Nullable
    public String eReceiptPOSSystem() {
        return eReceiptPOSSystem;
    }

    /**
     * RawHtml for eReceipt
     */
    @Nullable
    public String eReceiptRawHtml() {
        return eReceiptRawHtml;
    }

    /**
     * Shipping address from eReceipt if any
     */
    @Nullable
    public String eReceiptShippingAddress() {
        return eReceiptShippingAddress;
    }

    /**
     * eReceipt shipping costs
     */
    public float eReceiptShippingCosts() {
        // Returns 0 when the Builder never set a shipping cost, since a float field starts at 0.
        return eReceiptShippingCosts;
    }

    @Nullable
    public String eReceiptShippingStatus() {
        return eReceiptShippingStatus;
    }

    @Nullable
    public String eReceiptSubMerchant() {
        return eReceiptSubMerchant;
    }

    @Override
    public boolean equals(Object o) {
        // Two results are equal when their retailerId references are the same object and their
        // blinkReceiptId strings are equal or both null; every other field is ignored, so results
        // differing only in products or totals compare equal.
        if (this == o) return true;
        // Uses getClass rather than instanceof; the class is final, so the two agree for
        // ScanResults.
        if (o == null || getClass() != o.getClass()) return false;
        ScanResults scanResults = (ScanResults) o;
        // retailerId is compared with !=, by reference, not through Retailer.equals.
        if (retailerId != scanResults.retailerId) return false;
        // Objects.equals treats two null ids as equal and a null and a non-null id as different.
        return Objects.equals(blinkReceiptId, scanResults.blinkReceiptId);
    }

    /**
     * Extended fields extracted from the receipt
     */
    @Nullable
    public Map<String, String> extendedFields() {
        // Returns the live map; after a parcel round trip it may be null, or hold only entries
        // with non-empty string values.
        return extendedFields;
    }

    /**
     * Whether at least part of bottom edge was found or not
     */
    public boolean foundBottomEdge() {
        // Reports the flag as given; like all booleans here it is false unless set.
        return foundBottomEdge;
    }

    /**
     * Whether at least part of top edge was found or not
     */
    public boolean foundTopEdge() {
        return foundTopEdge;
    }

    /**
     * If a receipt is fraudulent.
     */
    public boolean fraudulent() {
        return fraudulent;
    }


    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal results hash alike. Example: a null
        // retailerId contributes 0, giving 31 * 0 plus the hash of blinkReceiptId, which is just
        // that string's hash; with both null the result is 0.
        int result = retailerId != null ? retailerId.hashCode() : 0;
        // Both inputs are final fields, so the hash does not change after add,
        // correctedReceiptDate or submissionDate.
        result = 31 * result + (blinkReceiptId != null ? blinkReceiptId.hashCode() : 0);
        return result;
    }

    public boolean isInstacartShopper() {
        return instacartShopper;
    }

    /**
     * Last 4 digits if available.
     */
    @Nullable
    public StringType last4cc() {
        // Returns the last4Digits field, which has no getter under its own name.
        return last4Digits;
    }

    @Nullable
    public StringType longTransactionId() {
        return longTransactionId;
    }

    /**
     * if loyalty is related to the scan
     */
    public boolean loyaltyForBanner() {
        return loyaltyForBanner;
    }

    public boolean loyaltyProgram() {
        return loyaltyProgram;
    }

    /**
     * Mall name if available.
     */
    @Nullable
    public StringType mallName() {
        return mallName;
    }

    /**
     * Member number if available.
     */
    @Nullable
    public String memberNumber() {
        return memberNumber;
    }

    @Nullable
    public StringType merchantMatchGuess() {
        return merchantMatchGuess;
    }

    /**
     * Merchant name if available.
     */
    @Nullable
    public StringType merchantName() {
        return merchantName;
    }

    /**
     * The source of merchant identification.
     */
    @Nullable
    public String merchantSource() {
        return merchantSource;
    }

    /**
     * The sources of merchant identification.
     */
    @Nullable
    public List<Integer> merchantSources() {
        return merchantSources;
    }

    public float ocrConfidence() {
        // Reports 0 when the Builder never set a confidence.
        return ocrConfidence;
    }

    /**
     * Receipt date before it was corrected
     */
    @Nullable
    public StringType originalReceiptDate() {
        // Null until correctedReceiptDate actually changes the date, and also after a parcel round
        // trip, because writeToParcel does not write this field.
        return _receiptDate;
    }

    @Nullable
    public List<PaymentMethod> paymentMethods() {
        // Returns the list as stored; a parcel round trip keeps null as null.
        return paymentMethods;
    }

    @Nullable
    public StringType paymentTerminalId() {
        return paymentTerminalId;
    }

    @Nullable
    public StringType paymentTransactionId() {
        return paymentTransactionId;
    }

    /**
     * List of recognized products.
     * May be {@code null} if there are no products
     */
    @Nullable
    public List<Product> products() {
        // Returns the live list that add appends to; null until add or the Builder supplies one.
        return products;
    }

    /**
     * Returns a count that indicates how many products are still pending lookup.
     */
    public int productsPendingLookup() {
        // Reports the count as given; it is not derived from the product list.
        return productsPendingLookup;
    }

    /**
     * The purchase types indicator if available.
     */
    @Nullable
    public StringType purchaseType() {
        return purchaseType;
    }

    @Nullable
    public List<Promotion> qualified() {
        // Returns the qualified promotions list as stored.
        return qualifiedPromotions;
    }

    @Nullable
    public List<Survey> qualifiedSurveys() {
        // Returns the surveys as stored; they survive a parcel round trip despite the transient
        // modifier.
        return qualifiedSurveys;
    }

    /**
     * raw basket information if it exists
     */
    @Nullable
    public String rawBasket() {
        return rawBasket;
    }

    /**
     * raw text of trip footer
     */
    @Nullable
    public String rawTripFooter() {
        return rawTripFooter;
    }

    /**
     * raw text of trip header
     */
    @Nullable
    public String rawTripHeader() {
        return rawTripHeader;
    }

    /**
     * Receipt date if found.
     */
    @Nullable
    public StringType receiptDate() {
        // After correctedReceiptDate changes the date, this returns the corrected value and
        // originalReceiptDate returns the one it replaced.
        return receiptDate;
    }

    /**
     * Receipt date time
     */
    @Nullable
    public Date receiptDateTime() {
        // Returns the same Date object that was stored, so changing it through this reference
        // changes this result.
        return receiptDateTime;
    }

    /**
     * Receipt time if found.
     */
    @Nullable
    public StringType receiptTime() {
        return receiptTime;
    }

    /**
     * Register id
     */
    @Nullable
    public StringType registerId() {
        return registerId;
    }

    /**
     * Retailer id if found.
     */
    @Nullable
    public Retailer retailerId() {
        // A built result holds Retailer.UNKNOWN unless the Builder was given another value; a
        // parcelled one holds whatever was written.
        return retailerId;
    }

    @Nullable
    public List<Shipment> shipments() {
        return shipments;
    }

    /**
     * Store address if available.
     */
    @Nullable
    public StringType storeAddress() {
        return storeAddress;
    }

    /**
     * City name of store if available.
     */
    @Nullable
    public StringType storeCity() {
        return storeCity;
    }

    /**
     * Store country
     */
    @Nullable
    public StringType storeCountry() {
        return storeCountry;
    }

    /**
     * Store number if available.
     */
    @Nullable
    public StringType storeNumber() {
        return storeNumber;
    }

    /**
     * Store phone number
     */
    @Nullable
    public StringType storePhone() {
        return storePhone;
    }

    /**
     * State name of store if available.
     */
    @Nullable
    public StringType storeState() {
        return storeState;
    }

    /**
     * Store zip
     */
    @Nullable
    public StringType storeZip() {
        return storeZip;
    }


    /**
     * The only method that reassigns submissionDate; the Builder has no value for it, so a built
     * result holds null until this is called. It is written to the parcel and shown by toString,
     * and it returns this for chaining.
     */
    public ScanResults submissionDate(@Nullable Date date) {
        this.submissionDate = date;
        return this;
    }

    /**
     * Products subtotal.
     */
    @Nullable
    public FloatType subtotal() {
        return subtotal;
    }

    /**
     * Subtotal matches.
     */
    public boolean subtotalMatches() {
        // Reports the flag as given; nothing here compares the subtotal with the products.
        return subtotalMatches;
    }

    /**
     * Tax id
     */
    @Nullable
    public StringType taxId() {
        return taxId;
    }

    /**
     * Taxes amount.
     */
    @Nullable
    public FloatType taxes() {
        return taxes;
    }

    /**
     * Tip amount.
     */
    @Nullable
    public FloatType tip() {
        return tip;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds one string from every field, including _receiptDate and submissionDate; nested
        // lists and the StringType and FloatType values print through their own toString. Some
        // values are wrapped in single quotes and others are not, so the output is for reading
        // rather than parsing.
        return "ScanResults{" +
                "receiptDate=" + receiptDate +
                ", receiptTime=" + receiptTime +
                ", retailerId=" + retailerId +
                ", products=" + products +
                ", coupons=" + coupons +
                ", total=" + total +
                ", tip=" + tip +
                ", subtotal=" + subtotal +
                ", taxes=" + taxes +
                ", storeNumber=" + storeNumber +
                ", merchantName=" + merchantName +
                ", storeAddress=" + storeAddress +
                ", storeCity=" + storeCity +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                ", storeState=" + storeState +
                ", storeZip=" + storeZip +
                ", storeCountry=" + storeCountry +
                ", storePhone=" + storePhone +
                ", cashierId=" + cashierId +
                ", transactionId=" + transactionId +
                ", registerId=" + registerId +
                ", paymentMethods=" + paymentMethods +
                ", taxId=" + taxId +
                ", mallName=" + mallName +
                ", last4Digits=" + last4Digits +
                ", ocrConfidence=" + ocrConfidence +
                ", merchantSource='" + merchantSource + '\'' +
                ", foundTopEdge=" + foundTopEdge +
                ", foundBottomEdge=" + foundBottomEdge +
                ", eReceiptOrderNumber='" + eReceiptOrderNumber + '\'' +
                ", eReceiptOrderStatus='" + eReceiptOrderStatus + '\'' +
                ", eReceiptRawHtml='" + eReceiptRawHtml + '\'' +
                ", eReceiptShippingAddress='" + eReceiptShippingAddress + '\'' +
                ", shipments=" + shipments +
                ", longTransactionId=" + longTransactionId +
                ", subtotalMatches=" + subtotalMatches +
                ", eReceiptEmailProvider='" + eReceiptEmailProvider + '\'' +
                ", eReceiptEmailId='" + eReceiptEmailId + '\'' +
                ", eReceiptAuthenticated=" + eReceiptAuthenticated +
                ", instacartShopper=" + instacartShopper +
                ", eReceipt=" + eReceipt +
                ", eReceiptComponentEmails=" + eReceiptComponentEmails +
                ", duplicate=" + duplicate +
                ", fraudulent=" + fraudulent +
                ", receiptDateTime=" + receiptDateTime +
                ", duplicateBlinkReceiptIds=" + duplicateBlinkReceiptIds +
                ", merchantMatchGuess=" + merchantMatchGuess +
                ", productsPendingLookup=" + productsPendingLookup +
                ", qualifiedPromotions=" + qualifiedPromotions +
                ", unqualifiedPromotions=" + unqualifiedPromotions +
                ", extendedFields=" + extendedFields +
                ", eReceiptAdditionalFees=" + eReceiptAdditionalFees +
                ", purchaseType=" + purchaseType +
                ", loyaltyForBanner=" + loyaltyForBanner +
                ", channel=" + channel +
                ", submissionDate=" + submissionDate +
                ", eReceiptFulfilledBy='" + eReceiptFulfilledBy + '\'' +
                ", eReceiptShippingStatus='" + eReceiptShippingStatus + '\'' +
                ", eReceiptPOSSystem='" + eReceiptPOSSystem + '\'' +
                ", eReceiptSubMerchant='" + eReceiptSubMerchant + '\'' +
                ", _receiptDate=" + _receiptDate +
                ", qualifiedSurveys=" + qualifiedSurveys +
                ", barcodes='" + barcodes + '\'' +
                ", eReceiptMerchantEmail='" + eReceiptMerchantEmail + '\'' +
                ", eReceiptEmailSubject='" + eReceiptEmailSubject + '\'' +
                ", eReceiptShippingCosts=" + eReceiptShippingCosts +
                ", currencyCode='" + currencyCode + '\'' +
                ", clientMerchantName='" + clientMerchantName + '\'' +
                ", loyaltyProgram=" + loyaltyProgram +
                ", merchantSources=" + merchantSources +
                ", paymentTerminalId=" + paymentTerminalId +
                ", paymentTransactionId=" + paymentTransactionId +
                ", combinedRawText=" + combinedRawText +
                ", rawBasket='" + rawBasket + '\'' +
                ", rawTripHeader='" + rawTripHeader + '\'' +
                ", rawTripFooter='" + rawTripFooter + '\'' +
                ", cashback='" + cashback + '\'' +
                ", memberNumber='" + memberNumber + '\'' +
                '}';
    }

    /**
     * Receipt total amount.
     */
    @Nullable
    public FloatType total() {
        // Returns the total as stored; null when never set.
        return total;
    }

    /**
     * Transaction id if available.
     */
    @Nullable
    public StringType transactionId() {
        return transactionId;
    }

    @Nullable
    public List<Promotion> unqualified() {
        // Returns the unqualified promotions list as stored.
        return unqualifiedPromotions;
    }

    @Override
    public int describeContents() {
        // Returns 0, the value meaning the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the fixed order the Parcel constructor reads them; adding, removing or
        // moving one write without the same change there breaks every later read. flags are passed
        // on to each nested writeParcelable.
        dest.writeParcelable(this.receiptDate, flags);
        dest.writeParcelable(this.receiptTime, flags);
        dest.writeParcelable(this.retailerId, flags);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList reads
        // back as null.
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.coupons);
        dest.writeParcelable(this.total, flags);
        dest.writeParcelable(this.subtotal, flags);
        dest.writeParcelable(this.taxes, flags);
        dest.writeParcelable(this.storeNumber, flags);
        dest.writeParcelable(this.merchantName, flags);
        dest.writeParcelable(this.storeAddress, flags);
        dest.writeParcelable(this.storeCity, flags);
        // writeString writes null in a form readString returns as null.
        dest.writeString(this.blinkReceiptId);
        dest.writeParcelable(this.storeState, flags);
        dest.writeParcelable(this.storeZip, flags);
        dest.writeParcelable(this.storePhone, flags);
        dest.writeParcelable(this.cashierId, flags);
        dest.writeParcelable(this.transactionId, flags);
        dest.writeParcelable(this.registerId, flags);
        dest.writeTypedList(this.paymentMethods);
        dest.writeParcelable(this.taxId, flags);
        dest.writeParcelable(this.mallName, flags);
        dest.writeFloat(this.ocrConfidence);
        dest.writeString(this.merchantSource);
        // Booleans are written as 1 or 0 in one byte.
        dest.writeByte((byte) (this.foundTopEdge ? 1 : 0));
        dest.writeByte((byte) (this.foundBottomEdge ? 1 : 0));
        dest.writeString(this.eReceiptOrderNumber);
        dest.writeTypedList(this.shipments);
        dest.writeParcelable(this.last4Digits, flags);
        dest.writeParcelable(this.longTransactionId, flags);
        dest.writeByte((byte) (this.subtotalMatches ? 1 : 0));
        dest.writeString(this.eReceiptRawHtml);
        dest.writeString(this.eReceiptShippingAddress);
        dest.writeString(this.eReceiptEmailProvider);
        dest.writeString(this.eReceiptEmailId);
        dest.writeByte((byte) (this.duplicate ? 1 : 0));
        dest.writeParcelable(this.storeCountry, flags);
        // A null date is written as -1, the marker the Parcel constructor checks before creating a
        // Date.
        dest.writeLong(this.receiptDateTime != null ? this.receiptDateTime.getTime() : -1);
        dest.writeStringList(this.duplicateBlinkReceiptIds);
        dest.writeParcelable(this.merchantMatchGuess, flags);
        // Written as a plain int with no absent marker, matching the readInt in the Parcel
        // constructor.
        dest.writeInt(this.productsPendingLookup);
        dest.writeTypedList(this.qualifiedPromotions);
        dest.writeTypedList(this.unqualifiedPromotions);
        // The map is turned into a Bundle by CollectionUtils.bundle; on reading, only entries with
        // non-empty string values come back.
        dest.writeBundle(CollectionUtils.bundle(this.extendedFields));
        dest.writeParcelable(this.purchaseType, flags);
        dest.writeByte((byte) (this.loyaltyForBanner ? 1 : 0));
        dest.writeParcelable(this.channel, flags);
        // The submission date, set only through submissionDate, uses the same -1 marker for null.
        dest.writeLong(this.submissionDate != null ? this.submissionDate.getTime() : -1);
        dest.writeByte((byte) (this.eReceiptAuthenticated ? 1 : 0));
        dest.writeString(this.eReceiptFulfilledBy);
        dest.writeString(this.eReceiptShippingStatus);
        dest.writeString(this.eReceiptPOSSystem);
        dest.writeString(this.eReceiptSubMerchant);
        dest.writeByte((byte) (this.fraudulent ? 1 : 0));
        dest.writeString(this.eReceiptOrderStatus);
        // Each component email is written through its own writeToParcel, so nested results follow
        // this same order.
        dest.writeTypedList(this.eReceiptComponentEmails);
        dest.writeByte((byte) (this.eReceipt ? 1 : 0));
        // Written even though the field is transient, matching the read in the Parcel constructor.
        dest.writeTypedList(this.qualifiedSurveys);
        dest.writeString(this.eReceiptMerchantEmail);
        dest.writeString(this.eReceiptEmailSubject);
        dest.writeFloat(this.eReceiptShippingCosts);
        dest.writeString(this.currencyCode);
        dest.writeString(this.clientMerchantName);
        dest.writeByte((byte) (this.loyaltyProgram ? 1 : 0));
        // writeList writes the size and then each element with a type tag, which readList in the
        // Parcel constructor reverses.
        dest.writeList(this.merchantSources);
        dest.writeParcelable(this.paymentTerminalId, flags);
        dest.writeParcelable(this.paymentTransactionId, flags);
        // The fees map takes the same Bundle path as the extended fields, with the same filtering
        // on the way back.
        dest.writeBundle(CollectionUtils.bundle(this.eReceiptAdditionalFees));
        dest.writeParcelable(this.tip, flags);
        dest.writeByte((byte) (this.instacartShopper ? 1 : 0));
        dest.writeParcelable(this.combinedRawText, flags);

        dest.writeString(this.rawBasket);
        dest.writeString(this.rawTripHeader);
        dest.writeString(this.rawTripFooter);

        dest.writeFloat(this.cashback);
        dest.writeString(this.memberNumber);

        // Barcodes come last in the parcel; the Parcel constructor reads them last as well.
        dest.writeTypedList(this.barcodes);
    }

    /**
     * Builder for scan results.
     */
    public static final class Builder {
        /**
         * Every Builder field is public, so callers may assign it directly instead of through the
         * chained setters; build reads whatever the fields hold at that moment.
         */
        public StringType receiptTime;
        @NonNull
        public Retailer retailerId = Retailer.UNKNOWN;
        @Nullable
        public List<Product> products;
        @Nullable
        public List<Coupon> coupons;
        @Nullable
        public FloatType total;
        /**
         * Unlike most reference fields here, tip carries no nullability annotation; null is still
         * passed through as is.
         */
        public FloatType tip;
        @Nullable
        public FloatType subtotal;
        @Nullable
        public FloatType taxes;
        @Nullable
        public StringType combinedRawText;
        @Nullable
        public StringType storeNumber;
        @Nullable
        public StringType merchantName;
        @Nullable
        public StringType storeAddress;
        @Nullable
        public StringType storeCity;
        @Nullable
        public String blinkReceiptId;
        @Nullable
        public StringType storeState;
        @Nullable
        public StringType storeZip;
        @Nullable
        public StringType storePhone;
        @Nullable
        public StringType cashierId;
        @Nullable
        public StringType transactionId;
        @Nullable
        public StringType registerId;
        @Nullable
        public List<PaymentMethod> paymentMethods;
        @Nullable
        public StringType taxId;
        @Nullable
        public StringType mallName;
        @Nullable
        public StringType last4Digits;
        /**
         * Starts at 0 and is copied as is, with no range check.
         */
        public float ocrConfidence;
        @Nullable
        public String merchantSource;

        /**
         * Receipt date if found.
         */
        @Nullable
        public StringType receiptDate;

        /**
         * Store country
         */
        @Nullable
        public StringType storeCountry;


        /**
         * Whether the bottom edge was detected on the receipt image.
         */
        public boolean foundBottomEdge;

        /**
         * Whether the top edge was detected on the receipt image.
         */
        public boolean foundTopEdge;


        /**
         * OrderNumber
         */
        @Nullable
        public String eReceiptOrderNumber;

        /**
         * OrderStatus
         */
        @Nullable
        public String eReceiptOrderStatus;

        /**
         * RawHtml
         */
        @Nullable
        public String eReceiptRawHtml;

        /**
         * Email provider
         */
        @Nullable
        public String eReceiptEmailProvider;

        /**
         * ShippingAddress
         */
        @Nullable
        public String eReceiptShippingAddress;

        /**
         * Email id
         */
        @Nullable
        public String eReceiptEmailId;

        /**
         * Shipments
         */
        @Nullable
        public List<Shipment> shipments;

        /**
         * Long transaction ID
         */
        @Nullable
        public StringType longTransactionId;

        /**
         * Subtotal matches.
         */
        public boolean subtotalMatches;

        /**
         * Duplicate
         */
        public boolean duplicate;

        /**
         * Payment terminal id
         */
        @Nullable
        public StringType paymentTerminalId;

        /**
         * Payment transaction id
         */
        @Nullable
        public StringType paymentTransactionId;


        /**
         * Fraudulent
         */
        public boolean fraudulent;


        /**
         * Receipt date time
         */
        @Nullable
        public Date receiptDateTime;


        /**
         * Duplicate receipts IDs
         */
        @Nullable
        public List<String> duplicateBlinkReceiptIds;


        @Nullable
        public StringType merchantMatchGuess;

        /**
         * Starts at 0 and is copied as is.
         */
        public int productsPendingLookup;

        @Nullable
        public List<Promotion> qualifiedPromotions;

        @Nullable
        public List<Promotion> unqualifiedPromotions;

        @Nullable
        public Map<String, String> extendedFields;

        @Nullable
        public Map<String, String> eReceiptAdditionalFees;

        /**
         * purchase type
         */
        @Nullable
        public StringType purchaseType;

        /**
         * if loyalty is related to the scan
         */
        public boolean loyaltyForBanner;

        /**
         * Channel
         */
        @Nullable
        public StringType channel;


        /**
         * Starts false, like every boolean in the Builder.
         */
        public boolean eReceiptAuthenticated;

        public String eReceiptFulfilledBy;

        /**
         * eReceipt shipping status
         */
        public String eReceiptShippingStatus;

        /**
         * eReceipt POS System
         */
        public String eReceiptPOSSystem;

        /**
         * eReceipt sub merchant
         */
        public String eReceiptSubMerchant;

        /**
         * eReceipt component emails
         */
        @Nullable
        public List<ScanResults> eReceiptComponentEmails;

        /**
         * Starts false; nothing checks it against the other eReceipt fields.
         */
        public boolean eReceipt;

        @Nullable
        public List<Survey> qualifiedSurveys;

        @Nullable
        public List<Barcode> barcodes;


        /**
         * eReceipt Merchant Email
         */
        @Nullable
        public String eReceiptMerchantEmail;

        /**
         * eReceipt Email subject
         */
        @Nullable
        public String eReceiptEmailSubject;


        /**
         * eReceipt shipping cost
         */
        public float eReceiptShippingCosts;

        @Nullable
        public String currencyCode;

        @Nullable
        public String clientMerchantName;


        /**
         * Starts false and is copied into loyaltyProgram on build.
         */
        public boolean loyaltyProgram;


        /**
         * The sources of merchant identification.
         */
        @Nullable
        public List<Integer> merchantSources;

        /**
         * Starts false and is copied into instacartShopper on build.
         */
        public boolean instacartShopper;

        /**
         * raw basket
         */
        @Nullable
        public String rawBasket;

        /**
         * raw header information
         */
        @Nullable
        public String rawTripHeader;

        /**
         * raw footer information
         */
        @Nullable
        public String rawTripFooter;

        /**
         * Cashback amount
         */
        public float cashback =-1;

        /**
         * Member number
         */
        @Nullable
        public String memberNumber;


        /**
         * Sets nothing itself; the only non-default starting values come from the field
         * initializers, retailerId as Retailer.UNKNOWN and cashback as -1.
         */
        public Builder() {
        }

        /**
         * The static getters exist for the ScanResults(Builder) constructor, which reads every
         * value through them rather than through the fields directly.
         */
        public static boolean getFoundBottomEdge(Builder builder) {
            return builder.foundBottomEdge;
        }

        public static String getEReceiptOrderNumber(Builder builder) {
            return builder.eReceiptOrderNumber;
        }

        public static String getEReceiptOrderStatus(Builder builder) {
            return builder.eReceiptOrderStatus;
        }

        /**
         * Returns a raw List, so the element type is not checked when the constructor assigns it
         * to a List of Shipment.
         */
        public static List getShipments(Builder builder) {
            return builder.shipments;
        }

        public static StringType getLongTransactionId(Builder builder) {
            return builder.longTransactionId;
        }

        public static boolean getSubtotalMatches(Builder builder) {
            return builder.subtotalMatches;
        }

        public static String getEReceiptRawHtml(Builder builder) {
            return builder.eReceiptRawHtml;
        }

        public static String getEReceiptShippingAddress(Builder builder) {
            return builder.eReceiptShippingAddress;
        }

        public static StringType getCombinedRawText(Builder builder) {
            return builder.combinedRawText;
        }

        public static String getEReceiptEmailProvider(Builder builder) {
            return builder.eReceiptEmailProvider;
        }

        public static String getEReceiptEmailId(Builder builder) {
            return builder.eReceiptEmailId;
        }

        public static boolean getDuplicate(Builder builder) {
            return builder.duplicate;
        }

        public static boolean getFraudulent(Builder builder) {
            return builder.fraudulent;
        }

        public static StringType getStoreCountry(Builder builder) {
            return builder.storeCountry;
        }

        public static Date getReceiptDateTime(Builder builder) {
            return builder.receiptDateTime;
        }

        /**
         * Returns a raw List; the constructor assigns it unchecked to a List of String.
         */
        public static List getDuplicateBlinkReceiptIds(Builder builder) {
            return builder.duplicateBlinkReceiptIds;
        }

        public static StringType getMerchantMatchGuess(Builder builder) {
            return builder.merchantMatchGuess;
        }

        public static int getProductsPendingLookup(Builder builder) {
            return builder.productsPendingLookup;
        }

        public static List getQualifiedPromotions(Builder builder) {
            return builder.qualifiedPromotions;
        }

        public static StringType getReceiptDate(Builder builder) {
            return builder.receiptDate;
        }

        public static List getUnqualifiedPromotions(Builder builder) {
            return builder.unqualifiedPromotions;
        }

        /**
         * Returns a raw Map, so the constructor's assignment to a Map of String to String is
         * unchecked.
         */
        public static Map getExtendedFields(Builder builder) {
            return builder.extendedFields;
        }

        public static Map getEReceiptAdditionalFees(Builder builder) {
            return builder.eReceiptAdditionalFees;
        }

        public static StringType getPurchaseType(Builder builder) {
            return builder.purchaseType;
        }

        public static boolean getLoyaltyForBanner(Builder builder) {
            return builder.loyaltyForBanner;
        }

        public static StringType getChannel(Builder builder) {
            return builder.channel;
        }

        public static boolean getInstacartShopper(Builder builder) {
            return builder.instacartShopper;
        }

        public static boolean getEReceiptAuthenticated(Builder builder) {
            return builder.eReceiptAuthenticated;
        }

        public static StringType getPaymentTerminalId(Builder builder) {
            return builder.paymentTerminalId;
        }

        public static String getEReceiptFulfilledBy(Builder builder) {
            return builder.eReceiptFulfilledBy;
        }

        public static List getCoupons(Builder builder) {
            return builder.coupons;
        }

        public static String getEReceiptShippingStatus(Builder builder) {
            return builder.eReceiptShippingStatus;
        }

        public static FloatType getTotal(Builder builder) {
            return builder.total;
        }

        public static String getEReceiptPOSSystem(Builder builder) {
            return builder.eReceiptPOSSystem;
        }

        public static FloatType getTip(Builder builder) {
            return builder.tip;
        }

        public static StringType getReceiptTime(Builder builder) {
            return builder.receiptTime;
        }

        public static FloatType getSubtotal(Builder builder) {
            return builder.subtotal;
        }

        public static String getEReceiptSubMerchant(Builder builder) {
            return builder.eReceiptSubMerchant;
        }

        public static FloatType getTaxes(Builder builder) {
            return builder.taxes;
        }

        public static List getEReceiptComponentEmails(Builder builder) {
            return builder.eReceiptComponentEmails;
        }

        public static StringType getStoreNumber(Builder builder) {
            return builder.storeNumber;
        }

        public static boolean getEReceipt(Builder builder) {
            return builder.eReceipt;
        }

        public static StringType getMerchantName(Builder builder) {
            return builder.merchantName;
        }

        public static List getQualifiedSurveys(Builder builder) {
            return builder.qualifiedSurveys;
        }

        public static StringType getStoreAddress(Builder builder) {
            return builder.storeAddress;
        }

        public static List getBarcodes(Builder builder) {
            return builder.barcodes;
        }

        public static StringType getStoreCity(Builder builder) {
            return builder.storeCity;
        }

        public static String getEReceiptMerchantEmail(Builder builder) {
            return builder.eReceiptMerchantEmail;
        }

        public static String getBlinkReceiptId(Builder builder) {
            return builder.blinkReceiptId;
        }

        public static String getEReceiptEmailSubject(Builder builder) {
            return builder.eReceiptEmailSubject;
        }

        /**
         * Returns a raw List that the constructor assigns unchecked to a List of Integer.
         */
        public static List getMerchantSources(Builder builder) {
            return builder.merchantSources;
        }

        public static float getEReceiptShippingCosts(Builder builder) {
            return builder.eReceiptShippingCosts;
        }

        public static StringType getStoreState(Builder builder) {
            return builder.storeState;
        }

        public static String getCurrencyCode(Builder builder) {
            return builder.currencyCode;
        }

        public static StringType getStoreZip(Builder builder) {
            return builder.storeZip;
        }

        public static String getClientMerchantName(Builder builder) {
            return builder.clientMerchantName;
        }

        public static StringType getStorePhone(Builder builder) {
            return builder.storePhone;
        }

        public static String getMerchantSource(Builder builder) {
            return builder.merchantSource;
        }

        public static StringType getCashierId(Builder builder) {
            return builder.cashierId;
        }

        public static boolean getLoyaltyProgram(Builder builder) {
            return builder.loyaltyProgram;
        }

        public static StringType getTransactionId(Builder builder) {
            return builder.transactionId;
        }

        public static String getRawBasket(Builder builder) {
            return builder.rawBasket;
        }

        public static StringType getRegisterId(Builder builder) {
            return builder.registerId;
        }

        public static String getRawTripHeader(Builder builder) {
            return builder.rawTripHeader;
        }

        public static List getPaymentMethods(Builder builder) {
            return builder.paymentMethods;
        }

        public static String getRawTripFooter(Builder builder) {
            return builder.rawTripFooter;
        }

        public static StringType getTaxId(Builder builder) {
            return builder.taxId;
        }

        /**
         * Returns -1 unless the cashback setter or a direct field assignment changed it.
         */
        public static float getCashback(Builder builder) {
            return builder.cashback;
        }

        public static StringType getMallName(Builder builder) {
            return builder.mallName;
        }

        public static String getMemberNumber(Builder builder) {
            return builder.memberNumber;
        }

        public static StringType getLast4Digits(Builder builder) {
            return builder.last4Digits;
        }

        /**
         * Returns Retailer.UNKNOWN unless another value was set.
         */
        public static Retailer getRetailerId(Builder builder) {
            return builder.retailerId;
        }

        public static StringType getPaymentTransactionId(Builder builder) {
            return builder.paymentTransactionId;
        }

        public static List getProducts(Builder builder) {
            return builder.products;
        }

        public static float getOcrConfidence(Builder builder) {
            return builder.ocrConfidence;
        }

        public static boolean getFoundTopEdge(Builder builder) {
            return builder.foundTopEdge;
        }

        /**
         * Each setter stores its argument as given, without copying, and returns this so calls
         * chain.
         */
        public Builder barcodes(@Nullable List<Barcode> barcodes) {
            this.barcodes = barcodes;
            return this;
        }

        public Builder blinkReceiptId(@Nullable String blinkReceiptId) {
            this.blinkReceiptId = blinkReceiptId;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new ScanResults, but all of them share
         * the Builder's lists and maps.
         */
        public ScanResults build() {
            return new ScanResults(this);
        }

        /**
         * Overrides the -1 starting value; passing -1 again is indistinguishable from never
         * calling this.
         */
        public Builder cashback(float cashback){
            this.cashback = cashback;
            return this;
        }

        public Builder cashierId(@Nullable StringType cashierId) {
            this.cashierId = cashierId;
            return this;
        }

        public Builder channel(@Nullable StringType channel) {
            this.channel = channel;
            return this;
        }

        public Builder clientMerchantName(@Nullable String clientMerchantName) {
            this.clientMerchantName = clientMerchantName;
            return this;
        }

        public Builder combinedRawText(@Nullable StringType combinedRawText) {
            this.combinedRawText = combinedRawText;
            return this;
        }

        public Builder coupons(@Nullable List<Coupon> coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder currencyCode(@Nullable String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder duplicate(boolean duplicate) {
            this.duplicate = duplicate;
            return this;
        }

        public Builder duplicateBlinkReceiptIds(@Nullable List<String> duplicateBlinkReceiptIds) {
            this.duplicateBlinkReceiptIds = duplicateBlinkReceiptIds;
            return this;
        }

        public Builder eReceipt(boolean eReceipt) {
            this.eReceipt = eReceipt;
            return this;
        }

        /**
         * Null or empty values in this map stay on the built result but are dropped when it passes
         * through a parcel.
         */
        public Builder eReceiptAdditionalFees(@Nullable Map<String, String> eReceiptAdditionalFees) {
            this.eReceiptAdditionalFees = eReceiptAdditionalFees;
            return this;
        }

        public Builder eReceiptAuthenticated(boolean eReceiptAuthenticated) {
            this.eReceiptAuthenticated = eReceiptAuthenticated;
            return this;
        }

        /**
         * Each nested result is written and read recursively when this result is parcelled.
         */
        public Builder eReceiptComponentEmails(@Nullable List<ScanResults> eReceiptComponentEmails) {
            this.eReceiptComponentEmails = eReceiptComponentEmails;
            return this;
        }

        public Builder eReceiptEmailId(@Nullable String eReceiptEmailId) {
            this.eReceiptEmailId = eReceiptEmailId;
            return this;
        }

        public Builder eReceiptEmailProvider(@Nullable String eReceiptEmailProvider) {
            this.eReceiptEmailProvider = eReceiptEmailProvider;
            return this;
        }

        public Builder eReceiptEmailSubject(@Nullable String eReceiptEmailSubject) {
            this.eReceiptEmailSubject = eReceiptEmailSubject;
            return this;
        }

        public Builder eReceiptFulfilledBy(@Nullable String eReceiptFulfilledBy) {
            this.eReceiptFulfilledBy = eReceiptFulfilledBy;
            return this;
        }

        public Builder eReceiptMerchantEmail(@Nullable String eReceiptMerchantEmail) {
            this.eReceiptMerchantEmail = eReceiptMerchantEmail;
            return this;
        }

        public Builder eReceiptOrderNumber(@Nullable String eReceiptOrderNumber) {
            this.eReceiptOrderNumber = eReceiptOrderNumber;
            return this;
        }

        public Builder eReceiptOrderStatus(@Nullable String eReceiptOrderStatus) {
            this.eReceiptOrderStatus = eReceiptOrderStatus;
            return this;
        }

        public Builder eReceiptPOSSystem(@Nullable String eReceiptPOSSystem) {
            this.eReceiptPOSSystem = eReceiptPOSSystem;
            return this;
        }

        public Builder eReceiptRawHtml(@Nullable String eReceiptRawHtml) {
            this.eReceiptRawHtml = eReceiptRawHtml;
            return this;
        }

        public Builder eReceiptShippingAddress(@Nullable String eReceiptShippingAddress) {
            this.eReceiptShippingAddress = eReceiptShippingAddress;
            return this;
        }

        public Builder eReceiptShippingCosts(float eReceiptShippingCosts) {
            this.eReceiptShippingCosts = eReceiptShippingCosts;
            return this;
        }

        public Builder eReceiptShippingStatus(@Nullable String eReceiptShippingStatus) {
            this.eReceiptShippingStatus = eReceiptShippingStatus;
            return this;
        }

        public Builder eReceiptSubMerchant(@Nullable String eReceiptSubMerchant) {
            this.eReceiptSubMerchant = eReceiptSubMerchant;
            return this;
        }

        /**
         * Null or empty values in this map stay on the built result but are dropped when it passes
         * through a parcel.
         */
        public Builder extendedFields(@Nullable Map<String, String> extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }

        /**
         * Whether the bottom edge was detected on the receipt image.
         */
        public Builder foundBottomEdge(boolean foundBottomEdge) {
            this.foundBottomEdge = foundBottomEdge;
            return this;
        }

        /**
         * Whether the top edge was detected on the receipt image.
         */
        public Builder foundTopEdge(boolean foundTopEdge) {
            this.foundTopEdge = foundTopEdge;
            return this;
        }

        public Builder fraudulent(boolean fraudulent) {
            this.fraudulent = fraudulent;
            return this;
        }

        public Builder instacartShopper(boolean instacartShopper) {
            this.instacartShopper = instacartShopper;
            return this;
        }

        public Builder last4Digits(@Nullable StringType last4Digits) {
            this.last4Digits = last4Digits;
            return this;
        }

        public Builder longTransactionId(@Nullable StringType longTransactionId) {
            this.longTransactionId = longTransactionId;
            return this;
        }

        public Builder loyaltyForBanner(boolean loyaltyForBanner) {
            this.loyaltyForBanner = loyaltyForBanner;
            return this;
        }

        public Builder loyaltyProgram(boolean loyaltyProgram) {
            this.loyaltyProgram = loyaltyProgram;
            return this;
        }

        public Builder mallName(@Nullable StringType mallName) {
            this.mallName = mallName;
            return this;
        }

        public Builder memberNumber(@Nullable String memberNumber){
            this.memberNumber = memberNumber;
            return this;
        }

        public Builder merchantMatchGuess(@Nullable StringType merchantMatchGuess) {
            this.merchantMatchGuess = merchantMatchGuess;
            return this;
        }

        public Builder merchantName(@Nullable StringType merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        /**
         * source of merchant id found
         */
        public Builder merchantSource(@Nullable String merchantSource) {
            this.merchantSource = merchantSource;
            return this;
        }

        /**
         * A null list here becomes a non-null list after a parcel round trip.
         */
        public Builder merchantSources(@Nullable List<Integer> merchantSources) {
            this.merchantSources = merchantSources;
            return this;
        }

        public Builder ocrConfidence(float ocrConfidence) {
            this.ocrConfidence = ocrConfidence;
            return this;
        }

        public Builder paymentMethods(@Nullable List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        public Builder paymentTerminalId(@Nullable StringType paymentTerminalId) {
            this.paymentTerminalId = paymentTerminalId;
            return this;
        }

        public Builder paymentTransactionId(@Nullable StringType paymentTransactionId) {
            this.paymentTransactionId = paymentTransactionId;
            return this;
        }

        /**
         * The list given here becomes the result's live product list, which add appends to.
         */
        public Builder products(@Nullable List<Product> products) {
            this.products = products;
            return this;
        }

        public Builder productsPendingLookup(int productsPendingLookup) {
            this.productsPendingLookup = productsPendingLookup;
            return this;
        }

        public Builder purchaseType(@Nullable StringType purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        public Builder qualifiedPromotions(@Nullable List<Promotion> qualifiedPromotions) {
            this.qualifiedPromotions = qualifiedPromotions;
            return this;
        }

        /**
         * qualified surveys
         */
        public Builder qualifiedSurveys(@Nullable List<Survey> surveys) {
            // The surveys are stored in the field qualifiedSurveys and later written to the parcel
            // despite the result field being transient.
            this.qualifiedSurveys = surveys;
            return this;
        }

        public Builder rawBasket(@Nullable String rawBasket) {
            this.rawBasket = rawBasket;
            return this;
        }

        public Builder rawTripFooter(@Nullable String rawTripFooter) {
            this.rawTripFooter = rawTripFooter;
            return this;
        }

        public Builder rawTripHeader(@Nullable String rawTripHeader) {
            this.rawTripHeader = rawTripHeader;
            return this;
        }

        /**
         * This becomes the starting receipt date that correctedReceiptDate may later replace and
         * save as the original.
         */
        public Builder receiptDate(@Nullable StringType receiptDate) {
            this.receiptDate = receiptDate;
            return this;
        }

        public Builder receiptDateTime(@Nullable Date receiptDateTime) {
            this.receiptDateTime = receiptDateTime;
            return this;
        }

        public Builder receiptTime(@Nullable StringType receiptTime) {
            this.receiptTime = receiptTime;
            return this;
        }

        public Builder registerId(@Nullable StringType registerId) {
            this.registerId = registerId;
            return this;
        }

        public Builder retailerId(@NonNull Retailer retailerId) {
            this.retailerId = retailerId;
            return this;
        }

        public Builder shipments(@Nullable List<Shipment> shipments) {
            this.shipments = shipments;
            return this;
        }

        public Builder storeAddress(@Nullable StringType storeAddress) {
            this.storeAddress = storeAddress;
            return this;
        }

        public Builder storeCity(@Nullable StringType storeCity) {
            this.storeCity = storeCity;
            return this;
        }

        public Builder storeCountry(@Nullable StringType storeCountry) {
            this.storeCountry = storeCountry;
            return this;
        }

        public Builder storeNumber(@Nullable StringType storeNumber) {
            this.storeNumber = storeNumber;
            return this;
        }

        public Builder storePhone(@Nullable StringType storePhone) {
            this.storePhone = storePhone;
            return this;
        }

        public Builder storeState(@Nullable StringType storeState) {
            this.storeState = storeState;
            return this;
        }

        public Builder storeZip(@Nullable StringType storeZip) {
            this.storeZip = storeZip;
            return this;
        }

        /**
         * Sets the subtotal field; the setter's name has a capital T while the field and getter do
         * not.
         */
        public Builder subTotal(@Nullable FloatType subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        public Builder subtotalMatches(boolean subtotalMatches) {
            this.subtotalMatches = subtotalMatches;
            return this;
        }

        public Builder taxId(@Nullable StringType taxId) {
            this.taxId = taxId;
            return this;
        }

        public Builder taxes(@Nullable FloatType taxes) {
            this.taxes = taxes;
            return this;
        }

        /**
         * Takes no nullability annotation; the value is stored as given.
         */
        public Builder tip(FloatType tip) {
            this.tip = tip;
            return this;
        }


        @Override
        public String toString() {
            // Lists every Builder field in one string; some values are quoted and others not, so
            // it is for reading rather than parsing.
            return "Builder{" +
                    "retailerId=" + retailerId +
                    ", products=" + products +
                    ", coupons=" + coupons +
                    ", total=" + total +
                    ", tip=" + tip +
                    ", subtotal=" + subtotal +
                    ", taxes=" + taxes +
                    ", combinedRawText=" + combinedRawText +
                    ", storeNumber=" + storeNumber +
                    ", merchantName=" + merchantName +
                    ", storeAddress=" + storeAddress +
                    ", storeCity=" + storeCity +
                    ", blinkReceiptId='" + blinkReceiptId + '\'' +
                    ", storeState=" + storeState +
                    ", storeZip=" + storeZip +
                    ", storePhone=" + storePhone +
                    ", cashierId=" + cashierId +
                    ", transactionId=" + transactionId +
                    ", registerId=" + registerId +
                    ", paymentMethods=" + paymentMethods +
                    ", taxId=" + taxId +
                    ", mallName=" + mallName +
                    ", last4Digits=" + last4Digits +
                    ", ocrConfidence=" + ocrConfidence +
                    ", merchantSource='" + merchantSource + '\'' +
                    ", receiptDate=" + receiptDate +
                    ", receiptTime=" + receiptTime +
                    ", storeCountry=" + storeCountry +
                    ", foundBottomEdge=" + foundBottomEdge +
                    ", foundTopEdge=" + foundTopEdge +
                    ", eReceiptOrderNumber='" + eReceiptOrderNumber + '\'' +
                    ", eReceiptOrderStatus='" + eReceiptOrderStatus + '\'' +
                    ", eReceiptRawHtml='" + eReceiptRawHtml + '\'' +
                    ", eReceiptEmailProvider='" + eReceiptEmailProvider + '\'' +
                    ", eReceiptShippingAddress='" + eReceiptShippingAddress + '\'' +
                    ", eReceiptEmailId='" + eReceiptEmailId + '\'' +
                    ", shipments=" + shipments +
                    ", longTransactionId=" + longTransactionId +
                    ", subtotalMatches=" + subtotalMatches +
                    ", duplicate=" + duplicate +
                    ", paymentTerminalId=" + paymentTerminalId +
                    ", paymentTransactionId=" + paymentTransactionId +
                    ", fraudulent=" + fraudulent +
                    ", receiptDateTime=" + receiptDateTime +
                    ", duplicateBlinkReceiptIds=" + duplicateBlinkReceiptIds +
                    ", merchantMatchGuess=" + merchantMatchGuess +
                    ", productsPendingLookup=" + productsPendingLookup +
                    ", qualifiedPromotions=" + qualifiedPromotions +
                    ", unqualifiedPromotions=" + unqualifiedPromotions +
                    ", extendedFields=" + extendedFields +
                    ", eReceiptAdditionalFees=" + eReceiptAdditionalFees +
                    ", purchaseType=" + purchaseType +
                    ", loyaltyForBanner=" + loyaltyForBanner +
                    ", channel=" + channel +
                    ", eReceiptAuthenticated=" + eReceiptAuthenticated +
                    ", eReceiptFulfilledBy='" + eReceiptFulfilledBy + '\'' +
                    ", eReceiptShippingStatus='" + eReceiptShippingStatus + '\'' +
                    ", eReceiptPOSSystem='" + eReceiptPOSSystem + '\'' +
                    ", eReceiptSubMerchant='" + eReceiptSubMerchant + '\'' +
                    ", eReceiptComponentEmails=" + eReceiptComponentEmails +
                    ", eReceipt=" + eReceipt +
                    ", qualifiedSurveys=" + qualifiedSurveys +
                    ", barcodes='" + barcodes + '\'' +
                    ", eReceiptMerchantEmail='" + eReceiptMerchantEmail + '\'' +
                    ", eReceiptEmailSubject='" + eReceiptEmailSubject + '\'' +
                    ", eReceiptShippingCosts=" + eReceiptShippingCosts +
                    ", currencyCode='" + currencyCode + '\'' +
                    ", clientMerchantName='" + clientMerchantName + '\'' +
                    ", loyaltyProgram=" + loyaltyProgram +
                    ", merchantSources=" + merchantSources +
                    ", instacartShopper=" + instacartShopper +
                    ", rawBasket='" + rawBasket + '\'' +
                    ", rawTripHeader='" + rawTripHeader + '\'' +
                    ", rawTripFooter='" + rawTripFooter + '\'' +
                    ", cashback='" + cashback + '\'' +
                    ", memberNumber='" + memberNumber + '\'' +

                    '}';
        }

        /**
         * Stores the total as given; a null total stays null in the built result.
         */
        public Builder total(@Nullable FloatType total) {
            this.total = total;
            return this;
        }

        public Builder transactionId(@Nullable StringType transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        /**
         * Sets unqualifiedPromotions, which the built result exposes through unqualified().
         */
        public Builder unQualifiedPromotions(@Nullable List<Promotion> unqualifiedPromotions) {
            this.unqualifiedPromotions = unqualifiedPromotions;
            return this;
        }
    }
}
