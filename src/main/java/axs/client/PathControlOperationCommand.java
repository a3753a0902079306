package axs.client;

/**
 * Command to reset path card for a given cardId.<br> 
 * 
 *
 */
public class PathControlOperationCommand extends BeanCommand {
    
    private static final long serialVersionUID = -3473534832274465257L;


	public static final String PATH_ID = "pathId";
	
	public static final String STEP = "step";
	
	public static final String STEP_COUNT = "stepCount";
	
	public static final String STEP_NAME = "stepName";	
	
    /**
     * card id
     */
    private int cardId;
    /**
     * true if the card need be reset
     */
    private boolean reset;

   
     
    
	/**
	 * @param cardId
	 *            the cardId to set
	 */
	public PathControlOperationCommand(int cardId) {
		// Code 78, and reset starts false.
		setCommand((byte) 78);
		setCardId(cardId);
	}

	
	/**
	 * @return the cardId
	 */
	public int getCardId() {
		return cardId;
	}
	

	/**
	 * Set the card Id
	 * @param cardId
	 */
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	
	/**
	 * @return the reset
	 */
	public boolean isReset() {
		return reset;
	}
	/**
	 * @param reset
	 *            the reset to set
	 */
	public void setReset(boolean reset) {
		this.reset = reset;
	}
	
	public boolean isUpdate() {
		// This is the same flag as isReset, only under another name.
		return isReset();
	}
	
	@Override
	public String toString(){
		return super.toString()+"[cardId="+this.cardId+",reset="+reset+"]";
	}
}
