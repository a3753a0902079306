/*
 * Holds the criteria for a time-bounded transaction query on top of TemporalDataFilter: gate,
 * companies, zones, user, user parameters with their types, direction, performed state, card-id
 * state, a starting id and a flow number. The setters for the byte-coded options (performed,
 * direction) and for the user type ignore values they reject and keep the previous one. Parameter
 * types that SystemUserFilter rejects become 2 instead. The fields are independent, so setters can
 * be called in any order. toString starts from the parent's description and adds only the criteria
 * that differ from their neutral value.
 */
package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.TransactionUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import java.util.List;

public class TransactionFilter extends TemporalDataFilter {

    static final long serialVersionUID = 4650756739954330505L;
    public static final byte PERFORMED_DONT_CARE = 0;
    public static final byte ONLY_PERFORMED = 1;
    public static final byte ONLY_NOT_PERFORMED = 2;
    public static final byte ENTRY_ONLY = 0;
    public static final byte EXIT_ONLY = 1;
    public static final byte ENTRY_EXIT = 2;
    public static final byte CARD_ID_ANY = 0;
    public static final byte CARD_ID_DEFINED = 1;
    public static final byte CARD_ID_NOT_DEFINED = 2;
    /**
     * Search values. toString pairs them with userParameterTypes when that array is set, and
     * otherwise with the single userParameterType.
     */
    private String[] userParameter;
    /**
     * Default and fallback type: both type setters store 2 when SystemUserFilter.isValidType
     * rejects the given value.
     */
    private byte userParameterType = 2;
    private int gateId;

    /**
     * The setter stores any byte unchecked. toString prints every value except 0, so the default
     * -1 is printed too.
     */
    private byte transactionType = -1;

    private byte performed = PERFORMED_DONT_CARE;

    private byte entryParam = ENTRY_EXIT;

    private int companyId;

    private int extCompanyId;

    private int[] zoneId;

    private int[] arrivalZoneId;
    private int[] departureZoneId;

    private short userType;

    private int userId;

    private boolean readPayload = false;

    private byte[] userParameterTypes;

    /**
     * 0 means no lower bound; any other value is shown by toString as "id > N".
     */
    private int firstId = 0;

    /**
     * Held as an int but compared against the byte CARD_ID_* constants; the setter does not
     * restrict it to them.
     */
    private int cardIdDefined = CARD_ID_ANY;
    
    private int flowNum = 0;

    public int getGateId() {
        return gateId;
    }

    public String[] getUserParameter() {
        return userParameter;
    }

    public byte getUserParameterType() {
        return userParameterType;
    }

    public byte[] getUserParameterTypes() {
        return userParameterTypes;
    }

    public void setGateId(final int gateId) {
        // Any non-positive id collapses to 0 (for example -5 becomes 0), so 0 is the single "no
        // gate" value that toString skips.
        this.gateId = gateId > 0 ? gateId : 0;
    }

    public void setUserParameter(final String parameter) {
        // Wraps the value in a one-element array. A null argument gives {null}, which toString
        // treats as no parameter because it checks element 0.
        this.userParameter = new String[]{parameter};
    }

    /**
     * @param userParameter the userParameter to set
     */
    public void setUserParameter(final String[] userParameter) {
        // Stores the caller's array itself, so later changes to that array show through this
        // filter.
        this.userParameter = userParameter;
    }

    public void setUserParameterType(final byte type) {
        this.userParameterType = (SystemUserFilter.isValidType(type) ? type : (byte) 2);
    }

    public void setUserParameterTypes(final byte[] types) {
        // types must not be null, since reading its length would throw NullPointerException. Each
        // element is checked on its own, so valid entries keep their position. The copy stops
        // later changes to the caller's array from reaching this filter.
        this.userParameterTypes = new byte[types.length];
        for(int i = 0; i < types.length; i++) {
            this.userParameterTypes[i] = (SystemUserFilter.isValidType(types[i]) ? types[i] : (byte) 2);
        }
    }

    @Override
    public short getBeanType() {
        return 49;
    }

    @Override
    public short getFilterType() {
        return 1;
    }

