package axs.wsm.beans;

import axs.db.types.CardTechnology;
import axs.object.beans.BeanKey;
import axs.util.ArrayUtils;
import axs.wsm.data.query.CardFilter;
import axs.wsm.data.query.Filter;
import axs.xatlas.types.CardConstants;

import java.util.Date;

/**
 * <p>Title: CardBean</p>
 * <p>Description: Bean describing
 * a generic card.</p>
 */
public class CardBean extends ExtCoreBean implements CardConstants
{

    static final long serialVersionUID = -1793189319853220909L;

    /**
     * Not assigned value
     */
    public static final int NOT_ASSIGNED = 0;

    /**
     * Required field names
     * used to compare and search for prototypes
     * with the same IKeyImport implementation
     */
    static final String[] keys =
    { "clearCode", "company", "cardType" };

    /**
     * Card type
     */
    private byte cardType;

    /**
     * Unique code associated with the card.
     * Depending on preferences, the card code
     * can be encoded or not
     */
    private String clearCode;

    /**
     * Start validity time for this card,
     * unsigned long rapresent time in milliseconds.
     */
    private long validityStart;

    /**
     * End validity time for this card,
     * unsigned long rapresent time in milliseconds.
     */
    private long validityEnd;

    /**
     * Enable flag. When false this card
     * will not be used for restricted areas access.
     */
    private boolean enabled = false;

    /**
     * Assigned contact
     */
    private BeanKey userKey = new BeanKey();

    /**
     * Use card authorizations instead of
     * contact authorizations.
     */
    private boolean useCardAuthorizations = false;

    /**
     * Identifier of the active temporary card (if any)
     * that contains a temporary clear code that has
     * been used in place of this card's clear code.
     */
    private int temporaryCardId;

    /**
     * Current station identifier parameter.
     */
    private int stationId;

    /**
     * Escort required flag.
     */
    private boolean escortRequired = false;

    /**
     * Operator card ability to escort other people
     * when entering the stations.
     */
    private boolean escortCapable = false;

    /**
     * Front card layout identifier,
     * preset by template manager
     * when creating the card
     */
    private int frontLayoutId;

    /**
     * Back card layout identifier,
     * preset by template manager
     * when creating the card
     */
    private int backLayoutId;

    /**
     * Assigned department identifier
     */
    private int departmentId;

    /**
     * Assigned location identifier
     */
    private int locationId;

    /**
     * Path control identifier
     */
    private int pathControlId;

    /**
     * Emitted flag
     */
    private boolean emitted = false;

    /**
     * Destroyed flag, if the card
     * is destroyed will be not assignable
     * to any user.
     */
    private boolean destroyed = false;

    /**
     * Lost flag
     */
    private boolean lost = false;

    /**
     * Meeting mode
     */
    private int meeting;

    /**
     * Selector Control flag
     */
    private boolean selectorControl;

    /**
     * Selector Operator flag
     */
    private boolean selectorOperator;

    /**
     * Card authorizations list
     */
    private AuthorizationsList authorizations = new AuthorizationsList();

    /**
     * Card technologies
     */
    private CardTechnology[] technologies;

    /**
     * Builds a standard <B>axs.wsm.beans.CardBean</B>
     * instance.
     */
    public CardBean()
    {
        // The default card type is 0, so a card built this way gets the default technology
        // capacity of three slots.
        this((byte) 0);
    }

    /**
     * Builds a specialized <B>axs.wsm.beans.CardBean</B>
     * instance.
     * @param cardType one of the defined constant values,
     * instance type.
     */
    public CardBean(byte cardType)
    {
        super();
        this.cardType = cardType;
        // The technology array is sized from the card type set on the line above, so that
        // assignment must come first. Calling setCardType later does not resize the array.
        technologies = new CardTechnology[getMaxSupportedTechnologies()];
        return;
    }

