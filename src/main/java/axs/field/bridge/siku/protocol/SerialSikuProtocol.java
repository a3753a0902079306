package axs.field.bridge.siku.protocol;

import axs.field.bridge.siku.SerialSiku;

/**
 * Serial-line form of SikuProtocol; it only sets the pause after a failed receive, taken from its
 * serial property with 1000 milliseconds as the default.
 */
public class SerialSikuProtocol extends SikuProtocol {

  private final SerialSiku siku;
  
  public SerialSikuProtocol(SerialSiku serialSiku, int idx) {
    super(serialSiku, idx);
    this.siku = serialSiku;
  }

  @Override
  protected int getSuspendOnReceiveException() {
    return siku.props().get("protocol.suspend.on.receive.exception.serial", 1_000);
  }
}
