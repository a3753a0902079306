/*
 * Contract for switching stand-alone mode, reading it, and leaving the network.
 */
package axs.field.bridge.onvif.port;

public interface ConnectionManagerPort {
  public void setStandAloneMode(boolean standAlone);
  public boolean getStandAloneMode();
  public void leaveNetwork();
}
