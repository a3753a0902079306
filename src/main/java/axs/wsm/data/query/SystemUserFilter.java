/*
 * Holds the search criteria for system users: search values with their types, coded options for
 * valid period, enrolment, allowed state, safety, temporary cards and user subject, date ranges,
 * ticklers, and company and pool ids. Several setters map unrecognised codes to a default or
 * "don't care" code, so those getters return only codes that the rest of the class can name. The
 * static isValidType and nameOfType check and label the search types for both the setters and
 * toString. toString adds only criteria that differ from their neutral value to an ordered map and
 * appends it to the base filter text.
 */
package axs.wsm.data.query;

import axs.util.StringUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;

import java.util.Date;
import java.util.Map;

public class SystemUserFilter extends BaseFilter
{
	private static final long serialVersionUID = -7375205296483825242L;

	/**
	 * Filter by IDENTIFYER
	 */
	public static final byte IDENTIFIER = 1;

	/**
	 * Filter by SURNAME
	 */
	public static final byte SURNAME = 2;

	/**
	 * Filter by CLEAR CODE
	 */
	public static final byte CLEAR_CODE = 3;

	/**
	 * Filter by HAS TEMPORARY CARD
	 */
	public static final byte HAS_TEMPORARY_CARD = 4;

	/**
	 * Filter by FIRSTNAME
	 */
	public static final byte FIRSTNAME = 5;

	/**
	 * Filter by PLATE
	 */
	public static final byte PLATE = 6;

	/**
	 * Filter by CARD CODE
	 */
	public static final byte CARD_CODE = 7;

	/**
	 * Filter by OPTIONAL KEY
	 */
	public static final byte OPTIONAL_KEY = 8;

	/**
	 * Filter by USER_CODE_ONLY
	 */
	public static final byte USER_CODE_ONLY = 9;

	/**
	 * min valid value for parameterType
	 */
	public static final byte MIN_TYPE = IDENTIFIER;

	/**
	 * max valid value for parameterType
	 */
	public static final byte MAX_TYPE = USER_CODE_ONLY;

	/**
	 * All "ALLOWED" users
	 */
	public static final byte ALLOWED = MAX_TYPE;

	/**
	 * All "NOT ALLOWED" users
	 */
	public static final byte NOT_ALLOWED = ALLOWED + 1;

	/**
	 * ALLOWED or "NOT ALLOWED" users are not taken into consideration
	 */
	public static final byte ALLOWED_DONT_CARE = NOT_ALLOWED + 1;

	/**
	 * Ignore Tickler Date for this filter
	 */
	public static final byte DATE_TICKLER_DONT_CARE = ALLOWED_DONT_CARE + 1;

	/**
	 * Check if the Tickler Date is equal to the expiryDate parameter
	 */
	public static final byte DATE_TICKLER_DAY = DATE_TICKLER_DONT_CARE + 1;

	/**
	 * Check if the Tickler Date is lesser than the expiryDate parameter
	 */
	public static final byte DATE_TICKLER_TILL_DAY = DATE_TICKLER_DAY + 1;

	/**
	 * The safety codes continue the chain that starts at ALLOWED (9): NOT_ALLOWED is 10,
	 * ALLOWED_DONT_CARE 11, the three tickler-date codes 12 to 14, and SAFETY is 15.
	 */
	public static final byte SAFETY = DATE_TICKLER_TILL_DAY + 1;

	/**
	 * NOT_SAFETY is 16; setSafety keeps only this value and SAFETY.
	 */
	public static final byte NOT_SAFETY = SAFETY + 1;

	/**
	 * SAFETY_DONT_CARE is 17; setSafety stores it for any byte other than SAFETY or NOT_SAFETY.
	 */
	public static final byte SAFETY_DONT_CARE = NOT_SAFETY + 1;

	/**
	 * the enrolled status is not considered while searching
	 */
	public static final int ENROLLED_DONT_CARE = 0;

	/**
	 * filter on enrolled users only
	 */
	public static final int ENROLLED_ONLY = ENROLLED_DONT_CARE + 1;

	/**
	 * filter on not enrolled users only
	 */
	public static final int NOT_ENROLLED_ONLY = ENROLLED_ONLY + 1;

	/**
	 * Temporary cards are not taken into consideration in the filtering
	 */
	public static final byte TEMP_DONT_CARE = 0;

