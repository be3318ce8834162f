package state;

/** Data a form collected. */
public class FormData {
}
