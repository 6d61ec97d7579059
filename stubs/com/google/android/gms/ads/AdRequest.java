// Stand-in for the ad service's request: the service can't be reached here, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    // The emulator's test-device ID; this stand-in registers no devices.
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * Ignored here; the real builder records it.
         */
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
