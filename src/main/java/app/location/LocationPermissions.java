/*
 * Checks location permission through the Mapbox PermissionsManager.
 */
package app.location;

import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

public abstract class LocationPermissions {
  /**
   * A null context raises IllegalArgumentException before anything is delegated.
   */
  public static boolean hasLocationPermission(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("context is null");
    }

    return PermissionsManager.areLocationPermissionsGranted(context);
  }
}
