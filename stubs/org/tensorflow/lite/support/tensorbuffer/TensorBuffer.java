// Stand-in for TF Lite's TensorBuffer: a bytes, b shape, c flat size, d resizable.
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

    public static int c(int[] shape) {
        int size = 1;
        for (int dim : shape) size *= dim;
        return size;
    }

    public int k() {
        return type.byteSize();
    }

    /**
     * No check here that values.length matches the shape's flat size; TensorFlow Lite's loadArray
     * throws IllegalArgumentException when they differ.
     */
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
