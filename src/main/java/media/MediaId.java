package media;

// Form info and callback type shared by several callers.
public interface MediaId {
}
