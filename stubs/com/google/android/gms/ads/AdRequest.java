package com.google.android.gms.ads;

import java.util.Date;

/** Stand-in for the ad service's request: the builder calls the app makes, carrying nothing. */
public class AdRequest {
    public static final int GENDER_MALE = 1;

    public static class Builder {
        /**
         * Ignores the ID, unlike the real builder.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder setGender(int gender) {
            return this;
        }

        public Builder setBirthday(Date birthday) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