    /**
     * Recupera il tipo della transazione.
     * @return the transactionType
     */
    public byte getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType the transactionType to set
     */
    public void setTransactionType(final byte transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return the performed
     */
    public byte getPerformed() {
        return performed;
    }

    /**
     * @param performed the performed to set
     */
    public void setPerformed(final byte performed) {
        // A value outside the three constants is ignored and the previous value stays; for
        // example, setPerformed(5) after ONLY_PERFORMED leaves 1.
        if(performed != PERFORMED_DONT_CARE && performed != ONLY_PERFORMED && performed != ONLY_NOT_PERFORMED) {
            return;
        }
        this.performed = performed;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getExtCompanyId() {
        return extCompanyId;
    }

    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(final int companyId) {
        this.companyId = companyId;
    }

    public void setExtCompanyId(final int extCompanyId) {
        this.extCompanyId = extCompanyId;
    }

    /**
     * @return the arrivalZoneId
     */
    public int[] getArrivalZoneId() {
        return arrivalZoneId;
    }

    /**
     * @return the departureZoneId
     */
    public int[] getDepartureZoneId() {
        return departureZoneId;
    }

    /**
     * @return the zoneId
     */
    public int[] getZoneId() {
        return zoneId;
    }


    public void setArrivalZoneId(final int arrivalZone) {
        // Wraps the single zone in a one-element array, as the other single-value zone setters do.
        this.arrivalZoneId = new int[]{arrivalZone};
    }
    /**
     * @param arrivalZoneId the arrivalZoneId to set
     */
    public void setArrivalZoneId(final int[] arrivalZoneId) {
        this.arrivalZoneId = arrivalZoneId;
    }

    public void setDepartureZoneId(final int departureZone) {
        this.departureZoneId = new int[]{departureZone};
    }
    /**
     * @param departureZoneId the departureZoneId to set
     */
    public void setDepartureZoneId(final int[] departureZoneId) {
        this.departureZoneId = departureZoneId;
    }

    public void setZoneId(final int zone) {
        this.zoneId = new int[]{zone};
    }

    /**
     * @param zoneId the zoneId to set
     */
    public void setZoneId(final int[] zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * @return the userType
     */
    public short getUserType() {
        return userType;
    }

    /**
     * @param userType the userType to set
     */
    public void setUserType(final short userType) {
        // A type rejected by BeanUtils leaves the previous value, initially 0, which toString
        // omits.
        if(!BeanUtils.isUserType(userType)) {
            return;
        }
        this.userType = userType;
    }

    /**
     * @return the entryParam
     */
    public byte getEntry() {
        return entryParam;
    }

    /**
     * @param entryParam the entryParam to set
     */
    public void setEntry(final byte entryParam) {
        // Same rule as setPerformed: any byte other than ENTRY_ONLY, EXIT_ONLY or ENTRY_EXIT is
        // dropped silently.
        if(entryParam != ENTRY_ONLY && entryParam != EXIT_ONLY && entryParam != ENTRY_EXIT) {
            return;
        }
        this.entryParam = entryParam;
    }

    /**
     * @return the readPayload
     */
    public boolean isReadPayload() {
        return readPayload;
    }

    /**
     * @param readPayload the readPayload to set
     */
    public void setReadPayload(boolean readPayload) {
        this.readPayload = readPayload;
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(final int userId) {
        this.userId = userId;
    }

    public void setFirstId(final int id) {
        this.firstId = id;
    }

    public int getFirstId() {
        return this.firstId;
    }

    /**
     * Maps the three performed constants to readable labels; any other byte yields "<invalid>".
     */
    private static String performedToString(final byte value) {
        switch(value) {
            case PERFORMED_DONT_CARE:
                return "any";
            case ONLY_PERFORMED:
                return "performed";
            case ONLY_NOT_PERFORMED:
                return "not performed";
            default:
                return "<invalid>";
        }
    }

    private static String directionToString(final byte value) {
        switch(value) {
            case ENTRY_ONLY:
                return "entry";
            case EXIT_ONLY:
                return "exit";
            case ENTRY_EXIT:
                return "any";
            default:
                return "<invalid>";
        }
    }

    @Override
    public String toString() {
        // Performance and direction are always written; every later criterion is appended only
        // when set. The single closing bracket comes at the end.
        final StringBuilder builder = new StringBuilder(super.toString());
        builder
                .append("[performance=").append(performedToString(getPerformed()))
                .append(",direction=").append(directionToString(getEntry()));
        final String[] userParameter = getUserParameter();
        // Only the first element is checked for null. Guava's Joiner without skipNulls throws
        // NullPointerException on a null at any later position.
        if(userParameter != null && userParameter.length > 0 && userParameter[0] != null) {
            final Joiner joiner = Joiner.on(',');
            builder.append(",parameter=[");
            joiner.appendTo(builder, userParameter);

            builder.append("],parameterType=[");
            final byte[] userParameterTypes = getUserParameterTypes();
            final List<String> list;
            // With per-parameter types, each one is named. Otherwise the single type is shown
            // once; for example, {"a","b"} with no types array and type 2 gives
            // "parameter=[a,b],parameterType=[<name of 2>]".
            if(userParameterTypes != null) {
                list = Lists.newArrayListWithCapacity(userParameterTypes.length);
                for(final byte type : userParameterTypes) {
                    list.add(SystemUserFilter.nameOfType(type));
                }
            }
            else {
                list = Lists.newArrayList(SystemUserFilter.nameOfType(getUserParameterType()));
            }
            joiner.appendTo(builder, list);
            builder.append("]");

        }

        if(getTransactionType() != 0) {
            builder.append(",transactionType=").append(TransactionUtils.getTransactionTypeProperty(getTransactionType()));
        }

        if(getGateId() != 0) {
            builder.append(",gateId=").append(getGateId());
        }

        if(getCompanyId() != 0) {
            builder.append(",companyId=").append(getCompanyId());
        }

        if(getExtCompanyId() != 0) {
            builder.append(",extCompanyId=").append(getExtCompanyId());
        }

        final int[] zoneId = getZoneId();
        final int[] arrivalZoneId = getArrivalZoneId();
        final int[] departureZoneId = getDepartureZoneId();
        // A non-empty zoneId is printed as both arrival and departure zone, and the separate
        // arrays are then not printed; for example, zoneId {3,7} gives
        // ",arrivalZone=[3,7],departureZone=[3,7]".
        if(zoneId != null && zoneId.length > 0) {
            final String zones = Ints.join(",", zoneId);
            builder.append(",arrivalZone=[").append(zones).append("],departureZone=[").append(zones).append("]");
        } else {
            if(arrivalZoneId != null && arrivalZoneId.length > 0) {
                builder.append(",arrivalZone=[").append(Ints.join(",", arrivalZoneId)).append("]");
            }
            if(departureZoneId != null && departureZoneId.length > 0) {
                builder.append(",departureZone=[").append(Ints.join(",", departureZoneId)).append("]");
            }
        }

        if(getUserId() != 0) {
            builder.append(",userId=").append(getUserId());
        }

        if(getUserType() != 0) {
            builder.append(",userType=").append(BeanUtils.typeToString(getUserType()));
        }

        // Printed only when false, which is the default, so a filter that has not been touched
        // shows readPayload=false.
        if(!isReadPayload()) {
            builder.append(",readPayload=false");
        }

        if(getFirstId() != 0) {
            builder.append(",id > ").append(getFirstId());
        }

        // Prints the raw int, with a space after the comma unlike the other entries.
        if(getCardIdDefined() != CARD_ID_ANY) {
            builder.append(", cardIdDefined=").append(getCardIdDefined());
        }
        return builder.append("]").toString();
    }

    public int getCardIdDefined() {
        return cardIdDefined;
    }

    public void setCardIdDefined(int cardIdDefined) {
        this.cardIdDefined = cardIdDefined;
    }

    /**
     * @return the flowNum
     */
    public int getFlowNum() {
        return flowNum;
    }

    /**
     * @param flowNum the flowNum to set
     */
    public void setFlowNum(int flowNum) {
        this.flowNum = flowNum;
    }
}
