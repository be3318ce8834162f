package inject;

/** A factory that injection asks for an instance of T. */
public interface InjectFactory<T> {
    T get();
}
