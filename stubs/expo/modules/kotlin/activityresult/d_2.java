// Stand-in for Expo's AppContextActivityResultCallback: told an activity's result.
package expo.modules.kotlin.activityresult;

import java.io.Serializable;

public interface d_2 {
    void c(Serializable input, Object result);
}
