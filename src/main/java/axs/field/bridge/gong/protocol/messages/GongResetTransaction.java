/*
 * Sends the fixed command "RE,DE" with message code 0x20 and takes the default reply.
 */
package axs.field.bridge.gong.protocol.messages;

public class GongResetTransaction extends GongCommand
{
  public GongResetTransaction()
  {
    super("RE,DE");
  }

  @Override
  public byte getCodeMessage()
  {
    return (byte)0x20;
  }

}
