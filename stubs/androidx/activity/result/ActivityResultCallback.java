// Stand-in for androidx.activity: told an activity-result request's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
