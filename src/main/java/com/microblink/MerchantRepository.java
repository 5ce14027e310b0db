/*
 * Keeps a per-country merchant table built from a merchant CSV corpus, and a cached last-modified
 * time for that corpus. callMerchants schedules CSVMerchantWorker as unique periodic work.
 * lastModified and merchants pass straight through to a MerchantServiceImpl. cacheLastModified,
 * cachedLastModified and clearLastModified keep one long in a SharedPreferences store. csv turns
 * the corpus text into a CsvData that holds the kept raw rows and a name-to-CsvMerchant map. The
 * preference methods and csv catch and log their own exceptions, so a failure shows up as a null
 * result or a skipped write rather than a thrown error.
 */
package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.microblink.core.Retailer;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.CsvParser;
import com.microblink.internal.CsvReader;
import com.microblink.internal.CsvRow;
import com.microblink.internal.Storage;
import com.microblink.internal.country.Country;
import com.microblink.internal.services.merchants.MerchantService;
import com.microblink.internal.services.merchants.MerchantServiceImpl;
import com.microblink.logcat.LogcatManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.CsvData;

final class MerchantRepository {

    /**
     * Used twice: inside ASSETS_PATH for the bundled asset, and as the file name under
     * INTERNAL_DIRECTORY in file().
     */
    public static final String FILE_NAME = "merchant-names-all.alp";
    private static final String US = Country.UNITED_STATES.isoCode();
    private static final String CA = "CA";
    public static final String ASSETS_PATH = "microblink/" + FILE_NAME;
    /**
     * Unique work name; callMerchants replaces whatever is already scheduled under it.
     */
    private static final String CALL_MERCHANT_JOB = "CALL_MERCHANT";
    /**
     * directory() and file() join this to the app's files directory.
     */
    private static final String INTERNAL_DIRECTORY = "/microblink/internal/merchants/";

    // CSV Keys
    private static final String MERCHANT_NAME_KEY = "Merchant Name";
    /**
     * These keys are passed to row.field as column names, which relies on csv turning on header
     * parsing, so they must match the corpus header text exactly.
     */
    private static final String LOGO_TEXT_MERCHANT_NAME_KEY = "Logo-Text_Merchant_Name";
    private static final String BANNER_ID_KEY = "Banner ID";
    private static final String CHANNEL_KEY = "Channel";
    private static final String FUEL_BANNER_ID_KEY = "banner_if_fuel_found";
    private static final String COUNTRY_KEY = "Country";

    /**
     * The single long kept in the SHARED_PREFERENCES store by the last-modified methods.
     */
    private static final String LAST_MODIFIED = "LAST_MODIFIED";
    private static final String SHARED_PREFERENCES = "com.microblink.MERCHANTS";

    private final Context context;
    private final MerchantService service;

    public MerchantRepository(Context context) {
        // Only the application context is kept, so an instance does not hold on to the Activity or
        // Service that created it.
        this.context = context.getApplicationContext();
        this.service = new MerchantServiceImpl();
    }

