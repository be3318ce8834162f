package app.convert;

/** Controls a window's system bars; light status bars show dark icons. */
public interface InsetsControllerImpl {
    void setLightStatusBars(boolean light);
}
