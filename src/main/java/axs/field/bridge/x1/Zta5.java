/*
 * X1 variant that uses Zta5Settings and sizes outgoing messages with getMaxMessageLength(false,
 * 6291456). It reports an empty minimum firmware version and uses the image zta5_fw.bin.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.Zta5DebugVisibleCommand;
import axs.interfaces.visible.Zta5VisibleCommand;

@SuppressWarnings("WeakerAccess")
public class Zta5 extends X1
                  implements Zta5VisibleCommand, Zta5DebugVisibleCommand
{
  @Override
  protected ChorusLikeSettings getNewChorusSettings() { return new Zta5Settings(); }
  @Override
  public int getMaxOutMessageLength() { return getChorusSettings().getMaxMessageLength(false, 6291456); }
  @Override
  public String getMinFwVersion() { return ""; }
  @Override
  protected String getFwName() { return "zta5_fw.bin"; }
  }
