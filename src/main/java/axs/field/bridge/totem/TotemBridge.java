/*
 * Registers each instance with the shared TotemScheduler on startup and removes it on shutdown,
 * installs a BridgeDebugger at construction, and supplies a fixed alarm table plus a
 * communication-error flag kept on its device status.
 */
package axs.field.bridge.totem;

import axs.interfaces.visible.TotemDeviceDebugVisibleCommand;
import axs.interfaces.visible.TotemDeviceVisibleCommand;
import axs.object.status.TotemDeviceStatus;
import axs.util.debugger.BridgeDebugger;
import axs.util.debugger.Reporter;

public class TotemBridge extends LegacySkeleton implements Reporter, TotemDeviceVisibleCommand, TotemDeviceDebugVisibleCommand {

  /**
   * Shared by all instances; only index 4 holds a nonzero code (13), so the other 31 entries stay
   * 0.
   */
  private static final short[] alarms = new short[32];

  static {
    alarms[4] = 13;
  }

  public TotemBridge() {
    debugger.setDebugger(new BridgeDebugger(this));
  }

  @Override
  public void startup(final Object context) {
    TotemScheduler.getInstance().addTotem(this);
  }

  @Override
  public void shutdown() {
    TotemScheduler.getInstance().removeTotem(this);
  }

  @Override
  protected short[] getAlarms() {
    return alarms;
  }

  public final void setCommunicationError(final boolean communicationError) {
    getTotemDeviceStatus().setCommunicationError(communicationError);
  }

  /**
   * The cast requires the legacy device status to be a TotemDeviceStatus; any other type throws
   * ClassCastException.
   */
  private TotemDeviceStatus getTotemDeviceStatus() {
    return (TotemDeviceStatus) getLegacyDeviceStatus();
  }

}
