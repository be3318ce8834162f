// Stand-in for Expo's activity results: AppContextActivityResultCallback, told the result of a launched activity.
package expo.modules.kotlin.activityresult;

import java.io.Serializable;

public interface d_2 {
    void c(Serializable input, Object result);
}
