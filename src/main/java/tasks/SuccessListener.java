/*
 * Declares a single-method callback that receives a result of any type.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
