/*
 * Collects card query criteria: a card or clear code with its type, card types, stations,
 * assignment, company, format ids, user, destroyed, lost and site flags, plus the enabled and
 * valid-period states from BaseFilter. Setters for coded values check their input: invalid
 * parameter types are ignored, while invalid valid-period codes fall back to
 * VALID_PERIOD_DONT_CARE. Sorting is offered only by ascending clear code through
 * supportedColumnOrders.
 */
package axs.wsm.data.query;

import axs.util.ArrayUtils;

import java.util.Set;

public class CardFilter extends BaseFilter
{
  static final long serialVersionUID = -4058257820934460659L;

  public static final int ANY_STATION = -1;
  public static final byte CLEAR_CODE = 0;
  public static final byte CARD_CODE = 1;

  public static final int ASSIGNED_DONT_CARE = 0;
  public static final int ASSIGNED_ONLY = 1;
  public static final int NOT_ASSIGNED_ONLY = 2;

  public static final ColumnOrder ORDER_CLEARCODE = ColumnOrder.asc("clearCode");
  /**
   * Shared by all instances and returned as is from supportedColumnOrders.
   */
  private static final OrderSet ORDERS = new OrderSet(ORDER_CLEARCODE);

  private String[] cardParameterArray;
  private String cardParameter;
  /**
   * -1 is neither valid type, so it stays -1 until CARD_CODE or CLEAR_CODE is set.
   */
  private byte cardParameterType = (byte) -1;
  /**
   * Arrays start empty, not null; the setters keep the caller's array itself, so later changes by
   * the caller show through the getters.
   */
  private byte[] cardType = new byte[0];
  private int[] stations = new int[0];
  private int assignedStatus = ASSIGNED_DONT_CARE;
  /**
   * Backs the overridden getCompany and setCompany; starts at -1.
   */
  private int company = -1;
  private byte formatId = (byte) -1;
  private int xatlasFormatId = -1;
  private int userId = 0;
  private Boolean isDestroyed;
  private Boolean isLost;
  private Boolean siteDefined = false;

  private byte validPeriod = VALID_PERIOD_DONT_CARE;

  public CardFilter()
  {}

  public int getUserId()
  {
    return userId;
  }

  public void setUserId(int userId)
  {
    this.userId = userId;
  }

  public byte[] getCardType()
  {
    return cardType;
  }

  public void setCardType(byte[] cardType)
  {
    this.cardType = cardType;
  }

  /**
   * Varargs form: setCardTypes() with no arguments stores an empty array, setCardTypes(a, b) an
   * array of both.
   */
  public void setCardTypes(byte... types)
  {
    this.cardType = types;
  }

  public void setCardType(byte cardType)
  {
    this.cardType = new byte[] { cardType };
  }

  @Override
  public short getFilterType()
  {
    return 3;
  }

  @Override
  public short getBeanType()
  {
    return 47;
  }

  public String[] getCardParameterArray()
  {
    return cardParameterArray;
  }

  public String getCardParameter()
  {
    return cardParameter;
  }

  public void setCardParameter(String cardParameter)
  {
    this.cardParameter = cardParameter;
  }

  public void setCardParameterArray(String[] cardParameterArray)
  {
    this.cardParameterArray = cardParameterArray;
  }

  public byte getCardParameterType()
  {
    return cardParameterType;
  }

  /**
   * An invalid type is dropped silently and the previous value kept, e.g.
   * setCardParameterType((byte) 5) leaves -1 on a fresh filter.
   */
  public void setCardParameterType(byte cardParameterType)
  {
    if (isValidParameterType(cardParameterType))
      this.cardParameterType = cardParameterType;
  }

  public int getAssignedStatus()
  {
    return assignedStatus;
  }

  public void setAssignedStatus(int assignedStatus)
  {
    this.assignedStatus = assignedStatus;
  }

  @Override
  public void setCompany(int company)
  {
    this.company = company;
  }

  @Override
  public int getCompany()
  {
    return company;
  }

  public int[] getStations()
  {
    return stations;
  }

  public void setStation(int station)
  {
    // Zero is ignored and leaves stations as they were; any other value, ANY_STATION included,
    // replaces them with a one-element array.
    if (station != 0)
      stations = new int[] { station };
  }

  public void setStations(int... stations)
  {
    this.stations = stations;
  }

  public byte getFormatId()
  {
    return formatId;
  }

  public void setFormatId(byte typeId)
  {
    this.formatId = typeId;
  }

  public int getXatlasFormatId()
  {
    return xatlasFormatId;
  }

  public void setXatlasFormatId(int xatlasFormatId)
  {
    this.xatlasFormatId = xatlasFormatId;
  }

  /**
   * Sets the code, marks it as CARD_CODE and sets the format in one call; none of the three
   * setters reads another, so their order does not matter.
   */
  public void setCardKey(String cardParameter, byte formatId)
  {
    setCardParameter(cardParameter);
    setCardParameterType(CARD_CODE);
    setFormatId(formatId);
  }

  public String getAssignedStatusToString()
  {
    // Unknown status values give an empty string rather than an exception.
    switch (getAssignedStatus()) {
      case CardFilter.ASSIGNED_DONT_CARE:
        return "ASSIGNED_DONT_CARE";
      case CardFilter.ASSIGNED_ONLY:
        return "ASSIGNED_ONLY";
      case CardFilter.NOT_ASSIGNED_ONLY:
        return "NOT_ASSIGNED_ONLY";
    }
    return "";
  }

  @Override
  public String toString()
  {
    // Lists only the card parameter, its type, card types, stations, assignment label and user id
    // after the BaseFilter text; company, format ids and the Boolean flags are left out.
    return super.toString() + "[cardParameter=" + getCardParameter() +
        ",cardParameterType=" + getCardParameterType() +
        ",cardType=" + ArrayUtils.printArray(getCardType(), ",") +
        ",stations=" + ArrayUtils.printArray(getStations(), ",") +
        ",assigned=" + getAssignedStatusToString() +
        ",userId=" + getUserId() +
        "]";
  }

  public static boolean isValidParameterType(byte type)
  {
    // Accepts exactly CARD_CODE and CLEAR_CODE, so -1 and every other byte fail.
    return (type == CARD_CODE || type == CLEAR_CODE);
  }

  public void setValidPeriod(byte value)
  {
    // Only the four listed codes are kept; any other value, LAST_DISABLED_ORDER included, becomes
    // VALID_PERIOD_DONT_CARE.
    switch (value) {
      case VALID_PERIOD:
      case NOT_VALID_PERIOD:
      case NOT_VALID_PAST_PERIOD:
      case NOT_VALID_FUTURE_PERIOD:
        break;
      default:
        value = VALID_PERIOD_DONT_CARE;
    }
    this.validPeriod = value;
  }

  public byte getValidPeriod()
  {
    return validPeriod;
  }

  public Boolean isDestroyed()
  {
    return isDestroyed;
  }

  public void setDestroyed(Boolean isDestroyed)
  {
    this.isDestroyed = isDestroyed;
  }

  public Boolean isLost()
  {
    return isLost;
  }

  public void setLost(Boolean isLost)
  {
    this.isLost = isLost;
  }

  @Override
  public Set<ColumnOrder> supportedColumnOrders()
  {
    return ORDERS;
  }

  public Boolean isSiteDefined()
  {
    return siteDefined;
  }

  public void setSiteDefined(Boolean siteDefined)
  {
    this.siteDefined = siteDefined;
  }
}
