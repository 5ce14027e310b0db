/*
 * Collects receipt data for a promotions request and flattens it into form parameters. Receipt
 * facts come through the constructor and are final. User id, license, submission date, activations
 * and slugs are set through chained setters that return this, and they must be set before
 * parameters() because that method reads the fields when it is called. parameters() builds an
 * insertion-ordered map with bracketed keys for each product, each of its possible UPCs and each
 * activation, using productKey for the per-product keys. slugs are stored and read back but not
 * sent.
 */
package com.microblink.core.internal.services;

import com.microblink.core.Activation;
import com.microblink.core.DateTime;
import com.microblink.core.Product;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.logcat.LogcatManager;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PromotionQuery {
    /**
     * When null, neither purchased_date nor purchased_time is sent.
     */
    public final DateTime purchaseDate;
    public final String merchantName;
    public final int bannerId;
    public final String state;
    public final String zipCode;
    /**
     * total is primitive and always sent; subTotal is boxed so that null can leave the subtotal
     * key out.
     */
    public final float total;
    public final Float subTotal;
    public final List<Product> products;
    public final boolean preliminary;

    public List<String> slugs;
    public String clientUserId;
    public Date submissionDate;
    public String license;
    public List<Activation> pvpActivations;
    /**
     * Null leaves missed_earnings out; otherwise it is sent as "true" or "false".
     */
    public final Boolean missedEarnings;

    public PromotionQuery(DateTime purchaseDate, String merchantName, int bannerId, String state, String zipCode, float total, Float subTotal, List<Product> products, boolean preliminary, final Boolean missedEarnings) {
        this.purchaseDate = purchaseDate;
        this.merchantName = merchantName;
        this.bannerId = bannerId;
        this.state = state;
        this.zipCode = zipCode;
        this.total = total;
        this.subTotal = subTotal;
        this.products = products;
        this.preliminary = preliminary;
        this.missedEarnings = missedEarnings;
    }

    public PromotionQuery clientUserId(String _clientUserId) {
        this.clientUserId = _clientUserId;
        return this;
    }

    public PromotionQuery license(String _license) {
        this.license = _license;
        return this;
    }

    public Map<String, String> parameters() {
        // LinkedHashMap keeps the keys in the order they are added below.
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("debugger", "true");
        // user_id is always present and is an empty string when no client user id was set.
        parameters.put("user_id", !StringUtils.isNullOrEmpty(clientUserId) ? clientUserId : "");
        if (!StringUtils.isNullOrEmpty(license)) {
            parameters.put("web_api_key", license);
        }
        if (submissionDate != null) {
            // A formatting failure is logged and only submission_date is skipped; building
            // continues.
            try {
                String dateString = DateUtils.dateToString("MM/dd/yyyy", submissionDate);
                if (!StringUtils.isNullOrEmpty(dateString)) {
                    parameters.put("submission_date", dateString);
                }
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }
        if (purchaseDate != null) {
            // The date and time parts are merged into one Date, and both purchase keys are
            // formatted from it.
            final Date date = DateUtils.datePlusTime(TypeValueUtils.value(purchaseDate.date()), TypeValueUtils.value(purchaseDate.time()));
            if (date != null) {
                String purchasedDateString = DateUtils.dateToString("MM/dd/yyyy", date);
                if (!StringUtils.isNullOrEmpty(purchasedDateString)) {
                    parameters.put("purchased_date", purchasedDateString);
                }
                // Day-first pattern with a literal T and a zone offset, unlike the month-first
                // purchased_date.
                String purchasedTimeString = DateUtils.dateToString("dd-MM-yyyy'T'HH:mm:ssZZZ", date);
                if (!StringUtils.isNullOrEmpty(purchasedTimeString)) {
                    parameters.put("purchased_time", purchasedTimeString);
                }
            }
        }
        if (!StringUtils.isNullOrEmpty(merchantName)) {
            parameters.put("merchant_name", merchantName);
        }
        parameters.put("banner_id", String.valueOf(bannerId));
        parameters.put("preliminary", String.valueOf(preliminary));
        if (!StringUtils.isNullOrEmpty(state)) {
            parameters.put("state", state);
        }
        if (!StringUtils.isNullOrEmpty(zipCode)) {
            parameters.put("zip_code", zipCode);
        }
        // String.valueOf on a float always shows a decimal part: 10f gives "10.0" and 12.5f gives
        // "12.5".
        parameters.put("total", String.valueOf(total));
        if (subTotal != null) {
            parameters.put("subtotal", String.valueOf(subTotal));
        }
        if (!CollectionUtils.isNullOrEmpty(products)) {
            // Every product index gets quantity and unit_price, even when upc, brand, category,
            // rsd and rpn are all skipped for being empty.
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                String value = product.upc();
                if (!StringUtils.isNullOrEmpty(value)) parameters.put(productKey(i, "upc"), value);
                parameters.put(productKey(i, "quantity"), String.valueOf(TypeValueUtils.value(product.quantity())));
                parameters.put(productKey(i, "unit_price"), String.valueOf(TypeValueUtils.value(product.unitPrice())));
                value = product.brand();
                if (!StringUtils.isNullOrEmpty(value)) parameters.put(productKey(i, "brand"), value);
                value = product.category();
                if (!StringUtils.isNullOrEmpty(value))
                    parameters.put(productKey(i, "category"), value);
                value = TypeValueUtils.value(product.description());
                if (!StringUtils.isNullOrEmpty(value)) parameters.put(productKey(i, "rsd"), value);
                value = TypeValueUtils.value(product.productNumber());
                if (!StringUtils.isNullOrEmpty(value)) parameters.put(productKey(i, "rpn"), value);
                // Each possible product j sends its upc, with an empty string when missing, and
                // its probability.
                final List<Product> possibleUpcs = product.possibleProducts();
                if (!CollectionUtils.isNullOrEmpty(possibleUpcs)) {
                    for (int j = 0; j < possibleUpcs.size(); j++) {
                        // A failure on one possible product is logged and skipped, so the
                        // remaining entries are still sent.
                        try {
                            final Product p = possibleUpcs.get(j);
                            final String upcValue = p.upc();
                            final double probability = p.probability();
                            parameters.put(String.format(Locale.US, "products[%d][possible_upcs][%d]" + "[upc]", i, j), StringUtils.isNullOrEmpty(upcValue) ? "" : upcValue);
                            // -1 is sent as "0.0"; any other value goes through String.valueOf, so
                            // 0.85 becomes "0.85".
                            parameters.put(String.format(Locale.US, "products[%d][possible_upcs][%d]" + "[probability]", i, j), probability == -1 ? String.valueOf(0D) : String.valueOf(probability));
                        } catch (Exception e) {
                            LogcatManager.event().exception(() -> e);
                        }
                    }
                }
            }
        }
        if (!CollectionUtils.isNullOrEmpty(pvpActivations)) {
            for (int i = 0; i < pvpActivations.size(); i++) {
                try {
                    final Activation activation = pvpActivations.get(i);
                    final String slug = activation.slug();
                    // Each activation sends a slug and a date; a missing slug or a null activation
                    // date is sent as an empty string, so both keys exist for each index.
                    parameters.put(String.format(Locale.US, "activation_dates[%d]" + "[slug]", i), StringUtils.isNullOrEmpty(slug) ? "" : slug);
                    parameters.put(String.format(Locale.US, "activation_dates[%d]" + "[date]", i), activation.activationDate() != null ? activation.activationDateAsString() : "");
                } catch (Exception e) {
                    LogcatManager.event().exception(() -> e);
                }
            }
        }
        if (missedEarnings != null) {
            parameters.put("missed_earnings", String.valueOf(missedEarnings));
        }
        return parameters;
    }

    public PromotionQuery pvpActivations(List<Activation> activations) {
        this.pvpActivations = activations;
        return this;
    }

    public List<String> slugs() {
        return slugs;
    }

    public PromotionQuery submissionDate(Date date) {
        this.submissionDate = date;
        return this;
    }

    @Override
    public String toString() {
        return "PromotionQuery{" +
                "purchaseDate=" + purchaseDate +
                ", merchantName='" + merchantName + '\'' +
                ", bannerId=" + bannerId +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", total=" + total +
                ", subTotal=" + subTotal +
                ", products=" + products +
                ", slugs=" + slugs +
                ", clientUserId='" + clientUserId + '\'' +
                ", submissionDate=" + submissionDate +
                ", license='" + license + '\'' +
                ", missedEarnings='" + missedEarnings + '\'' +
                '}';
    }

    /**
     * Formats a per-product key; productKey(1, "upc") gives "products[1][upc]", and a null or
     * empty attribute gives "products[1][]".
     */
    public final String productKey(int index, String attribute) {
        attribute = StringUtils.isNullOrEmpty(attribute) ? "" : attribute;
        return String.format(Locale.US, "products[%d][%s]", index, attribute);
    }

    public PromotionQuery slugs(List<String> slugs) {
        this.slugs = slugs;
        return this;
    }
}
