package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;

/**
 * A filter on users attached to a selector.
 * 
 * <p> <i>userParameter</i> is {@code null} or an array of String.
 * 
 */
public class SelectedUserFilter extends TemporalDataFilter {

	static final long serialVersionUID = 4636919918363584595L;

	/**
	 * Selection end status: not specified.
	 *
	 * @see SelectedUserFilter#setSelectionEndStatus(byte) SelectedUserFilter#getSelectionEndStatus()
	 */
	public static final byte SELECTION_END_DONT_CARE = 0;
        
        /**
         * Selection end status: ended successfully.
         *
         * @see SelectedUserFilter#setSelectionEndStatus(byte) SelectedUserFilter#getSelectionEndStatus()
         */
        public static final byte SELECTION_END_OK = 1;
        
        /**
         * Selection end status: ended unsuccessfully.
         *
         * @see SelectedUserFilter#setSelectionEndStatus(byte) SelectedUserFilter#getSelectionEndStatus()
         */
        public static final byte SELECTION_END_KO = 2;
        
        /**
         * Selection end status: ended by timeout.
         *
         * @see SelectedUserFilter#setSelectionEndStatus(byte) SelectedUserFilter#getSelectionEndStatus()
         */
        public static final byte SELECTION_END_TO = 3;
        
        /**
         * Defaults to don't-care, so the end status does not constrain the query unless it is set.
         */
        private byte selectionEndStatus = SELECTION_END_DONT_CARE;

	/**
	 * The <i>selector.id</i> to which this user is attached.
	 *
	 */
	private int selectorId;

	/**
	 * Stays 0 until setUserType accepts a value, since invalid types are ignored rather than
	 * stored.
	 */
	private short userType;

	/**
	 * The parameter for user searching constraints.
	 */
	private String[] userParameter;

	/**
	 * Default 2 is the same value setUserParameterType falls back to for invalid types.
	 */
	private byte userParameterType = 2;

	/**
	 * The ID of the selector.
	 *
	 * @return An integer value, 0 if this is not set.
	 */
	public int getSelectorId() {
		return selectorId;
	}

	/**
	 * Defines the ID of the selector.
	 *
	 * @param id The id of the selector; values not greater than 0 are stored as 0.
	 */
	public void setSelectorId(int id) {
		// Negative ids collapse to 0, the same value as "not set"; for example -5 is stored as 0.
		selectorId = id > 0 ? id : 0;
	}
        
        /**
         * Set how selection has ended.
         * <br>
         * If param is not one of SELECTION_END_*, it is set to SELECTION_END_DONT_CARE.
         * 
         * @param end One of SELECTION_END_* constant values. 
         */
        public void setSelectionEndStatus(byte end) {
                // Any other byte, including 0, resets to don't-care, so a bad value clears the
                // constraint instead of keeping the old one.
                if (end == SELECTION_END_OK || end == SELECTION_END_KO || end == SELECTION_END_TO)
                {
                    selectionEndStatus = end;            
                }
                else
                {
                    selectionEndStatus = SELECTION_END_DONT_CARE;
                }
                
        }
        
        /**
         * Return how selection has ended.
         *
         * @return One of SELECTION_END_* constant values.
         * 
         */
        public byte getSelectionEndStatus() {
                return selectionEndStatus;
        }
        
        @Override
        public short getFilterType() {
                return 65;
        }

	/**
	 * Return the type of user allowed by selector.
	 *
	 * @return The type of user allowed for selector described by {@code selectorId}.
	 */
	public short getUserType() {
		return userType;
	}

	/**
	 * Defines the type of user allowed by selector.
	 *
	 * @param type The allowed type. Ignored if it is not a user type.
	 */
	public void setUserType(short type) {
		// Invalid types leave the previous value in place, unlike setSelectionEndStatus, which
		// resets.
		if (!BeanUtils.isUserType(type))
			return;
		userType = type;
	}

        /**
         * Return the parameter on which a query must be executed.
         *
         * @return the values of the parameter.
         */
        public String[] getUserParameter() {
                return userParameter;
        }
        
        public byte getUserParameterType() {
                return userParameterType;
        }
        
        /**
         * Defines the parameter for user searching.
         *
         * @param parameter The parameter for user searching. It can be {@code null}.
         */
         public void setUserParameter(String parameter) {
                // A null argument yields a one-element array holding null, not a null array, so
                // callers cannot tell it apart from an array set with a null entry by checking the
                // field for null.
                userParameter = new String[] {parameter};
         }
         
         /**
          * Defines the parameter for user searching.
          *
          * @param parameter The parameter for user searching. It can be {@code null}.
          */
         public void setUserParameter(String[] parameter) {
        	 // Stored as given, so null here clears the parameter and later edits to the caller's
        	 // array show through.
        	 userParameter = parameter;
          }

         /**
          * Defines the type to be applied to parameter. Types not accepted by
          * {@link SystemUserFilter#isValidType(byte)} are replaced by the default 2.
          *
          * @param type the type of the parameter
          */
          public void setUserParameterType(byte type) {
                userParameterType = SystemUserFilter.isValidType(type) ? type : (byte) 2;
          }
}
