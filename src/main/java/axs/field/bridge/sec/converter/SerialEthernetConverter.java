/*
 * Joins a serial channel and a TCP socket by running two Bridge instances: one copies serial input
 * to the socket, the other copies socket input to the serial channel. The constructor only builds
 * the bridges. startup opens the channel, applies both timeouts and hands each bridge its input
 * and output stream pair. Status, wake-up and shutdown calls go to both bridges, and a failure
 * during startup is kept in a flag that readiness and error checks report.
 */
package axs.field.bridge.sec.converter;

import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.SerialStandardChannel;
import axs.net.telnet.ConnectionHandler;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.Service;

import java.net.Socket;

public class SerialEthernetConverter implements Service, ConnectionHandler {

  /**
   * Entries are used in pairs: 0 and 1 for the serial-to-socket bridge, 2 and 3 for the
   * socket-to-serial bridge.
   */
  private static final String[] DEBUG = { "", ".CA :", "", ".CSC:" };
  
  private Socket socket;
  private BridgeParameters bp;
  private boolean startupError = false;

  private IBridge bridgeSerialEthernet;
  private IBridge bridgeEthernetSerial;

  public SerialEthernetConverter(Socket s, BridgeParameters parameters) {
    socket = s;
    bp = parameters;
    bridgeSerialEthernet = new Bridge(DEBUG[0], DEBUG[1], bp);
    bridgeEthernetSerial = new Bridge(DEBUG[2], DEBUG[3], bp);
  }

  @Override
  public void startup() {
    startup(null);
  }
  
  @Override
  public void startup(Object arg) {
    try { // TODO use obj
      // The channel must be a SerialStandardChannel; any other type throws here and ends startup
      // through the catch below.
      SerialStandardChannel channel = (SerialStandardChannel) ChannelFactory.getInitedChannel(getChannelId());
      channel.setReceiveTimeout(bp.getSerialTimeout());
      Socket s = getSocket();
      s.setSoTimeout(bp.getEthernetTimeout());
      bridgeSerialEthernet.startup(new Object[] { channel.getInputStream(), s.getOutputStream() });
      bridgeEthernetSerial.startup(new Object[] { s.getInputStream(), channel.getOutputStream() });
    } catch (Throwable e) {
      // Any failure leaves the bridges unstarted; the flag makes isError true and also makes
      // isReady return true, so readiness checks end.
      startupError = true;
      Logger.printTrace(e);
    }
  }

  public int getChannelId() {
    return bp.getChannelId();
  }
  
  @Override
  public boolean isReady() {
    return startupError || (bridgeEthernetSerial.isReady() && bridgeSerialEthernet.isReady());
  }

  @Override
  public void wakeUp() {
    bridgeSerialEthernet.wakeUp();
    bridgeEthernetSerial.wakeUp();
  }

  @Override
  public void shutdown() {
    bridgeSerialEthernet.shutdown();
    bridgeEthernetSerial.shutdown();
  }

  @Override
  public boolean isError() {
    return startupError || (bridgeSerialEthernet.isError() || bridgeEthernetSerial.isError());
  }

  @Override
  public String getError() {
    // After a startup failure only the fixed marker is returned; otherwise both bridge errors are
    // joined in brackets.
    return startupError ? "[STARTUP_ERROR]" : "[" + bridgeSerialEthernet.getError() + "," + bridgeEthernetSerial.getError()
        + "]";
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "[" + bridgeSerialEthernet + "," + bridgeEthernetSerial + "]";
  }

  private Socket getSocket() {
    return socket;
  }
}
