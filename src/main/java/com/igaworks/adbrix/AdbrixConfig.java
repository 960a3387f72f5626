/*
 * An immutable settings object made through its nested Builder, whose build copies the three
 * values into public final fields.
 */
package com.igaworks.adbrix;

/**
 * Settings passed to Adbrix.init. Each value is tri-state: Integer.MAX_VALUE is on,
 * Integer.MAX_VALUE - 1 is off, and Integer.MAX_VALUE - 2 (see ValueChecks) is not set, which
 * leaves the SDK default in place.
 */
public final class AdbrixConfig {
    public final int logEnable;
    public final int logLevel;
    public final int collectGoogleAdvertisingId;

    private AdbrixConfig(Builder builder) {
        this.logEnable = builder.logEnable;
        this.logLevel = builder.logLevel;
        this.collectGoogleAdvertisingId = builder.collectGoogleAdvertisingId;
    }

    public static final class Builder {
        /**
         * Every field starts as not set, so a Builder left unchanged builds a config that keeps
         * all the SDK defaults.
         */
        private int logEnable = Integer.MAX_VALUE - 2;
        private int logLevel = Integer.MAX_VALUE - 2;
        private int collectGoogleAdvertisingId = Integer.MAX_VALUE - 2;

        public AdbrixConfig build() {
            return new AdbrixConfig(this);
        }
    }
}
