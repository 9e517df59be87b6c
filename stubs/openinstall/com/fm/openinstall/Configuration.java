// Small stand-in for the OpenInstall SDK (com.fm.openinstall), written from its callers.
package com.fm.openinstall;

public final class Configuration {
    private final String androidId;
    private final String serialNumber;

    private Configuration(Builder builder) {
        androidId = builder.androidId;
        serialNumber = builder.serialNumber;
    }

    public static class Builder {
        private String androidId;
        private String serialNumber;

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder serialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
