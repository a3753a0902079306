package axs.field.objects.physical;

import axs.interfaces.visible.VirtualIOVisibleCommand;

/**
 * Il lettore virtuale per i comandi di I/O
 */
public class VirtualIO extends FdDa03
  implements VirtualIOVisibleCommand
  {
  }
