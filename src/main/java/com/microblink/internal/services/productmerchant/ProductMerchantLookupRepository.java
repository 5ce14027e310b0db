package com.microblink.internal.services.productmerchant;

import com.google.gson.annotations.SerializedName;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.internal.OcrProduct;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Asks the product percentage lookup which merchants sell the receipt's products (by sku and
 * description); null when the call fails.
 */
public final class ProductMerchantLookupRepository {

    public ProductMerchantLookupResponse executeProductMerchantLookup(List<OcrProduct> products) {
        final List<ProductQuery> queries = new ArrayList<>();
        for (OcrProduct product : products) {
            if (product != null && (product.sku != null || product.description != null)) {
                queries.add(new ProductQuery(product.sku, product.description));
            }
        }
        try {
            final Response<ProductMerchantLookupResponse> response = ServiceGenerator.getInstance()
                    .createService(ProductMerchantLookupService.class).lookup(queries).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (Throwable t) {
            LogcatManager.event().exception(() -> t);
        }
        return null;
    }

    interface ProductMerchantLookupService {
        @POST("/api/products/product_percentage_lookup")
        Call<ProductMerchantLookupResponse> lookup(@Body List<ProductQuery> products);
    }

    static final class ProductQuery {
        @SerializedName("sku") final String sku;
        @SerializedName("description") final String description;

        ProductQuery(String sku, String description) {
            this.sku = sku;
            this.description = description;
        }
    }
}
