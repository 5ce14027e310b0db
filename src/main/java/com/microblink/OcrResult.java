/*
 * Carries the receipt readings of one OCR pass as public mutable fields. Many string and number
 * fields are paired with a float confidence. A few helpers parse or test those fields. No
 * constructor sets anything, so each field keeps its Java default or the initial value written
 * here until other code assigns it. The two int parsers log and swallow a malformed number and
 * return -1, so callers always get a plain int and never an exception.
 */
package com.microblink;

import androidx.annotation.Keep;

import com.microblink.core.internal.StringUtils;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrPhone;
import com.microblink.internal.OcrProduct;
import com.microblink.logcat.LogcatManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public final class OcrResult implements RecognizerResult {

    // Each ...Confidence float defaults to 0 and is independent of its value field. A value can be
    // set while its confidence stays 0.
    public String purchaseType;
    public float purchaseTypeConfidence;
    public String paymentTransactionId;
    public float paymentTransactionIdConfidence;
    public String paymentTerminalId;
    public float paymentTerminalIdConfidence;
    public String merchantLogo;
    public String merchantCsv;
    public String merchantSource;
    public String longTransactionId;
    public float longTransactionIdConfidence;
    public String last4Digits;
    public float last4DigitsConfidence;
    public String merchantMatchName;
    public float merchantMatchNameConfidence;
    // Held as text. detectedBannerId turns it into an int.
    public String merchantMatchBannerId;
    public float merchantMatchBannerIdConfidence;
    // Starts at -31000 instead of the float default 0, so a result whose subtotal was never
    // assigned reads -31000. total and taxes below start the same way.
    public float subTotal = -31000;
    public float subTotalConfidence;
    public float total = -31000;
    public float totalConfidence;
    public float taxes = -31000;
    public float taxesConfidence;
    public String date;
    public String time;
    public float dateConfidence;
    public float timeConfidence;
    public String cashier;
    public float cashierConfidence;
    public String transaction;
    public float transactionConfidence;
    public String register;
    public float registerConfidence;
    public String store;
    public float storeConfidence;
    // These arrays stay null until assigned. hasProducts and toString both handle null.
    public OcrDiscount[] discounts;
    public OcrProduct[] products;
    public OcrPhone[] phones;
    public OcrPaymentMethod[] paymentMethods;
    public StatsResults stats;
    public String rawResults;
    public String mall;
    public float mallConfidence;
    public String taxId;
    public float taxIdConfidence;
    public String retailerName;
    public float retailerNameConfidence;
    public String street;
    public float streetConfidence;
    public String city;
    public float cityConfidence;
    public String state;
    public float stateConfidence;
    public String zip;
    public float zipConfidence;
    public String merchantCandidates;
    public float merchantCandidatesConfidence;
    public String merchantMatchGuess;
    public float merchantMatchGuessConfidence;
    public String subtotalMatches;
    public float subtotalMatchesConfidence;
    public String combinedRaw;
    public float combinedRawConfidence;
    public float confidenceTotal;
    public int charactersTotal;
    // Starts at -1, unlike the other confidences, which start at 0.
    public float ocrConfidence = -1f;
    // Boxed, so it has three states: null when never set, true, or false.
    public Boolean loyaltyProgram;
    public String channel;
    public float channelConfidence;
    // csvQsr and channelQsr are read only as presence flags by detectedQSR.
    public String csvQsr;
    public float csvQsrConfidence;
    public String channelQsr;
    public float channelQsrConfidence;
    // Null until assigned. toString then prints "null".
    public HashMap<String, String> fraudInfo;
    // Fuel-specific match fields. merchantMatchBannerIdIfFuel() parses the id string.
    public String merchantMatchBannerIdIfFuel;
    public String merchantMatchNameIfFuel;
    // Starts at -31000 like subTotal, total and taxes. cashback below does too.
    public float tip = -31000;
    public float tipConfidence;
    public boolean instacartShopper = false;
    public float instacartShopperConfidence;
    public String rawTripHeader;
    public String rawBasket;
    public String rawTripFooter;
    public String memberNumber;
    public boolean duplicate;
    public boolean fraudulent;
    public float cashback = -31000;
    // Null until assigned.
    public List<String> duplicateBlinkReceiptIds;

    // Example: "123" gives 123. Null or "" gives -1 with no log. "12a" throws
    // NumberFormatException, which is logged, and -1 is returned.
    public int detectedBannerId() {
        if (!StringUtils.isNullOrEmpty(this.merchantMatchBannerId)) {
            try {
                return Integer.parseInt(this.merchantMatchBannerId);
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }
        return -1;
    }

    // True when either QSR string is non-empty. Their confidence values play no part.
    public boolean detectedQSR() {
        return !StringUtils.isNullOrEmpty(csvQsr) || !StringUtils.isNullOrEmpty(channelQsr);
    }

    // A null array and an empty array both give false.
    public boolean hasProducts() {
        return products != null && products.length > 0;
    }

    // Same parsing as detectedBannerId, applied to merchantMatchBannerIdIfFuel. A null, empty or
    // non-numeric string gives -1, and only the non-numeric case is logged.
    public int merchantMatchBannerIdIfFuel() {
        if (!StringUtils.isNullOrEmpty(this.merchantMatchBannerIdIfFuel)) {
            try {
                return Integer.parseInt(this.merchantMatchBannerIdIfFuel);
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array rather than throwing. String fields are
        // wrapped in single quotes, so a null string prints as 'null'. rawResults and the other
        // raw fields are included in full, so the output can be very long.
        return "OcrResult{" +
                "purchaseType='" + purchaseType + '\'' +
                ", purchaseTypeConfidence=" + purchaseTypeConfidence +
                ", paymentTransactionId='" + paymentTransactionId + '\'' +
                ", paymentTransactionIdConfidence=" + paymentTransactionIdConfidence +
                ", paymentTerminalId='" + paymentTerminalId + '\'' +
                ", paymentTerminalIdConfidence=" + paymentTerminalIdConfidence +
                ", merchantLogo='" + merchantLogo + '\'' +
                ", merchantCsv='" + merchantCsv + '\'' +
                ", merchantSource='" + merchantSource + '\'' +
                ", longTransactionId='" + longTransactionId + '\'' +
                ", longTransactionIdConfidence=" + longTransactionIdConfidence +
                ", last4Digits='" + last4Digits + '\'' +
                ", last4DigitsConfidence=" + last4DigitsConfidence +
                ", merchantMatchName='" + merchantMatchName + '\'' +
                ", merchantMatchNameConfidence=" + merchantMatchNameConfidence +
                ", merchantMatchBannerId='" + merchantMatchBannerId + '\'' +
                ", merchantMatchBannerIdConfidence=" + merchantMatchBannerIdConfidence +
                ", subTotal=" + subTotal +
                ", subTotalConfidence=" + subTotalConfidence +
                ", total=" + total +
                ", totalConfidence=" + totalConfidence +
                ", taxes=" + taxes +
                ", taxesConfidence=" + taxesConfidence +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", dateConfidence=" + dateConfidence +
                ", timeConfidence=" + timeConfidence +
                ", cashier='" + cashier + '\'' +
                ", cashierConfidence=" + cashierConfidence +
                ", transaction='" + transaction + '\'' +
                ", transactionConfidence=" + transactionConfidence +
                ", register='" + register + '\'' +
                ", registerConfidence=" + registerConfidence +
                ", store='" + store + '\'' +
                ", storeConfidence=" + storeConfidence +
                ", discounts=" + Arrays.toString(discounts) +
                ", products=" + Arrays.toString(products) +
                ", phones=" + Arrays.toString(phones) +
                ", paymentMethods=" + Arrays.toString(paymentMethods) +
                ", stats=" + stats +
                ", rawResults='" + rawResults + '\'' +
                ", mall='" + mall + '\'' +
                ", mallConfidence=" + mallConfidence +
                ", taxId='" + taxId + '\'' +
                ", taxIdConfidence=" + taxIdConfidence +
                ", retailerName='" + retailerName + '\'' +
                ", retailerNameConfidence=" + retailerNameConfidence +
                ", street='" + street + '\'' +
                ", streetConfidence=" + streetConfidence +
                ", city='" + city + '\'' +
                ", cityConfidence=" + cityConfidence +
                ", state='" + state + '\'' +
                ", stateConfidence=" + stateConfidence +
                ", zip='" + zip + '\'' +
                ", zipConfidence=" + zipConfidence +
                ", merchantCandidates='" + merchantCandidates + '\'' +
                ", merchantCandidatesConfidence=" + merchantCandidatesConfidence +
                ", merchantMatchGuess='" + merchantMatchGuess + '\'' +
                ", merchantMatchGuessConfidence=" + merchantMatchGuessConfidence +
                ", subtotalMatches='" + subtotalMatches + '\'' +
                ", subtotalMatchesConfidence=" + subtotalMatchesConfidence +
                ", combinedRaw='" + combinedRaw + '\'' +
                ", combinedRawConfidence=" + combinedRawConfidence +
                ", confidenceTotal=" + confidenceTotal +
                ", charactersTotal=" + charactersTotal +
                ", ocrConfidence=" + ocrConfidence +
                ", loyaltyProgram=" + loyaltyProgram +
                ", channel='" + channel + '\'' +
                ", channelConfidence=" + channelConfidence +
                ", csvQsr='" + csvQsr + '\'' +
                ", csvQsrConfidence=" + csvQsrConfidence +
                ", channelQsr='" + channelQsr + '\'' +
                ", channelQsrConfidence=" + channelQsrConfidence +
                ", fraudInfo=" + fraudInfo +
                ", merchantMatchBannerIdIfFuel='" + merchantMatchBannerIdIfFuel + '\'' +
                ", merchantMatchNameIfFuel='" + merchantMatchNameIfFuel + '\'' +
                ", tip=" + tip +
                ", tipConfidence=" + tipConfidence +
                ", instacartShopper=" + instacartShopper +
                ", instacartShopperConfidence=" + instacartShopperConfidence +
                ", rawTripHeader='" + rawTripHeader + '\'' +
                ", rawBasket='" + rawBasket + '\'' +
                ", rawTripFooter='" + rawTripFooter + '\'' +
                ", memberNumber='" + memberNumber + '\'' +
                ", duplicate=" + duplicate +
                ", fraudulent=" + fraudulent +
                ", cashback=" + cashback +
                ", duplicateBlinkReceiptIds=" + duplicateBlinkReceiptIds +
                '}';
    }

}
