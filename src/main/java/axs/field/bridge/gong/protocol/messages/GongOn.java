/*
 * Sends the fixed command "ON" with message code 0x15 and takes the default reply.
 */
package axs.field.bridge.gong.protocol.messages;

public class GongOn extends GongCommand
{
  public GongOn()
  {
    super("ON");
  }

  @Override
  public byte getCodeMessage()
  {
    return (byte)0x15;
  }
}
