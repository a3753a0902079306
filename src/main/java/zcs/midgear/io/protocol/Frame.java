/*
 * Pairs a received byte string with a flag saying whether it was judged valid; toString prints the
 * bytes in readable form together with that flag.
 */
package zcs.midgear.io.protocol;

import zcs.midgear.io.ByteStr;

@Deprecated
public class Frame {
   public final ByteStr data;
   public final boolean valid;
   
   public Frame(ByteStr data, boolean valid) {
      this.data = data;
      this.valid = valid;
   }
   
   @Override
   public String toString() {
      return data.toPrettyString() + "  (valid:" + valid + ")";
   }
}
