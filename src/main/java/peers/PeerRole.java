/*
 * Names the two roles a peer can take: CLIENT and SERVER.
 */
package peers;

public enum PeerRole {
    CLIENT,
    SERVER;
}
