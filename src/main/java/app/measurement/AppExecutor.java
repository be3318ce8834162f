/*
 * ThreadPoolExecutor subclass that adds no behaviour; it passes the pool sizes, keep-alive time,
 * unit and work queue straight to the superclass constructor.
 */
package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutor extends ThreadPoolExecutor {
   public AppExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
   }
}
