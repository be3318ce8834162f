package i4;

// A byte array read from a position up to a limit (unsigned reads, big-endian).
public class b_2 {
    public final byte[] a;
    // The read position.
    public int b;
    // The limit.
    public int c;

    public b_2(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    // Bytes left to read.
    public final int a() {
        return c - b;
    }

    public final int q() {
        return a[b++] & 0xFF;
    }

    public final int v() {
        return (q() << 8) | q();
    }

    public final int d() {
        return (v() << 16) | v();
    }

    public final void A(int position) {
        b = position;
    }

    public final void B(int count) {
        b += count;
    }
}
