/*
 * Sends the fixed command "RE,GF" with message code 1 and parses the reply with the same record
 * layout as GongGetTransaction.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongStruct;
import axs.util.ByteStore;

public class GongGetFirstTransaction extends GongCommand
{

  public GongGetFirstTransaction()
  {
    super("RE,GF");
  }

  @Override
  public byte getCodeMessage()
  {
    return 1;
  }
  
  @Override
  public GongStruct getReply(ByteStore store)
  {
    return new GongGetTransaction.RecData(store);
  }

}
