/*
 * Base for parsers that turn bytes into frames of type F and pass each finished frame to a handler
 * that can be replaced. init stores the StreamControl that subclasses use to push bytes back, and
 * frameReceived keeps handler failures away from parsing.
 */
package zcs.midgear.io.protocol;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractFrameParser<F> implements Parser {
   private Logger logger = Logger.getLogger(AbstractFrameParser.class.getName());
   /**
    * Starts as a no-op handler, so frames produced before setHandler are dropped. It is volatile
    * so that a handler set from another thread is seen by the parsing thread.
    */
   private volatile Handler<F> handler = new NopHandler<F>();
   
   protected StreamControl stream;

   @Override
   public void init(StreamControl stream) {
      this.stream = stream;
   }
   public void setHandler(Handler<F> h) {
      handler = h;
   }
   protected void frameReceived(F frame) {
      try {
         handler.handle(frame);
      }
      catch (Exception x) {
         // A failing handler is only logged, so the parser keeps its state and goes on with the
         // next byte.
         logger.log(Level.SEVERE, x.getMessage(), x);
      }
   }
   
   @Override
   public void destroy() { }
   
   public static class NopHandler<T> implements Handler<T> {
      @Override public void handle(T f) { }
   }
   
}
