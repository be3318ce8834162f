package y5;

import i4.b_2;

// A track that receives sample data and then its metadata.
public interface v_2 {
    void b(int length, b_2 data);

    void e(long timeUs, int flags, int size, int offset, Object cryptoData);
}
