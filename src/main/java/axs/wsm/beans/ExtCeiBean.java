/*
 * Wraps a CeiBean core on top of ExtSECBean and passes it the connection settings: IP and port,
 * device, the plain, logical and physical addresses, message retries, the timeout values and the
 * send-command-result flag. Class name, tag, type string and acronym override the inherited
 * versions so they go to the CeiBean core. ExtCeiBean declares no marshal, unmarshal or size
 * method, so it inherits those from ExtSECBean.
 */
package axs.wsm.beans;

import axs.object.beans.CeiBean;

public class ExtCeiBean extends ExtSECBean 
{
  static final long serialVersionUID = -4945446214532343582L;
  
  public ExtCeiBean()
  {
    super();
    // Replaces the core set by super() so every CeiBean cast succeeds.
    this.core = new CeiBean();
  }
  
  /**
   * The core keeps three separate address values: getCeiAddress, getCeiAddressLogical and
   * getCeiAddressPhysical each have their own setter, and nothing here derives one from another.
   */
  public int getCeiAddress()
  {
    return((CeiBean)core).getCeiAddress();
  }
  
  public int getCeiAddressLogical()
  {
    return((CeiBean)core).getCeiAddressLogical();
  }
  
  public int getCeiAddressPhysical()
  {
    return((CeiBean)core).getCeiAddressPhysical();
  }
  
  /**
   * The timeout getters below name their unit, minutes or seconds; the wrapper passes values
   * through without converting them or checking their range.
   */
  public int getCheckTimeoutMinutes()
  {
    return((CeiBean)core).getCheckTimeoutMinutes();
  }
  
  @Override
  public String getClassName()
  {
    return((CeiBean)core).getClassName();
  }
  
  public int getCompleteRequestStatusTimeoutMinutes()
  {
    return((CeiBean)core).getCompleteRequestStatusTimeoutMinutes();
  }
  
  public int getConnectionErrorTimeoutSeconds()
  {
    return((CeiBean)core).getConnectionErrorTimeoutSeconds();
  }
  
  public int getConnectionTimeoutSeconds()
  {
    return((CeiBean)core).getConnectionTimeoutSeconds();
  }
  
  public int getDateTimeTimeoutMinutes()
  {
    return((CeiBean)core).getDateTimeTimeoutMinutes();
  }
  
  public int getDevice()
  {
    return((CeiBean)core).getDevice();
  }
  
  /**
   * Read-only here, like isTypeA: this wrapper has no setter for the element number.
   */
  public short getElementNumber()
  {
    return((CeiBean)core).getElementNumber();
  }
  
  public String getIp()
  {
    return((CeiBean)core).getIp();
  }
  
  public int getMessageRetries()
  {
    return((CeiBean)core).getMessageRetries();
  }
  
  public int getPacketTimeoutSeconds()
  {
    return((CeiBean)core).getPacketTimeoutSeconds();
  }
  
  public int getPartialRequestStatusTimeoutMinutes()
  {
    return((CeiBean)core).getPartialRequestStatusTimeoutMinutes();
  }
  
  public int getPort()
  {
    return((CeiBean)core).getPort();
  }
  
  public int getReplyTimeoutSeconds()
  {
    return((CeiBean)core).getReplyTimeoutSeconds();
  }
  
  @Override
  public String getTag()
  {
    return((CeiBean)core).getTag();
  }
  
  @Override
  public String getTypeString()
  {
    return((CeiBean)core).getTypeString();
  }
  
  public boolean isSendCommandResult()
  {
    return((CeiBean)core).isSendCommandResult();
  }
  
  public boolean isTypeA()
  {
    return((CeiBean)core).isTypeA();
  }
  
  /**
   * Overridden to write through the CeiBean core; this class has no getAcronym, so reading uses
   * the inherited method.
   */
  @Override
  public void setAcronym(String acronym)
  {
    ((CeiBean)core).setAcronym(acronym);
  }
  
  public void setCeiAddress(int ceiAddress)
  {
    ((CeiBean)core).setCeiAddress(ceiAddress);
  }
  
  public void setCeiAddressLogical(int ceiAddressLogical)
  {
    ((CeiBean)core).setCeiAddressLogical(ceiAddressLogical);
  }
  
  public void setCeiAddressPhysical(int ceiAddressPhysical)
  {
    ((CeiBean)core).setCeiAddressPhysical(ceiAddressPhysical);
  }
  
  public void setCheckTimeoutMinutes(int checkTimeoutMinutes)
  {
    ((CeiBean)core).setCheckTimeoutMinutes(checkTimeoutMinutes);
  }
  
  public void setCompleteRequestStatusTimeoutMinutes(int completeRequestStatusTimeoutMinutes)
  {
    ((CeiBean)core).setCompleteRequestStatusTimeoutMinutes(completeRequestStatusTimeoutMinutes);
  }
  
  public void setConnectionErrorTimeoutSeconds(int connectionErrorTimeoutSeconds)
  {
    ((CeiBean)core).setConnectionErrorTimeoutSeconds(connectionErrorTimeoutSeconds);
  }
  
  public void setConnectionTimeoutSeconds(int connectionTimeoutSeconds)
  {
    ((CeiBean)core).setConnectionTimeoutSeconds(connectionTimeoutSeconds);
  }
  
  public void setDateTimeTimeoutMinutes(int dateTimeTimeoutMinutes)
  {
    ((CeiBean)core).setDateTimeTimeoutMinutes(dateTimeTimeoutMinutes);
  }
  
  public void setDevice(int device)
  {
    ((CeiBean)core).setDevice(device);
  }
  
  public void setIp(String ip)
  {
    ((CeiBean)core).setIp(ip);
  }
  
  /**
   * Passed straight to the core with no bound applied here, so zero or negative retry counts reach
   * it unchanged.
   */
  public void setMessageRetries(int messageRetries)
  {
    ((CeiBean)core).setMessageRetries(messageRetries);
  }
  
  public void setPacketTimeoutSeconds(int packetTimeoutSeconds)
  {
    ((CeiBean)core).setPacketTimeoutSeconds(packetTimeoutSeconds);
  }
  
  public void setPartialRequestStatusTimeoutMinutes(int partialRequestStatusTimeoutMinutes)
  {
    ((CeiBean)core).setPartialRequestStatusTimeoutMinutes(partialRequestStatusTimeoutMinutes);
  }
  
  public void setPort(int port)
  {
    ((CeiBean)core).setPort(port);
  }
  
  public void setReplyTimeoutSeconds(int replyTimeoutSeconds)
  {
    ((CeiBean)core).setReplyTimeoutSeconds(replyTimeoutSeconds);
  }
  
  public void setSendCommandResult(boolean sendCommandResult)
  {
    ((CeiBean)core).setSendCommandResult(sendCommandResult);
  }
  
  @Override
  public String toString()
  {
    // Keeps the inherited text and adds none of the connection fields.
    return(super.toString());
  }
}
