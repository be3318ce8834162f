// Stand-in for ExoPlayer's TrackGroup: an id and the formats of its tracks.
package V5;

import java.util.Arrays;
import java.util.List;

import s5.K_2;

public final class Q_2 {
    public final String id;
    public final List<K_2> formats;

    public Q_2(String id, K_2... formats) {
        this.id = id;
        this.formats = Arrays.asList(formats);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Q_2 && id.equals(((Q_2) other).id) && formats.equals(((Q_2) other).formats);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + formats.hashCode();
    }
}
