package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.camera.hardware.DeviceManager;
import com.microblink.core.AccessToken;
import com.microblink.core.AccessTokenManager;
import com.microblink.core.ActivationManager;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.InitializeCallback;
import com.microblink.core.License;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DeviceInformation;
import com.microblink.core.internal.Devices;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.LicenseResponse;
import com.microblink.core.internal.Processor;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TasksCompat;
import com.microblink.core.internal.services.LicenseServiceImpl;
import com.microblink.internal.Camera;
import com.microblink.internal.DeviceConfiguration;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.ScanRepository;
import com.microblink.internal.Sdk;
import com.microblink.internal.services.ScanSettingRepository;
import com.microblink.logcat.LogcatManager;
import com.microblink.recognizer.R;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

@Keep
public final class BlinkReceiptSdk {

    private static final String DEVICE_OCR_KEY_PROPERTY = "com.microblink.OnDeviceOcr";

    private static final String LICENSEE_NAME_KEY_PROPERTY = "com.microblink.LicenseeName";

    private static final String GOOGLE_API_KEY_PROPERTY = "com.microblink.GooglePlacesKey";

    private static final String YELP_API_KEY_PROPERTY = "com.microblink.YelpKey";

    private static final String WEB_API_KEY_PROPERTY = "com.microblink.WebApiKey";

    private static final String FRAME_RESULTS_KEY_PROPERTY = "com.microblink.FrameResults";

    private static final int POWER_INDEX = 35;

    /**
     * The minimum on-device OCR of Android SDK.
     */
    public static final int onDeviceMinSdkVersion = 23; // android Marshmallow

    @SuppressLint("StaticFieldLeak")
    private static ScanRepository scanRepository = null;

    // On-Device OCR preference
    private static boolean onDeviceOcr = true;

    private static String licenseKey;
    private static String licenseeName;
    private static String googleApiKey;
    private static String yelpApiKey;
    private static String webApiKey;
    private static String clientUserId;

    private static String productIntelligenceKey;

    // frame results
    private static boolean frameResults = false;

    private static DeviceInformation deviceInformation;

    /**
     * Volatile so that a write made during initialize is seen by other threads without locking.
     * Reads through initialized() are also synchronized.
     */
    private static volatile boolean sdkInitialized = false;

    /**
     * The value -1 means the power index has not been measured or the measurement failed, which
     * keeps on-device OCR disabled.
     */
    private static float cpuPowerIndex = -1;

    private static ScanType scanType = ScanType.DEFAULT;

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    private static Sdk sdk = Sdk.NONE;

    private static Camera camera = Camera.NONE;

    // utility class constructor
    private BlinkReceiptSdk() {
        // Throwing here also blocks reflective instantiation of this static-only class.
        throw new InstantiationError("BlinkReceiptSdk constructor can't be called!");
    }

    /**
     * The sdk camera module.
     */
    @NonNull
    public static Camera camera() {
        return camera;
    }

    /**
     * Set the client user id.
     * @param userId user's id
     */
    public static void clientUserId(String userId) {
        clientUserId = userId;
    }

    /**
     * The cpu power index.
     */
    public static float cpuPowerIndex() {
        return cpuPowerIndex;
    }

    /**
     * The repository is created lazily, once, from the application context so that it does not
     * hold an activity. This method is not synchronized.
     */
    private static void createScanRepositoryIfNeeded(Context context) {
        if (scanRepository == null) {
            BlinkReceiptSdk.scanRepository = new ScanRepository(Objects.requireNonNull(context).getApplicationContext());
        }
    }

    /**
     * Sets number of days to store user scans data.
     * @param context pass application or activity context.
     * @param daysToStore the days to store user scans.  (use -1 to keep scans forever)
     */
    public static void daysToStoreScan(Context context, int daysToStore) {
        try {
            createScanRepositoryIfNeeded(context);
            // The new retention period is saved asynchronously. Success and failure are only
            // logged, so the caller cannot tell whether it was stored.
            Objects.requireNonNull(scanRepository).daysToStore(daysToStore)
                    .addOnSuccessListener(result -> {
                        try {
                            LogcatManager.event().debug(() -> "Days to Store " + result);
                        } catch (Exception e) {
                            LogcatManager.event().debug(e::toString);
                        }
                    })
                    .addOnFailureListener(ex -> LogcatManager.event().exception(() -> ex));
        } catch (Exception ex) {
            LogcatManager.event().exception(() -> ex);
        }
    }

