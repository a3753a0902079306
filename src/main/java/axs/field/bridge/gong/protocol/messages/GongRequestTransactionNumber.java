/*
 * Asks the device for its transaction count: sends the fixed command "RE,NR" with message code 0
 * and parses the reply into a TransactionNumber holding a single int.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongInt;
import axs.field.bridge.gong.protocol.GongStruct;
import axs.field.bridge.gong.protocol.GongVar;
import axs.util.ByteStore;

public class GongRequestTransactionNumber extends GongCommand
{

  public GongRequestTransactionNumber()
  {
    super("RE,NR");
  }
  
  @Override
  public byte getCodeMessage()
  {
    return 0;
  }

  @Override
  public TransactionNumber getReply(ByteStore store)
  {
    return new TransactionNumber(store);
  }
  
  public static class TransactionNumber extends GongStruct
  {
    public TransactionNumber(final ByteStore store)
    {
      super(new GongVar[]{
          new GongInt("numOfRec",store)});
    }
    
    /**
     * Reads the only field, index 0.
     */
    public int getNumOfRec() {return getInt(0).getValue();}
  }

}