	/**
	 * Only users with temporary cards must be filtered
	 */
	public static final byte WITH_TEMP_ONLY = TEMP_DONT_CARE + 1;

	/**
	 * Only users without temporary cards must be filtered
	 */
	public static final byte WITHOUT_TEMP_ONLY = WITH_TEMP_ONLY + 1;

	/**
	 * User subject codes; setUserSubjectValue keeps 2 or 3 and maps every other byte to 1.
	 */
	public static final byte USER_SUBJECT_DONT_CARE = 1;
	public static final byte USER_SUBJECT_NOT_NULL = 2;
	public static final byte USER_SUBJECT_NULL = 3;


	/**
	 * Card situation codes numbered 1 to 5 in declaration order.
	 */
	public static final byte ANY_CARD_SITUATION = 1;
	public static final byte WITHOUT_CARD = ANY_CARD_SITUATION+1;
	public static final byte WITH_NOT_EMITTED_CARD = WITHOUT_CARD+1;
	public static final byte WITH_EMITTED_CARD = WITH_NOT_EMITTED_CARD+1;
	public static final byte WITH_NO_TECHNOLOGY_CARD = WITH_EMITTED_CARD+1;



	/**
	 * Search values; the single-string setter wraps its argument in a one-element array, and
	 * toString joins the entries with commas and skips nulls.
	 */
	private String[] parameter;
	/**
	 * Used by toString only while parameterTypes is null.
	 */
	private byte parameterType = IDENTIFIER;
	/**
	 * One search type per search value; when set, toString lists these names instead of
	 * parameterType.
	 */
	private byte[] parameterTypes;
	/**
	 * Value in 1..6; 1 is the "VALID PERIOD DONT CARE" default and toString leaves it out.
	 */
	private byte validPeriod = 1;

	/**
	 * 0 counts as "not set" and toString leaves it out.
	 */
	private int authorizationId = 0;
	private int enrolledStatus = ENROLLED_DONT_CARE;
	private Date StartSearchdate;
	private Date EndSearchdate;
	private Date logUpdate;
	private Date logInsert;
	/**
	 * Tickler ids; toString joins them with commas when the array is not null.
	 */
	private int[] ticklersId;
	private Date expiryDate;
	/**
	 * After setAllowed it holds only ALLOWED (9), NOT_ALLOWED (10) or ALLOWED_DONT_CARE (11).
	 */
	private byte allowed;
	private byte safety;
	/**
	 * Holds TEMP_DONT_CARE, WITH_TEMP_ONLY or WITHOUT_TEMP_ONLY once setTempCardOwner has run.
	 */
	private byte tempCardOwner= TEMP_DONT_CARE;
	/**
	 * Two independent flags; nothing here stops both being true, and toString reports each one on
	 * its own.
	 */
	private boolean isWithoutCards;
	private boolean isWithCards;
	private ForcedSafetyPolicy forcedSafety = ForcedSafetyPolicy.FORCED_DONT_CARE;
	/**
	 * 0 counts as "not set" for toString.
	 */
	private int userPoolId;
	/**
	 * Three-state forced-safety criterion; FORCED_DONT_CARE is the default and toString leaves it
	 * out.
	 */
	public enum ForcedSafetyPolicy
	{
		FORCED_DONT_CARE,
		FORCED,
		NOT_FORCED
	}

	/**
	 * Stored without checks; toString reports it only when it equals DATE_TICKLER_DAY (13).
	 */
	private byte ticklerDateOption;

	/**
	 * Free-text subject; when it is non-empty, toString shows it instead of userSubjectValue.
	 */
	private String userSubject;
	private byte userSubjectValue;
	private Date endOfUse;

	// codeFormatId for Code Format Name advanced filter
	private int codeFormatId;

	/**
	 * Company and sub-company ids; toString reports each one only when it is non-empty.
	 */
	private String idcompany;
	private String idSubCompany;

	
	public Date getLogUpdate()
	{
		return logUpdate;
	}

	public void setLogUpdate(final Date logUpdate)
	{
		this.logUpdate = logUpdate;
	}

	public Date getLogInsert()
	{
		return logInsert;
	}

	public void setLogInsert(final Date logInsert)
	{
		this.logInsert = logInsert;
	}

	public void setAuthorizationId(final int authorizationId)
	{
		this.authorizationId = authorizationId;
	}

	public int getAuthorizationId()
	{
		return authorizationId;
	}

