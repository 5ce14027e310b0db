/*
 * Copies one OCR result onto the Receipt given at construction, so repeated calls can build up a
 * single receipt. When clearReceipt is set, products, discounts and payments are emptied before
 * the new ones are passed in; otherwise existing entries stay. Most single values are written only
 * when the OCR value is present: a non-empty string, a price PricingUtils.valid accepts, or a
 * number other than -1. A missing value therefore keeps whatever an earlier call stored. Merchant
 * name, fuel merchant name and channel are filled only while the receipt lacks them.
 */
package com.microblink;

import com.microblink.core.DateTime;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.OcrDateTransformer;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrDiscountMapper;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrPaymentMethodMapper;
import com.microblink.internal.OcrPhone;
import com.microblink.internal.OcrPhoneMapper;
import com.microblink.internal.OcrProduct;

import java.util.List;

import static com.microblink.core.internal.TypeValueUtils.valueOf;

/**
 * Holds the receipt it mutates in place, and never replaces it, along with the flag that decides
 * whether list fields are reset on each transform.
 */
final class OcrResultsTransformer {

    /**
     * Confidence and value written as the channel when three things hold: the receipt has no
     * channel, the OCR result gives none, and detectedQSR() is true.
     */
    public static final float QUICK_SERVICE_CHANNEL_CONFIDENCE = 1F;
    public static final String QUICK_SERVICE_CHANNEL = "Quick Service";

    private final Receipt receipt;
    private final boolean clearReceipt;

    /**
     * Defaults to clearing products, discounts and payments on every transform.
     */
    public OcrResultsTransformer(Receipt receipt) {
        this(receipt, true);
    }

