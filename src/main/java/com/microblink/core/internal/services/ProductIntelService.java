package com.microblink.core.internal.services;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Product intelligence: looks the receipt's product lines up for a banner.
 */
public interface ProductIntelService {

    Task<ProductIntelLookupResults> search(Executor executor, List<LookupSearch> searches, int bannerId, String zipCode,
                                           String countryCode, boolean performFuzzy, boolean accountLinking);

    Task<ProductIntelLookupResults> search(Executor executor, List<LookupSearch> searches, int bannerId, String zipCode,
                                           String countryCode, boolean performFuzzy, boolean accountLinking, boolean qsr);
}
