/*
 * Receives load data for a media period within the given window index.
 */
package media;

public interface MediaEventListener {
    void onMediaLoadData(int windowIndex, MediaPeriodId periodId, MediaLoadData data);
}
