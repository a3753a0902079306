package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;

import java.io.IOException;

/**
 * Provides access to the underlying network that a manager can use to send and receive computer messages to and from the nodes on the network.
 * In addition the link will resolve node details allowing optionaly for in-depth dynamic debugging
 */
interface UdpLink 
{
  public Address getAddress(String ip);
  public void send(NodeDataPacket packet) throws IOException;
  /**
   * StdUdpLink returns null rather than throwing when nothing arrives in time.
   */
  public NodeDataPacket receivePacket() throws IOException;
  public boolean isOpen();
  public void open();
  public void close();
  public String toString();
  public Debugger getDebugger(String ip);
  /**
   * TimingDataPacketHandler prints its timing map only when this is true.
   */
  public boolean isShowPacketTiming();
}
