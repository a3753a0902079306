/*
 * X1 variant that uses Zta5KSettings and sizes outgoing messages with getMaxMessageLength(false,
 * 6291456). It reports an empty minimum firmware version and uses the image zta5K_fw.bin.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.Zta5KDebugVisibleCommand;
import axs.interfaces.visible.Zta5KVisibleCommand;

@SuppressWarnings("WeakerAccess")
public class Zta5K extends X1
                   implements Zta5KVisibleCommand, Zta5KDebugVisibleCommand
{
  @Override
  protected ChorusLikeSettings getNewChorusSettings() { return new Zta5KSettings(); }
  @Override
  public int getMaxOutMessageLength() { return getChorusSettings().getMaxMessageLength(false, 6291456); }
  @Override
  public String getMinFwVersion() { return ""; }
  @Override
  protected String getFwName() { return "zta5K_fw.bin"; }
  }
