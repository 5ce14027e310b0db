package com.microblink.internal.services.yelp;

import com.microblink.BlinkReceiptSdk;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.YelpPhoneResultMapper;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantsLookupProcess;

/**
 * Merchant detection by a Yelp phone search, with the Yelp API key added to every request.
 */
public class YelpMerchantLookupProcess extends MerchantsLookupProcess {

    public YelpMerchantLookupProcess(Sdk sdk) {
        super(sdk);
    }

    @Override
    protected StoreLookupRepository<?> newRepository(StoreLookupRequest request) {
        request.apiKey(BlinkReceiptSdk.yelpApiKey());
        return new StoreLookupRepository<YelpBusinessLookupResponse>(
                StoreLookUpServiceFactory.create(StoreLookUpServiceFactory.YELP, YelpStoreLookupServiceImpl.class),
                new YelpPhoneResultMapper(sdk));
    }
}
