// Stand-in for androidx.activity: told the result of an activity-result request.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