    /**
     * Deletes all scans history stored on the device where scan day is past
     * numbers of days to store of scans
     * @param context pass application or activity context.
     *
     */
    public static void deletePastDaysToStore(@NonNull Context context,
                                             @IntRange(from = 0) int daysToStore) {
        try {
            createScanRepositoryIfNeeded(context);
            // Deletion runs on the io executor. Failures are logged and swallowed, and even a
            // logging failure is ignored.
            Objects.requireNonNull(scanRepository)
                    .deletePastDaysToStore(ExecutorSupplier.getInstance().io(), daysToStore)
                    .addOnFailureListener(ex -> {
                        try {
                            LogcatManager.event().exception(() -> ex);
                        } catch (Exception ignored) {
                        }
                    });
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    /**
     * Removes scans older than the stored retention period. Any error is logged and never thrown
     * to the caller.
     */
    private static void deleteScansForPastDays() {
        try {
            Integer daysToStore =
                    BlinkReceiptSdk.daysToStoreScan(Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext()));
            // A null value, meaning no retention setting, or -1, meaning keep forever, skips
            // deletion entirely.
            if (daysToStore == null || daysToStore == -1) {
                return;
            }
            deletePastDaysToStore(BlinkReceiptCoreSdk.applicationContext(), daysToStore);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    /**
     * Getter to retrieve android specific device information.
     * @param context android context
     * @return verifying type information
     * @hide not allowed to link to this method
     */
    @NonNull
    public static DeviceInformation deviceInformation(@NonNull Context context) {
        // The object is cached once and built from the application context. Later calls ignore the
        // context they are given.
        if (BlinkReceiptSdk.deviceInformation == null) {
            BlinkReceiptSdk.deviceInformation = new DeviceInformation(context.getApplicationContext());
        }
        return BlinkReceiptSdk.deviceInformation;
    }

    /**
     * The frame result feature is disabled by default.
     * @param shouldEnable if it should be enabled or not.
     */
    public static void frameResults(boolean shouldEnable) {
        frameResults = shouldEnable;
    }

    /**
     * If you're using <a href="https://developers.google.com/places/web-service/details"></a>,
     * you can provide an API key for this class with this function.
     * @param apiKey Google API key
     */
    public static void googleApiKey(String apiKey) {
        googleApiKey = apiKey;
    }

    /**
     * inits the SDK.
     * @param context the application context.
     */
    public static synchronized void initialize(@NonNull final Context context) {
        initialize(context, new InitializeCallback() {
            @Override
            public void onComplete() {
                LogcatManager.event().debug(() -> "sdk initialized from context!");
            }

            @Override
            public void onException(Throwable throwable) {
                try {
                LogcatManager.event().debug(() -> "sdk initialized failed from context: " + throwable);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Initialization status of SDK
     */
    public static synchronized boolean initialized() {
        return sdkInitialized;
    }

    /**
     * Getter to retrieve the license key for this application.
     *
     * @return the license key for the identifier of this application.
     */
    @Nullable
    public static String licenseKey() {
        return licenseKey;
    }

    /**
     * Getter to retrieve the licensee name assigned to this application.
     *
     * @return the name of the licensee for this application.
     */
    @Nullable
    public static String licenseeName() {
        return licenseeName;
    }

    /**
     * Pre-caches the configured PVP activations and restrictions.
     * @param context the applicaiton or activity context.
     */
    public static void loadPvpActivations(final Context context) {
        try {
            final ExecutorSupplier executorSupplier = ExecutorSupplier.getInstance();
            // The activation cache is loaded on the io executor so that the calling thread is not
            // blocked.
            TasksCompat.INSTANCE.call(executorSupplier.io(), () -> {
                ActivationManager.getInstance(context).cache();

                return null;
            }).addOnFailureListener(ex -> LogcatManager.event().exception(() -> ex));
        } catch (Exception ex) {
            LogcatManager.event().exception(() -> ex);
        }
    }

    /**
     * Reads the sdk configuration from the manifest meta data.
     *
     * @param context is the activity or application context
     */
    private static void metaFromManifest(@NonNull Context context) {
        /*
        * application info so we can read the manifest.
        * */
        ApplicationInfo appInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // When the package name is null, requireNonNull throws. The error is logged and
            // appInfo stays null, so no manifest values are read.
            String packageName = Objects.requireNonNull(BlinkReceiptCoreSdk.packageName(context));
            appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }

        /*
         * if appInfo is not null, we can get the metaData from there
         * */
        if (appInfo != null && appInfo.metaData != null) {
            // A flag is applied only when the manifest value is a Boolean. A string such as "true"
            // is ignored.
            final Object frameResultEnabled = appInfo.metaData.get(FRAME_RESULTS_KEY_PROPERTY);
            if (frameResultEnabled instanceof Boolean) BlinkReceiptSdk.frameResults = (boolean) frameResultEnabled;

            final Object device_ocr = appInfo.metaData.get(DEVICE_OCR_KEY_PROPERTY);
            if (device_ocr instanceof Boolean) BlinkReceiptSdk.onDeviceOcr = (boolean) device_ocr;

            if (licenseKey == null) {
                final Object key = appInfo.metaData.get("com.microblink.LicenseKey");
                if (key instanceof String) BlinkReceiptSdk.licenseKey = (String) key;
            }

            if (webApiKey == null) {
                final Object key = appInfo.metaData.get(WEB_API_KEY_PROPERTY);
                if (key instanceof String) BlinkReceiptSdk.webApiKey = (String) key;
            }

            if (licenseeName == null) {
                final Object name = appInfo.metaData.get(LICENSEE_NAME_KEY_PROPERTY);
                if (name instanceof String) BlinkReceiptSdk.licenseeName = (String) name;
            }

            if (googleApiKey == null) {
                final Object key = appInfo.metaData.get(GOOGLE_API_KEY_PROPERTY);
                if (key instanceof String) BlinkReceiptSdk.googleApiKey = (String) key;
            }

            if (yelpApiKey == null) {
                final Object key = appInfo.metaData.get(YELP_API_KEY_PROPERTY);
                if (key instanceof String) BlinkReceiptSdk.yelpApiKey = (String) key;
            }

            if (BlinkReceiptSdk.productIntelligenceKey == null) {
                final Object key = appInfo.metaData.get("com.microblink.ProductIntelligence");
                if (key instanceof String) BlinkReceiptSdk.productIntelligenceKey = (String) key;
            }

            if (BlinkReceiptSdk.clientUserId == null) {
                final Object userId = appInfo.metaData.get("com.microblink.ClientUserId");
                if (userId instanceof String) BlinkReceiptSdk.clientUserId = (String) userId;
            }
        } else {
            LogcatManager.event().debug(() -> "unable to find application info or meta data");
        }
    }

    /**
     * The sdk ocr approach. True for offline false for online.
     */
    public static boolean onDeviceOcr() {
        return BlinkReceiptSdk.onDeviceOcr;
    }

    /**
     * The bundle package name.
     * @param context the application context.
     * @return package name
     * @hide not allowed to link to this method
     */
    @Nullable
    public static String packageName(@NonNull Context context) {
        return BlinkReceiptCoreSdk.packageName(context.getApplicationContext());
    }

    public static boolean ocrCorrections() {
        return false;
    }

    /**
     * Product Intelligence Key for Enhanced Sku Data
     */
    public static void productIntelligenceKey(String productIntelligenceKey) {
        BlinkReceiptSdk.productIntelligenceKey = productIntelligenceKey;
    }

    public static boolean reserveMemoryOnStart() {
        return false;
    }

    public static boolean releaseMemoryOnTerminate() {
        return false;
    }

    /**
     * The type of scan to initiate.
     */
    public static synchronized void scanType(@NonNull ScanType scanType) {
        BlinkReceiptSdk.scanType = scanType;
    }

    /**
     * The retail engine sdk.
     */
    public static Sdk sdk() {
        return sdk;
    }

    /**
     * Destroys the retail engine sdk.
     */
    public static void terminate() {
        // Errors from destroy, including Throwables, are swallowed, so terminate never throws.
        try {
            sdk.destroy();
        } catch (Throwable ignored) {
        }
    }

    /**
     * convenience method for current application version code for the application module.
     *
     * @param context the activity or application context.
     */
    @NonNull
    public static String versionCode(Context context) {
        // Returns an empty string, never null, when the resource lookup fails.
        try {
            return context.getString(R.string.recognizer_app_version_code);
        } catch (Exception ex) {
            LogcatManager.event().exception(() -> ex);
        }
        return "";
    }

    /**
     * convenience method for current application version name for the application module.
     *
     * @param context the activity or application context.
     */
    @NonNull
    public static String versionName(Context context) {
        try {
            return context.getString(R.string.recognizer_app_version_name);
        } catch (Exception ex) {
            LogcatManager.event().exception(() -> ex);
        }
        return "";
    }

    /*
     * Checks the license and stores the access token, then retries frame uploads and refreshes the scan type.
     */
    private static Task<List<Object>> callLicenseService() {
        final Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
        // When a cached access token exists, the license request is skipped and only the frame
        // retry and the scan-type refresh run.
        if (AccessTokenManager.getInstance(context).hasAccessToken()) {
            return Tasks.whenAllComplete(callRetryFrames(), callScanType())
                    .addOnFailureListener(e -> LogcatManager.event().exception(() -> e))
                    .continueWith(task -> Collections.emptyList());
        }

        final Task<?> task = TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () -> {

            final DeviceInformation deviceInformation = BlinkReceiptSdk.deviceInformation(context);
            final License license =
                    License.newBuilder().name(BlinkReceiptSdk.packageName(context))
                            .token(BlinkReceiptSdk.licenseKey()).type(Build.MODEL)
                            .idfv(Devices.idfv(context)).os("Android " + Build.VERSION.RELEASE)
                            .sdkVersion(BlinkReceiptSdk.versionName(context))
                            .deviceModel(deviceInformation.getDeviceModel())
                            .deviceName(deviceInformation.getDeviceName())
                            .manufacturer(deviceInformation.getManufacturer())
                            .androidRelease(deviceInformation.getAndroidRelease())
                            .apiLevel(deviceInformation.getApiLevel())
                            .autofocusSupported(deviceInformation.isAutofocusSupported()).cameraHasFlash(deviceInformation.isCameraHasFlash())
                            .screenWidth(deviceInformation.getScreenWidth()).screenHeight(deviceInformation.getScreenHeight())
                            .processorABI(DeviceManager.getProcessorABI())
                            .maxCPUFrequency(DeviceManager.getMaxCPUFrequency())
                            .numberOfCores(DeviceManager.getNumberOfCores())
                            .cpuPowerIndex(BlinkReceiptSdk.cpuPowerIndex()).build();

            final LicenseResponse licenseResponse = new LicenseServiceImpl().checkLicense(license);

            final boolean status = licenseResponse.success();

            final String accessToken = licenseResponse.token();

            // The token is stored only when the response reports success and carries a non-empty
            // token. Otherwise the current token is left unchanged.
            if (status && !StringUtils.isNullOrEmpty(accessToken))
                AccessTokenManager.getInstance(context)
                        .currentAccessToken(new AccessToken(licenseResponse.id(), accessToken));

            return Collections.emptyList();

        });

        // The frame retry and the scan-type refresh run after the license task whether it
        // succeeded or failed. Both are combined with whenAllComplete, so one failing does not
        // cancel the other.
        return task
                .addOnFailureListener(e -> LogcatManager.event().exception(() -> e))
                .continueWithTask(z -> Tasks.whenAllComplete(callRetryFrames(), callScanType()).addOnFailureListener(e -> LogcatManager.event().exception(() -> e)).continueWith(x -> Collections.emptyList()));
    }

    private static void callMerchants() {
        final Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
        MerchantRepository.callMerchants(context);
    }

    @Nullable
    private static Task<?> callRetryFrames() {
        try {
            final Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
            final List<Task<Void>> tasks = new FrameUploadRepository(context).retry();
            // When there are no pending uploads, the method returns an already completed task
            // holding an empty list.
            if (!CollectionUtils.isNullOrEmpty(tasks)) {
                return Tasks.whenAllComplete(tasks).addOnFailureListener(ex -> {
                    try {
                        LogcatManager.event().exception(() -> ex);
                    } catch (Exception ignored) { }
                });
            }
            return Tasks.forResult(Collections.emptyList());
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            // This returns a failed task instead of throwing, so the callers' whenAllComplete
            // still completes.
            return Tasks.forException(e);
        }
    }

    @Nullable
    private static Task<?> callScanType() {
        try {
            final Context context = Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext());
            // When fetching the scan type fails, the scan type falls back to ScanType.DEFAULT.
            return new ScanSettingRepository(context, sdk).scanType().addOnSuccessListener(new ScanTypeOnSuccess()).addOnFailureListener(ex -> {
                LogcatManager.event().exception(() -> ex);
                BlinkReceiptSdk.scanType(ScanType.DEFAULT);
            });
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return Tasks.forResult(Collections.emptyList());
        }
    }

    /**
     * Clients userId
     */
    @Nullable
    public static String clientUserId() {
        return clientUserId;
    }

    /**
     * Whether frames are uploaded with scan results.
     */
    public static boolean frameResults() {
        return BlinkReceiptSdk.frameResults;
    }

    /**
     * Returns to wrapper friendly googleApiKey
     */
    @Nullable
    public static String googleApiKey() {
        return BlinkReceiptSdk.googleApiKey;
    }

    /**
     * inits the SDK.
     *
     * @param context  the application context.
     * @param callback the initialization callback.
     */
    public static synchronized void initialize(@NonNull final Context context,
                                               final InitializeCallback callback) {
        // Manifest values fill only the fields that are still null, so keys set in code before
        // this call take precedence. The two boolean flags are the exception and are always
        // overwritten when present in the manifest.
        metaFromManifest(context);
        DeviceConfiguration.setup(context);
        // An absent or empty manifest key is reported here, before the three-argument overload
        // runs, so the core sdk and native engine are not set up.
        if (StringUtils.isNullOrEmpty(BlinkReceiptSdk.licenseKey)) {
            sdkInitialized = false;
            callback.onException(new SdkNotInitializedException("license key not found in your manifest!"));
        } else {
            initialize(context, licenseKey, callback);
        }
    }


    /**
     * Initializes the sdk with the given license key.
     *
     * @param context    the application context.
     * @param licenseKey the license key to use.
     * @param callback   the initialization callback.
     */
    public static synchronized void initialize(@NonNull final Context context,
                                               final String licenseKey, final InitializeCallback callback) {
        Objects.requireNonNull(context);
        // The core sdk must be initialized first, because every later step reads
        // BlinkReceiptCoreSdk.applicationContext() and requires it to be non-null.
        BlinkReceiptCoreSdk.initialize(context.getApplicationContext());
        DeviceConfiguration.setup(context);
        // The camera and sdk are created anew on every call, replacing any earlier instances.
        BlinkReceiptSdk.camera = Camera.Companion.create(Processor.DEVICE);
        BlinkReceiptSdk.sdk = Sdk.Companion.create(Processor.DEVICE);
        // The key is stored before it is validated, so licenseKey() returns whatever the caller
        // passed, including null or an empty string.
        BlinkReceiptSdk.licenseKey = licenseKey;

        if (StringUtils.isNullOrEmpty(licenseKey)) {
            sdkInitialized = false;
            callback.onException(new InvalidLicenceException("license key can not be null or empty!"));
            return;
        }

        // When the native library is missing, initialization fails but the merchant fetch, license
        // check and scan cleanup still run. These network and storage steps do not depend on the
        // native engine.
        if (!NativeLibraryLoader.isNativeLibraryLoaded()) {
            sdkInitialized = false;
            final Error error = NativeLibraryLoader.nativeLibraryLoadError();
            callback.onException(new SdkNotInitializedException(error != null ? error.toString() : "Native library not loaded!!!"));

            callMerchants();
            callLicenseService();
            deleteScansForPastDays();
            return;
        }
        final float power;
        try {
            power = sdk.cpuPowerIndex();
            BlinkReceiptSdk.cpuPowerIndex = power;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            BlinkReceiptSdk.cpuPowerIndex = -1;
        }
        deleteScansForPastDays();
        // On-device OCR is enabled only when the measured CPU power index is at least POWER_INDEX
        // (35). A manual or manifest setting that disabled it earlier is kept, and a failed
        // measurement stores -1, so on-device OCR is turned off.
        onDeviceOcr = onDeviceOcr && (cpuPowerIndex >= POWER_INDEX);
        // When sdkInitialized is already true, this is a repeat initialization. The native sdk is
        // unlocked again, but success leaves the flag unchanged, and a non-empty message from the
        // native side resets it to false.
        if (sdkInitialized) {
            final Context application = BlinkReceiptCoreSdk.applicationContext();
            Objects.requireNonNull(application);
            AccessTokenManager.getInstance(application).loadAccessToken();
            final String name = BlinkReceiptSdk.licenseeName();
            final String info = sdk.initialize(Objects.requireNonNull(BlinkReceiptCoreSdk.applicationContext()), licenseKey, name);
            if (!StringUtils.isNullOrEmpty(info)) {
                sdkInitialized = false;
                callback.onException(new SdkNotInitializedException(info));
                LogcatManager.event().debug(() -> info);
                callMerchants();
                callLicenseService();
            } else {
                callMerchants();
                callLicenseService().addOnSuccessListener((z) -> callback.onComplete());
            }
        } else {
            final Context application = BlinkReceiptCoreSdk.applicationContext();
            Objects.requireNonNull(application);
            AccessTokenManager.getInstance(application).loadAccessToken();
            final String name = BlinkReceiptSdk.licenseeName();
            final String nativeInfo = BlinkReceiptSdk.sdk.initialize(BlinkReceiptCoreSdk.applicationContext(), licenseKey, name);
            // A null result from the native initialize means success. A non-null result means
            // failure, and an empty string is replaced with a generic message so the callback
            // always receives readable text.
            if (nativeInfo != null) {
                sdkInitialized = false;
                final String info;
                if (StringUtils.isNullOrEmpty(nativeInfo)) {
                    info = "unable to unlock the sdk (unknown).";
                } else {
                    info = nativeInfo;
                }
                callback.onException(new SdkNotInitializedException(info));
                LogcatManager.event().debug(() -> info);
                callMerchants();
                callLicenseService();
            } else {
                // The flag is raised only after the native sdk accepts the license. PVP
                // activations are then cached before the license check runs.
                sdkInitialized = true;
                loadPvpActivations(context);
                callMerchants();
                // The completion callback fires only when the license-service chain succeeds. That
                // chain always ends by mapping to an empty list, so it completes even if the token
                // request or the follow-up tasks failed.
                callLicenseService().addOnSuccessListener((z) -> callback.onComplete()).addOnFailureListener(e -> LogcatManager.event().exception(() -> e));
            }
        }
    }

    /**
     * Sets the server On-Device OCR scan.
     *
     * @param isOnDevice flag if the information to be processed on-device or in the server.
     */
    public static void onDeviceOcr(boolean isOnDevice) {
        BlinkReceiptSdk.onDeviceOcr = isOnDevice;
    }

    /**
     * Product Intelligence Key.
     */
    @Nullable
    public static String productIntelligenceKey() {
        return productIntelligenceKey;
    }

    /**
     * returns the current type of scan.
     */
    public static ScanType scanType() {
        return BlinkReceiptSdk.scanType;
    }

    /**
     * Sets the WebApi Key.
     *
     * @param apiKey WebApi key
     */
    public static void webApiKey(String apiKey) {
        webApiKey = apiKey;
    }

    /**
     * Getter to retrieve the user provided WebApi Key.
     *
     * @return WebApiKey, or null if not set.
     */
    @Nullable
    public static String webApiKey() {
        return webApiKey;
    }

    /**
     * If you're using <a href="https://www.yelpdeveloperportal.com/v3/business_search"></a>,
     * you can provide an API key for this class with this function.
     * @param apiKey Yelp API key
     */
    public static void yelpApiKey(String apiKey) {
        yelpApiKey = apiKey;
    }

    /**
     * Getter to retrieve the user provided Yelp API key.
     *
     * @return Yelp API key, or null if not set.
     */
    @Nullable
    public static String yelpApiKey() {
        return yelpApiKey;
    }

    /**
     * Gets the number of days set to store scans (use -1 to keep scans forever)
     * @param context pass application or activity context.
     *
     */
    @Nullable
    public static Integer daysToStoreScan(@NonNull Context context) {
        // This may return null when no retention value is stored. A value of -1 means scans are
        // kept forever.
        createScanRepositoryIfNeeded(context);
        return Objects.requireNonNull(scanRepository).daysToStore();
    }

}
