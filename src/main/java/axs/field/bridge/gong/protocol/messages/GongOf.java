/*
 * Sends the fixed command "OF" with message code 0x16 and takes the default reply.
 */
package axs.field.bridge.gong.protocol.messages;

public class GongOf extends GongCommand
{
  public GongOf()
  {
    super("OF");
  }
  @Override
  public byte getCodeMessage()
  {
    return (byte)0x16;
  }
}
