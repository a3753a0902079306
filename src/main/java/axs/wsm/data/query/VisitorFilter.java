package axs.wsm.data.query;

import java.sql.Timestamp;

/**
 * Bean used to convey information to filter Visitors by.
 */
public class VisitorFilter extends Filter {

    static final long serialVersionUID = -7834084416019223812L;

    /*
     * default - visitor appearance doesn't depend on his (her) visits
     * VISIT_ONGOING - get only visitors with an ongoing visit
     * VISIT_NOT_ONGOING - get only visitors with no ongoing visit
     */
    public final static byte VISIT_DONT_CARE = 0;
    /**
     * Values 3 and 4 are taken by the search-field constants, which is why the booked states are 5
     * and 6.
     */
    public final static byte VISIT_ONGOING = 1;
    public final static byte VISIT_NOT_ONGOING = 2;
    public final static byte VISIT_BOOKED = 5;
    public final static byte VISIT_BOOKED_NOT_ONGOING = 6;

    /*
     * search field
     */
    public final static byte SURNAME = 3;
    public final static byte SOCIETY = 4;
    public final static byte NAME = 7;
    public final static byte SURNAME_AND_NAME = 10;
    public final static byte IDENTIFIER = 11;
    public final static byte RESERVATION_CARDCODE = 12;
    public final static byte DOCUMENT_TYPE = 13;

    /**
     * Shares the byte space with the search fields. isValidType accepts it as a search field.
     */
    public final static byte OPTIONAL_KEY = 8;

    private byte visit = VISIT_DONT_CARE;
    /**
     * Defaults to SURNAME, which is also where invalid search fields fall back.
     */
    private byte searchBy = SURNAME;
    private String searchString;
    private int station;

    private String optionalKey;
    private String firstName;
    private String lastName;
    private String society;
    private String companyName;

    private Timestamp birthDate;
    private String birthPlace;
    private String birthProvince;
    private String vehiclePlate;
    private String[] parameter;
    private String[] uniqueParams;
    private byte parameterType;
    private int userId;
    private String email;

    public VisitorFilter() {
    }

    /**
     * Sets the parameter String array.
     *
     * @param parameter the array parameter
     */
    public void setParameter(String[] parameter) {
        // Stored by reference and separate from the search criterion.
        this.parameter = parameter;
    }

    /**
     * Sets the type of parameter.
     *
     * @param parameterType the parameter type, i.e. if it's an ID card, passport
     * ID, enrollment code, etc.
     */
    public void setParameterType(byte parameterType) {
        this.parameterType = parameterType;
    }

    /**
     * Returns the parameter String array.
     *
     * @return the parameter used to identify the user
     */
    public String[] getParameter() {
        return this.parameter;
    }

    /**
     * Returns the parameter type.
     *
     * @return the parameter type, i.e. if it's an ID card, passport ID,
     * enrollment code, etc.
     */
    public byte getParameterType() {
        return this.parameterType;
    }

    /**
     * Gets the optional search key's value
     *
     * @return the optional key
     */
    public final String getOptionalKey() {
        // setOptionalKey writes to the search criterion, so the key is read back from there.
        return this.getSearchBy() == OPTIONAL_KEY ? this.getSearchString() : null;
    }

    /**
     * Sets the optional key as search criterion
     *
     * @param optionalKey the optional key
     */
    public final void setOptionalKey(String optionalKey) {
        // Replaces any earlier search criterion, because only one search field and string are kept
        // at a time.
        this.setSearchCriterion(OPTIONAL_KEY, optionalKey);
    }

    /**
     * Return the visitor surname to filter visitors with
     *
     * @return visitor surname if the search type is that kind,
     * otherwise returns null
     */
    public String getVisitorSurname() {
        // Returns null whenever another search field is active, even if a string is set.
        return this.getSearchBy() == SURNAME ? this.getSearchString() : null;
    }

    /**
     * Returns the identifier to filter visitors with
     *
     * @return identifier if the search type is that kind,
     * otherwise returns null
     */
    public String getVisitorIdentifier() {
        return this.getSearchBy() == IDENTIFIER ? this.getSearchString() : null;
    }

    /**
     * Gets the visitor society to filter visitors with
     *
     * @return visitor society if the search type is that kind,
     * otherwise returns null
     */
    public String getVisitorSociety() {
        return this.getSearchBy() == SOCIETY ? this.getSearchString() : null;
    }

    /**
     * Sets the visitor surname to filter
     *
     * @param surname visitor surname to filter
     */
    public void setVisitorSurname(String surname) {
        this.setSearchCriterion(SURNAME, surname);
    }

    /**
     * Sets the visitor identifier to filter
     *
     * @param identifier visitor identifier to filter
     */
    public void setVisitorIdentifier(String identifier) {
        this.setSearchCriterion(IDENTIFIER, identifier);
    }

    /**
     * Sets the search field and the string to search for. Invalid search
     * fields fall back to {@code SURNAME}.
     *
     * @param searchBy the search field
     * @param searchString the string to search for
     */
    public void setSearchCriterion(byte searchBy, String searchString) {
        // The field is set before the string. An invalid field becomes SURNAME while the string is
        // still kept.
        this.setSearchBy(searchBy);
        this.setSearchString(searchString);
    }

