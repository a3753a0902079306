/*
 * Measures reply times for each device. A received packet that matches an RCV tag starts a timer,
 * and a sent packet that matches the SND tag stops the timer under the same key and records the
 * difference. The key is the packet IP plus header byte 4. Packets that fail the header check are
 * ignored. The TreeMap keeps the keys sorted for toString, which shows them only when the link has
 * packet timing display turned on.
 */
package axs.field.bridge.tmc.connector;

import axs.util.Sampler;

import java.util.TreeMap;

public class TimingDataPacketHandler implements DataPacketHandler
{
  private final TreeMap map = new TreeMap();

  private final UdpLink link;

  class Marker
  {
    private long start;
    private long stop;
    private final Sampler sampler = new Sampler(10);
    
    @Override
    public String toString()
    {
      return sampler.toString();
    }
    
    public void set(final boolean isreceive)
    {
      final long time = System.currentTimeMillis();
      if (isreceive)
      {
        this.start = time;
      }
      else 
      {
        this.stop = time;
        final long diff = this.stop - this.start;
        // Differences of 60000 ms or more are dropped. A stop that comes before any start measures
        // from 0, gives a very large difference, and is also dropped.
        if (diff < MAX_REPLY) // screen out bad values
        {
          sampler.put(diff);
        }
      }
    }
  }

  public TimingDataPacketHandler(final UdpLink link)
  {
    this.link = link;
  }
  @Override
  public boolean receive(final NodeDataPacket packet, final String address)
  {
    mark(packet,true);
    // Always returns false, even when the packet was timed.
    return false;
  }
  @Override
  public boolean sending(final NodeDataPacket packet, final String address)
  {
    return mark(packet,false);
  }
  @Override
  public String toString()
  {
    return this.link.isShowPacketTiming() ? map.toString() : "[Timing.DISABLED]";
  }
  /**
   * A packet qualifies only if it has at least 10 bytes, byte 0 is 0x03, and bytes 1 and 3 are
   * zero. Byte 4 is appended as a signed decimal, so IP "host" with byte 4 equal to 7 gives the
   * key "host@7".
   */
  private String filter(final NodeDataPacket data, final byte[][] type)
  {
    if (data == null)
    {
      return null;
    }
    else if (data.data == null)
    {
      return null;
    }
    else if (data.data.size() < 10)
    {
      return null;
    }
    else if (data.data.array()[0] != 0x03)
    {
      return null;
    }
    else if (data.data.array()[1] != 0x00)
    {
      return null;
    }
    else if (data.data.array()[3] != 0x00)
    {
      return null;
    }
    return checkTags(data,type) ? data.ip + "@" + data.data.array()[4] : null;
  }
  
  private boolean checkTags(final NodeDataPacket data, final byte[][] type)
  {
    for (int i = 0; i < type.length; i++)
    {
      if (checkTag(data,type[i]))
      {
        return true;
      }
    }
    return false;
  }
  /**
   * Compares the tag against the bytes from index 5 on. The longest tag has 4 bytes and reaches
   * index 8, which lies within the 10-byte minimum.
   */
  private boolean checkTag(final NodeDataPacket data,final byte[] type)
  {
    for (int i = 0; i < type.length; i++)
    {
      if (type[i] != data.data.array()[5+i])
      {
        return false;
      }
    }
    return true;
  }
  private boolean mark(final NodeDataPacket packet,final boolean isreceive)
  {
    final String key = filter(packet,isreceive ? RCV : SND);
    if (key == null) 
    {
      return false;
    }
    Marker marker = (Marker)this.map.get(key);
    if (marker == null)
    {
      marker = new Marker();
      this.map.put(key,marker);
    }
    marker.set(isreceive);
    return true;
  }
  private static final long MAX_REPLY = 60000;
  
  private static final byte[][] RCV = {
    new byte[]{0x23,'R'},
    new byte[]{0x23,'B'},
    new byte[]{0x23,'Q'},
    new byte[]{0x23,'X'},
    new byte[]{0x23,'H'},
    new byte[]{0x23,'T'},
  };
  private static final byte[][] SND = {
    new byte[]{0x25,'E',0x0E,'K'},
  };
}
