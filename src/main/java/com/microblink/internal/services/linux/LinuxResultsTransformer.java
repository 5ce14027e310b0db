package com.microblink.internal.services.linux;

import com.microblink.OcrResult;
import com.microblink.core.FloatType;
import com.microblink.core.StringType;
import com.microblink.internal.OcrAdditionalLine;
import com.microblink.internal.OcrPhone;
import com.microblink.internal.OcrProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the cloud OCR's parsed receipt into the OCR result the recognizer works with; an
 * unsuccessful response gives null.
 */
public final class LinuxResultsTransformer {

    private static final float FULL_CONFIDENCE = 100f;

    public OcrResult transform(LinuxResponse response) {
        if (response == null || !response.success()) {
            return null;
        }
        final OcrResult result = new OcrResult();
        if (response.total != null) { result.total = response.total; result.totalConfidence = FULL_CONFIDENCE; }
        if (response.subtotal != null) { result.subTotal = response.subtotal; result.subTotalConfidence = FULL_CONFIDENCE; }
        if (response.taxes != null) { result.taxes = response.taxes; result.taxesConfidence = FULL_CONFIDENCE; }
        if (response.tip != null) { result.tip = response.tip; result.tipConfidence = FULL_CONFIDENCE; }
        result.date = response.date;
        result.dateConfidence = response.date != null ? FULL_CONFIDENCE : 0f;
        result.time = response.time;
        result.timeConfidence = response.time != null ? FULL_CONFIDENCE : 0f;
        result.merchantMatchGuess = response.merchant;
        result.merchantMatchGuessConfidence = response.merchant != null ? FULL_CONFIDENCE : 0f;
        result.street = response.street;
        result.city = response.city;
        result.state = response.state;
        result.zip = response.zip;
        result.store = response.storeNumber;
        result.transaction = response.transactionId;
        result.register = response.registerId;
        result.cashier = response.cashierId;
        result.last4Digits = response.last4;
        result.taxId = response.taxId;
        result.rawResults = response.rawText;
        result.combinedRaw = response.rawText;
        if (response.phone != null) {
            final OcrPhone phone = new OcrPhone();
            phone.number = response.phone;
            phone.confidence = FULL_CONFIDENCE;
            result.phones = new OcrPhone[]{phone};
        }
        if (response.products != null) {
            result.products = products(response.products).toArray(new OcrProduct[0]);
        }
        return result;
    }

    private static List<OcrProduct> products(List<Product> items) {
        final List<OcrProduct> products = new ArrayList<>();
        for (Product item : items) {
            if (item == null) {
                continue;
            }
            final OcrProduct product = new OcrProduct();
            product.line = item.line();
            product.sku = value(item.rpn());
            product.skuConfidence = confidence(item.rpn());
            product.description = value(item.rsd());
            product.descriptionConfidence = confidence(item.rsd());
            product.price = value(item.price());
            product.priceConfidence = confidence(item.price());
            product.fullPrice = value(item.fullPrice());
            product.totalPrice = value(item.totalPrice());
            product.quantity = value(item.quantity());
            product.quantityConfidence = confidence(item.quantity());
            product.uom = value(item.uom());
            product.uomPrice = value(item.uomPrice());
            product.fuelType = item.fuelType();
            product.ignored = item.ignored();
            product.notEligible = item.notEligible();
            product.descriptionPrefix = item.rsdPrefix();
            product.descriptionPostfix = item.rsdPostfix();
            product.skuPrefix = item.rpnPrefix();
            product.skuPostfix = item.rpnPostfix();
            product.pricePostFix = item.pricePostFix();
            if (item.infoLines() != null) {
                product.infoLines = new ArrayList<>();
                for (InfoLine ignored : item.infoLines()) {
                    product.infoLines.add(new OcrAdditionalLine());
                }
            }
            if (item.subProducts() != null) {
                product.subProducts = new ArrayList<>(products(item.subProducts()));
            }
            products.add(product);
        }
        return products;
    }

    private static String value(StringType type) {
        return type != null ? type.value() : null;
    }

    private static float confidence(StringType type) {
        return type != null ? type.confidence() : 0f;
    }

    private static float value(FloatType type) {
        return type != null ? type.value() : -31000;
    }

    private static float confidence(FloatType type) {
        return type != null ? type.confidence() : 0f;
    }
}
