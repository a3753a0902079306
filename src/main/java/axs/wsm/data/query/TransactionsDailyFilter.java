package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;

/**
 * Filter for daily transaction data. Its user type and parameter type setters follow the same
 * rules as TransactionFilter.
 */
public class TransactionsDailyFilter extends TemporalDataFilter{
    
    private static final long serialVersionUID = 384484230412833567L;
    
    private int companyId;
    
    private int extCompanyId;
    
    private String[] userParameter;

    private short userType;
    
    private byte userParameterType = 2;
    
    
    @Override
    public short getFilterType() {
        return 83;
    }

    @Override
    public short getBeanType() {
        return 181;
    }

    /**
     * @return the companyId
     */
    public int getCompanyId() {
        return companyId;
    }

    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * @return the extCompanyId
     */
    public int getExtCompanyId() {
        return extCompanyId;
    }

    /**
     * @param extCompanyId the extCompanyId to set
     */
    public void setExtCompanyId(int extCompanyId) {
        this.extCompanyId = extCompanyId;
    }

    /**
     * @return the userParameter
     */
    public String[] getUserParameter() {
        return userParameter;
    }

    public void setUserParameter(final String parameter) {
        this.userParameter = new String[]{parameter};
    }

    /**
     * @param userParameter the userParameter to set
     */
    public void setUserParameter(String[] userParameter) {
        this.userParameter = userParameter;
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
    public void setUserType(short userType) {
        // Unknown user types are ignored and the previous value is kept.
        if(!BeanUtils.isUserType(userType)) {
            return;
        }
        this.userType = userType;
    }
    /**
     * @return the userParameterType
     */
    public byte getUserParameterType() {
        return userParameterType;
    }
    /**
     * @param userParameterType the userParameterType to set
     */
    public void setUserParameterType(byte userParameterType) {
        // Invalid types fall back to 2, the initial value.
        this.userParameterType = (SystemUserFilter.isValidType(userParameterType) ?
                userParameterType : (byte) 2);
    }

}
