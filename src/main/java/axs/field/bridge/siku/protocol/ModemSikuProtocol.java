/*
 * Modem form of SikuProtocol; it only sets the pause after a failed receive from its own property,
 * 1000 milliseconds by default.
 */
package axs.field.bridge.siku.protocol;

import axs.field.bridge.siku.Siku;

public class ModemSikuProtocol extends SikuProtocol {

  private final Siku siku;

  public ModemSikuProtocol(Siku modemSiku, int idx) {
    super(modemSiku, idx);
    this.siku = modemSiku;
  }

  @Override
  protected int getSuspendOnReceiveException() {
    return siku.props().get("protocol.suspend.on.receive.exception.modem", 1_000);
  }
}
