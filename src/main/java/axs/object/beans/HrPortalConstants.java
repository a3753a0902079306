package axs.object.beans;

/**
 * Shared values for the HR portal bean; MINOR, DEF and GREATER give the minimum, default and
 * maximum of a setting, and the times are in seconds.
 */
public interface HrPortalConstants {
	
	int SSL_IGNORE = 1;

//	 Intermediate Bean Level Control
	/**
	 * min value for 'exportTransMaxTransForCall'
	 */
	int MINOR_MAX_TRANS_FOR_CALL = 1;
	/**
	 * default value for 'exportTransMaxTransForCall'
	 */
	int DEF_MAX_TRANS_FOR_CALL = 500;
	/**
	 * max value for 'exportTransMaxTransForCall'
	 */
	int GREATER_MAX_TRANS_FOR_CALL = 1000;

	/**
	 * min value for 'exportTransMinTimeBetweenCall'
	 */
	int MINOR_MIN_TIME_BETWEEN_CALL = 2;
	/**
	 * default value for 'exportTransMinTimeBetweenCall'
	 */
	int DEF_MIN_TIME_BETWEEN_CALL = 5;
	/**
	 * max value for 'exportTransMinTimeBetweenCall'
	 */
	int GREATER_MIN_TIME_BETWEEN_CALL = 1800;

	/**
	 * min value for 'exportTransMaxTimeBetweenCall'
	 */
	int MINOR_MAX_TIME_BETWEEN_CALL = 15;
	/**
	 * default value for 'exportTransMaxTimeBetweenCall'
	 */
	int DEF_MAX_TIME_BETWEEN_CALL = 1800;
	/**
	 * max value for 'exportTransMaxTimeBetweenCall'
	 */
	int GREATER_MAX_TIME_BETWEEN_CALL = 86400;

	/**
	 * String keys, used only by name, with no meaning visible here.
	 */
	String TOT_TRANS = "TOT_TRANS";
	String TOT_CANTEEN = "TOT_CANTEEN";
	String TOT_PRES = "TOT_PRES";

	/**
	 * To sec
	 */
	int MIN_CONNECTION_TIMEOUT = 1; 
	int DEF_CONNECTION_TIMEOUT = 15; 
	int MAX_CONNECTION_TIMEOUT = 60; 

	int MIN_DATA_WAIT_TIMEOUT = 1; 
	int DEF_DATA_WAIT_TIMEOUT = 60; 
	int MAX_DATA_WAIT_TIMEOUT = 600; 

	/*
	 * Relay Timeout for push HR Trx 
	 */
	int MIN_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 5; 
	/**
	 * Default 300 s, within the range 5 to 600 s.
	 */
	int DEF_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 300; 
	int MAX_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 600; 

	/**
	 * to sec
	 */
	int MIN_INTERVAL_VALUE = 5; 
	int DEF_INTERVAL_VALUE = 60; 
	int MAX_INTERVAL_VALUE = 600; 
	
	/**
	 * to sec
	 */
	int MIN_RETRY_INTERVAL_VALUE = 2; 
	int DEF_RETRY_INTERVAL_VALUE = 5; 
	int MAX_RETRY_INTERVAL_VALUE = 50; 

}
