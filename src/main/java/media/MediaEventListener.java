package media;

/** Hears of media loads. */
public interface MediaEventListener {
    void onMediaLoadData(int windowIndex, MediaPeriodId periodId, MediaLoadData data);
}
