/*
 * Forwards each frame to a delegate that can be swapped or removed from another thread. The
 * reference is atomic, so each frame goes to whichever delegate was set when it arrived.
 */
package zcs.midgear.io.protocol;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public abstract class PluggableHandler<F> implements Handler<F> {
   private Logger logger = Logger.getLogger(PluggableHandler.class.getName());
   private AtomicReference<Handler<F>> delegateRef = new AtomicReference<Handler<F>>();
   
   public void setHandler(Handler<F> delegate) {
      delegateRef.set(delegate);
   }

   public void resetHandler() {
      delegateRef.set(null);
   }
   
   @Override
   public void handle(F f) {
      // The delegate is read once into a local so that a concurrent resetHandler cannot null it
      // between the check and the call. With no delegate, the frame is logged at info level and
      // dropped.
      Handler<F> handler = delegateRef.get();
      if (handler != null) {
         handler.handle(f);
      }
      else {
         logger.info("Handler nullo, scarto il frame " + f);
      }
   }

}