    /**
     * ocrResults must be non-null. With clearReceipt set, the three lists are cleared even when
     * this result carries none of them, so a result without products empties the receipt's
     * products.
     */
    public void transform(OcrResult ocrResults) {
        if (clearReceipt) {
            receipt.clearOcrProducts();
        }
        if (ocrResults.products != null) {
            for (OcrProduct product : ocrResults.products) {
                // Null entries in the product list are skipped rather than added.
                if (product != null) {
                    receipt.addOcrProduct(product);
                }
            }
        }
        // Sorting after the additions keeps products in line-number order even when a later call
        // adds products that sit above earlier ones.
        receipt.sortProductsByLineNumber();
        if (clearReceipt) {
            receipt.clearDiscounts();
        }
        if (ocrResults.discounts != null) {
            List<OcrDiscount> discounts = new OcrDiscountMapper()
                    .transform(ocrResults.discounts);
            // Only a non-empty mapped list reaches the receipt, so discounts that all map away
            // leave the existing ones as they are, unless they were cleared above.
            if (!CollectionUtils.isNullOrEmpty(discounts)) {
                receipt.discounts(discounts);
            }
        }
        // Coupons are sorted even when no discounts were added in this call.
        receipt.sortCouponsByLineNumber();
        // A null date leaves any purchase date stored by an earlier call in place.
        final DateTime dateTime = new OcrDateTransformer().transform(ocrResults);
        if (dateTime != null) {
            receipt.purchaseDateTime(dateTime);
        }
        // Written without a check, so each call overwrites this value with whatever the current
        // result holds.
        receipt.instacartShopper(ocrResults.instacartShopper);
        // Each price is paired with its own confidence and written only when PricingUtils.valid
        // accepts it; an invalid total leaves an earlier total untouched.
        if (PricingUtils.valid(ocrResults.tip)) {
            receipt.tip(valueOf(ocrResults.tip, ocrResults.tipConfidence));
        }
        if (PricingUtils.valid(ocrResults.total)) {
            receipt.total(valueOf(ocrResults.total, ocrResults.totalConfidence));
        }
        if (PricingUtils.valid(ocrResults.subTotal)) {
            receipt.subTotal(valueOf(ocrResults.subTotal, ocrResults.subTotalConfidence));
        }
        if (PricingUtils.valid(ocrResults.taxes)) {
            receipt.taxes(valueOf(ocrResults.taxes, ocrResults.taxesConfidence));
        }
        // String fields follow one pattern: null or empty means absent, and the receipt keeps its
        // previous value.
        if (!StringUtils.isNullOrEmpty(ocrResults.cashier)) {
            receipt.cashier(valueOf(ocrResults.cashier, ocrResults.cashierConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.transaction)) {
            receipt.transaction(valueOf(ocrResults.transaction, ocrResults.transactionConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.register)) {
            receipt.registerId(valueOf(ocrResults.register, ocrResults.registerConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.store)) {
            receipt.storeNumber(valueOf(ocrResults.store, ocrResults.storeConfidence));
        }
        if (clearReceipt) {
            receipt.clearPayments();
        }
        if (ocrResults.paymentMethods != null) {
            List<OcrPaymentMethod> payments = new OcrPaymentMethodMapper()
                    .transform(ocrResults.paymentMethods);
            if (!CollectionUtils.isNullOrEmpty(payments)) {
                receipt.addPayments(payments);
            }
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.street)) {
            receipt.storeAddress(valueOf(ocrResults.street, ocrResults.streetConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.city)) {
            receipt.storeCity(valueOf(ocrResults.city, ocrResults.cityConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.state)) {
            receipt.storeState(valueOf(ocrResults.state, ocrResults.stateConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.zip)) {
            receipt.storeZip(valueOf(ocrResults.zip, ocrResults.zipConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.paymentTerminalId)) {
            receipt.paymentTerminalId(
                    valueOf(ocrResults.paymentTerminalId, ocrResults.paymentTerminalIdConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.paymentTransactionId)) {
            receipt.paymentTransactionId(
                    valueOf(ocrResults.paymentTransactionId, ocrResults.paymentTransactionIdConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.taxId)) {
            receipt.taxId(valueOf(ocrResults.taxId, ocrResults.taxIdConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.mall)) {
            receipt.mallName(valueOf(ocrResults.mall, ocrResults.mallConfidence));
        }
        // -1 is the result's value for no detected banner; any other id overwrites the receipt's.
        int detectedBannerId = ocrResults.detectedBannerId();
        if (detectedBannerId != -1) {
            receipt.detectedBannerId(detectedBannerId);
        }
        // An existing merchant name wins over the OCR match name, so once a name is set this step
        // never replaces it.
        if (receipt.merchantName() == null) {
            String merchantMatchName = ocrResults.merchantMatchName;
            if (!StringUtils.isNullOrEmpty(merchantMatchName)) {
                receipt.merchantName(valueOf(merchantMatchName, ocrResults.merchantMatchNameConfidence));
            }
        }
        // Filled whenever the receipt's value is null or empty, even when this result's value is
        // empty too.
        if (StringUtils.isNullOrEmpty(receipt.merchantMatchNameIfFuel())) {
            receipt.merchantMatchNameIfFuel(ocrResults.merchantMatchNameIfFuel);
        }
        int merchantMatchBannerIdIfFuel = ocrResults.merchantMatchBannerIdIfFuel();
        if (merchantMatchBannerIdIfFuel != -1) {
            receipt.merchantMatchBannerIdIfFuel(merchantMatchBannerIdIfFuel);
        }
        // Unlike most fields, the phone is set whenever the list is non-null, without checking
        // what the mapper returns.
        if (ocrResults.phones != null) {
            receipt.storePhone(new OcrPhoneMapper().transform(ocrResults.phones));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.last4Digits)) {
            receipt.last4Digits(valueOf(ocrResults.last4Digits, ocrResults.last4DigitsConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.longTransactionId)) {
            receipt.longTransactionId(
                    valueOf(ocrResults.longTransactionId, ocrResults.longTransactionIdConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.purchaseType)) {
            receipt.purchaseType(valueOf(ocrResults.purchaseType, ocrResults.purchaseTypeConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.subtotalMatches)) {
            receipt.subtotalMatches(
                    valueOf(ocrResults.subtotalMatches, ocrResults.subtotalMatchesConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.combinedRaw)) {
            receipt.combinedRaw(valueOf(ocrResults.combinedRaw, ocrResults.combinedRawConfidence));
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.merchantMatchGuess)) {
            receipt.merchantMatchGuess(valueOf(ocrResults.merchantMatchGuess, ocrResults.merchantMatchGuessConfidence));
        }
        // Raw results are added rather than replaced, so each call contributes its own text.
        final String rawResults = ocrResults.rawResults;
        if (!StringUtils.isNullOrEmpty(rawResults)) {
            receipt.addRawResult(rawResults);
        }
        // -1 marks an unset value here and for the character count and OCR confidence below.
        final float confidenceTotal = ocrResults.confidenceTotal;
        if (confidenceTotal != -1) {
            receipt.confidenceTotal(confidenceTotal);
        }
        final int charactersTotal = ocrResults.charactersTotal;
        if (charactersTotal != -1) {
            receipt.charactersTotal(charactersTotal);
        }
        float ocrConfidence = ocrResults.ocrConfidence;
        if (ocrConfidence != -1) {
            receipt.ocrConfidence(ocrConfidence);
        }
        // The boxed Boolean lets null mean not reported, which keeps the receipt's earlier value.
        final Boolean loyaltyProgram = ocrResults.loyaltyProgram;
        if (loyaltyProgram != null) {
            receipt.loyaltyProgram(loyaltyProgram);
        }
        // Example: the receipt has no channel, the OCR channel is empty and detectedQSR() is true,
        // so the channel becomes "Quick Service" with confidence 1. An existing receipt channel is
        // never replaced.
        StringType channel = null;
        if (receipt.channel() == null) {
            String ocrChannel = ocrResults.channel;
            if (!StringUtils.isNullOrEmpty(ocrChannel)) {
                channel = valueOf(ocrChannel, ocrResults.channelConfidence);
            } else if (ocrResults.detectedQSR()) {
                channel = valueOf(QUICK_SERVICE_CHANNEL, QUICK_SERVICE_CHANNEL_CONFIDENCE);
            }
            if (channel != null) {
                receipt.channel(channel);
            }
        }
        // The raw basket, trip header, trip footer and member number are stored as plain strings
        // with no confidence attached.
        if (!StringUtils.isNullOrEmpty(ocrResults.rawBasket)) {
            receipt.rawBasket(ocrResults.rawBasket);
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.rawTripHeader)) {
            receipt.rawTripHeader(ocrResults.rawTripHeader);
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.rawTripFooter)) {
            receipt.rawTripFooter(ocrResults.rawTripFooter);
        }
        if (!StringUtils.isNullOrEmpty(ocrResults.memberNumber)) {
            receipt.memberNumber(ocrResults.memberNumber);
        }
        // Cashback is passed on as the raw value once it is valid, not paired with a confidence.
        if (PricingUtils.valid(ocrResults.cashback)) {
            receipt.cashback(ocrResults.cashback);
        }
        // Both flags are overwritten on every call, including back to false.
        receipt.duplicate(ocrResults.duplicate);
        receipt.fraudulent(ocrResults.fraudulent);
        // The duplicate id list is stored only when it is non-empty, so an empty list keeps
        // earlier ids.
        final List<String> duplicateBlinkReceiptIds = ocrResults.duplicateBlinkReceiptIds;
        if (!CollectionUtils.isNullOrEmpty(duplicateBlinkReceiptIds)) {
            receipt.duplicateBlinkReceiptIds(duplicateBlinkReceiptIds);
        }
    }

    /**
     * With clearReceipt false, product, discount and payment lists carry over from call to call.
     */
    public OcrResultsTransformer(Receipt receipt, boolean clearReceipt) {
        this.receipt = receipt;
        this.clearReceipt = clearReceipt;
    }
}
