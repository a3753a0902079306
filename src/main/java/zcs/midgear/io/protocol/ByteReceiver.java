/*
 * Feeds bytes pushed from a connection into a Parser and serves as that parser's StreamControl.
 * Bytes the parser gives back through unread are queued and replayed, oldest first, right after
 * the byte being handled.
 */
package zcs.midgear.io.protocol;

import java.util.LinkedList;
import java.util.Queue;

import zcs.midgear.io.AsyncConnection;
import zcs.midgear.io.InputListener;

public class ByteReceiver implements InputListener, StreamControl {
   private final Parser parser;
   private final Queue<Byte> pushback = new LinkedList<Byte>();
   
   public ByteReceiver(int pushbackSize, Parser parser) {
      this.parser = parser;
   }
   
   @Override
   public void unread(byte[] bytes) {
      for (Byte b : bytes) {
         pushback.offer(b);
      }
   }
   @Override
   public void unread(int b) {
      pushback.offer((byte)(b & 0xff));
   }
   
   @Override
   public void byteReceived(byte b) {
      // Masking turns the signed byte into a value from 0 to 255; for example, -1 becomes 255.
      parser.parseByte(b & 0xff);
      Byte c;
      // Drains until the queue is empty, so bytes unread during the replay are parsed too.
      while((c = pushback.poll()) != null) {
         parser.parseByte(c.byteValue() & 0xff);
      }
   }

   @Override
   public void connectionClosed(AsyncConnection cnn) {
   }

   @Override
   public void handleReadError(Exception x) {
   }

}
