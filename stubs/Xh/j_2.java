// Stand-in for Okio's Buffer: a byte buffer, here backed by the real okio.Buffer.
package Xh;

import java.io.EOFException;
import okio.Buffer;

public class j_2 {
    public final Buffer a = new Buffer();

    /** size. */
    public long getB() {
        return a.size();
    }

    /** copyTo(out, offset, byteCount). */
    public j_2 l(j_2 out, long offset, long byteCount) {
        a.copyTo(out.a, offset, byteCount);
        return this;
    }

    /** exhausted(). */
    public boolean P() {
        return a.exhausted();
    }

    /** readUtf8CodePoint(). */
    public int N() throws EOFException {
        return a.readUtf8CodePoint();
    }
}
