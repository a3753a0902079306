package axs.client;

import axs.db.types.CardKey;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.descriptor.BaseDescriptor;

import java.util.Date;

public class InsertTransactionCommand extends BeanCommand {

    private static final long serialVersionUID = -5732648359557386387L;

    /** see createTransactionFor */
    private BaseDescriptor terminal;
	private boolean entry;
	private SystemUserBean userBean;
	private Date eventTimestamp;
	private byte mask;
	
	private short result;
	
	/**
	 * See TransactionBean.reasonCode.
	 * Although reasonCode is an int as in the bean and destination db colum
	 * defined as integer, we don't use Integer.MIN_VALUE to avoid possible
	 * trouble of getting that value from an hypotetical external device.
	 * so we store only the positive value o not sent.
	 */
	private int reasonCode = -1;

	/**
	 * Null unless a raw card key is supplied.
	 */
	private CardKey cardKey = null;
	private int cardFormatId = 0;

	/** Defaults to true, so the command def is backward compatible  */
	private boolean transactionPerformed = true;
	/** Defaults to false, so the command def is backward compatible  */
	private boolean transactionAnomaly = false;
	/** Defaults to 0, so the command def is backward compatible
	 * Value may come from user exit script */
	private byte transactionAnomalyReason = 0;
	
    private boolean transactionForced = false;
    /** flag for transactions that mustn't be checked in the site for not-in-site or losted antipassback */
    private boolean transactionNotBlocked = false;
	/** flag for transactions done in duress */
	private boolean transactionUnderDuress = false;
	/** flag for transactions done as uncheked in range transaction */
	private boolean transactionByRange = false;

    public InsertTransactionCommand(){
        super((byte) 85);
    }
    
	/**
	 * @param terminal see createTransactionFor
	 * @param entry
	 * @param userBean
	 * @param eventTimestamp
	 * @param mask
	 * @param result
	 */
    public InsertTransactionCommand(SystemUserBean userBean ,BaseDescriptor terminal ,boolean entry, Date eventTimestamp, byte mask, short result) {
        // The chained constructor sets command code 85 before the fields are filled.
        this();
        this.userBean=userBean;
		this.terminal = terminal;
        this.entry=entry;
        this.eventTimestamp=eventTimestamp;
        this.mask=mask;
        this.result=result;
    }

	/**
	 * @param terminal see createTransactionFor
	 * @param entry
	 * @param userBean 
	 * @param eventTimestamp
	 * @param mask
	 * @param result
	 * @param reasonCode pass -1 to ignore
	 */
    public InsertTransactionCommand(SystemUserBean userBean ,BaseDescriptor terminal ,boolean entry, Date eventTimestamp, byte mask, short result ,int reasonCode) {
        this(userBean ,terminal ,entry, eventTimestamp, mask, result);
        
        // Any code of 0 or less is ignored, so a code of 0 cannot be recorded this way.
        // setReasonCode has no such filter.
        if(reasonCode>0){ // ignore MIN_VALUE
        	this.reasonCode = reasonCode;
        }
    }

	/**
	 * @param terminal see createTransactionFor
	 * @param entry
	 * @param userBean 
	 * @param eventTimestamp
	 * @param mask
	 * @param result
	 * @param reasonCode pass -1 to ignore
	 * @param anomaly
	 * @param anomalyReason
	 */
    public InsertTransactionCommand(SystemUserBean userBean ,BaseDescriptor terminal ,boolean entry, Date eventTimestamp, byte mask, short result ,int reasonCode, boolean anomaly, byte anomalyReason) {
        this(userBean ,terminal ,entry, eventTimestamp, mask, result);

        if(reasonCode>0){ // ignore MIN_VALUE
        	this.reasonCode = reasonCode;
        }
        // A false anomaly flag leaves the reason at 0 and drops anomalyReason.
        if(anomaly){
        	setTransactionAnomaly(anomaly);
        	setTransactionAnomalyReason(anomalyReason);
        }        
    }

    /* (non-Javadoc)
     * @see axs.client.BeanCommand#getCommandString()
     */
    @Override
    public String getCommandString() {
        // Fixed text label for this command, with no field values in it.
        return "INSERT TRANSACTION";
    }

	/**
	 * Can be a location, a site, a card and so on: the created tran should 
	 * have the right locaDesc, siteDesc, cardId fields filled correctly.
	 * @return
	 */
    public BaseDescriptor getTerminal() {
		return terminal;
	}
	/**
	 * See getTerminal.
	 * @param terminal
	 */
	public void setTerminal(BaseDescriptor terminal) {
		this.terminal = terminal;
	}
	
