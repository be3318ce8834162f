package data;

/** A value carried as reporting metadata. */
public class DataValue {
}
