// Stand-in for Glide's Resource: a loaded value the image pipeline hands on.
package P3;

public interface B_2<T> {
    T get();
}
