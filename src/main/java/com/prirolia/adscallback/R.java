package com.prirolia.adscallback;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131624039;

        private string() {
        }
    }
}
