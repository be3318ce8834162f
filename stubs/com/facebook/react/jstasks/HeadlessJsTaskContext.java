// Stand-in for React Native: the running headless JS tasks; a finishes one.
package com.facebook.react.jstasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class HeadlessJsTaskContext {
    public final Set<Integer> activeTasks = new LinkedHashSet<>();

    public static void a(HeadlessJsTaskContext context, int taskId) {
        context.activeTasks.remove(taskId);
    }
}