	/**
	 * Stored without checks; toString prints "yes" only for ENROLLED_ONLY and "no" for any other
	 * value that is not ENROLLED_DONT_CARE.
	 */
	public void setEnrolledStatus(final int enrolledStatus)
	{
		this.enrolledStatus = enrolledStatus;
	}

	public int getEnrolledStatus()
	{
		return enrolledStatus;
	}

	/**
	 * Inclusive range 1..9: 0 and 10 give false, and 1 and 9 give true.
	 */
	public static boolean isValidType(final byte type)
	{
		return type >= MIN_TYPE && type <= MAX_TYPE;
	}

	/**
	 * Returns the display label for a search type, used by toString for one type or for each entry
	 * of a list.
	 */
	public static String nameOfType(final byte type)
	{
		switch (type)
		{
			case IDENTIFIER:
				return "IDENTIFIER";
			case SURNAME:
				return "LAST NAME";
			case CLEAR_CODE:
				return "CLEAR CODE";
			case HAS_TEMPORARY_CARD:
				return "HAS TEMPORARY CARD";
			case FIRSTNAME:
				return "FIRST NAME";
			case PLATE:
				return "PLATE";
			case CARD_CODE:
				return "CARD CODE";
			case OPTIONAL_KEY:
				return "OPTIONAL KEY";
			case USER_CODE_ONLY:
				return "USER CODE ONLY";
		}
		// Reached only by bytes that no case matches, so for example 0 or 12 yields "<invalid>".
		return isValidType(type) ? "<unknown>" : "<invalid>";
	}

	/**
	 * Builds a new array in the same order, one label per type; toString calls it only when the
	 * array is not null.
	 */
	private static String[] namesOfTypes(final byte[] types)
	{
		final String[] names = new String[types.length];
		for (int i = 0; i < types.length; ++i) {
			names[i] = nameOfType(types[i]);
		}
		return names;
	}

	public String[] getParameter()
	{
		return parameter;
	}

	public byte getParameterType()
	{
		return parameterType;
	}

	/**
	 * A null argument gives a one-element array holding null, which toString's joiner then skips.
	 */
	public void setParameter(final String parameter)
	{
		this.parameter = new String[] { parameter };
	}

	public void setParameter(final String[] parameter)
	{
		this.parameter = parameter;
	}

	public void setParameterType(final byte parameterType)
	{
		// Out-of-range types fall back to IDENTIFIER; for example 12 is stored as 1.
		this.parameterType = isValidType(parameterType) ? parameterType : IDENTIFIER;
	}

	/**
	 * Copies the array, so later changes to the caller's array do not reach this filter; each
	 * invalid entry becomes SURNAME, so {1, 0, 7} is stored as {1, 2, 7}. A null argument throws
	 * NullPointerException when its length is read.
	 */
	public void setParameterTypes(final byte[] parameterTypes)
	{
		this.parameterTypes = new byte[parameterTypes.length];
		for (int i = 0; i < parameterTypes.length; ++i) {
			this.parameterTypes[i] = isValidType(parameterTypes[i]) ? parameterTypes[i] : SURNAME;
		}
	}

	public byte[] getParameterTypes()
	{
		return parameterTypes;
	}

