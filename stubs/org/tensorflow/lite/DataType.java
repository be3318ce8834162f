// Stand-in for TensorFlow Lite: a tensor's element type and its size in bytes.
package org.tensorflow.lite;

public enum DataType {
    FLOAT32(4), UINT8(1), INT32(4);

    private final int size;

    DataType(int size) {
        this.size = size;
    }

    public int byteSize() {
        return size;
    }
}
