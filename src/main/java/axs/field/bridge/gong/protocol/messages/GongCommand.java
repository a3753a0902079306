/*
 * Request whose data is one fixed command string, written as-is, with its length reported as the
 * data length so the two always agree.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;

public abstract class GongCommand extends GenericGongMsg
{
  private final String command;
  
  public GongCommand(String command)
  {
    this.command = command;
  }
    
  @Override
  public int getDataMessage(byte[] buf, int pos)
  {
    return MsgUtils.addStr(buf, pos, command);
  }
  
  @Override
  public int getDataLenght()
  {
    return command.length();
  }

}
