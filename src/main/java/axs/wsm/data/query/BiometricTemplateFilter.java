/*
 * Selects biometric templates by user, format, card code and a card-group mode, on top of the
 * enabled criterion from BaseFilter. The constructors differ only in how the user id is supplied.
 */
package axs.wsm.data.query;

public class BiometricTemplateFilter extends BaseFilter
{
  private static final long serialVersionUID = -3777183779960908819L;

  public final static byte ONLY_ANAGRAF = 1;
  public final static byte ONLY_RANGE = 2;
  public final static byte ANAGRAF_AND_RANGE = 3;

  /**
   * Defaults to ANAGRAF_AND_RANGE; setCardGroup stores any byte without checking it against the
   * three constants.
   */
  private byte cardGroup = ANAGRAF_AND_RANGE;

  private Integer userId;
  /**
   * Starts as -1 rather than null, so getFormatId returns -1 until a format is set; the Integer
   * setter can still store null.
   */
  private Integer formatId = new Integer(-1);
  private String cardCode = null;

  public BiometricTemplateFilter(int id)
  {
    super();
    setUserId(id);
  }

  /**
   * Unlike the int constructor, a null id is stored as given.
   */
  public BiometricTemplateFilter(Integer id)
  {
    super();
    this.userId = id;
  }

  public BiometricTemplateFilter()
  {
    super();
  }

  @Override
  public short getBeanType()
  {
    return 95;
  }

  @Override
  public short getFilterType()
  {
    return 35;
  }

  public Integer getUserId()
  {
    return userId;
  }

  public void setUserId(Integer userId)
  {
    this.userId = userId;
  }

  public void setUserId(int id)
  {
    this.userId = new Integer(id);
  }

  public Integer getFormatId()
  {
    return formatId;
  }

  public void setFormatId(int formatId)
  {
    this.formatId = new Integer(formatId);
  }

  public void setFormatId(Integer formatId)
  {
    this.formatId = formatId;
  }

  public String getCardCode()
  {
    return cardCode;
  }

  public void setCardCode(String cardCode)
  {
    this.cardCode = cardCode;
  }

  public byte getCardGroup()
  {
    return cardGroup;
  }

  public void setCardGroup(byte cardGroup)
  {
    this.cardGroup = cardGroup;
  }
}
