/*
 * Scale bar controls: nullable margin pairs, an enabled flag and a readable integer position.
 */
package scalebar;

public interface ScaleBarSettingsControl {
    void setHorizontalMargins(Float left, Float right);

    void setVerticalMargins(Float top, Float bottom);

    void setEnabled(boolean enabled);

    void setPosition(int position);

    int getPosition();
}
