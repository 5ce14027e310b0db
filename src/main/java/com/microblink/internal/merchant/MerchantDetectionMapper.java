package com.microblink.internal.merchant;

import com.microblink.core.internal.Mapper;

/**
 * Maps a lookup service's response to a merchant detection.
 */
public interface MerchantDetectionMapper<T> extends Mapper<MerchantDetection, T> {
}
