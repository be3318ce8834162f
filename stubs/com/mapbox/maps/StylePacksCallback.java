// Stand-in for Mapbox's StylePacksCallback: the answer to a style pack query.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface StylePacksCallback {
    void run(Expected<?, ?> result);
}
