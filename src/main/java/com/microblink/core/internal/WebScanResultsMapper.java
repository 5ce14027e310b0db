/*
 * Converts a service Receipt into WebScanResults stamped with the submission date given at
 * construction. transform drops receipts without a BlinkReceipt id. It reformats the ISO-style
 * date and time strings into month/day/year and hour:minute. It hands products and promotions to
 * ReceiptInfoProductsMapper and ReceiptPromotionsMapper. Each present scalar is wrapped in a typed
 * value with confidence 100. The same date is set on both the built ScanResults and the returned
 * WebScanResults.
 */
package com.microblink.core.internal;

import com.microblink.core.PaymentMethod;
import com.microblink.core.Product;
import com.microblink.core.Promotion;
import com.microblink.core.Retailer;
import com.microblink.core.ScanResults;
import com.microblink.core.StringType;
import com.microblink.core.internal.services.Receipt;

import java.util.Objects;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WebScanResultsMapper implements Mapper<WebScanResults, Receipt> {

    public final Date submissionDate;

    public WebScanResultsMapper(Date submissionDate) {
        // One mapper stamps every receipt it transforms with this same date.
        this.submissionDate = Objects.requireNonNull(submissionDate);
    }

    @Override
    public WebScanResults transform(Receipt value) {
        if (value == null) {
            return null;
        }

        String blinkReceiptId = value.blinkReceiptId();
        if (StringUtils.isNullOrEmpty(blinkReceiptId)) {
            // A receipt without a BlinkReceipt id yields null, so callers cannot tell it from a
            // null receipt.
            return null;
        }
        // map date
        String date = value.date();
        String formattedDate = null;
        if (!StringUtils.isNullOrEmpty(date)) { // Input date format: 1973-12-31T08:52:00+00:00
            // Only the part before "T" is used. "1973-12-31T08:52:00+00:00" gives "1973-12-31" and
            // then ["1973","12","31"]. A date string without "T" is split whole.
            String[] dateAndTime = date.split("T");
            String[] dayArr = dateAndTime != null ? dateAndTime[0].split("-") : null;
            if (dayArr != null && dayArr.length == 3) {
                // "%1s" is a string with minimum width 1, so the pieces print unpadded in month,
                // day, year order: "12/31/1973". Any date not splitting into exactly three parts
                // leaves formattedDate null.
                formattedDate = String.format(Locale.US, "%1s/%2s/%3s", dayArr[1], dayArr[2], dayArr[0]); // Output date format: 12/31/1973
            }
        }

        // map time
        String time = value.time();
        String formattedTime = null;
        if (!StringUtils.isNullOrEmpty(time)) { // Input time format: 1973-12-31T08:52:00+00:00
            // The time is taken from a full date-time string, which must contain exactly one "T"
            // to yield anything.
            String[] dateAndTime = time.split("T");
            String[] timeArr = null;
            if (dateAndTime != null && dateAndTime.length == 2) {
                // The limit of 3 keeps seconds and offset together. "08:52:00+00:00" becomes
                // ["08","52","00+00:00"], giving "08:52". A bare "08:52" splits into only two
                // parts, so formattedTime stays null.
                timeArr = dateAndTime[1].split(":", 3);
            }
            if (timeArr != null && timeArr.length == 3) {
                formattedTime = String.format(Locale.US, "%1s:%2s", timeArr[0], timeArr[1]); // Output time format: 08:52
            }
        }

        // Both delegate mappers return null for null or empty input, so products and promotions
        // may be null here.
        List<Product> products = new ReceiptInfoProductsMapper().transform(value.products());

        List<Promotion> promotions = new ReceiptPromotionsMapper().transform(value.qualifiedPromotions());

        // Numeric totals are wrapped whenever present, zero included; strings are wrapped only
        // when non-empty. The date and time strings reach datePlusTime unchanged, either possibly
        // null.
        ScanResults.Builder builder = ScanResults.newBuilder()
                .retailerId(Retailer.fromBannerId(value.bannerId()))
                .products(products)
                .receiptDateTime(DateUtils.datePlusTime(formattedDate, formattedTime))
                .total(value.total() != null ? TypeValueUtils.valueOf(value.total().floatValue(), 100.0F) : null)
                .subTotal(value.subtotal() != null ? TypeValueUtils.valueOf(value.subtotal().floatValue(), 100.0F) : null)
                .taxes(value.taxes() != null ? TypeValueUtils.valueOf(value.taxes().floatValue(), 100.0F) : null)
                .productsPendingLookup(value.productsPendingLookup())
                .receiptDate(formattedDate != null ? TypeValueUtils.valueOf(formattedDate, 100.0F) : null)
                .receiptTime(formattedTime != null ? TypeValueUtils.valueOf(formattedTime, 100.0F) : null)
                .last4Digits(!StringUtils.isNullOrEmpty(value.last4cc()) ? TypeValueUtils.valueOf(value.last4cc(), 100.0F) : null)
                .storeNumber(!StringUtils.isNullOrEmpty(value.storeLocationNumber()) ? TypeValueUtils.valueOf(value.storeLocationNumber(), 100.0F) : null)
                .merchantName(!StringUtils.isNullOrEmpty(value.merchantName()) ? TypeValueUtils.valueOf(value.merchantName(), 100.0F) : null)
                .storeAddress(!StringUtils.isNullOrEmpty(value.address()) ? TypeValueUtils.valueOf(value.address(), 100.0F) : null)
                .storeCity(!StringUtils.isNullOrEmpty(value.city()) ? TypeValueUtils.valueOf(value.city(), 100.0F) : null)
                .storeState(!StringUtils.isNullOrEmpty(value.state()) ? TypeValueUtils.valueOf(value.state(), 100.0F) : null)
                .storeZip(!StringUtils.isNullOrEmpty(value.zipCode()) ? TypeValueUtils.valueOf(value.zipCode(), 100.0F) : null)
                .storeCountry(!StringUtils.isNullOrEmpty(value.countryCode()) ? TypeValueUtils.valueOf(value.countryCode(), 100.0F) : null)
                .storePhone(!StringUtils.isNullOrEmpty(value.phoneNumber()) ? TypeValueUtils.valueOf(value.phoneNumber(), 100.0F) : null)
                .channel(!StringUtils.isNullOrEmpty(value.channel()) ? TypeValueUtils.valueOf(value.channel(), 100.0F) : null)
                .cashierId(!StringUtils.isNullOrEmpty(value.cashierId()) ? TypeValueUtils.valueOf(value.cashierId(), 100.0F) : null)
                .transactionId(!StringUtils.isNullOrEmpty(value.transactionId()) ? TypeValueUtils.valueOf(value.transactionId(), 100.0F) : null)
                .registerId(!StringUtils.isNullOrEmpty(value.registerId()) ? TypeValueUtils.valueOf(value.registerId(), 100.0F) : null);

        StringType paymentMethodType = !StringUtils.isNullOrEmpty(value.paymentMethod()) ? TypeValueUtils.valueOf(value.paymentMethod(), 100.0F) : null;
        StringType cardTypeType = !StringUtils.isNullOrEmpty(value.cardType()) ? TypeValueUtils.valueOf(value.cardType(), 100.0F) : null;
        StringType cardIssuerType = !StringUtils.isNullOrEmpty(value.cardIssuer()) ? TypeValueUtils.valueOf(value.cardIssuer(), 100.0F) : null;
        StringType countryOfPurchaseType = null;

        builder
                .paymentMethods(Arrays.asList(new PaymentMethod(paymentMethodType, cardTypeType, cardIssuerType, null)))
                .blinkReceiptId(blinkReceiptId)
                .taxId(!StringUtils.isNullOrEmpty(value.taxId()) ? TypeValueUtils.valueOf(value.taxId(), 100.0F) : null)
                .qualifiedPromotions(promotions);

        // submissionDate returns the ScanResults passed as results, so the mapper's date lands on
        // both objects.
        return new WebScanResults(value.bannerId(), submissionDate, builder.build().submissionDate(submissionDate));
    }
}