    /**
     * Implementation of method required by interface IKeyImport.
     * Used to compare and search for prototypes
     * with the same IKeyImport implementation
     * through a prototype bean key.
     * @return an array of names of the fields that should
     * be always initialized to generate a valid non-null
     * key filter for this class.
     */
    public String[] importKeys()
    {
        // The array is shared, not copied, so callers must not modify it. Its three names are the
        // fields that must be set for the key filter to match a single card.
        return keys;
    }

    /* Overrides */

    /**
     * Returns id of the bean
     * @return one of the defined type ids.
     */
    public short getType()
    {
        // This is the fixed bean type id for cards. Other type ids must not reuse this value.
        return 47;
    }

    /* Local */

    /**
     * Returns the maximum number of technologies
     * @return one of the defined constant values
     */
    public byte getMaxSupportedTechnologies()
    {
        // Card type 9 allows ten technology slots and every other type allows three. For example,
        // new CardBean((byte) 9) starts with an array of length 10.
        switch (getCardType())
        {
            case 9:
                return 10;
            default:
                return 3;
        }
    }

    public byte getCardType()
    {
        return this.cardType;
    }

    public String getClearCode()
    {
        return this.clearCode;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public boolean isDestroyed()
    {
        return this.destroyed;
    }

    public boolean isLost()
    {
        return this.lost;
    }

    public CardTechnology[] getTechnologies()
    {
        return this.technologies;
    }

    /**
     * An index outside the array, or a null array, returns null instead of throwing.
     */
    public CardTechnology getTechnologies(int i)
    {
        CardTechnology p = null;
        if (this.technologies != null && i >= 0 && i < this.technologies.length)
        {
            p = technologies[i];
        }
        return p;
    }

    public long getValidityEnd()
    {
        return this.validityEnd;
    }

    public long getValidityStart()
    {
        return this.validityStart;
    }

    public void setCardType(byte cardType)
    {
        this.cardType = cardType;
    }

    public void setClearCode(String clearCode)
    {
        this.clearCode = clearCode;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setDestroyed(boolean destroyed)
    {
        this.destroyed = destroyed;
    }

    public void setLost(boolean lost)
    {
        this.lost = lost;
    }

    public void setTechnologies(CardTechnology[] technologies)
    {
        this.technologies = technologies;
    }

    /**
     * An index outside the array, or a null array, is ignored silently and nothing is stored.
     */
    public void setTechnologies(int i, CardTechnology Technologies)
    {
        if (this.technologies != null && i >= 0 && i < this.technologies.length)
        {
            this.technologies[i] = Technologies;
        }
    }

    public void setValidityEnd(long validityEnd)
    {
        this.validityEnd = validityEnd;
    }

    public void setValidityStart(long validityStart)
    {
        this.validityStart = validityStart;
    }

    public String getDescription()
    {
        return getName();
    }

    public String getName()
    {
        // The name is always rebuilt from code, type and company, so it stays in step with those
        // fields without being stored.
        return buildCardName(getClearCode(), getCardType(), getCompany());
    }

    public static String buildCardName(String clearCode, byte cardType, int company)
    {
        // For example, clear code "123", type 2 and company 5 give "123[2] 5". A null clear code
        // appears as "null".
        return clearCode + "[" + cardType + "] " + company;
    }

    /**
     * The incoming value is discarded and the stored description is always empty, because
     * getDescription derives the text from the name.
     */
    public void setDescription(String description)
    {
        description = "";
        super.setDescription(description);
    }

    /**
     * The incoming value is discarded and the stored name is always empty, because getName
     * rebuilds it from the card fields.
     */
    public void setName(String name)
    {
        name = "";
        super.setName(name);
    }

    /* Local */

    /**
     * Returns if the card is assigned to a user
     * @return true if the card is
     *         an assigned card,
     *         false
     *         else.
     */
    public boolean isAssigned()
    {
        boolean assigned = isAssigned(getUserId());
        return assigned;
    }

    public static boolean isAssigned(int userId)
    {
        // Only a positive user id counts as assigned. Zero, which is also NOT_ASSIGNED, and
        // negative ids mean no user.
        return userId > 0;
    }

    /**
     * Whether card authorizations must be used hereby instead of
     * user's ones
     * @return true or false
     */
    public boolean isUseCardAuthorizations()
    {
        return this.useCardAuthorizations;
    }

    public short getUserType()
    {
        return getUserKey().type;
    }

    /**
     * @param type
     */
    public void setUserType(short type)
    {
        // getUserKey creates the key if it is null, so these setters never fail on a cleared key.
        BeanKey userKey = getUserKey();
        userKey.type = type;
        return;
    }

    public int getUserId()
    {
        return getUserKey().id;
    }

    /**
     * @param id
     */
    public void setUserId(int id)
    {
        BeanKey userKey = getUserKey();
        userKey.id = id;
        return;
    }

    public BeanKey getUserKey()
    {
        // The key is created lazily because setUserKey accepts null. Getters therefore never
        // return null.
        if (this.userKey == null)
        {
            this.userKey = new BeanKey();
        }
        return this.userKey;
    }

    public void setUserKey(BeanKey u)
    {
        this.userKey = u;
    }

    public boolean isEscortCapable()
    {
        return this.escortCapable;
    }

    public boolean isEscortRequired()
    {
        return this.escortRequired;
    }

    /**
     * @param b
     */
    public void setEscortCapable(boolean b)
    {
        this.escortCapable = b;
        return;
    }

    /**
     * @param b
     */
    public void setEscortRequired(boolean b)
    {
        this.escortRequired = b;
        return;
    }

    /**
     * @param b
     */
    public void setUseCardAuthorizations(boolean b)
    {
        this.useCardAuthorizations = b;
        return;
    }

    public AuthorizationsList getAuthorizations()
    {
        return this.authorizations;
    }

    public void setAuthorizations(AuthorizationsList authorizations)
    {
        this.authorizations = authorizations;
    }

    public String toString()
    {
        StringBuilder buffer = new StringBuilder();

        // Dates are built from raw millisecond values, so an unset validity of 0 prints as the
        // epoch.
        buffer.append("\n\t{").append(CardBean.class.getName()).append(":[").append("cardType=").append(this.cardType)
                .append(",clearCode=").append(this.clearCode).append(",stationId=").append(getStationId())
                .append(",validityStart=").append(new Date(this.validityStart)).append(",validityEnd=")
                .append(new Date(this.validityEnd)).append(",enabled=").append(this.enabled).append(",lost=")
                .append(this.lost).append(",destroyed=").append(this.destroyed).append(",user=").append(getUserKey())
                .append(",useCardAuthorizations=").append(this.useCardAuthorizations).append(",escortRequired=")
                .append(isEscortRequired()).append(",escortCapable=").append(isEscortCapable())
                .append(",temporaryCardId=").append(this.temporaryCardId).append(",frontLayoutId=")
                .append(getFrontLayoutId()).append(",backLayoutId=").append(getBackLayoutId())
                .append(",authorizations=").append(this.authorizations).append(",technologies=")
                .append(ArrayUtils.printArray(this.technologies, ",")).append(",meeting=").append(getMeeting())
                .append("]}").append(super.toString());

        return buffer.toString();
    }

    /**
     *
     * @return the temporary card id
     */
    public int getTemporaryCardId()
    {
        return this.temporaryCardId;
    }

    /**
     *
     * @param i the temporary card id
     */
    public void setTemporaryCardId(int i)
    {
        this.temporaryCardId = i;
        return;
    }

    public Filter getKeyFilter()
    {
        CardFilter filter = new CardFilter();
        filter.setCardType(getCardType());
        // Parameter type 0 pairs with the clear code given as the card parameter. Together with
        // company and card type, this matches the importKeys fields.
        filter.setCardParameterType((byte) 0);
        filter.setCardParameter(getClearCode());
        filter.setCompany(getCompany());
        return filter;
    }

    /**
     * Returns the current station identifier parameter.
     *
     * @return the stationId
     */
    public int getStationId()
    {
        return this.stationId;
    }

    /**
     * Sets the current station identifier parameter.
     *
     * @param stationId
     *            the stationId to set
     */
    public void setStationId(int stationId)
    {
        this.stationId = stationId;
        return;
    }

    public Object cloneTemplate() throws CloneNotSupportedException
    {
        CardBean cloned = (CardBean) super.cloneTemplate();
        // The authorization list is cloned so the template and the copy do not share one mutable
        // list.
        cloned.setAuthorizations(getAuthorizations().clone());
        cloned.setCardType(getCardType());
        cloned.setClearCode(getClearCode());
        cloned.setEscortCapable(isEscortCapable());
        cloned.setEscortRequired(isEscortRequired());
        cloned.setStationId(getStationId());
        // Each technology is cloned individually, keeping null slots, so the copy keeps the same
        // capacity without sharing elements. This will throw if the technologies array was set to
        // null.
        CardTechnology[] technologys = new CardTechnology[getTechnologies().length];
        for (int i = 0; i < getTechnologies().length; i++)
        {
            technologys[i] = getTechnologies()[i] == null ? null : (CardTechnology) getTechnologies()[i].clone();
        }
        cloned.setTechnologies(technologys);
        cloned.setUseCardAuthorizations(isUseCardAuthorizations());
        cloned.setValidityStart(getValidityStart());
        cloned.setValidityEnd(getValidityEnd());
        cloned.setFrontLayoutId(getFrontLayoutId());
        cloned.setBackLayoutId(getBackLayoutId());
        cloned.setMeeting(getMeeting());
        cloned.setPathControlId(getPathControlId());
        return cloned;
    }

    public int getBackLayoutId()
    {
        return backLayoutId;
    }

    public void setBackLayoutId(int backLayoutId)
    {
        this.backLayoutId = backLayoutId;
    }

    public int getFrontLayoutId()
    {
        return frontLayoutId;
    }

    public void setFrontLayoutId(int frontLayoutId)
    {
        this.frontLayoutId = frontLayoutId;
    }

    /**
     * Emitted flag
     * @return true or false
     */
    public boolean isEmitted()
    {
        return emitted;
    }

    public void setEmitted(boolean emitted)
    {
        this.emitted = emitted;
    }

    public int getDepartmentId()
    {
        return departmentId;
    }

    public void setDepartmentId(int val)
    {
        this.departmentId = val;
    }

    public int getLocationId()
    {
        return locationId;
    }

    public void setLocationId(int val)
    {
        this.locationId = val;
    }

    /**
     * Meeting mode
     * @param meeting
     */
    public void setMeeting(int meeting)
    {
        this.meeting = meeting;
    }

    public int getMeeting()
    {
        return this.meeting;
    }

    /**
     * Returns the path control identifier
     * @return an int value
     */
    public int getPathControlId()
    {
        return pathControlId;
    }

    /**
     * Sets the path control identifier
     */
    public void setPathControlId(int pathControlId)
    {
        this.pathControlId = pathControlId;
    }

    /**
     * Returns the current value of Selector Control flag
     *
     * @return true or false
     */
    public boolean isSelectorControl()
    {
        return this.selectorControl;
    }

    /**
     * Sets the selectorControl flag
     *
     * @param selectorControl
     *            the selectorControl to set
     */
    public void setSelectorControl(boolean selectorControl)
    {
        this.selectorControl = selectorControl;
    }

    /**
     * Returns the current value of Selector Operator flag
     *
     * @return true or false
     */
    public boolean isSelectorOperator()
    {
        return this.selectorOperator;
    }

    /**
     * Sets the selectorOperator flag
     *
     * @param selectorOperator
     *            the selectorOperator to set
     */
    public void setSelectorOperator(boolean selectorOperator)
    {
        this.selectorOperator = selectorOperator;
    }

}