	/**
	 * @return
	 */
	public boolean isEntry() {
        return entry;
    }
    /**
     * @param entry
     */
    public void setEntry(boolean entry) {
        this.entry=entry;
    }
    /**
     * @return
     */
    public SystemUserBean getUserBean() {
        return userBean;
    }
    /**
     * @param userBean
     */
    public void setUserBean(SystemUserBean userBean) {
        this.userBean=userBean;
    }
    /**
     * @return
     */
    public Date getEventTimestamp() {
        return eventTimestamp;
    }
    /**
     * @param eventTimestamp
     */
    public void setEventTimestamp(Date eventTimestamp) {
        this.eventTimestamp=eventTimestamp;
    }
    /**
     * @return
     */
    public byte getMask() {
        return mask;
    }
    /**
     * @param mask
     */
    public void setMask(byte mask) {
        this.mask=mask;
    }
    /**
     * @return @see reasonCode attribute. -1 if not set.
     */
    public int getReasonCode() {
        return reasonCode;
    }
    /**
     * @param reasonCode
     */
    public void setReasonCode(int reasonCode) {
    	this.reasonCode = reasonCode;
    }
	/**
	 * Long card number normalized representation.
	 * used to trace raw card number (e.g. in case of a bad or invalid magstripe)
	 * Used in InsertTransactionCommandHandler if there isn't a card record 
	 * NBN: To be useful contextCardNumberTemp's members, must be initialized to 
	 * valid values if and only if the isValid() method is true. 
	 * @see OssTransactionAddingUtil
	 * @return
	 */
	public CardKey getCardKey() {
		return cardKey;
	}

	/**
	 * @param cardKey
	 */
	public void setCardKey(CardKey cardKey){
		this.cardKey = cardKey;
	}

	/**
	 * This variable is set to bank card id in terminals
	 * @return the cardFormatId
	 */
	public int getCardFormatId() {
		return cardFormatId;
	}

	/**
	 * @param cardFormatId the cardFormatId to set
	 */
	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	/**
	 * @param result
	 *          the result to set
	 */
	public void setResult(short result) {
		this.result = result;
	}

	/**
	 * @return the result
	 */
	public short getResult() {
		return result;
	}

	/**
	 * @param transactionForced the transactionForced to set
	 */
	public void setTransactionForced(boolean transactionForced){
		this.transactionForced = transactionForced;
	}

	/**
	 * @return the transactionForced
	 */
	public boolean isTransactionForced() {
		return transactionForced;
	}

	public boolean isTransactionPerformed() {
		return transactionPerformed;
	}

	public void setTransactionPerformed(boolean transactionPerformed) {
		this.transactionPerformed = transactionPerformed;
	}

	public boolean isTransactionAnomaly() {
		return transactionAnomaly;
	}

	public void setTransactionAnomaly(boolean transactionAnomaly) {
		this.transactionAnomaly = transactionAnomaly;
	}

	/**
	 * @return the transactionAnomalyReason
	 */
	public final byte getTransactionAnomalyReason() {
		return transactionAnomalyReason;
	}

	/**
	 * @param transactionAnomalyReason the transactionAnomalyReason to set
	 */
	public final void setTransactionAnomalyReason(byte transactionAnomalyReason) {
		this.transactionAnomalyReason = transactionAnomalyReason;
	}
	
	/**
	 * @return the transactionNotBlocked
	 */
	public boolean isTransactionNotBlocked() {
		return transactionNotBlocked;
	}

	/**
	 * @param transactionNotBlocked the transactionNotBlocked to set
	 */
	public void setTransactionNotBlocked(boolean transactionNotBlocked) {
		this.transactionNotBlocked = transactionNotBlocked;
	}
	
	/**
	 * @return the transactionUnderDuress
	 */
	public boolean isTransactionUnderDuress() {
		return transactionUnderDuress;
	}

	/**
	 * @param transactionUnderDuress the transactionUnderDuress to set
	 */
	public void setTransactionUnderDuress(boolean transactionUnderDuress) {
		this.transactionUnderDuress = transactionUnderDuress;
	}

	/**
	 * @return the transactionByRange
	 */
	public boolean isTransactionByRange() {
		return transactionByRange;
	}

	/**
	 * @param transactionByRange the transactionByRange to set
	 */
	public void setTransactionByRange(boolean transactionByRange) {
		this.transactionByRange = transactionByRange;
	}
}