	public void setValidPeriod(final byte validPeriod)
	{
		// Accepts codes 1 to 6 and stores 1 for any other byte, so getValidPeriodString always
		// finds a label.
		switch (validPeriod)
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				this.validPeriod = validPeriod;
				break;
			default:
				this.validPeriod = 1;
				break;
		}
	}

	public byte getValidPeriod()
	{
		return validPeriod;
	}

	/**
	 * Labels for the six period codes; toString calls it only when the code is not 1.
	 */
	private String getValidPeriodString()
	{
		switch (getValidPeriod())
		{
			case 1:
				return "VALID PERIOD DONT CARE";
			case 2:
				return "VALID PERIOD";
			case 3:
				return "INVALID PERIOD";
			case 4:
				return "LAST DISABLED ORDER";
			case 5:
				return "INVALID PAST PERIOD";
			case 6:
				return "INVALID FUTURE PERIOD";
		}
		return "<unknown>";
	}

	public Date getStartSearchdate()
	{
		return StartSearchdate;
	}

	public void setStartSearchdate(final Date startSearchdate)
	{
		StartSearchdate = startSearchdate;
	}

	public Date getEndSearchdate()
	{
		return EndSearchdate;
	}

	public void setEndSearchdate(final Date endSearchdate)
	{
		EndSearchdate = endSearchdate;
	}

	public int[] getTicklersId()
	{
		return ticklersId;
	}

	public void setTicklersId(final int[] ticklersId)
	{
		this.ticklersId = ticklersId;
	}

	public Date getExpiryDate()
	{
		return expiryDate;
	}

	public void setExpiryDate(final Date expiryDate)
	{
		this.expiryDate = expiryDate;
	}

	public void setAllowed(byte allowed)
	{
		// Any byte other than ALLOWED or NOT_ALLOWED, such as 0, is stored as ALLOWED_DONT_CARE.
		if (allowed != SystemUserFilter.ALLOWED && allowed != SystemUserFilter.NOT_ALLOWED) {
			allowed = SystemUserFilter.ALLOWED_DONT_CARE;
		}
		this.allowed = allowed;
	}

	public byte getAllowed()
	{
		return this.allowed;
	}

	public void setSafety(byte safety)
	{
		if (safety != SystemUserFilter.SAFETY && safety != SystemUserFilter.NOT_SAFETY) {
			safety = SystemUserFilter.SAFETY_DONT_CARE;
		}
		this.safety = safety;
	}

	public byte getSafety()
	{
		return this.safety;
	}

	public void setTempCardOwner(byte tempCardOwner)
	{
		// Keeps 1 or 2; any other byte becomes TEMP_DONT_CARE (0).
		if (tempCardOwner != WITH_TEMP_ONLY && tempCardOwner != WITHOUT_TEMP_ONLY) {
			tempCardOwner = TEMP_DONT_CARE;
		}
		this.tempCardOwner = tempCardOwner;
	}

	public byte getTempCardOwner()
	{
		return this.tempCardOwner;
	}

	/**
	 * @return the ticklerDateOption
	 */
	public final byte getTicklerDateOption()
	{
		return this.ticklerDateOption;
	}

	/**
	 * @param ticklerDateOption
	 *            the ticklerDateOption to set
	 */
	public final void setTicklerDateOption(final byte ticklerDateOption)
	{
		this.ticklerDateOption = ticklerDateOption;
	}

	public final String getUserSubject()
	{
		return this.userSubject;
	}

	public final void setUserSubject(final String userSubject)
	{
		this.userSubject = userSubject;
	}

	/**
	 * set the option for the user subject
	 *
	 * @param userSubjectValue the userSubjectValue to set
	 */
	public void setUserSubjectValue(final byte userSubjectValue)
	{
		byte uSubjValue = userSubjectValue;
		// Keeps USER_SUBJECT_NOT_NULL (2) or USER_SUBJECT_NULL (3); for example 0 is stored as
		// USER_SUBJECT_DONT_CARE (1).
		if ((uSubjValue != SystemUserFilter.USER_SUBJECT_NOT_NULL) && (uSubjValue != SystemUserFilter.USER_SUBJECT_NULL))
		{
			uSubjValue = SystemUserFilter.USER_SUBJECT_DONT_CARE;
		}
		this.userSubjectValue = uSubjValue;
	}

	public final byte getUserSubjectValue()
	{
		return this.userSubjectValue;
	}


	public final boolean isWithoutCards()
	{
		return isWithoutCards;
	}

	public final boolean isWithCards()
	{
		return isWithCards;
	}

	public final void setWithoutCards(boolean isWithoutCards)
	{
		this.isWithoutCards = isWithoutCards;
	}

	public final void setWithCards(boolean isWithCards){
		this.isWithCards = isWithCards;
	}

	public ForcedSafetyPolicy getForcedSafety()
	{
		return this.forcedSafety;
	}

	public void setForcedSafety(final ForcedSafetyPolicy forcedSafety)
	{
		this.forcedSafety = forcedSafety;
	}

	public int getUserPoolId()
	{
		return userPoolId;
	}

	public void setUserPoolId(final int userPoolId)
	{
		this.userPoolId = userPoolId;
	}

	public Date getEndOfUse()
	{
		return endOfUse;
	}

	public void setEndOfUse(final Date endOfUse)
	{
		this.endOfUse = endOfUse;
	}

	public int getCodeFormatId()
	{
		return this.codeFormatId;
	}

	public void setCodeFormatId(final int codeFormatId)
	{
		this.codeFormatId = codeFormatId;
	}

	/***** COMPANY *********/
	public String getIdcompany()
	{
		return idcompany;
	}

	public void setIdcompany(final String idcompany)
	{
		this.idcompany = idcompany;
	}

	/***** SUBCOMPANY *********/
	public String getIdSubCompany()
	{
		return idSubCompany;
	}

	public void setIdSubCompany(final String idsubcompany)
	{
		this.idSubCompany = idsubcompany;
	}
	
	public @Override String toString()
	{
		// The linked map keeps insertion order, so the output lists the criteria in the order they
		// are checked below.
		final Map<String, String> parms = Maps.newLinkedHashMap();
		// The search types are reported only together with the search values.
		if (getParameter() != null) {
			final Joiner c = Joiner.on(',').skipNulls(); 
			parms.put("parameter", c.join(getParameter()));
			parms.put("parameterType", getParameterTypes() != null
				? c.join(namesOfTypes(getParameterTypes()))
				: nameOfType(getParameterType()));
		}
		if (getStartSearchdate() != null) {
			parms.put("startSearchDate", String.valueOf(getStartSearchdate()));
		}
		if (getEndSearchdate() != null) {
			parms.put("endSearchDate", String.valueOf(getEndSearchdate()));
		}
		if (getValidPeriod() != 1) {
			parms.put("validPeriod", getValidPeriodString());
		}
		if (getAuthorizationId() != 0) {
			parms.put("authorizationId", Integer.toString(getAuthorizationId()));
		}
		if (getEnrolledStatus() != ENROLLED_DONT_CARE) {
			// Any status other than ENROLLED_ONLY prints "no".
			parms.put("enrolled", getEnrolledStatus() == ENROLLED_ONLY ? "yes" : "no");
		}
		if (getAllowed() != ALLOWED_DONT_CARE) {
			parms.put("allowed", getAllowed() == ALLOWED ? "yes" : "no");
		}
		if (getSafety() != SAFETY_DONT_CARE) {
			parms.put("safety", getSafety() == SAFETY ? "yes" : "no");
		}
		if (getForcedSafety() != ForcedSafetyPolicy.FORCED_DONT_CARE) {
			parms.put("forcedSafety", getForcedSafety() == ForcedSafetyPolicy.FORCED ? "yes" : "no");
		}
		if (getTempCardOwner() != TEMP_DONT_CARE) {
			parms.put("withTempCard", getTempCardOwner() == WITH_TEMP_ONLY ? "yes" : "no");
		}
		if (getTicklersId() != null) {
			// Ints.join writes the ids with commas, for example {3, 8} becomes "3,8".
			parms.put("ticklers", Ints.join(",", ticklersId));
		}
		if (getExpiryDate() != null) {
			parms.put("expiryDate", String.valueOf(getExpiryDate()));
		}
		if (getTicklerDateOption() == DATE_TICKLER_DAY) {
			parms.put("ticklerDateOption", "day");
		}
		// A non-empty subject text takes precedence; the coded null or not-null option is shown
		// only when the text is empty.
		if (!StringUtils.isEmptyString(getUserSubject())) {
			parms.put("userSubject", getUserSubject());
		} else if (getUserSubjectValue() != USER_SUBJECT_DONT_CARE) {
			parms.put("userSubject", getUserSubjectValue() == SystemUserFilter.USER_SUBJECT_NULL ? "<null>" : "<not null>");
		}
		if (!StringUtils.isEmptyString(getIdcompany())) {
			parms.put("idCompany", getIdcompany());
		}
		if (!StringUtils.isEmptyString(getIdSubCompany())) {
			parms.put("idSubCompany", getIdSubCompany());
		}
		if (isWithCards()) {
			parms.put("with cards only", "true");
		}
		if (isWithoutCards()) {
			parms.put("without cards only", "true");
		}
		if (getUserPoolId() != 0) {
			parms.put("userPoolId", Integer.toString(getUserPoolId()));
		}
		if (getCodeFormatId() != 0) {
			parms.put("codeFormatId", Integer.toString(getCodeFormatId()));
		}
		// With no criteria to report, the output is just the base filter text with no brackets.
		if (parms.isEmpty()) {
			return super.toString();
		}
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append('[');
		// Writes each entry as key=value with commas between them; for example, a map holding
		// parameter→smith and parameterType→LAST NAME appends "parameter=smith,parameterType=LAST
		// NAME".
		Joiner.on(',').withKeyValueSeparator("=").appendTo(sb, parms);
		sb.append(']');
		
		return sb.toString();
	}
}
