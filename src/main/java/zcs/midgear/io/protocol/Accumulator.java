/*
 * Collects incoming bytes in a buffer while a subclass's parse decides, for each byte, whether to
 * keep it, drop it or start over. parseByte appends the byte before calling parse, so parse can
 * look at it together with earlier kept bytes through byteAt, prev and pos.
 */
package zcs.midgear.io.protocol;

import zcs.midgear.io.ByteBuf;
import zcs.midgear.io.ByteStr;

public abstract class Accumulator<F> extends AbstractFrameParser<F> {

   public static enum Action {
      ACCUMULATE,
      SKIP,
      RESET
   }
   
   protected ByteBuf buf = new ByteBuf();
   /**
    * Count of kept bytes. While parse runs, the new byte sits at this index, because skipped bytes
    * are removed again and RESET empties the buffer.
    */
   private int position = 0;
   
   public void reset() {
      position = 0;
      buf.clear();
   }
   
   @Override
   public final void parseByte(int read) {
      buf.append((byte)read);

      switch(parse(read)) {
      case ACCUMULATE:
         position++;
         break;
         
      case SKIP:
         // The byte was appended before parse ran, so it is taken back out and position stays
         // where it was.
         buf.deleteLast();
         break;
         
      case RESET:
         reset();
         break;
      }
      
   }
   
   protected abstract Action parse(int read);
   
   protected byte byteAt(int pos) {
      return buf.byteAt(pos);
   }
   
   protected byte prev() {
      return prev(1);
   }
   
   protected byte prev(int pos) {
      // Example: with three bytes kept (position 3), prev() returns index 2, which is the last
      // kept byte before the current one.
      return byteAt(position - pos);
   }
   
   protected int pos() {
      return position;
   }
   
   protected ByteStr toByteString() {
      return buf.toByteString();
   }

}
