// Stand-in for Airship's React Native module: its foreground-display check.
package Zd;

import com.urbanairship.reactnative.AirshipModule;

public class d_2 {
    public final AirshipModule a;

    public d_2(AirshipModule module) {
        this.a = module;
    }
}
