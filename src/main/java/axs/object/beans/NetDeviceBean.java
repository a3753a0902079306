/*
 * Holds a device's network settings on top of AxsBean: two addresses, the RMI port, timeout and
 * URIs, the socket type, ping settings and two flag bits. marshal and unmarshal move the fixed
 * fields in one order after the superclass data, then skip one padding byte. The two RMI URIs
 * travel separately, in the extended payload under their magic numbers. Setters bound or ignore
 * values that would not fit this layout, and cloneTemplate copies the settings onto the superclass
 * clone.
 */
package axs.object.beans;

import axs.interfaces.remote.NetDeviceInformations;
import axs.object.status.Status;
import axs.util.BaseTextUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.net.NetConstants;
import axs.util.net.pinger.PingSettings;
import axs.util.time.TimeUtils;

public class NetDeviceBean extends AxsBean implements NetDeviceInformations, IPingSetter, RMISetter
{
  static final long serialVersionUID = -1455813537474126592L;
  private String ipAddress;
  private String ipAddress2 = "255.255.255.0";
  private int rmiPort = 1099;
  private int rmiTimeout = 20 * 1000;
  private String swVersion = "UNKNOWN";
  private PingSettings pingSettings = new PingSettings();

  private String rmiHttpURI = "";
  private String rmiHttpsURI = "";

  private int socketType = 0;
  /**
   * Bit 0 is the RMI firewall flag and bit 1 the socket flag. marshal and unmarshal move the whole
   * byte as one.
   */
  private final BitField8 flags = new BitField8();

  public NetDeviceBean()
  {
    this(null);
  }

  public NetDeviceBean(Status initialStatus)
  {
    super(initialStatus);
  }

  /**
   * Copies swVersion onto a clone. The argument must be a NetDeviceBean or the cast fails, and
   * null is returned unchanged.
   */
  protected final Object addClonedFields(Object o)
  {
    if (o != null) ((NetDeviceBean) o).setSwVersion(getSwVersion());
    return o;
  }

  /**
   * This one padding byte is skipped by marshal and unmarshal and counted in both
   * getTotalFreeSpace and getBeanSize.
   */
  private int getFreeSpace()
  {
    return 1;
  }

