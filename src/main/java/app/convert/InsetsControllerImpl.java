package app.convert;

// Light status bars show dark icons.
public interface InsetsControllerImpl {
    void setLightStatusBars(boolean light);
}
