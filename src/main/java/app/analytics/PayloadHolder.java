/*
 * Mutable pair of a name and a DataValue, with no behavior of its own.
 */
package app.analytics;

import json.DataValue;

public final class PayloadHolder {
    public String name;
    public DataValue data;
}
