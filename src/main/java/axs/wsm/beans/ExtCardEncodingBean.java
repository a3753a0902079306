/*
 * Wraps a CardEncodingBean core that holds an encoding id, raw configuration bytes and a
 * DecodingReaderConfiguration, and passes it those plus marshal/unmarshal. Two extra property
 * pairs show that configuration as a DecodingReaderConfigurationText and as a
 * CardFormatAdvancedConfiguratorGui. Their getters build one from the core's configuration, and
 * their setters copy one back into it.
 */
package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.object.beans.CardEncodingBean;
import axs.util.ByteStore;

public class ExtCardEncodingBean extends ExtBaseVersionedBean 
{
  
  static final long serialVersionUID = -3819410108756984067L;
  
  public ExtCardEncodingBean()
  {
    super();
    this.core = new CardEncodingBean();
  }
  
  @Override
  public int getBeanSize()
  {
    return((CardEncodingBean)core).getBeanSize();
  }
  
  public byte getCardEncodingId()
  {
    return((CardEncodingBean)core).getCardEncodingId();
  }
  
  public byte[] getConfiguration()
  {
    return((CardEncodingBean)core).getConfiguration();
  }
  
  public DecodingReaderConfiguration getDecodingReaderConfiguration()
  {
    return((CardEncodingBean)core).getDecodingReaderConfiguration();
  }
  
  @Override
  public short getType()
  {
    return((CardEncodingBean)core).getType();
  }
  
  @Override
  public void marshal(ByteStore bs)
  {
    ((CardEncodingBean)core).marshal(bs);
  }
  
  public void setCardEncodingId(byte cardEncodingId)
  {
    ((CardEncodingBean)core).setCardEncodingId(cardEncodingId);
  }
  
  public void setConfiguration(byte[] data)
  {
    ((CardEncodingBean)core).setConfiguration(data);
  }
  
  public void setDecodingReaderConfiguration(DecodingReaderConfiguration configuration)
  {
    ((CardEncodingBean)core).setDecodingReaderConfiguration(configuration);
  }
  
  @Override
  public String toString()
  {
    return(super.toString());
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((CardEncodingBean)core).unmarshal(bs);
  }
  
  public void setBasicReaderConfiguration(DecodingReaderConfigurationText value)
  {
    // Copies into the object returned by getDecodingReaderConfiguration instead of calling
    // setDecodingReaderConfiguration, so the change reaches the core only through that returned
    // object; a null value throws NullPointerException.
    value.copyInto(getDecodingReaderConfiguration());
  }
  
  public DecodingReaderConfigurationText getBasicReaderConfiguration()
  {
    // Builds the view from the current configuration on each call; the setter above is the path
    // that copies a view back.
    return(DecodingReaderConfigurationText.createFrom(getDecodingReaderConfiguration()));
  }
  
  public void setCardFormatAdvancedConfiguration(CardFormatAdvancedConfiguratorGui gui)
  {
    // Same copy-in pattern as setBasicReaderConfiguration, with the GUI object as the source; a
    // null gui throws NullPointerException.
    gui.copyInto(getDecodingReaderConfiguration());
  }
  
  public CardFormatAdvancedConfiguratorGui getCardFormatAdvancedConfiguration()
  {
    return(CardFormatAdvancedConfiguratorGui.createFrom(getDecodingReaderConfiguration()));
  }
}
