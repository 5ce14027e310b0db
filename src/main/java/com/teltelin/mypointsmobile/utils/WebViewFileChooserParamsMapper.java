/*
 * Converts WebView file-chooser params into a media filter and a selection mode through stateless
 * static checks.
 */
package com.teltelin.mypointsmobile.utils;

import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class WebViewFileChooserParamsMapper {

    public enum AcceptMediaType {
        IMAGE_ONLY,
        VIDEO_ONLY,
        IMAGE_AND_VIDEO
    }

    private WebViewFileChooserParamsMapper() {
    }

    @NonNull
    public static AcceptMediaType mapAcceptTypesToMediaType(@Nullable String[] acceptTypes) {
        // Null or empty accept types default to IMAGE_ONLY.
        if (acceptTypes == null || acceptTypes.length == 0) {
            return AcceptMediaType.IMAGE_ONLY;
        }

        boolean hasImage = false;
        boolean hasVideo = false;
        for (String acceptType : acceptTypes) {
            if (acceptType == null) {
                continue;
            }

            String normalizedAcceptType = acceptType.toLowerCase(Locale.ROOT);
            if (normalizedAcceptType.contains("image") || normalizedAcceptType.equals("*/*")) {
                hasImage = true;
            }
            if (normalizedAcceptType.contains("video")) {
                hasVideo = true;
            }
        }

        if (hasImage && hasVideo) {
            return AcceptMediaType.IMAGE_AND_VIDEO;
        }
        if (hasVideo) {
            return AcceptMediaType.VIDEO_ONLY;
        }
        return AcceptMediaType.IMAGE_ONLY;
    }

    public static boolean isMultipleSelectionMode(int chooserMode) {
        return chooserMode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
    }
}
