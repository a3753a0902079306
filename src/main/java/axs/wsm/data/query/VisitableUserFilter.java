package axs.wsm.data.query;

import java.util.Set;

/**
 * Base filter for users who can be visited. Its set of supported column orders is shared by all
 * subclasses.
 */
public abstract class VisitableUserFilter extends SystemUserFilter {

    static final long serialVersionUID = 5916209475503134108L;

    public static final ColumnOrder ORDER_FIRSTNAME = ColumnOrder.asc("firstname");
    public static final ColumnOrder ORDER_LASTNAME = ColumnOrder.asc("lastname");
    public static final ColumnOrder ORDER_IDENTIFIER = ColumnOrder.asc("identifier");
    public static final ColumnOrder ORDER_LOG_INSERT = ColumnOrder.asc("logInsert");
    public static final ColumnOrder ORDER_LOG_UPDATE = ColumnOrder.asc("logUpdate");
    public static final ColumnOrder ORDER_VALIDITY_START = ColumnOrder.asc("validityStart");
    public static final ColumnOrder ORDER_VALIDITY_END = ColumnOrder.asc("validityEnd");
    /**
     * Orders by a nested property, the name of the company.
     */
    public static final ColumnOrder ORDER_COMPANY = ColumnOrder.asc("company", "name");
    public static final ColumnOrder ORDER_USER_TYPE = ColumnOrder.asc("userTypeId", "name");
    /**
     * Only these orders are reported by supportedColumnOrders. Adding a constant above has no
     * effect unless it is also listed here.
     */
    protected static final OrderSet ORDERS = new OrderSet(
            ORDER_FIRSTNAME, ORDER_LASTNAME, ORDER_IDENTIFIER, ORDER_LOG_INSERT, ORDER_LOG_UPDATE, ORDER_VALIDITY_START, ORDER_VALIDITY_END, ORDER_COMPANY, ORDER_USER_TYPE
    );
    /**
     * Defaults to 1, not 0.
     */
    private byte meetingCards = 1;
    private boolean temporaryCardAssigned;
    private boolean visitable;
    private int siteId;
    private boolean reception = false;
    private boolean companyRequired;
    private boolean countByCompany;
    private int[] userTypes;
    private int[] companies;
    private int[] extCompanies;
    private int[] sites;
    private int siteReception;
    private String lastname;
    private String firstname;
    private String lastNameLike;
    private String firstNameLike;
    private String lastnameIgnoreCase;
    private String firstnameIgnoreCase;
    private String email;

    public VisitableUserFilter() {
    }

    /**
     * Sets parameterType before parameter, then the bean type.
     */
    public VisitableUserFilter(byte parameterType, String parameter, short beanType) {
        this.setParameterType(parameterType);
        this.setParameter(parameter);
        this.setBeanType(beanType);
    }

    /**
     * Creates a filter using the user parameter of a transaction filter.
     *
     * @param filter the transaction filter to take the user parameter from
     */
    public VisitableUserFilter(TransactionFilter filter) {
        // Copies only the user parameter and its type. Every other field keeps its default.
        this.setParameter(filter.getUserParameter());
        this.setParameterType(filter.getUserParameterType());
    }

    @Override
    public short getFilterType() {
        return 2;
    }

    public boolean isTemporaryCardAssigned() {
        return this.temporaryCardAssigned;
    }

    public void setTemporaryCardAssigned(boolean temporaryCardAssigned) {
        this.temporaryCardAssigned = temporaryCardAssigned;
    }

    /**
     * Gets the id of the site to filter with.
     *
     * @return id of the site to filter with
     */
    public int getSiteId() {
        return this.siteId;
    }

    /**
     * Sets the id of the site to filter with.
     *
     * @param siteId id of the site to filter with
     */
    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    /**
     * Tells you whether this User should be visitable or not.
     *
     * @return if he should (or not) be visitable
     */
    public boolean isVisitable() {
        return this.visitable;
    }

    /**
     * Sets whether this User must be visitable or not.
     *
     * @param visitable if this User must be visitable or not.
     */
    public void setVisitable(boolean visitable) {
        this.visitable = visitable;
    }

    /**
     * Gets the user Types Array as Int
     *
     * @return the the user Types Array as Int
     */
    public int[] getUserTypesParameter() {
        // Returns the same field as getUserTypes.
        return this.userTypes;
    }

    /**
     * Sets the user companies array
     *
     * @param companies the user companies array
     */
    public void setUserCompanies(int[] companies) {
        // Writes the same field as setCompanies, so the two setters overwrite each other.
        this.companies = companies;
    }

    /**
     * Gets the user ExtCompanies array
     *
     * @return return userExtCompanies[]
     */
    public int[] getUserExtCompanies() {
        // Reads the same field as getExtCompanies.
        return this.extCompanies;
    }

    /**
     * Sets the userExtCompanies array
     *
     * @param extCompanies array of companies an external UserType is
     * attached to
     */
    public void setUserExtCompanies(int[] extCompanies) {
        // Writes the same field as setExtCompanies.
        this.extCompanies = extCompanies;
    }

    /**
     * Gets the user companies array
     *
     * @return the user companies array
     */
    public int[] getUserCompanies() {
        return this.companies;
    }