  public int getTotalFreeSpace()
  {
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  public int getBeanSize()
  {
    return super.getBeanSize() + 256 + 4 + 6 + 1 + getFreeSpace();
  }

  public void marshal(ByteStore bs)
  {
    super.marshal(bs);
    bs.putString(ipAddress, 64);
    bs.putString(ipAddress2, 64);
    bs.putByte(flags.get());
    bs.putByte(MathUtils.getRightByte(MathUtils.getRightShort(getSocketType())));
    bs.putShort(MathUtils.getRightShort(rmiPort));
    getPingSettings().copyTo(bs);
    // The timeout is kept in milliseconds and goes out as seconds in one byte through
    // TimeUtils.toSecs. unmarshal converts it back with toMillis.
    bs.putByte(TimeUtils.toSecs(getRmiTimeout()));
    bs.move(getFreeSpace());
  }

  public void unmarshal(ByteStore bs)
  {
    super.unmarshal(bs);
    ipAddress = bs.getString(64);
    ipAddress2 = bs.getString(64);
    flags.set(bs.getByte());
    // setSocketType ignores a negative byte, or one past the SOCKETS table, and keeps the previous
    // type.
    setSocketType(bs.getByte());
    rmiPort = MathUtils.getUnsignedShort(bs.getShort());
    getPingSettings().set(bs);
    // setRmiTimeout ignores anything below 1000 ms, so a byte that converts to less keeps the
    // current timeout.
    setRmiTimeout(TimeUtils.toMillis(bs.getByte()));
    bs.move(getFreeSpace());
  }

  protected void marshalExtended(ExtendedPayload.Marshaller m)
  {
    // The URIs are written after the superclass's extended entries, keyed by magic numbers, and
    // unmarshalExtended must read the same keys.
    super.marshalExtended(m);
    m.putString(ExtendedPayload.MagicNumber.RMI_HTTP_URI, rmiHttpURI);
    m.putString(ExtendedPayload.MagicNumber.RMI_HTTPS_URI, rmiHttpsURI);
  }

  protected void unmarshalExtended(ExtendedPayload.Unmarshaller u)
  {
    super.unmarshalExtended(u);
    rmiHttpURI = u.getString(ExtendedPayload.MagicNumber.RMI_HTTP_URI);
    rmiHttpsURI = u.getString(ExtendedPayload.MagicNumber.RMI_HTTPS_URI);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("\n\t{").append(NetDeviceBean.class.getName()).append(":[");
    sb.append("ipAddress=").append(getIpAddress()).append(",");
    sb.append("ipAddress2=").append(getIpAddress2()).append(",");
    sb.append("rmiPort=").append(getRmiPort()).append(",");
    sb.append("rmiTimeout=").append(getRmiTimeout()).append(",");
    sb.append("rmiFirewall=").append(isRmiFirewallEnabled()).append(",");
    sb.append("swVersion=").append(getSwVersion()).append(",");
    sb.append("pingSettings=").append(getPingSettings()).append(",");
    sb.append("socketType=").append(TextUtils.getString(NetConstants.SOCKETS, getSocketType())).append(",");
    sb.append("socketEnabled = ").append(isSocketEnabled()).append("]}");
    sb.append(super.toString());
    return sb.toString();
  }

  public String getIpAddress()
  {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress)
  {
    // Cut to at most 64 characters, the width marshal writes.
    this.ipAddress = BaseTextUtils.setMaxChars(ipAddress, 64);
  }

  public String getIpAddress2()
  {
    return ipAddress2;
  }

  public void setIpAddress2(String param)
  {
    this.ipAddress2 = BaseTextUtils.setMaxChars(param, 64);
  }

  public int getRmiPort()
  {
    return rmiPort;
  }

  public void setRmiPort(int rmiPort)
  {
    this.rmiPort = rmiPort;
  }

  public int getNetDeviceId()
  {
    return getId();
  }

  public void setNetDeviceId(int param)
  {
  }

  public String getSwVersion()
  {
    return swVersion;
  }

  public void setSwVersion(String param)
  {
    this.swVersion = param;
  }

  public PingSettings getPingSettings()
  {
    return pingSettings;
  }

  public void setPingSettings(PingSettings pingSettings)
  {
    if (pingSettings != null) this.pingSettings = pingSettings;
  }

  public int getRmiTimeout()
  {
    return rmiTimeout;
  }

  public void setRmiTimeout(int rmiTimeout)
  {
    // Values under one second are ignored, keeping the default of 20000 ms or the last accepted
    // value.
    if (rmiTimeout >= 1000) this.rmiTimeout = rmiTimeout;
  }

  public String getRmiHttpURI()
  {
    return rmiHttpURI;
  }

  public void setRmiHttpURI(String rmiHttpURI)
  {
    // Trimmed after StringUtils.check, so leading and trailing spaces are never stored.
    this.rmiHttpURI = (StringUtils.check(rmiHttpURI).trim());
  }

  public String getRmiHttpsURI()
  {
    return rmiHttpsURI;
  }

  public void setRmiHttpsURI(String rmiHttpsURI)
  {
    this.rmiHttpsURI = (StringUtils.check(rmiHttpsURI).trim());
  }

  public Object cloneTemplate() throws CloneNotSupportedException
  {
    // Copies addresses, port, a separate PingSettings, URIs, socket type and both flag bits onto
    // the superclass clone; swVersion is set only in addClonedFields.
    NetDeviceBean bean = (NetDeviceBean) super.cloneTemplate();
    bean.setIpAddress(getIpAddress());
    bean.setIpAddress2(getIpAddress2());
    bean.setRmiPort(getRmiPort());
    // The PingSettings are copied, so the clone has its own object.
    bean.setPingSettings((PingSettings) getPingSettings().clone());
    bean.setRmiHttpURI(getRmiHttpURI());
    bean.setRmiHttpsURI(getRmiHttpsURI());
    bean.setSocketType(getSocketType());

    bean.flags.set(flags.get());

    return bean;
  }

  public void setSocketType(int socketType)
  {
    // Only indexes into NetConstants.SOCKETS are accepted, which toString relies on to look up the
    // name.
    if (socketType >= 0 && socketType < NetConstants.SOCKETS.length) this.socketType = socketType;
  }

  public int getSocketType()
  {
    return socketType;
  }

  public boolean isRmiFirewallEnabled()
  {
    return flags.get(0);
  }

  public void setRmiFirewallEnabled(boolean firewall)
  {
    flags.set(0, firewall);
  }

  // the flag bit is stored inverted: set means disabled
  public boolean isSocketEnabled()
  {
    return !flags.get(1);
  }

  public void setSocketEnabled(boolean enabled)
  {
    flags.set(1, !enabled);
  }
}
