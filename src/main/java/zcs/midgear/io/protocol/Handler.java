/*
 * Callback that receives each completed frame of type F from a parser or another handler.
 */
package zcs.midgear.io.protocol;

public interface Handler<F> {
   void handle(F f);
}
