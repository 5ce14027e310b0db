/*
 * Turns the service's qualified-promotion records into Promotion objects. Each gets reward
 * currency USD, the total reward when present, and the qualified product indices of every
 * instance. Null or empty input yields null.
 */
package com.microblink.core.internal;

import com.microblink.core.Promotion;
import com.microblink.core.internal.services.ReceiptPromotion;
import com.microblink.core.internal.services.ReceiptPromotionInstance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ReceiptPromotionsMapper implements Mapper<List<Promotion>, List<ReceiptPromotion>> {

    @Override
    public List<Promotion> transform(List<ReceiptPromotion> value) {
        if (CollectionUtils.isNullOrEmpty(value)) {
            return null;
        }

        List<Promotion> promotions = new ArrayList<>();
        for (ReceiptPromotion receiptPromotion : value) {
            // Error code 0 and a null message mark these as qualified; UnQualifyPromotionsMapper
            // fills the same slots from the first reported error.
            Promotion promotion = new Promotion(receiptPromotion.id(),
                    receiptPromotion.slug(),
                    0, null)
                    .rewardCurrency("USD");

            BigDecimal rewardValue = receiptPromotion.totalRewardValue();
            // A null total reward is skipped rather than passed to plusReward.
            if( null != rewardValue ) {
                promotion.plusReward( rewardValue );
            }

            List<ReceiptPromotionInstance> instances = receiptPromotion.qualifiedPromotionInstances();
            if (!CollectionUtils.isNullOrEmpty(instances)) {
                for (ReceiptPromotionInstance instance : instances) {
                    // qualification is called once per instance, in list order, so each instance's
                    // indices are attached in turn.
                    promotion.qualification(instance.qualifiedProductIndices());
                }
            }
            promotions.add(promotion);
        }
        return promotions;
    }
}
