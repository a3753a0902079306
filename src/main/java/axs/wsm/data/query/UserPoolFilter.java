package axs.wsm.data.query;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import gnu.trove.TByteArrayList;
import gnu.trove.TByteProcedure;

import java.math.BigInteger;
import java.util.Map;

/**
 * A filter for user pool searchs.
 */
public class UserPoolFilter extends Filter {
    
    private static final long serialVersionUID = -7885723869919982920L;
    
    public static final byte OBJECT_NAME = 1;
    public static final byte MEMBER_IDENTIFIER = 2;
    public static final byte MEMBER_SURNAME_OR_PLATE = 3;
    
    /**
     * The range check in validOnly() depends on the type constants being contiguous from MIN_TYPE
     * to MAX_TYPE. A new type has to extend MAX_TYPE.
     */
    private static final byte MIN_TYPE = OBJECT_NAME;
    private static final byte MAX_TYPE = MEMBER_SURNAME_OR_PLATE;

    private String[] parameter;
    private byte[] parameterTypes = {OBJECT_NAME};
    
    private boolean orderedByDescription = false;

    /**
     * Get parameters given to this filter.
     * @return parameter given.
     */
    public String[] getParameter() {
        return parameter;
    }

    /**
     * Set parameters for this filter.
     * @param parameter for search on the pool.
     */
    public void setParameter(String ... parameter) {
        // An empty array is normalised to null, so toString() and callers only ever see null or a
        // non-empty array.
        if(parameter != null && parameter.length == 0) {
            parameter = null;
        }
        this.parameter = parameter;
    }
    
    /**
     * Set parameter types for this filter. If no valid parameter is given
     * <code>OBJECT_NAME</code> is assumed.
     * @param types to set.
     */
    public void setParameterType(final byte ... types) {
        // Out-of-range types are dropped, not replaced, so the result can be shorter than the
        // input. For example (1, 9, 3) becomes {1, 3}.
        parameterTypes = new TByteArrayList(types).grep(validOnly()).toNativeArray();
        // Falls back to OBJECT_NAME when every type was invalid or none was given.
        if(parameterTypes.length == 0) {
            parameterTypes = new byte[] {OBJECT_NAME};
        }
    }

    /**
     * An utility procedure to grep invalid parameter types. 
     * @return a procedure to remove invalid types from given arrays.
     */
    private static TByteProcedure validOnly() {
        return new TByteProcedure() {
            @Override
            public boolean execute(final byte value) {
                return (MIN_TYPE <= value && value <= MAX_TYPE);
            }
        };
    }

    /**
     * Parameter types.
     * @return an array with parameter types.
     */
    public byte[] getParameterTypes() {
        return parameterTypes;
    }
    
    /**
     * Get the parameter type as BigInteger's bitmask. The bit set identifies a parameter type.
     * @return the parameter types.
     */
    public BigInteger getParameterTypesAsBits() {
        BigInteger types = BigInteger.ZERO;
        for(final byte type : parameterTypes) {
            // Each type sets the bit at its own value. For example {1, 3} gives 2 + 8 = 10.
            // Duplicate types set the same bit and count once.
            types = types.setBit(type);
        }
        return types;
    }

    @Override
    public short getBeanType() {
        return 223;
    }

    @Override
    public short getFilterType() {
        return 118;
    }
        
    @Override
    public String toString() {
        final Map<String, String> map = Maps.newLinkedHashMap();

        if (getParameter() != null) {
            // skipNulls() drops null parameters, so the number of parameters shown can differ from
            // the number of types.
            final Joiner joiner = Joiner.on(',').skipNulls();
            map.put("parameter", joiner.join(getParameter()));
            map.put("parameterType", joiner.join(namesOfTypes(getParameterTypes())));
        }

        if (map.isEmpty()) {
            return super.toString();
        } else {
            final StringBuilder builder = new StringBuilder(super.toString());
            builder.append('[');
            Joiner.on(',').withKeyValueSeparator("=").appendTo(builder, map);
            builder.append(']');
            return builder.toString();
        }
    }

    public static String nameOfType(final byte type) {
        switch (type) {
            case OBJECT_NAME:
                return "POOL NAME";
            case MEMBER_IDENTIFIER:
                return "USER IDENTIFIER";
                case MEMBER_SURNAME_OR_PLATE:
                    return "USER LAST NAME OR PLATE";
            default:
                // Reports "<unknown>" for an in-range value that has no case here, and "<invalid>"
                // for a value outside the range.
                return validOnly().execute(type) ? "<unknown>" : "<invalid>";
        }
    }
    
    private static String[] namesOfTypes(final byte[] types) {
        final String[] names = new String[types.length];
        for(int i = 0; i < types.length; ++i) {
            names[i] = nameOfType(types[i]);
        }
        return names;
    }

    public boolean isOrderedByDescription() {
        return orderedByDescription;
    }

    public void setOrderedByDescription(boolean orderedByDescription) {
        this.orderedByDescription = orderedByDescription;
    }
}
