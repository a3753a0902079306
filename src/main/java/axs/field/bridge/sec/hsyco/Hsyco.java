/*
 * Links an HSYCO server to this SEC device through an HsycoConnector. Startup builds a connector
 * from the bean's address and password plus the hsyco.properties settings, starts it, and then
 * registers itself as a listener, which replays any known values. Each change under the "system."
 * prefix is stored in a VarMap with that prefix stripped; getHardwareInfo prints this map, and
 * each change also clears the failure and unconfigured flags. Errors set the communication failure
 * flag. Writes are queued as commands that run on the connector's polling thread.
 */
package axs.field.bridge.sec.hsyco;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.DummyMessageParser;
import axs.field.bridge.security.DummySecProtocol;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.HsycoRemote;
import axs.object.beans.HsycoBean;
import axs.util.properties.Properties;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public class Hsyco extends SEC implements HsycoRemote, HsycoListener {
  private final MessageParser parser = new DummyMessageParser(this);
  private SecProtocol protocol;

  private HsycoConnector connector;

  // Start with "system." to monitor all

  private static final String[] VARS = { "system." };
  private final VarMap map = new VarMap();

  @Override
  protected String getIp() {
    return getHsycoBean().getIp();
  }

  @Override
  protected SecProtocol getProtocol() {
    // Created on first use and kept for later calls.
    if (protocol == null)
      protocol = new DummySecProtocol(this);
    return protocol;
  }

  @Override
  protected MessageParser getMessageParser() {
    return parser;
  }

  @Override
  protected String getLogTag() {
    return "Hsyco.Link";
  }

  @Override
  protected void onStartup() {
    connector = new HsycoConnector(getLogDebugger());
    connector.startup(fromBean());
    // Registration comes after startup because register delegates to the connector; the connector
    // then replays stored values or calls onUnknown.
    register(this);
  }

  @Override
  protected void onShutdown() {
    // Unregistering first keeps this instance out of the onClose calls that connector shutdown
    // sends to listeners still registered.
    unregister(this);
    connector.shutdown();
  }

  public boolean register(HsycoListener listener) {
    return connector.register(listener);
  }

  public boolean unregister(HsycoListener listener) {
    return connector.unregister(listener);
  }

  public boolean set(ExtendedDebugger debugger, String var, String val) {
    // The write runs later on the connector thread between status polls; the returned boolean only
    // says whether the command was queued, not whether the write succeeded.
    return enqueCommand(new Runnable() {
      @Override
      public void run() {
        try {
          byte[] result = connector.set(var, val);
          String msg = "set(" + var + "," + val + ") -> " + DataPrinter.toString(result);
          debug(debugger, msg);
        } catch (IOException e) {
          // A failed write marks the link as failed until the next onChange clears it.
          setCommunicationFailure(true);
          String msg = "set(" + var + "," + val + ") -> " + e;
          error(debugger, msg);
        }
      }
    });
  }

  public boolean enqueCommand(Runnable command) {
    return connector.enqueCommand(command);
  }

  public Collection<Map.Entry<String, Object>> notifyAll(HsycoListener listener, String prefix) {
    return connector.notifyAll(listener, prefix);
  }

  private void debug(ExtendedDebugger debugger, String message) {
    getLogDebugger().debug(message);
    // The caller's debugger gets its own copy unless it is null or is the log debugger itself, so
    // the message is not logged twice.
    if (debugger != null && debugger != getLogDebugger())
      debugger.debug(message);
  }

  private void error(ExtendedDebugger debugger, String message) {
    getLogDebugger().error(message);
    if (debugger != null && debugger != getLogDebugger())
      debugger.error(message);
  }

  private HsycoBean getHsycoBean() {
    return (HsycoBean) getBaseBean();
  }

  @Override
  public axs.util.properties.Properties props() {
    return HsycoProperties.getInstance();
  }

  private axs.util.properties.Properties fromBean() {
    axs.util.properties.Properties properties = new axs.util.properties.Properties();
    properties.put(HsycoConnector.ADDRESS, getHsycoBean().getIp());
    properties.put(HsycoConnector.PASSWORD, getHsycoBean().getPassword());
    // Entries from hsyco.properties are added after the bean's address and password.
    properties.putAll(props());
    return properties;
  }

  @Override
  public String[] vars() {
    return VARS;
  }

  @Override
  public void onChange(String key, Object val) {
    // When the connector's keyreduced option has already removed the prefix, reduceKey finds no
    // match and leaves the key unchanged.
    String var = HsycoUtils.reduceKey(key, VARS);
    getLogDebugger().debug("onChange(" + key + "," + val + ") --> " + var);
    map.put(var, val);
    setCommunicationFailure(false);
    setUnconfigured(false);
  }

  @Override
  public void onUnknown() {
    setUnconfigured(true);
  }

  @Override
  public void onError(Throwable t) {
    setCommunicationFailure(true);
    if (t != null)
      getLogDebugger().error("onError", t);
  }

  @Override
  public final String getHardwareInfo() {
    return map.toString();
  }

  @Override
  public void onClose() {
    error("Connector closed: " + connector);
  }
}
