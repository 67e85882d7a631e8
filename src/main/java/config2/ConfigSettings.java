/*
 * Immutable settings holding a fetch timeout and a minimum fetch interval, built through the
 * nested Builder since the constructor is private.
 */
package config2;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class ConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;
    private ConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return fetchTimeout;
    }
    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public static class Builder {
        /**
         * build() copies these fields as they stand, so without changes an instance carries 60 and
         * the Remote Config default minimum fetch interval in seconds.
         */
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public ConfigSettings build() {
            return new ConfigSettings(this);
        }
    }
}
