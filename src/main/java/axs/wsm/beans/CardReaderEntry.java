package axs.wsm.beans;

import java.io.Serializable;

/**
 * Serial line settings for a reader, all kept as strings and never validated here.
 */
public class CardReaderEntry implements Serializable
{

  private static final long serialVersionUID = -8698421692239696478L;

  private String name; 
  private String description;
  private String company;
  private String site;
  private String layer;
  private String cardFormat;
  private String readerModel;
  private String speed;
  private String bitsNumber;
  private String flowControl;
  private String parityBit;
  private String door;  
  private boolean enabled;  
  

	/**
	 * Exposes the serialization id as a static accessor. It must keep matching the field, or
	 * stored instances will not deserialize.
	 */
	public static long getSerialVersionUID()
  {
  	return serialVersionUID;
  }


	/**
   * @return Returns the bitsNumber.
   */
  public String getBitsNumber()
  {
  	return( bitsNumber );
  }


	/**
   * @param number The bitsNumber to set.
   */
  public void setBitsNumber(String number)
  {
  	bitsNumber = number;
  }


	/**
   * @return Returns the cardFormat.
   */
  public String getCardFormat()
  {
  	return( cardFormat );
  }


	/**
   * @param cardFormat The cardFormat to set.
   */
  public void setCardFormat(String cardFormat)
  {
  	this.cardFormat = cardFormat;
  }


	/**
   * @return Returns the company.
   */
  public String getCompany()
  {
  	return( company );
  }


	/**
   * @param company The company to set.
   */
  public void setCompany(String company)
  {
  	this.company = company;
  }


	/**
   * @return Returns the description.
   */
  public String getDescription()
  {
  	return( description );
  }


	/**
   * @param description The description to set.
   */
  public void setDescription(String description)
  {
  	this.description = description;
  }


	/**
   * @return Returns the door.
   */
  public String getDoor()
  {
  	return( door );
  }


	/**
   * @param door The door to set.
   */
  public void setDoor(String door)
  {
  	this.door = door;
  }


	
	public boolean isEnabled() {
		return enabled;
	}


	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	/**
   * @return Returns the flowControl.
   */
  public String getFlowControl()
  {
  	return( flowControl );
  }


	/**
   * @param flowControl The flowControl to set.
   */
  public void setFlowControl(String flowControl)
  {
  	this.flowControl = flowControl;
  }


	/**
   * @return Returns the layer.
   */
  public String getLayer()
  {
  	return( layer );
  }


	/**
   * @param layer The layer to set.
   */
  public void setLayer(String layer)
  {
  	this.layer = layer;
  }


	/**
   * @return Returns the name.
   */
  public String getName()
  {
  	return( name );
  }


	/**
   * @param name The name to set.
   */
  public void setName(String name)
  {
  	this.name = name;
  }


	/**
   * @return Returns the parityBit.
   */
  public String getParityBit()
  {
  	return( parityBit );
  }


	/**
   * @param parityBit The parityBit to set.
   */
  public void setParityBit(String parityBit)
  {
  	this.parityBit = parityBit;
  }


	/**
   * @return Returns the readerModel.
   */
  public String getReaderModel()
  {
  	return( readerModel );
  }


	/**
   * @param readerModel The readerModel to set.
   */
  public void setReaderModel(String readerModel)
  {
  	this.readerModel = readerModel;
  }


	/**
   * @return Returns the site.
   */
  public String getSite()
  {
  	return( site );
  }


	/**
   * @param site The site to set.
   */
  public void setSite(String site)
  {
  	this.site = site;
  }


	/**
   * @return Returns the speed.
   */
  public String getSpeed()
  {
  	return( speed );
  }


	/**
   * @param speed The speed to set.
   */
  public void setSpeed(String speed)
  {
  	this.speed = speed;
  }


  /**
   * Prints every field, including nulls as "null". The enabled flag is written with no "=" after
   * its name.
   */
  public String toString() 
  {
    return( new StringBuilder()
      .append("[").append(CardReaderEntry.class.getName()).append(":[")
      .append("name=").append(name)
      .append(",description=").append(description)
      .append(",company=").append(company)
      .append(",site=").append(site)
      .append(",layer=").append(layer)
      .append(",cardFormat=").append(cardFormat)
      .append(",readerModel=").append(readerModel)
      .append(",speed=").append(speed)
      .append(",bitsNumber=").append(bitsNumber)
      .append(",flowControl=").append(flowControl)
      .append(",parityBit=").append(parityBit)
      .append(",door=").append(door)
      .append(",enabled").append(enabled)
      .append("]]")
      .toString() 
    );
  }
}