    /**
     * Sets the visitor uniqueParams to filter
     *
     * @param uniqueParams visitor uniqueParams to filter
     */
    public void setVisitorUniqueParams(String[] uniqueParams) {
        this.uniqueParams = uniqueParams;
    }

    /**
     * Return the visitor uniqueParams to filter visitors with
     *
     * @return visitor uniqueParams
     */
    public String[] getVisitorUniqueParams() {
        return this.uniqueParams;
    }

    /**
     * Sets the visitor society to filter
     *
     * @param society visitor society to filter
     */
    public void setVisitorSociety(String society) {
        this.setSearchCriterion(SOCIETY, society);
    }

    /**
     * Returns whether the VisitorFilter must return only those VisitorBeans
     * corresponding by their detailed info to those currently not in a visit.
     *
     * @return a boolean
     */
    public boolean getOnlyNotOngoing() {
        // True only for VISIT_NOT_ONGOING. VISIT_BOOKED_NOT_ONGOING does not count.
        return this.visit == VISIT_NOT_ONGOING;
    }

    /**
     * Returns whether the VisitorFilter must return only those VisitorBeans
     * corresponding by their detailed info to those currently in a visit.
     *
     * @return a boolean
     */
    public boolean getOnlyOngoing() {
        return this.visit == VISIT_ONGOING;
    }

    /**
     * Sets this VisitorFilter to retrieve the VisitorBeans corresponding by
     * their detailed info to those currently in a visit.
     */
    public void setOnlyOngoing() {
        this.setVisit(VISIT_ONGOING);
    }

    /**
     * Sets this VisitorFilter to retrieve the VisitorBeans corresponding by
     * their detailed info to those currently not in a visit.
     */
    public void setOnlyNotOngoing() {
        this.setVisit(VISIT_NOT_ONGOING);
    }

    /**
     * Returns the visit criteria
     *
     * @return a byte representing current visit criterion
     */
    public byte getVisit() {
        return this.visit;
    }

    /**
     * Sets the desired visit criterion for this VisitorFilter.
     *
     * @param visit a valid criterion for visits: VISIT_ONGOING,
     * VISIT_NOT_ONGOING, VISIT_BOOKED, VISIT_BOOKED_NOT_ONGOING or
     * VISIT_DONT_CARE. Invalid value are set to VISIT_DONT_CARE.
     */
    public void setVisit(byte visit) {
        // Anything other than the four listed states, for example 3, becomes VISIT_DONT_CARE.
        if (visit != VISIT_ONGOING && visit != VISIT_NOT_ONGOING
                && visit != VISIT_BOOKED && visit != VISIT_BOOKED_NOT_ONGOING) {
            visit = VISIT_DONT_CARE;
        }

        this.visit = visit;
    }

    /**
     * Return the type of this Filter.
     *
     * @return a type of Filter
     */
    @Override
    public short getFilterType() {
        return 8;
    }

    private void setSearchBy(byte type) {
        // Only SURNAME, SOCIETY, OPTIONAL_KEY and IDENTIFIER are kept. NAME or DOCUMENT_TYPE are
        // replaced by SURNAME.
        this.searchBy = isValidType(type) ? type : SURNAME;
    }

    public static boolean isValidType(byte type) {
        return type == SURNAME || type == SOCIETY || type == OPTIONAL_KEY || type == IDENTIFIER;
    }

    private void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public byte getSearchBy() {
        return this.searchBy;
    }

    public String getSearchString() {
        return this.searchString;
    }

    /**
     * Unknown values give an empty string rather than an exception.
     */
    public static String getVisitToString(byte visit) {
        switch (visit) {
            case VISIT_DONT_CARE:
                return "VISIT_DONT_CARE";
            case VISIT_ONGOING:
                return "VISIT_ONGOING";
            case VISIT_NOT_ONGOING:
                return "VISIT_NOT_ONGOING";
            case VISIT_BOOKED:
                return "VISIT_BOOKED";
            case VISIT_BOOKED_NOT_ONGOING:
                return "VISIT_BOOKED_NOT_ONGOING";
            default:
                return "";
        }
    }

    /**
     * IDENTIFIER is a valid search field but has no case here, so it prints as an empty string.
     */
    public static String getSearchByToString(byte searchBy) {
        switch (searchBy) {
            case SURNAME:
                return "SURNAME";
            case SOCIETY:
                return "SOCIETY";
            case OPTIONAL_KEY:
                return "OPTIONAL_KEY";
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        // Appends the visit and search settings to the parent's text. A null search string prints
        // as "null".
        return super.toString() + "[visit="
                + VisitorFilter.getVisitToString(this.getVisit()) + ",searchBy="
                + VisitorFilter.getSearchByToString(this.getSearchBy()) + ","
                + "searchString=" + this.getSearchString() + "]";
    }

    public int getStation() {
        return this.station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Timestamp getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Timestamp birthDate) {
        this.birthDate = birthDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthProvince() {
        return birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getSociety() {
        return society;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
