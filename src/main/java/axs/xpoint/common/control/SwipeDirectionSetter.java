package axs.xpoint.common.control;

/**
 * Interface for setting allowed trafic direction related to the current application running on the Xpoint.
 *
 */
public interface SwipeDirectionSetter {

	/**
	 * Each setter replaces the current allowed traffic direction on the Xpoint.
	 */
	void setEntryOnly();
	
	void setExitOnly();
	
	void setEntryLeftExitRight();
	
	void setExitLeftEntryRight();
	
	void setReaderNotAvailable();
}
