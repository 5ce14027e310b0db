/*
 * Answers a WebView's file-chooser request by letting the user take a photo or pick media, then
 * hands the resulting URIs back to the page. handleShowFileChooser stores the page's callback and
 * params, then either starts the single enabled source or shows a choice dialog. The camera path
 * first goes through a runtime permission check. Every path, whether success, cancel, denial or
 * error, ends in deliverResult, which answers the stored callback and clears the per-request
 * state. Only one request is tracked at a time, so a new request cancels one that is still open.
 */
package com.teltelin.mypointsmobile.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.PickMultipleVisualMediaContract;
import androidx.activity.result.contract.PickVisualMediaContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.application.MyPointsApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class WebViewFileChooserHelper {

    public enum Option {
        CAMERA,
        GALLERY
    }

    /**
     * Fixes the order of options in the choice dialog, independent of the set's iteration order;
     * the dialog maps a clicked index back through a list built in this order.
     */
    private static final List<Option> OPTION_DISPLAY_ORDER = Arrays.asList(
            Option.CAMERA,
            Option.GALLERY
    );

    /**
     * Never empty after construction, because an empty input is replaced by every option.
     */
    private final Set<Option> enabledOptions;

    private final Fragment fragment;
    /**
     * Each launcher is registered once in the constructor, and its result arrives in the matching
     * on...Result method below.
     */
    private final ActivityResultLauncher pickMediaLauncher;
    private final ActivityResultLauncher pickMultipleMediaLauncher;
    private final ActivityResultLauncher takePictureLauncher;
    private final ActivityResultLauncher cameraPermissionLauncher;

    /**
     * Per-request state, set in handleShowFileChooser or startCameraCapture and reset together in
     * deliverResult; a null callback means no request is open.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams pendingParams;
    private Uri cameraOutputUri;
    private File cameraOutputFile;

    /**
     * registerForActivityResult rejects calls made after the fragment has been created, so this
     * helper must be built during fragment setup, such as in a field or in onCreate, not when a
     * chooser opens.
     */
    public WebViewFileChooserHelper(Fragment fragment, Set<Option> enabledOptions) {
        this.fragment = fragment;
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so the empty case
        // is handled first and means every option is enabled.
        this.enabledOptions = enabledOptions.isEmpty()
                ? EnumSet.allOf(Option.class)
                : EnumSet.copyOf(enabledOptions);

        this.pickMediaLauncher = fragment.registerForActivityResult(
                new PickVisualMediaContract(),
                uri -> onPickMediaResult(uri)
        );

        this.pickMultipleMediaLauncher = fragment.registerForActivityResult(
                new PickMultipleVisualMediaContract(),
                uris -> onPickMultipleMediaResult(uris)
        );

        this.takePictureLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                success -> onTakePictureResult(success)
        );

        this.cameraPermissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> onCameraPermissionResult(granted)
        );
    }

    public boolean handleShowFileChooser(
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams params
    ) {
        // WebView waits for each callback to be answered, so the earlier open request is answered
        // with null, as a cancel, before it is replaced.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }

        this.filePathCallback = filePathCallback;
        this.pendingParams = params;

        launchEnabledOptions();
        // Returning true tells WebView that this helper will answer the callback later.
        return true;
    }

    private void launchEnabledOptions() {
        List<Option> orderedEnabledOptions = getEnabledOptionsInDisplayOrder();

        // The list holds one or two options. With one there is nothing to choose, so its flow
        // starts without a dialog.
        if (orderedEnabledOptions.size() == 1) {
            launchOption(orderedEnabledOptions.get(0));
            return;
        }

        showChoiceDialog(orderedEnabledOptions);
    }

    private void launchOption(@NonNull Option option) {
        // Any option other than CAMERA falls through to the gallery flow.
        if (option == Option.CAMERA) {
            launchCameraFlow();
            return;
        }

        launchGalleryFlow();
    }

    private void launchGalleryFlow() {
        WebChromeClient.FileChooserParams params = pendingParams;
        // Without stored params there is no open request to fill, so the flow ends as a cancel.
        if (params == null) {
            deliverResult(null);
            return;
        }

        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(
                        toPickVisualMediaType(
                                WebViewFileChooserParamsMapper.mapAcceptTypesToMediaType(
                                        params.getAcceptTypes()
                                )
                        )
                )
                .build();

        // MODE_OPEN_MULTIPLE selects the multi-select launcher, whose result is a list; any other
        // mode returns at most one URI.
        if (WebViewFileChooserParamsMapper.isMultipleSelectionMode(params.getMode())) {
            pickMultipleMediaLauncher.launch(request);
        } else {
            pickMediaLauncher.launch(request);
        }
    }

    private void launchCameraFlow() {
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        if (hasCameraPermission) {
            startCameraCapture();
            return;
        }

        // The answer arrives in onCameraPermissionResult, which either resumes capture or shows
        // the denial dialog.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void startCameraCapture() {
        try {
            // The file and its URI are kept in fields so the capture result can return the URI and
            // a failed or cancelled capture can delete the file.
            cameraOutputFile = createImageFile();
            // getUriForFile throws IllegalArgumentException when this authority or the file's
            // directory is not set up for the FileProvider; that and a failed directory setup both
            // end the request as a cancel.
            cameraOutputUri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    "com.teltelin.mypointsmobile.provider",
                    cameraOutputFile
            );
            takePictureLauncher.launch(cameraOutputUri);
        } catch (IOException | IllegalArgumentException e) {
            deliverResult(null);
        }
    }

    private void onPickMediaResult(@Nullable Uri uri) {
        if (uri != null) {
            deliverResult(new Uri[]{uri});
        } else {
            deliverResult(null);
        }
    }

    private void onPickMultipleMediaResult(@Nullable List<Uri> uris) {
        // An empty list counts as a cancel, so the page never receives an empty array.
        if (uris != null && !uris.isEmpty()) {
            deliverResult(uris.toArray(new Uri[0]));
        } else {
            deliverResult(null);
        }
    }

    private void onTakePictureResult(Boolean success) {
        // The photo is returned only when the camera reports success and an output URI is stored;
        // otherwise the request ends as a cancel and the reserved file is deleted.
        if (success && cameraOutputUri != null) {
            deliverResult(new Uri[]{cameraOutputUri});
        } else {
            deliverResult(null);
        }
    }

    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            startCameraCapture();
        } else {
            showCameraPermissionDeniedDialog();
        }
    }

    /**
     * Single exit for every flow, where null means cancel or failure. The callback is answered at
     * most once and then cleared, so later calls only reset state.
     */
    private void deliverResult(@Nullable Uri[] results) {
        // A successful photo's file is kept because the page reads it through the returned URI. On
        // cancel or failure the file is deleted so that no unused image remains.
        if (results == null) {
            deleteCameraOutputFile();
        }

        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }

        pendingParams = null;
        cameraOutputUri = null;
        cameraOutputFile = null;
    }

    @NonNull
    private PickVisualMediaContract.MediaType toPickVisualMediaType(
            @NonNull WebViewFileChooserParamsMapper.AcceptMediaType acceptMediaType
    ) {
        // IMAGE_ONLY and any unlisted value map to the image-only filter.
        switch (acceptMediaType) {
            case VIDEO_ONLY:
                return PickVisualMediaContract.VideoOnly.INSTANCE;
            case IMAGE_AND_VIDEO:
                return PickVisualMediaContract.ImageAndVideo.INSTANCE;
            case IMAGE_ONLY:
            default:
                return PickVisualMediaContract.ImageOnly.INSTANCE;
        }
    }

    @NonNull
    private File createImageFile() throws IOException {
        // getExternalFilesDir returns null when external storage is unavailable. That case becomes
        // an IOException, so startCameraCapture ends the request.
        File picturesDir = MyPointsApplication.getInstance()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir == null) {
            throw new IOException("External pictures directory is unavailable");
        }
        File storageDir = new File(picturesDir, "myPoints");
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Unable to create images directory: " + storageDir.getAbsolutePath());
        }

        // The name is the current time in milliseconds followed by .jpg. This method only chooses
        // the path; the camera app writes the file through the URI.
        long timeStamp = System.currentTimeMillis();
        return new File(storageDir, timeStamp + ".jpg");
    }

    private void deleteCameraOutputFile() {
        if (cameraOutputFile != null) {
            cameraOutputFile.delete();
            cameraOutputFile = null;
        }
    }

    @NonNull
    private List<Option> getEnabledOptionsInDisplayOrder() {
        List<Option> orderedEnabledOptions = new ArrayList<>();
        for (Option option : OPTION_DISPLAY_ORDER) {
            if (enabledOptions.contains(option)) {
                orderedEnabledOptions.add(option);
            }
        }
        return Collections.unmodifiableList(orderedEnabledOptions);
    }

    private void showChoiceDialog(@NonNull List<Option> orderedEnabledOptions) {
        // Labels are index-aligned with the option list, so the clicked index selects the same
        // option in the listener.
        CharSequence[] optionLabels = new CharSequence[orderedEnabledOptions.size()];
        for (int i = 0; i < orderedEnabledOptions.size(); i++) {
            optionLabels[i] = getOptionLabel(orderedEnabledOptions.get(i));
        }

        // Choosing an item dismisses the dialog and starts that option's flow. Backing out or
        // tapping outside cancels the dialog, which answers the page with null.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.select_image)
                .setItems(optionLabels, (dialog, which) ->
                        launchOption(orderedEnabledOptions.get(which))
                )
                .setOnCancelListener(dialog -> deliverResult(null))
                .show();
    }

    @NonNull
    private String getOptionLabel(@NonNull Option option) {
        if (option == Option.CAMERA) {
            return fragment.getString(R.string.menu_camera_text);
        }
        return fragment.getString(R.string.gallery);
    }

    private void showCameraPermissionDeniedDialog() {
        // Every button and a cancel end the request with null, because the permission can only be
        // changed in system settings, outside this flow. The settings button opens those settings
        // first.
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.camera_permission_denied_message)
                .setPositiveButton(R.string.go_to_settings_button, (dialog, which) -> {
                    openAppSettings();
                    deliverResult(null);
                })
                .setNegativeButton(R.string.cancel_button, (dialog, which) -> deliverResult(null))
                .setOnCancelListener(dialog -> deliverResult(null))
                .show();
    }

    private void openAppSettings() {
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming this app to open the
        // app's own settings page.
        settingsIntent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(settingsIntent);
    }
}
