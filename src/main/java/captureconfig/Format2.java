/*
 * Holds an editable copy of a config's template type, result and options until build.
 */
package captureconfig;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.T_2;
import java.util.ArrayList;
import java.util.List;
import options.Camera2Options;

// Builds a capture request from a capture config.
public final class Format2 {
    public int templateType;
    public A_2 captureResult;
    public final List<Camera2Options> options = new ArrayList<>();

    public Format2(T_2 config) {
        this.templateType = config.c;
        this.captureResult = config.captureResult;
        // Because the options are copied, addOptions leaves the source config's options list
        // untouched.
        this.options.addAll(config.options);
    }

    public void addOptions(Camera2Options added) {
        options.add(added);
    }

    public T_2 build() {
        // Options are copied again, so later addOptions calls leave configs already built
        // unchanged.
        return new T_2(templateType, new ArrayList<>(options), captureResult);
    }
}