    public static void callMerchants(Context context) {
        Constraints merchantConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The worker runs about every 8 hours, and only while a network connection is available.
        PeriodicWorkRequest call = new PeriodicWorkRequest.Builder(CSVMerchantWorker.class, 8, TimeUnit.HOURS)
                .setConstraints(merchantConstraints)
                .build();

        // CANCEL_AND_REENQUEUE cancels any work already queued under CALL_MERCHANT_JOB, so each
        // call restarts the schedule instead of adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                CALL_MERCHANT_JOB,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                call
        );
    }

    public static File directory(Context context) {
        return new File(context.getFilesDir(), INTERNAL_DIRECTORY);
    }

    public static File file(Context context) {
        return new File(context.getFilesDir(), INTERNAL_DIRECTORY + FILE_NAME);
    }

    private static SharedPreferences sharedPreferences(Context context){
        return Storage.get(context, SHARED_PREFERENCES);
    }

    /**
     * commit() writes synchronously and returns only after the write, unlike the apply() in
     * clearLastModified, so the lint warning is suppressed.
     */
    @SuppressLint("ApplySharedPref")
    public void cacheLastModified(long lastModifiedTime){
        try {
            sharedPreferences(context).edit().putLong(LAST_MODIFIED, lastModifiedTime).commit();
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    public Date cachedLastModified(){
        try {
            // -1 marks "nothing stored". A stored value of exactly -1 also comes back as null.
            long result = sharedPreferences(context).getLong(LAST_MODIFIED, -1);
            if (result != -1){
                return new Date(result);
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    public void clearLastModified(){
        try {
            sharedPreferences(context).edit().remove(LAST_MODIFIED).apply();
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    /**
     * Parses the merchantCsv corpus
     */
    public CsvData csv(String countryCode, String merchantCsv) {
        // Stays null if anything outside the per-row try blocks throws, for example a null
        // countryCode or merchantCsv.
        CsvData csvData = null;
        try {
            CsvReader reader = new CsvReader();
            reader.containsHeader(true);

            CsvParser parser = reader.parse(new ByteArrayInputStream(merchantCsv.getBytes()), StandardCharsets.UTF_8);

            List<List<String>> csvRaw = new ArrayList<>();
            Map<String, CsvMerchant> merchantLookup = new HashMap<>();
            CsvRow row;
            while ((row = parser.nextRow()) != null) {
                String merchantCountry;
                // A row with an empty or missing Country cell counts as a US row.
                if (!StringUtils.isNullOrEmpty(row.field(COUNTRY_KEY))) {
                    merchantCountry = row.field(COUNTRY_KEY);
                } else {
                    // Rows without a country default to the US
                    merchantCountry = US;
                }

                // Keeps same-country rows, plus US rows for a CA request and CA rows for a US
                // request. Example: countryCode "ca" and Country "US" gives isRegion false and
                // isCrossBorder true, so the row is kept. The comparisons ignore case.
                boolean isRegion = countryCode.equalsIgnoreCase(merchantCountry);
                boolean isCrossBorder = (US.equalsIgnoreCase(merchantCountry)
                        && CA.equalsIgnoreCase(countryCode))
                        || (CA.equalsIgnoreCase(merchantCountry)
                        && US.equalsIgnoreCase(countryCode));

                if (isRegion || isCrossBorder) {
                    int nFields = row.fieldCount();
                    // A row with zero fields is left out of the raw list but still goes through
                    // the lookup step below.
                    if (nFields > 0) {
                        ArrayList<String> fieldsList = new ArrayList<>();
                        for (int i = 0; i < nFields; ++i) {
                            fieldsList.add(row.field(i));
                        }
                        csvRaw.add(fieldsList);
                    }

                    // The lookup key is the logo-text name when that cell is non-empty, otherwise
                    // the Merchant Name. The row is still dropped if Merchant Name itself is
                    // empty.
                    String name = row.field(MERCHANT_NAME_KEY);
                    String aggregator = row.field(LOGO_TEXT_MERCHANT_NAME_KEY);
                    if (!StringUtils.isNullOrEmpty(aggregator)) {
                        name = aggregator;
                    }
                    String mergeName = row.field(MERCHANT_NAME_KEY);
                    // Example with countryCode "CA": a US row keyed "X" is added first. A later CA
                    // row "X" replaces it because isRegion is true. A further US row "X" after
                    // that is ignored. Two CA rows with the same key leave the later one.
                    if (!StringUtils.isNullOrEmpty(name) &&
                            !StringUtils.isNullOrEmpty(mergeName)) {
                        // Rows of the requested country replace entries added from the neighbouring country
                        if (!merchantLookup.containsKey(name) || isRegion) {
                            try {
                                String bannerIdString = row.field(BANNER_ID_KEY);
                                String channel = row.field(CHANNEL_KEY);
                                String bannerIdFuelIfFound = row.field(FUEL_BANNER_ID_KEY);

                                // An empty or non-numeric Banner ID falls back to the unknown
                                // retailer's id. A parse failure is logged, and the row is still
                                // stored.
                                int bannerId = Retailer.UNKNOWN.bannerId();
                                if (!StringUtils.isNullOrEmpty(bannerIdString)) {
                                    try {
                                        bannerId = Integer.parseInt(bannerIdString);
                                    } catch (Throwable e) {
                                        LogcatManager.event().exception(() -> e);
                                    }
                                }

                                // The merchant always carries the Merchant Name column, even when
                                // the map key came from the logo-text column.
                                CsvMerchant merchantFound = new CsvMerchant(bannerId,mergeName, channel, bannerIdFuelIfFound);
                                merchantLookup.put(name, merchantFound);
                            } catch (Exception e){
                                LogcatManager.event().exception(() -> e);
                            }
                        }
                    }
                }
            }
            // The parser is closed only when the loop runs to the end.
            parser.close();

            csvData = new CsvData(csvRaw, merchantLookup);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }

        return csvData;
    }

    /**
     * No caching or exception handling here; whatever the service returns or throws passes
     * through.
     */
    public Date lastModified() {
        return service.lastModified();
    }

    public String merchants(){
        return service.merchants();
    }

}
