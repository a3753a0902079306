package axs.wsm.beans;

/**
 * Card range between a start and an end card code, held as strings, together with two format
 * identifiers.
 */
public class CardRangeBean extends AuthorizedObjectBean
{

  static final long serialVersionUID = -4925756982932248803L;
  private String startCardCode; 
  private String endCardCode; 
  private byte formatId;
  private int cardFormatId;


  /**
   * Fixed type code 31 identifies this bean kind, so it must stay unique among bean types.
   */
  public short getType()
  {
    return( 31 );
  }
  

  /**
   * @return Returns the endCardCode.
   */
  public String getEndCardCode()
  {
    return( endCardCode );
  }


  /**
   * @return Returns the formatId.
   */
  public byte getFormatId()
  {
    return( formatId );
  }


  /**
   * @return Returns the startCardCode.
   */
  public String getStartCardCode()
  {
    return( startCardCode );
  }


  /**
   * @param endCardCode The endCardCode to set.
   */
  public void setEndCardCode(String endCardCode)
  {
    this.endCardCode = endCardCode;
  }


  /**
   * @param formatId The formatId to set.
   */
  public void setFormatId(byte formatId)
  {
    this.formatId = formatId;
  }


  /**
   * @param startCardCode The startCardCode to set.
   */
  public void setStartCardCode(String startCardCode)
  {
    this.startCardCode = startCardCode;
  }
  
  /**
   * This class's fields come first and then the superclass text, each group starting on a new
   * tab-indented line.
   */
  public String toString()
  {
    return( new StringBuilder()
      .append("\n\t{ ").append(CardRangeBean.class.getName()).append(":[")
      .append("startCardCode=").append(startCardCode)
      .append(",endCardCode=").append(endCardCode)
      .append(",formatId=").append(formatId)
      .append(",cardFormatId=").append(cardFormatId)
      .append("]},")
      .append(super.toString())
      .toString()
    );
  }


  /**
   * @return Returns the cardFormatId.
   */
  public int getCardFormatId()
  {
    return( cardFormatId );
  }


  /**
   * @param cardFormatId The cardFormatId to set.
   */
  public void setCardFormatId(int cardFormatId)
  {
    this.cardFormatId = cardFormatId;
  }

  /**
   * Copies this class's four fields onto the template built by the superclass. Any field added
   * here must also be copied here, or templates will lose it.
   */
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    CardRangeBean t = (CardRangeBean)super.cloneTemplate();
    t.setCardFormatId(getCardFormatId());
    t.setFormatId(getFormatId());
    t.setStartCardCode(getStartCardCode());
    t.setEndCardCode(getEndCardCode());
    return( t ); 
  }
  
}
