/*
 * Maps promotion qualification results into Promotion objects carrying the first reported error
 * code and message. Unlike the other mappers it returns an empty list, never null, for null or
 * empty input. Entries without promotion info are skipped. Any exception is logged, and the
 * promotions mapped up to that point are returned.
 */
package com.microblink.core.internal;

import com.microblink.core.Promotion;
import com.microblink.core.internal.services.PromoInfo;
import com.microblink.core.internal.services.PromotionException;
import com.microblink.core.internal.services.QualifyingPromotion;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

public final class UnQualifyPromotionsMapper implements Mapper<List<Promotion>, List<QualifyingPromotion>> {

    @Override
    public List<Promotion> transform(List<QualifyingPromotion> value) {
        // The list is created before the try so the catch block can return it.
        List<Promotion> promotions = new ArrayList<>();
        try {
            if (CollectionUtils.isNullOrEmpty(value)) {
                return promotions;
            }

            for (QualifyingPromotion qualifyingPromotion : value) {
                PromoInfo promotionInfo = qualifyingPromotion.promotion();
                List<PromotionException> promotionExceptions = qualifyingPromotion.errors();
                if (promotionInfo == null) {
                    continue;
                }
                // Only the first error is kept. With no errors the code is 0 and the message null.
                PromotionException promotionException = CollectionUtils.isNullOrEmpty(promotionExceptions) ? null : CollectionUtils.getFirst(promotionExceptions);

                Promotion promotion = new Promotion(promotionInfo.id(), promotionInfo.slug(),
                        promotionException != null ? promotionException.code() : 0,
                        promotionException != null ? promotionException.message() : null);
                promotions.add(promotion);
            }
        } catch (Exception exception) {
            LogcatManager.event().exception(() -> exception);
            // Returning the partial list means a failure on the third entry still yields the first
            // two promotions.
            return promotions;
        }

        return promotions;
    }
}
