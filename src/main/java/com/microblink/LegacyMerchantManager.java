/*
 * Keeps one process-wide store of legacy CSV merchant data. It holds a name-to-CsvMerchant map and
 * a list of string rows, and each setter replaces its collection's contents as a whole. Name
 * lookups return a banner id, channel, friendly name or a MerchantResult. The fuel lookups follow
 * a merchant's fuel banner id to a second CSV merchant. All methods except merchantResult
 * synchronize on the static lock that also guards instance creation.
 */
package com.microblink;

import com.microblink.core.Retailer;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.logcat.LogcatManager;

import java.util.Collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of methods dealing with merchant results provided through the legacy merchant CSV
 */
public final class LegacyMerchantManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile LegacyMerchantManager instance;
    private static final Object lock = new Object();
    private final Map<String, CsvMerchant> matches = Collections.synchronizedMap(new HashMap<String, CsvMerchant>());
    private final CopyOnWriteArrayList<List<String>> merchants = new CopyOnWriteArrayList<>();

    public static LegacyMerchantManager getInstance() {
        LegacyMerchantManager result = instance;
        if (result == null) {
            synchronized (lock) {
                // Re-reading inside the lock stops two threads that both saw null from each
                // creating an instance.
                result = instance;
                if (result == null)
                    instance = result = new LegacyMerchantManager();
            }
        }
        return result;
    }

    public int bannerId(final String name) {
        synchronized (lock) {
            // A missing name and a name mapped to null both give the UNKNOWN banner id.
            if (!matches.containsKey(name)) {
                return Retailer.UNKNOWN.bannerId();
            } else {
                final CsvMerchant result = matches.get(name);
                return result != null
                        ? result.bannerId()
                        : Retailer.UNKNOWN.bannerId();
            }
        }
    }

    public String channel(final String name) {
        synchronized (lock) {
            // Returns null both when the name is absent and when it maps to null.
            if (!matches.containsKey(name)) {
                return null;
            }
            final CsvMerchant result = matches.get(name);
            return result != null
                    ? result.channel()
                    : null;
        }
    }

    public String friendlyName(final String name) {
        synchronized (lock) {
            // Returns null both when the name is absent and when it maps to null.
            if (!matches.containsKey(name)) {
                return null;
            }
            final CsvMerchant result = matches.get(name);
            return result != null
                    ? result.friendlyName()
                    : null;
        }
    }

    public LegacyMerchantManager matches(final Map<String, CsvMerchant> matches) {
        synchronized (lock) {
            // A null argument leaves the current data in place. An empty map clears it.
            if (matches != null) {
                if (!this.matches.isEmpty()) {
                    this.matches.clear();
                }
                this.matches.putAll(matches);
            }
        }
        return this;
    }

    /**
     * Returns the fuel result for the first entry found that has a non-empty fuel banner id, a
     * banner id equal to the argument and a non-empty friendly name. Because the map is a HashMap,
     * which of several such entries comes first is not defined. If merchantForFuel then returns
     * null, this method returns null without trying further entries.
     */
    public MerchantResult merchantBannerIdForFuel(int bannerId) {
        synchronized (lock) {
            for (Map.Entry<String, CsvMerchant> entry : matches.entrySet()) {
                final CsvMerchant csvMerchant = entry.getValue();
                if (csvMerchant != null
                        && !StringUtils.isNullOrEmpty(csvMerchant.fuelBannerId())) {
                    try {
                        final String name = csvMerchant.friendlyName();
                        if (bannerId == csvMerchant.bannerId()
                                && !StringUtils.isNullOrEmpty(name)) {
                            // The lock is re-entered here, which Java's synchronized allows.
                            return merchantForFuel(entry.getKey());
                        }
                    } catch (Exception e) {
                        LogcatManager
                                .event()
                                .exception(() -> e);
                    }
                }
            }
            return null;
        }
    }

    public MerchantResult merchantForFuel(final String name) {
        synchronized (lock) {
            final Collection<CsvMerchant> csvMerchants = matches.values();
            // An empty store gives null.
            if (!CollectionUtils.isNullOrEmpty(csvMerchants)) {
                final CsvMerchant result = matches.get(name);
                final String bannerId = result != null
                        ? result.fuelBannerId()
                        : null;
                if (!StringUtils.isNullOrEmpty(bannerId)) {
                    int _bannerId = Retailer.UNKNOWN.bannerId();
                    try {
                        // A non-numeric fuel banner id is logged and leaves the value at UNKNOWN,
                        // which leads to a null return.
                        _bannerId = Integer.parseInt(bannerId);
                    } catch (Exception e) {
                        LogcatManager
                                .event()
                                .exception(() -> e);
                    }
                    if (_bannerId != Retailer.UNKNOWN.bannerId()) {
                        // For example, if merchant X with banner id 50 has fuel banner id "123",
                        // the CSV merchant with banner id 123 supplies the name and channel, and
                        // X's 50 and name go into the merchantMatch…IfFuel fields.
                        for (CsvMerchant _csvMerchant : csvMerchants) {
                            if (_csvMerchant != null && _bannerId == _csvMerchant.bannerId()) {
                                MerchantResult r = new MerchantResult();
                                r.bannerId = _csvMerchant.bannerId();
                                r.name = _csvMerchant.friendlyName();
                                r.channel = _csvMerchant.channel();
                                r.merchantMatchBannerIdIfFuel = result.bannerId();
                                r.merchantMatchNameIfFuel = result.friendlyName();
                                r.source = "CSV";
                                return r;
                            }
                        }
                    }
                }
            }
            return null;
        }
    }

    public MerchantResult merchantResult(final String name) {
        // Unlike the other lookups, this one does not take the lock and relies on the synchronized
        // map for this single get.
        final CsvMerchant merchant = matches.get(name);
        if (merchant != null) {
            MerchantResult result = new MerchantResult();
            result.name = merchant.friendlyName();
            result.bannerId = merchant.bannerId();
            result.channel = merchant.channel();
            result.source = "CSV";
            return result;
        }
        return null;
    }

    public LegacyMerchantManager merchants(final List<List<String>> merchants) {
        synchronized (lock) {
            if (merchants != null) {
                if (!this.merchants.isEmpty()) {
                    this.merchants.clear();
                }
                // A null argument leaves the current rows in place. An empty list clears them.
                this.merchants.addAll(merchants);
            }
        }
        return this;
    }

    public List<List<String>> merchants() {
        synchronized (lock) {
            // Returns the live list itself, so callers see later replacements and can change its
            // contents.
            return merchants;
        }
    }
}
