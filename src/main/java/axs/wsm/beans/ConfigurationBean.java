/*
 * A configuration record with type code 80 tied to a network device id, carrying a tag, free-form
 * contents, a config type, a map of encrypted properties and a deletable flag. cloneTemplate
 * extends the parent's template with these fields, and toString prints them before the parent's
 * text.
 */
package axs.wsm.beans;

import axs.wsm.descriptor.Deletable;

import com.google.common.collect.Maps;

import java.util.Map;

public class ConfigurationBean extends ExtCoreBean implements Deletable
{

  private static final long serialVersionUID = 1831236943476116859L;
  private String tag;
  private int netDeviceId;
  private String contents;
  /**
   * New instances start deletable until setObjectDeletable(false) is called.
   */
  private boolean objectDeletable = true;
  /**
   * Starts as an empty map, so the getter returns non-null unless the setter was given null.
   */
  private Map<String, String> encryptedProperties = Maps.newHashMap(); 
  private short configType;

  public short getType()
  {
    return 80;
  }

  public String getContents()
  {
    return contents;
  }

  public void setContents(String contents)
  {
    this.contents = contents;
  }

  public int getNetDeviceId()
  {
    return netDeviceId;
  }

  public void setNetDeviceId(int netDeviceId)
  {
    this.netDeviceId = netDeviceId;
  }

  public String getTag()
  {
    return tag;
  }

  public void setTag(String tag)
  {
    this.tag = tag;
  }
  
  // Interface Deletable
  @Override
  public boolean isObjectDeletable() 
  {
    return( objectDeletable );
  }

  @Override
  public void setObjectDeletable(boolean d) 
  {
    objectDeletable = d;
  }

	/**
	 * Returns the live map, so callers that change it change this bean.
	 */
	public Map<String,String> getEncryptedProperties() 
  {
		return encryptedProperties;
	}
	
	public void setEncryptedProperties(Map<String, String> encryptedProperties) 
	{
		this.encryptedProperties = encryptedProperties;
	}	
	
  public String toString()
  {
    return( new StringBuilder() 
      .append("\n\t{").append(ConfigurationBean.class.getName()).append(":[")
      .append("netDeviceId=").append(this.getNetDeviceId())
      .append(",tag=").append(this.getTag())
      .append(",objectDeletable=").append(this.isObjectDeletable())
      .append(",contents=").append("[").append(this.getContents()).append("]")
      .append(",encrypted=").append("[").append(this.getEncryptedProperties()).append("]")
      .append(", configType=").append(this.getConfigType())
      .append("]}")
      .append(super.toString())
      .toString()
    );
  }


  public Object cloneTemplate() throws CloneNotSupportedException
  {
    ConfigurationBean t = (ConfigurationBean)super.cloneTemplate();
    t.setNetDeviceId(getNetDeviceId());
    t.setContents(getContents());
    t.setTag(getTag());
    t.setDescription(getDescription());
    // Copies the entries into a new HashMap so the template and this bean do not share one map;
    // the String keys and values are immutable themselves.
    t.setEncryptedProperties(Maps.newHashMap(getEncryptedProperties()));
    t.setConfigType(getConfigType());
    return( t ); 
  }

	public short getConfigType() {
		return configType;
	}

	public void setConfigType(short configType) {
		this.configType = configType;
	}
  
}
