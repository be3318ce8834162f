// Stand-in for CameraX (androidx.camera.core.impl): an observable value; f posts a new value to its observers.
package androidx.camera.core.impl;

import java.util.concurrent.CopyOnWriteArrayList;

public class m0_2 {
    public final CopyOnWriteArrayList<androidx.core.util.Consumer<Object>> observers = new CopyOnWriteArrayList<>();
    public Object value;

    public void f(Object newValue) {
        value = newValue;
        for (androidx.core.util.Consumer<Object> observer : observers) observer.accept(newValue);
    }
}
