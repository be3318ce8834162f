// Stand-in for the Ixsafen capture SDK: one analytics event.
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain;

public class AnalyticsEvent {
}
