/*
 * Holds how a unit is linked, as Ethernet, RS485 or modem, and writes or reads the setting as one
 * block of SIZE bytes. copyTo writes the type-specific content from the start of the block and
 * then stores the modem id and link type in the block's last byte. set reads that last byte first
 * to learn the type, then parses the rest. Both methods leave the ByteStore at the end of the
 * block. The setters mask or cut values so they fit the block.
 */
package axs.object.beans;

import axs.object.beans.chorus.ScheduledCall;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;

public class LinkSettings extends ExternalizableDbType
{
  static final long serialVersionUID = 7124369470093765286L;
  public static final byte LINK_ETHERNET = 0;
  public static final byte LINK_RS485 = 1;
  public static final byte LINK_MODEM = 2;
  public static final String[] LINK_TYPE_STRING = new String[] { "ETHERNET", "RS485", "MODEM" };
  private byte linkType    = LINK_ETHERNET;
  private String ipAddress = "";
  private String phoneNumber = "";
  private ScheduledCall scheduledCalls = new ScheduledCall();
  /**
   * The last byte of the block, at offset 31, packs the modem id and the link type.
   */
  private static final int SIZE = 32;
  public static final int PHONE_NUMBER_SIZE = 16; 
  private static final int FREE_MODEM_BYTES = 1; 
  private byte modemId = 0;

  /**
   * @return the ipAddress
   */
  public String getIpAddress() 
  {
    return ipAddress;
  }

  /**
   * @param ipAddress the ipAddress to set
   */
  public void setIpAddress(String ipAddress) 
  {
    this.ipAddress = (ipAddress != null ? ipAddress : "");
  }

  /**
   * @return the phoneNumber
   */
  public String getPhoneNumber() 
  {
    return phoneNumber;
  }

  /**
   * @param phoneNumber the phoneNumber to set
   */
  public void setPhoneNumber(String phoneNumber) 
  {
    this.phoneNumber = (phoneNumber != null ? phoneNumber : "");
    // Cut to PHONE_NUMBER_SIZE characters, the width copyTo writes; a 20-character number keeps
    // its first 16.
    if(this.phoneNumber.length() > PHONE_NUMBER_SIZE)
    {
      this.phoneNumber = this.phoneNumber.substring(0, PHONE_NUMBER_SIZE);
    }
  }

  /**
   * @return the linkType
   */
  public byte getLinkType() 
  {
    return (byte) (MathUtils.getUnsignedByte(linkType) & 0x07);
  }

  /**
   * @param linkType the linkType to set
   */
  public void setLinkType(byte linkType) 
  {
    // Only the low three bits count, and a value other than 0, 1 or 2 is ignored, leaving the
    // previous type. This lets set pass in the whole packed byte.
    byte type = (byte) (linkType & 0x07);
    if (type == LINK_ETHERNET || type == LINK_MODEM || type == LINK_RS485)
    {
      this.linkType = type;
    }
  }

  public boolean isEthernet()
  {
    return getLinkType() == LINK_ETHERNET;
  }

  public boolean isModem()
  {
    return getLinkType() == LINK_MODEM;
  }

  public boolean isRS485()
  {
    return getLinkType() == LINK_RS485;
  }

  public int getSize()
  {
    return SIZE;
  }

  public final byte getUID()
  {
    return (byte) 20;
  }

  public void copyTo(ByteStore bs)
  {
    int initialMark = bs.getPosition();
    switch (getLinkType())
    {
      case LINK_ETHERNET:
        bs.putIp(getIpAddress());
        break;
      case LINK_MODEM:
        bs.putByteString(getPhoneNumber(), PHONE_NUMBER_SIZE);
        bs.move(FREE_MODEM_BYTES);
        scheduledCalls.marshal(bs);
        break;
      case LINK_RS485:
        break;
    }
    // the last byte of the block holds the modem id and the link type
    bs.array()[initialMark + SIZE - 1] = (byte) ((getModemId() << 3) | (getLinkType()));
    bs.seek(initialMark + SIZE);
  }

  public void set(ByteStore bs) 
  {
    int initialMark = bs.getPosition();
    // Reads the type byte by index without moving the cursor, so the content below is still read
    // from the start of the block.
    byte temp = bs.array()[initialMark + SIZE - 1];
    setLinkType(temp);
    // The shift, together with setModemId's 0x1F mask, keeps bits 3–7: 42 >> 3 gives 5, and the
    // sign bits of a negative byte are masked off.
    setModemId((byte)(temp >> 3));
    switch (getLinkType())
    {
      case LINK_ETHERNET:
        setIpAddress(bs.getIp());
        break;
      case LINK_MODEM:
        setPhoneNumber(bs.getByteString(PHONE_NUMBER_SIZE));
        bs.move(FREE_MODEM_BYTES);
        scheduledCalls.unmarshal(bs);
        break;
      case LINK_RS485:
        break;
    }
    bs.seek(initialMark +SIZE);
  }
  
  public String toString()
  {
    switch (getLinkType())
    {
      case LINK_ETHERNET:
        return "[type=ethernet, ipAddress=" + getIpAddress() + "]" ;
      case LINK_MODEM:
        return "[type=modem, phoneNumber=" + getPhoneNumber() + ",scheduledCalls=" +  getScheduledCalls() + ",modemId=" +  getModemId() + "]" ;
      case LINK_RS485:
        return "[type=RS485]";
      default:
        return "";
    }
  }

  /**
   * @return the scheduledCalls
   */
  public ScheduledCall getScheduledCalls()
  {
    return scheduledCalls;
  }

  /**
   * @param scheduledCalls the scheduledCalls to set
   */
  public void setScheduledCalls(ScheduledCall scheduledCalls)
  {
    if(scheduledCalls != null)
    {
      this.scheduledCalls = scheduledCalls;
    }
  }

  public static LinkSettings clone(LinkSettings ls)
  {
    // For any other input, builds a fresh object through the setters, so their masks and cuts also
    // apply to the copy.
    if(ls == null) return null;

    LinkSettings retVal = new LinkSettings();
    // Copies the type, IP address, phone number, modem id and a clone of the scheduled calls.
    retVal.setLinkType(ls.getLinkType());
    retVal.setModemId(ls.getModemId());
    retVal.setIpAddress(ls.getIpAddress());
    retVal.setPhoneNumber(ls.getPhoneNumber());
    retVal.setScheduledCalls((ScheduledCall) ls.getScheduledCalls().clone());
    return retVal;
  }

  public byte getModemId()
  {
    return (byte) (modemId & 0x1F);
  }

  public void setModemId(byte modemId)
  {
    // Five bits, 0–31: what is left of the last block byte after the three type bits.
    this.modemId = (byte) (modemId & 0x1F);
  }
}
