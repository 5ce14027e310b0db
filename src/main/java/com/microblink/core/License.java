/*
 * Immutable record of license fields (token, name, type, location, idfv) plus device and hardware
 * details such as OS, SDK version, model, screen size, camera abilities and CPU data. Values are
 * collected on the nested Builder through chained setters and copied once into the final fields by
 * the constructor when build() is called, so a License never changes after creation. Each value is
 * exposed both as a public final field and as an accessor returning that same field. Nothing is
 * validated, so unset strings stay null and unset numbers stay 0 or false, except cpuPowerIndex.
 */
package com.microblink.core;

import androidx.annotation.Keep;

/**
 * License data together with device information.
 */
public final class License {
    // public fields
    public final String token;
    public final String name;
    public final String type;
    public final String location;
    public final String idfv;
    public final String os;
    public final String sdkVersion;
    public final String deviceModel;
    public final String deviceName;
    public final String manufacturer;
    public final String androidRelease;
    public final int apiLevel;
    public final boolean autofocusSupported;
    public final boolean cameraHasFlash;
    public final int screenWidth;
    public final int screenHeight;
    public final String processorABI;
    public final int numberOfCores;
    public final int maxCPUFrequency;
    /**
     * Holds -1.0 when the builder's cpuPowerIndex setter was never called, unlike the other
     * numeric fields, which default to 0.
     */
    public final float cpuPowerIndex;

    /**
     * Copies every builder field one to one and only reads the builder, so later setter calls on
     * the same builder do not affect this License, and one builder can produce several Licenses.
     */
    public License(Builder builder) {
        this.name = builder.name;
        this.token = builder.token;
        this.type = builder.type;
        this.location = builder.location;
        this.idfv = builder.idfv;
        this.os = builder.os;
        this.sdkVersion = builder.sdkVersion;
        this.deviceModel = builder.deviceModel;
        this.deviceName = builder.deviceName;
        this.manufacturer = builder.manufacturer;
        this.androidRelease = builder.androidRelease;
        this.apiLevel = builder.apiLevel;
        this.autofocusSupported = builder.autofocusSupported;
        this.cameraHasFlash = builder.cameraHasFlash;
        this.screenWidth = builder.screenWidth;
        this.screenHeight = builder.screenHeight;
        this.processorABI = builder.processorABI;
        this.numberOfCores = builder.numberOfCores;
        this.maxCPUFrequency = builder.maxCPUFrequency;
        this.cpuPowerIndex = builder.cpuPowerIndex;
    }

    /**
     * Starting point for construction: returns an empty builder whose fields are null, 0 or false,
     * apart from cpuPowerIndex.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Accessor methods mirror the public fields and return the same values; they cannot drift
     * apart because the fields are final and set once.
     */
    public String androidRelease() {
        return androidRelease;
    }

    public int apiLevel() {
        return apiLevel;
    }

    public boolean autofocusSupported() {
        return autofocusSupported;
    }

    public boolean cameraHasFlash() {
        return cameraHasFlash;
    }

    public float cpuPowerIndex() {
        return cpuPowerIndex;
    }

    public String deviceModel() {
        return deviceModel;
    }

    public String deviceName() {
        return deviceName;
    }

    public String idfv() {
        return idfv;
    }

    public String location() {
        return location;
    }

    public String manufacturer() {
        return manufacturer;
    }

    public int maxCPUFrequency() {
        return maxCPUFrequency;
    }

    public String name() {
        return name;
    }

    public int numberOfCores() {
        return numberOfCores;
    }

    public String os() {
        return os;
    }

    public String processorABI() {
        return processorABI;
    }

    public int screenHeight() {
        return screenHeight;
    }

    public int screenWidth() {
        return screenWidth;
    }

    public String sdkVersion() {
        return sdkVersion;
    }

    public String token() {
        return token;
    }

    public String type() {
        return type;
    }

    /**
     * Mutable, unsynchronized accumulator for License values; each setter stores one value and
     * returns this, so calls chain in any order, and a setter called twice keeps the last value.
     */
    @Keep
    public static class Builder {

        private String name;

        private String token;
        private String type;
        private String location;
        private String idfv;
        private String os;
        private String sdkVersion;
        private String deviceModel;
        private String deviceName;
        private String manufacturer;
        private String androidRelease;
        private int apiLevel;
        private boolean autofocusSupported;
        private boolean cameraHasFlash;
        private int screenWidth;
        private int screenHeight;
        private String processorABI;
        private int numberOfCores;
        private int maxCPUFrequency;
        /**
         * Sentinel default of -1.0, so a License built without cpuPowerIndex(...) can be told
         * apart from one given 0.0.
         */
        private float cpuPowerIndex = -1.0f;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder idfv(String idfv) {
            this.idfv = idfv;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder manufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder androidRelease(String androidRelease) {
            this.androidRelease = androidRelease;
            return this;
        }

        public Builder apiLevel(int apiLevel) {
            this.apiLevel = apiLevel;
            return this;
        }

        public Builder autofocusSupported(boolean autofocusSupported) {
            this.autofocusSupported = autofocusSupported;
            return this;
        }

        public Builder cameraHasFlash(boolean cameraHasFlash) {
            this.cameraHasFlash = cameraHasFlash;
            return this;
        }

        public Builder screenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder screenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
            return this;
        }

        public Builder processorABI(String processorABI) {
            this.processorABI = processorABI;
            return this;
        }

        public Builder numberOfCores(int numberOfCores) {
            this.numberOfCores = numberOfCores;
            return this;
        }

        public Builder maxCPUFrequency(int maxCPUFrequency) {
            this.maxCPUFrequency = maxCPUFrequency;
            return this;
        }

        public Builder cpuPowerIndex(float cpuPowerIndex) {
            this.cpuPowerIndex = cpuPowerIndex;
            return this;
        }

        /**
         * Creates a new License from the current builder state on each call, e.g.
         * newBuilder().token(t).apiLevel(30).build() yields apiLevel 30 and null for name, type
         * and the other unset strings.
         */
        public License build() {
            return new License(this);
        }
    }
}
