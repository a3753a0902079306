package axs.fieldcontroller.gate.impl;

import axs.machine.Machine;

public interface IGate
{
  /**
 * Returns the machine of this gate.
 * 
 * @return the machine.
 */
public Machine getMachine();

/**
 * Removes this from the console.
 * 
 */
void removeFromConsole();
}
