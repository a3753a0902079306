/*
 * Models a keyboard reader whose keyboard configuration is taken from its reader bean, and which
 * reports every command except 103 as supported by default.
 */
package axs.field.objects.physical.osdp;

import axs.interfaces.visible.HidRPK40ReaderVisibleCommand;
import axs.object.beans.HidRPK40ReaderBean;
import axs.util.KeyboardConfiguration;

public class HidRpk40 extends OsdpKeyboardReader implements HidRPK40ReaderVisibleCommand
{
  /**
   * The reader bean must be a HidRPK40ReaderBean, or the cast throws ClassCastException.
   */
  @Override
  public KeyboardConfiguration getKeyboardConfiguration() {return ((HidRPK40ReaderBean) getReaderBean()).getKeyboardConfiguration();}
  // command 103 is not supported by this reader
  @Override
  protected boolean getDefaultOsdpCmdSupported(byte cmd) {return cmd == 103 ? false : true;}
}
