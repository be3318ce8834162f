// Stand-in for Airship's config options: the app key and secret.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;

    public AirshipConfigOptions(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
