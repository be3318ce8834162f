// Stand-in for Facebook's ProGuard annotations: members kept from stripping.
package com.facebook.proguard.annotations;

public @interface DoNotStrip {
}
