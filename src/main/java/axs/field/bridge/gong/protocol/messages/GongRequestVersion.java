/*
 * Sends the fixed command "VE" with message code 0x1F and parses the reply into a Version: four
 * fixed-width text fields followed by six ints, read in the listed order.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongInt;
import axs.field.bridge.gong.protocol.GongString;
import axs.field.bridge.gong.protocol.GongStruct;
import axs.field.bridge.gong.protocol.GongVar;
import axs.util.ByteStore;

public class GongRequestVersion extends GongCommand
{
  public GongRequestVersion()
  {
    super("VE");
  }

  @Override
  public byte getCodeMessage()
  {
    return 0x1F;
  }

  @Override
  public Version getReply(ByteStore store)
  {
    return new Version(store);
  }
  
  public static class Version extends GongStruct
  {

    /**
     * The text widths 21, 15, 10 and 10 add up to 56 before the first int, so changing one shifts
     * every later field.
     */
    public Version(final ByteStore store)
    {
      super(new GongVar[]{
          new GongString("programmer", store,21),
          new GongString("date", store,15),
          new GongString("time", store,10),
          new GongString("version", store,10),
          new GongInt("numOfRec",store),
          new GongInt("rec",store),
          new GongInt("numOfEmp",store),
          new GongInt("emp",store),
          new GongInt("numOfMes",store),
          new GongInt("mes",store)
      });
    }
    
  }
  
}
