package axs.fieldcontroller.gate;

/**
 * Timeout values a gate exposes; each long variant is the alternative to its shorter counterpart.
 */
public interface GenericGateInterface {
	
/**
 * 	@return	The maximum amount of time the gate is allowed to stay unlocked
 */
public int getUnlockedTimeOut();

/**
 * 	@return	The maximum amount of time the gate is allowed to stay opened
 */
public int getOpenedTimeOut();

/**
 * 	@return	The longer maximum amount of time the gate is allowed to stay unlocked
 */
public int getLongUnlockedTimeOut();

/**
 * 	@return	The longer maximum amount of time the gate is allowed to stay opened
 */
public int getLongOpenedTimeOut();

}
