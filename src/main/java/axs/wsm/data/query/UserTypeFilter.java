/*
 * Holds one search value for user types together with a byte that says how to read it. NAME (0) is
 * the only kind defined here, and the default -1 matches none. setUserTypeKey sets both fields in
 * one call.
 */
package axs.wsm.data.query;

public class UserTypeFilter extends BaseFilter {

    private static final long serialVersionUID = 7467323893887302407L;
    public static final byte NAME = 0;

    private String userTypeParameter;
    private byte userTypeParameterType = -1;

    @Override
    public short getFilterType() {
        return 27;
    }

    /**
     * @return the userTypeParameter
     */
    public String getUserTypeParameter() {
        return userTypeParameter;
    }

    /**
     * @param userTypeParameter the userTypeParameter to set
     */
    public void setUserTypeParameter(final String userTypeParameter) {
        this.userTypeParameter = userTypeParameter;
    }

    /**
     * @return the userTypeParameterType
     */
    public byte getUserTypeParameterType() {
        return userTypeParameterType;
    }

    /**
     * @param userTypeParameterType the userTypeParameterType to set
     */
    public void setUserTypeParameterType(final byte userTypeParameterType) {
        this.userTypeParameterType = userTypeParameterType;
    }
    @Override
    public String toString() {
        // Both fields are printed even when unset, for example
        // "[userTypeParameter=null,userTypeParameterType=-1]" after the parent's text.
        return super.toString() + "[userTypeParameter=" + getUserTypeParameter()
        + ",userTypeParameterType=" + getUserTypeParameterType() + "]";
    }

    /**
     * Sets the value and marks it as a name together. Calling setUserTypeParameter alone leaves
     * the kind at its earlier value, -1 by default.
     */
    public void setUserTypeKey(final String key) {
        this.setUserTypeParameter(key);
        this.setUserTypeParameterType(NAME);
    }


}
