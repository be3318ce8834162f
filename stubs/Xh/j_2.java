// Stand-in for Okio's Buffer, backed here by the real okio.Buffer.
package Xh;

import java.io.EOFException;
import okio.Buffer;

public class j_2 {
    public final Buffer a = new Buffer();

    public long getB() {
        return a.size();
    }

    public j_2 l(j_2 out, long offset, long byteCount) {
        a.copyTo(out.a, offset, byteCount);
        return this;
    }

    public boolean P() {
        return a.exhausted();
    }

    public int N() throws EOFException {
        return a.readUtf8CodePoint();
    }
}
