package com.microblink.core;

public final class R {
    private R() {}

    public static final class string {

        public static final int core_app_version_code;
        public static final int core_app_version_name;

        static {
            core_app_version_code = 2131951793;
            core_app_version_name = 2131951794;
        }

        private string() {}
    }
}
