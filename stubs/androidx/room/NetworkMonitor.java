// Stand-in for a network monitor: watches connectivity for display adapters.
package androidx.room;

public class NetworkMonitor {
}
