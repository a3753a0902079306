/*
 * Dispatches each frame to the handler chosen by select; when select returns null, the frame is
 * logged at info level and dropped.
 */
package zcs.midgear.io.protocol;

import java.util.logging.Logger;

public abstract class Router<F> implements Handler<F> {
   private Logger logger = Logger.getLogger(Router.class.getName());

   @Override
   public void handle(F f) {
      Handler<F> h = select(f);
      if (h != null) {
         h.handle(f);
      }
      else {
         logger.info(
            "Impossibile stabilire una destinazione per il frame " + f + ". Frame scartato");
      }
   }

   protected abstract Handler<F>select(F f);
}
