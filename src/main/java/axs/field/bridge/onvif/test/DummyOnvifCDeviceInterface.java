/*
 * Stub device interface that keeps the debugger, link parameters and properties given at
 * construction and returns them unchanged. Every state-setting call (door alarm, gate status,
 * connection parameters) only writes a debug line through the inherited ProxyDebugger and changes
 * nothing, while the identity and connection getters return fixed values.
 */
package axs.field.bridge.onvif.test;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.JsonConnection;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.Properties;

public class DummyOnvifCDeviceInterface extends ProxyDebugger implements OnvifCDeviceInterface {

  private final Properties properties;
  private final OnvifLinkParameters parameters;
  private final ExtendedDebugger debugger;

  /**
   * The debugger is passed to the superclass constructor, which the debug calls below go through,
   * and is also kept in a field so getLogDebugger can return it.
   */
  public DummyOnvifCDeviceInterface(final ExtendedDebugger debugger, final OnvifLinkParameters parameters, final Properties properties) {
    super(debugger);
    this.debugger = debugger;
    this.properties = properties;
    this.parameters = parameters;
  }

  @Override
  public Properties properties() {
    return properties;
  }

  @Override
  public OnvifLinkParameters getOnvifParameters() {
    return parameters;
  }

  @Override
  public ExtendedDebugger getLogDebugger() {
    return debugger;
  }

  /**
   * Never reports finished, whatever has been called on it.
   */
  @Override
  public boolean isFinished() {
    return false;
  }

  @Override
  public void setDoorAlarmState(final String doorName, final String doorAlarmState) {
    debug("setDoorAlarmState(" + doorName + "," + doorAlarmState + ")");
  }

  @Override
  public void setGateStatus(final String doorMode) {
   debug("setGateStatus(" + doorMode + ")");
  }

  /**
   * The id is 0 for every instance.
   */
  @Override
  public int getId() {
    return 0;
  }

  @Override
  public String getShortName() {
    return TextUtils.getName(this);
  }

  @Override
  public void setConnectionParameters(final OnvifService service) {
    debug("setConnectionParameters(" + service + ")");
  }

  /**
   * No JSON connection exists here, so callers receive null and must not dereference it.
   */
  @Override
  public JsonConnection getJsonConnection() {
    return null;
  }
}
