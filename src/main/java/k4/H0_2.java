package k4;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;

// A parsed SVG document: root a and CSS rules b.
public class H0_2 {
    public final Svg a;
    public final Ruleset b = new Ruleset();

    public H0_2(Svg root) {
        this.a = root;
    }

    // The view box, or null when there is none.
    public RectF b() {
        Box box = a.o;
        return box == null ? null : new RectF(box.a, box.b, box.a + box.d, box.b + box.e);
    }

    // Renders at width x height: only the root's fill colour over the whole area.
    public Picture e(int width, int height) {
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width, height);
        Integer fill = a.e.fill != null ? a.e.fill : a.f.fill;
        if (fill != null) {
            Paint paint = new Paint();
            paint.setColor(fill);
            canvas.drawRect(0, 0, width, height, paint);
        }
        picture.endRecording();
        return picture;
    }
}
