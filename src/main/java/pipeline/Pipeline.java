/*
 * Records connections between nodes as an ordered list, each tagged with an index, plus a
 * separately settable index. connect appends without checking for duplicates or null nodes, and
 * only code in this package can construct a Connection.
 */
package pipeline;

import java.util.ArrayList;
import java.util.List;

public final class Pipeline {
    public static final class Connection {
        public final Node from, to;
        public final int index;

        Connection(Node from, Node to, int index) {
            this.from = from;
            this.to = to;
            this.index = index;
        }
    }

    public int index;
    public final List<Connection> connections = new ArrayList<>();

    public void setIndex(int index) {
        this.index = index;
    }

    public void connect(Node from, Node to, int index) {
        connections.add(new Connection(from, to, index));
    }
}
