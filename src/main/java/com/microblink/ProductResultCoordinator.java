/*
 * Tracks lookup state per input key. add registers an input with a fresh ProductDetected, put
 * stores its summary and marks it COMPLETED, and getStatusForSearch and products read that state
 * back. Every method holds one static lock, so all instances in the process serialize on it.
 */
package com.microblink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.internal.ProductSummary;
import com.microblink.internal.services.LookupStatus;
import com.microblink.internal.services.ProductDetected;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductResultCoordinator<T> {

	@NonNull
	private static final Object lock = new Object();

	@NonNull
	private Map<T, ProductDetected> lookUp;

	public ProductResultCoordinator() {
		this.lookUp = new HashMap<>();
	}

	public void add(@NonNull final T input) {
		synchronized (lock) {
			// Adding an input that is already present keeps its existing entry and status rather
			// than resetting them.
			if (!lookUp.containsKey(input)) {
				lookUp.put(input, new ProductDetected());
			}
		}
	}

	public void clear() {
		synchronized (lock) {
			lookUp.clear();
		}
	}

	public LookupStatus getStatusForSearch(@NonNull final T input) {
		synchronized (lock) {
			// Inputs never passed to add report UNKNOWN.
			if (!lookUp.containsKey(input)) {
				return LookupStatus.UNKNOWN;
			}
			final ProductDetected item = lookUp.get(input);
			return item != null ? item.lookupStatus : LookupStatus.UNKNOWN;
		}
	}

	@Nullable
	public List<ProductSummary> products() {
		synchronized (lock) {
			final List<ProductSummary> detected = new ArrayList<>();
			// Includes every registered input's current product, whether or not put has completed
			// it yet.
			for (final ProductDetected productDetected : lookUp.values()) {
				detected.add(productDetected.product);
			}
			return detected;
		}
	}

	public void put(@NonNull final T input, @Nullable final ProductSummary result) {
		synchronized (lock) {
			// put ignores inputs that were never added. A null result still marks the entry
			// COMPLETED and keeps any summary stored earlier.
			if (lookUp.containsKey(input)) {
				final ProductDetected product = lookUp.get(input);
				if (product != null) {
					if (result != null) {
						product.product = result;
					}
					product.lookupStatus = LookupStatus.COMPLETED;
				}
			}
		}
	}
}
