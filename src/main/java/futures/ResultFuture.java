package futures;

/** A pending result. */
public interface ResultFuture {
}
