/*
 * Starts the headless event service from the given context, using an explicit intent that names
 * its class.
 */
package app.convert;

import android.content.Context;
import android.content.Intent;

import com.urbanairship.reactnative.AirshipHeadlessEventService;

public final class HeadlessServiceStarter {
    public static void start(Context context) {
        context.startService(new Intent(context, AirshipHeadlessEventService.class));
    }
}
