/*
 * Turns each incoming frame into a result through parseFrame and lets another thread wait for the
 * latest result with get.
 */
package zcs.midgear.io.protocol;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class SyncHandler<F, M> implements Handler<F> {
   /**
    * Capacity one: a newer result replaces an unread result that is still waiting.
    */
   private final BlockingQueue<M> queue = new ArrayBlockingQueue<M>(1);
   
   public M get(int timeout) throws InterruptedException {
      // Waits up to timeout milliseconds and returns null if no result arrived in that time.
      return queue.poll(timeout, TimeUnit.MILLISECONDS);
   }
   
   public abstract M parseFrame(F frame) throws Exception;
   
   @Override
   public final void handle(F f) {
      M m;
      try {
         m = parseFrame(f);
      }
      catch (Exception e) {
         // On failure the frame is dropped, and any result already waiting is kept.
         e.printStackTrace();
         return;
      }
      // Clearing first lets offer succeed on the one-slot queue. parseFrame must not return null,
      // because the queue rejects null.
      queue.clear();
      queue.offer(m);
   }

}
