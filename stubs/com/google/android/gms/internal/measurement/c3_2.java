// Stand-in for the measurement SDK's session flag set.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
}
