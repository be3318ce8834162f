/*
 * A named pipeline node; its name is fixed at construction.
 */
package pipeline;

public class Node {
    public final String name;

    public Node(String name) {
        this.name = name;
    }
}
