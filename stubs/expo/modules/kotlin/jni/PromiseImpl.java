// Stand-in for Expo modules core: a JS call's promise; keeps how it was settled.
package expo.modules.kotlin.jni;

public class PromiseImpl {
    private boolean settled;
    private Object value;
    private Throwable error;

    public void resolve(Object value) {
        this.value = value;
        settled = true;
    }

    public void reject(Throwable error) {
        this.error = error;
        settled = true;
    }

    public boolean isSettled() {
        return settled;
    }

    public Object getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }
}
