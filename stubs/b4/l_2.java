// Stand-in for Glide's RequestManagerFactory: a lifecycle's request manager.
package b4;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public interface l_2 {
    RequestManager q(Glide glide, g_2 lifecycle, n_2 treeNode, Context context);
}
