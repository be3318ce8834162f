// Stand-in for the Ixsafen capture SDK's accessibility announcer; records it all.
package com.ixsafen.android.sdk.capture.internal.service;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementService {
    public final List<Object> received = new ArrayList<>();

    // A screen reader is on: the SDK then gives more time and speaks feedback.
    public boolean accessibilityEnabled;

    public boolean isEnabled() { return accessibilityEnabled; }

    public static void d(AnnouncementService service) { service.received.add("stopped"); }

    public static void f(AnnouncementService service, android.view.accessibility.AccessibilityEvent event) { service.received.add(event); }

    public static void g(AnnouncementService service, String[] texts) { service.received.add(String.join(" ", texts)); }
}
