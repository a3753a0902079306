/*
 * Adds a meeting on/off flag and start and end timestamps to the versioned bean, in a fixed area
 * of 495 bytes after the superclass data. marshal and unmarshal handle the 17 used bytes in the
 * same order and then skip the rest, so the bean's size stays the same.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class MeetingBean extends BaseVersionedBean
{
  private static final long serialVersionUID = 1509118131525376301L;
  private boolean meetEnabled;
  private long tsStartDate;
  private long tsEndDate;
  
  public short getType()
  {
    return 134;
  }
  
  /**
   * 495 minus the 17 used bytes leaves 478 bytes of padding, which marshal and unmarshal both skip
   * to stay aligned.
   */
  private int getFreeSpace()
  {
    return 495 - getUsedSpace();
  }
  
  private int getUsedSpace()
  {
    return 1 + 8 + 8;
  }
  
  public int getBeanSize()
  {
    return super.getBeanSize() + getUsedSpace() + getFreeSpace(); 
  }
  
  public void marshal(ByteStore bs)
  {
    super.marshal(bs);
    
    // Only bit 0 is set, for meetEnabled; the other seven bits are written as zero.
    byte flags = 0;
    
    flags = (byte) TextUtils.setBit(flags, 0, isMeetEnabled());
    bs.putByte(flags);
    bs.putLong(getTsStartDate());
    bs.putLong(getTsEndDate());
    bs.move(getFreeSpace());
  }
  
  public void unmarshal(ByteStore bs)
  {
    super.unmarshal(bs);

    byte flags = bs.getByte();
    
    setMeetEnabled(TextUtils.getBit(flags, 0));
    setTsStartDate(bs.getLong());
    setTsEndDate(bs.getLong());
    bs.move(getFreeSpace());
  }

  public boolean isMeetEnabled()
  {
    return meetEnabled;
  }

  public void setMeetEnabled(boolean meetEnabled)
  {
    this.meetEnabled = meetEnabled;
  }

  public long getTsStartDate()
  {
    return tsStartDate;
  }
  
  public void setTsStartDate(long tsStartDate)
  {
    this.tsStartDate = tsStartDate;
  }
  
  public long getTsEndDate()
  {
    return tsEndDate;
  }
  
  public void setTsEndDate(long tsEndDate)
  {
    this.tsEndDate = tsEndDate;
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("\n\t{").append(MeetingBean.class.getName()).append(":[");
    sb.append("MeetEnabled=").append(isMeetEnabled()).append(",");
    sb.append("tsStartDate=").append(getTsStartDate()).append(",");
    sb.append("tsEndDate=").append(getTsEndDate()).append("]}");
    sb.append(super.toString());
    return sb.toString();
  }
}
