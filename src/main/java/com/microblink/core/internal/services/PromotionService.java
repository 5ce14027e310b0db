package com.microblink.core.internal.services;

import com.microblink.core.LatLng;

import java.util.Map;

/**
 * Promotion validation (PVP): qualify a receipt, log the exchange, search a user's promotions.
 */
public interface PromotionService {

    String debug(int code, Map<String, String> fields, Promotions promotions, String blinkReceiptId, long duration);

    Promotions promotions(String channel, PromotionQuery query);

    SearchByAudienceUser search(String audienceUserId, LatLng latLng);
}
