// Stand-in for the Ixsafen capture SDK: the navigator's command queue, run in order.
package com.ixsafen.android.sdk.capture.internal.navigation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandQueue {
    public final List<NavigationCommand> commands = new ArrayList<>();

    public static void a(CommandQueue queue, NavigationCommand[] commands) {
        queue.commands.addAll(Arrays.asList(commands));
    }
}
