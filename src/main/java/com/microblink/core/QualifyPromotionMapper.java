/*
 * Turns per-product qualifying promotion responses into one Promotion per slug. Responses without
 * promotion info or with a null or empty slug are skipped. The rest are grouped in a HashMap keyed
 * by slug, so the returned list has no set order.
 */
package com.microblink.core;

import com.microblink.core.helpers.QualifiedProductMapper;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.PromoInfo;
import com.microblink.core.internal.services.QualifyingPromotion;
import com.microblink.logcat.LogcatManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QualifyPromotionMapper implements Mapper<List<Promotion>, List<QualifyingPromotion>> {

    @Override
    public List<Promotion> transform(List<QualifyingPromotion> qualifyingPromotions) {
        try {
            if (!CollectionUtils.isNullOrEmpty(qualifyingPromotions)) {
                Map<String, Promotion> promos = new HashMap<>();
                for (QualifyingPromotion response : qualifyingPromotions) {
                    final PromoInfo item = response.promotion();
                    if (item != null) {
                        final String slug = item.slug();
                        if (!StringUtils.isNullOrEmpty(slug)) {
                            Promotion promotion;
                            // The first response for a slug fixes the promotion's id and reward
                            // currency; later responses with that slug only add to it.
                            if (!promos.containsKey(slug)) {
                                promotion = new Promotion(item.id(), slug, BigDecimal.ZERO, item.rewardCurrency());
                                promos.put(slug, promotion);
                            } else {
                                promotion = promos.get(slug);
                            }
                            if (promotion != null) {
                                // Replaces the promotion's qualified products on every response,
                                // so for a repeated slug the last response's list wins, and an
                                // empty list clears the earlier ones.
                                promotion.qualifiedProducts(QualifiedProductMapper.toQualifiedProducts(response.qualifiedProducts()));
                                final List<Integer> productIndices = response.productIndices();
                                if (!CollectionUtils.isNullOrEmpty(productIndices)) {
                                    promotion.qualification(productIndices);
                                }

                                // Rewards are summed across responses with the same slug, with a
                                // missing value counted as zero: 1.50, null and 2.00 give 3.50.
                                BigDecimal nextReward = item.rewardValue();
                                if (nextReward == null) {
                                    nextReward = BigDecimal.ZERO;
                                }
                                promotion.plusReward(nextReward);
                            }
                        }
                    }
                }
                return new ArrayList<>(promos.values());
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return CollectionUtils.newArrayList(new Promotion[0]);
    }
}
