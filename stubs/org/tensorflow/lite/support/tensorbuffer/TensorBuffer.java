// Stand-in for TensorFlow Lite support's TensorBuffer: a typed buffer of tensor values (a the
// bytes, b the shape, c the flat size, d whether the shape may change).
package org.tensorflow.lite.support.tensorbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.tensorflow.lite.DataType;

public class TensorBuffer {
    public ByteBuffer a = ByteBuffer.allocate(0);
    public int[] b = new int[0];
    public int c;
    public boolean d;
    private final DataType type;

    private TensorBuffer(DataType type, boolean dynamic) {
        this.type = type;
        this.d = dynamic;
    }

    public static TensorBuffer createDynamic(DataType type) {
        return new TensorBuffer(type, true);
    }

    public DataType getDataType() {
        return type;
    }

    /** The number of values a shape holds. */
    public static int c(int[] shape) {
        int size = 1;
        for (int dim : shape) size *= dim;
        return size;
    }

    /** The size of one value in bytes. */
    public int k() {
        return type.byteSize();
    }

    /** Loads float values with the shape, converting to the buffer's type. */
    public void loadArray(float[] values, int[] shape) {
        b = shape.clone();
        c = c(shape);
        a = ByteBuffer.allocate(values.length * k()).order(ByteOrder.nativeOrder());
        for (float value : values) {
            if (type == DataType.FLOAT32) a.putFloat(value); else a.put((byte) value);
        }
        a.rewind();
    }
}
