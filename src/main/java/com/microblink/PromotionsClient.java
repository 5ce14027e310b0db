package com.microblink;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.microblink.core.LatLng;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.TasksCompat;
import com.microblink.core.internal.services.PromoInfo;
import com.microblink.core.internal.services.PromotionService;
import com.microblink.core.internal.services.PromotionServiceImpl;
import com.microblink.core.internal.services.SearchByAudienceUser;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * <p>
 * A class used to fetch available promotions
 * </p>
 */
public final class PromotionsClient {

	@NonNull
	private final Context context;

	@NonNull
	private final PromotionService promotionService;

	/**
	 * <p>
	 * Creates an instance of {@link PromotionsClient}
	 * </p>
	 *
	 * @param context mandatory - application context instance
	 */
	public PromotionsClient(
			@NonNull final Context context
	) {

		// Keeps the application context rather than the one passed in, so an activity context is
		// not held.
		this.context = Objects.requireNonNull(context).getApplicationContext();
		this.promotionService = new PromotionServiceImpl();
	}

	/**
	 * Fetches available promotions for given audience in background thread
	 *
	 * @return list of available promotions (optional)
	 */
	@NonNull
	public Task<List<PromotionInfo>> promotions() {
		return promotions(ExecutorSupplier.getInstance().io(), null);
	}

	/**
	 * Fetches available promotions for given audience in background thread for
	 * location
	 *
	 * @param userLocation user location
	 * @return list of available promotions (optional)
	 */
	@NonNull
	public Task<List<PromotionInfo>> promotions(
			@Nullable final LatLng userLocation
	) {
		return promotions(ExecutorSupplier.getInstance().io(), userLocation);
	}

	/**
	 * Fetches available promotions for given audience
	 *
	 * @param executor executor of thread on which this method it is executed
	 * @return promotions list
	 */
	@NonNull
	public Task<List<PromotionInfo>> promotions(
			@NonNull final Executor executor,
			@Nullable final LatLng userLocation
	) {
		// Targeted promotions come first, then untargeted ones. Any failure or null response gives
		// an empty list, never a failed task.
		return TasksCompat.INSTANCE.call(executor, () -> {
			try {
				final SearchByAudienceUser searchByAudienceUser = promotionService.search(BlinkReceiptSdk.clientUserId(), userLocation);
				if (null != searchByAudienceUser) {
					final List<PromotionInfo> items = new ArrayList<>();
					final List<PromoInfo> targeted = searchByAudienceUser.targeted();
					if (!CollectionUtils.isNullOrEmpty(targeted)) {
						for (final PromoInfo entry : targeted) {
							items.add(new PromotionInfo(entry.slug(), true));
						}
					}
					final List<PromoInfo> untargeted = searchByAudienceUser.untargeted();
					if (!CollectionUtils.isNullOrEmpty(untargeted)) {
						for (final PromoInfo entry : untargeted) {
							items.add(new PromotionInfo(entry.slug(), false));
						}
					}
					return items;
				}
			} catch (Exception e) {
				LogcatManager.event().exception(() -> e);
			}
			return new ArrayList<PromotionInfo>();
		});
	}
}