    /**
     * Gets the sites IDs array
     *
     * @return an array containing different IDs
     */
    public int[] getSites() {
        // May be null if it was never set.
        return this.sites;
    }

    /**
     * Sets the sites Array as Int
     *
     * @param sites the the sites Array as Int
     */
    public void setSites(int[] sites) {
        this.sites = sites;
    }

    /**
     * Gets the user Types Array as Int
     *
     * @return the the user Types Array as Int
     */
    public int[] getUserTypes() {
        return this.userTypes;
    }

    /**
     * Sets the the user Types Array as Int
     *
     * @param userTypes the the user Types Array as Int
     */
    public void setUserTypes(int[] userTypes) {
        this.userTypes = userTypes;
    }

    /**
     * Gets the companies array
     *
     * @return the companies array
     */
    public int[] getCompanies() {
        return this.companies;
    }

    /**
     * Sets the companies array
     *
     * @param companies the companies array
     */
    public void setCompanies(int[] companies) {
        this.companies = companies;
    }

    /**
     * Gets the userExtCompanies array
     *
     * @return return userExtCompanies[]
     */
    public int[] getExtCompanies() {
        return this.extCompanies;
    }

    /**
     * Sets the userExtCompanies array
     *
     * @param extCompanies array of companies an external UserType is
     * attached to
     */
    public void setExtCompanies(int[] extCompanies) {
        this.extCompanies = extCompanies;
    }

    /**
     * Gets if this is a reception user and must watch visits of all operators
     *
     * @return if he is and must (or not)
     */
    public boolean isReception() {
        return this.reception;
    }

    /**
     * Sets if this is a reception user and must watch visits of all operators
     *
     * @param reception
     */
    public void setReception(boolean reception) {
        this.reception = reception;
    }

    /**
     * Gets the siteReception
     *
     * @return the siteReception
     */
    public int getSiteReception() {
        return this.siteReception;
    }

    /**
     * Sets the siteReception
     *
     * @param siteReception
     */
    public void setSiteReception(int siteReception) {
        this.siteReception = siteReception;
    }

    public void setMeetingCards(byte meetingCards) {
        this.meetingCards = meetingCards;
    }

    public byte getMeetingCards() {
        return meetingCards;
    }

    /**
     * Sets the lastname
     *
     * @param lastname lastname to filter with
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Gets the lastname
     *
     * @return filtering lastname
     */
    public String getLastname() {
        return this.lastname;
    }

    /**
     * Sets the firstname
     *
     * @param firstname firstname to filter with
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Gets the firstname
     *
     * @return filtering firstname
     */
    public String getFirstname() {
        return this.firstname;
    }

    /**
     * Gets the last name filter in LIKE mode
     *
     * @return the last name in LIKE mode
     */
    public String getLastNameLike() {
        return lastNameLike;
    }

    /**
     * Sets the last name to filter with in LIKE mode
     *
     * @param lastName the last name
     */
    public void setLastNameLike(String lastName) {
        this.lastNameLike = lastName;
    }

    /**
     * Gets the first name filter in LIKE mode
     *
     * @return the first name in LIKE mode
     */
    public String getFirstNameLike() {
        return firstNameLike;
    }

    /**
     * Sets the first name to filter with in LIKE mode
     *
     * @param firstNameLike the first name
     */
    public void setFirstNameLike(String firstNameLike) {
        this.firstNameLike = firstNameLike;
    }

    /**
     * Gets the lastname with ignore case filter
     *
     * @return lastnameIgnoreCase
     */
    public String getLastnameIgnoreCase() {
        return lastnameIgnoreCase;
    }

    /**
     * Sets the lastname with ignore case filter
     *
     * @param lastnameIgnoreCase
     */
    public void setLastnameIgnoreCase(String lastnameIgnoreCase) {
        this.lastnameIgnoreCase = lastnameIgnoreCase;
    }

    /**
     * Gets the firstname with ignore case filter
     *
     * @return firstnameIgnoreCase
     */
    public String getFirstnameIgnoreCase() {
        return this.firstnameIgnoreCase;
    }

    /**
     * Sets the firstname with ignore case filter
     *
     * @param firstnameIgnoreCase
     */
    public void setFirstnameIgnoreCase(String firstnameIgnoreCase) {
        this.firstnameIgnoreCase = firstnameIgnoreCase;
    }

    /**
     * @return the companyRequired
     */
    public boolean isCompanyRequired() {
        return this.companyRequired;
    }

    /**
     * @param companyRequired the companyRequired to set
     */
    public void setCompanyRequired(boolean companyRequired) {
        this.companyRequired = companyRequired;
    }

    /**
     * Returns the countByCompany filter attribute
     *
     * @return count by company FLAG
     */
    public boolean isCountByCompany() {
        return this.countByCompany;
    }

    /**
     * Sets the countByCompany boolean parameter
     *
     * @param countByCompany
     */
    public void setCountByCompany(boolean countByCompany) {
        this.countByCompany = countByCompany;
    }

    /**
     * Returns the shared static set itself, not a copy.
     */
    @Override
    public Set<ColumnOrder> supportedColumnOrders() {
        return ORDERS;
    }

    /**
     * Gets the email parameter of this filter
     *
     * @return email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the email of the filter
     *
     * @param email the email to filter with
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
