package axs.field.objects.physical.osdp;

import axs.interfaces.visible.HidRP10ReaderVisibleCommand;

/**
 * Plain OSDP reader that differs only in the default command support below.
 */
public class HidRp10 extends OsdpReader implements HidRP10ReaderVisibleCommand
{
  // command 103 is not supported by this reader
  @Override
  protected boolean getDefaultOsdpCmdSupported(byte cmd) {return cmd == 103 ? false : true;}
}
