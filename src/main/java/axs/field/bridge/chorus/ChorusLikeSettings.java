/*
 * Settings contract for Chorus-type devices. It adds text layout, enquiry, transaction display,
 * protocol timing and retry, network and download options to the enquiry format parameters. Within
 * these files, ChorusLike and its helpers read only part of it: enquiry enabling, compatibility
 * mode, text options, HTTP decoding and enquiry formatting.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.EnquiryFormatParameters;

public interface ChorusLikeSettings extends EnquiryFormatParameters {

		public static final int PROTO_MODE_REPLY_ALLOWED = 0;
		
		public static final int PROTO_MODE_NACK_REJECTED = 1;
	 
		public static final int PROTO_MODE_ACK_REQUESTED = 2;


		    //TEXT
		    
		    public int getTextMaxLines();
		    
		    /**
		     * Passed with getTextMaxLines to the AutomaticFormatter that ChorusLike builds.
		     */
		    public boolean isTextExtendedFormat();
		    
		    public boolean isTextDecode();
		    
		    /**
		     * Given to TextFormatter when it is first created and not read again.
		     */
		    public int getTextDecodeModality();
		    
		    // ENQUIRY
		    
		    public String getEnquiryDescription(int enquiry);
		    
		    /**
		     * Read once by each ChorusEnquiryHandler at construction.
		     */
		    public boolean isEnquiryEnabled();
		    
		    public String longEntry();
		        
		    public String longExit();
		        
		    public String shortEntry();
		        
		    public String shortExit();
		    
		    public String getTransactionFormat();
		    
		    public boolean isTransactionShowVersus();
		    
		    public boolean isTransactionShowResult();
		    
		    public boolean isTransactionShowName();
		    
		    public int getMaxUserNameChars();
		    
		    public boolean isTransactionShowCodeRaw();
		    
		    public boolean isTransactionShowCodeOnNameNotFound();
		    
		    public boolean isTransactionShowCode();
		        
		    public String getTransitMessage();
		    
		    public int getMinReplyTime();
		        
		    public int getInactivityMultiplier();
		    
		    public int getUnconfiguredMultiplier();
		    
		    public long getSyncTimePeriod();
		    
		    public int getMaxRetries();   
		    
		    public boolean isErrorOnRetry();
		        
		    /**
		     * Read once in the ChorusLike constructor; it decides whether an answered enquiry
		     * suppresses the next confirm message.
		     */
		    public boolean isProtocolCompatibilityMode();
		        
		    public boolean isForceReceiveTimeOnRealtimeTransactions();
		    
		    public int getDownloadRequestRetries();
		    
		    public boolean isStatusReplyForced();
		    
		    public boolean isUseStrictProtocol();
		    
		    public int getSocketPort();
		    
		    public int getTrafficClass();
		    
		    public boolean isAlwaysRequestStatus();
		    
		    public boolean isFastCollectTransactions();
		    
		    public boolean isAcTableEnabled();
		    
		    public boolean isTtyDownload();
		    
		    public boolean isTcpServer();
		    
		    public int getProtocolMode(); 
		    
		    public int getFwDownloadTimeout();
		    
		    /**
		     * Takes the outcome, so granted and refused real-time screens can be decoded
		     * independently.
		     */
		    public boolean isHttpDecode(boolean grant);
		    
		    public boolean isAcTableSendOptimized();
		        
		    public boolean isAddressDiscovery();
		    
		    public long getGateForcedOnlineTimeout();
		    
		    /**
		     * Takes the protocol kind and a fallback size, so an implementation can return the
		     * default when it has no setting.
		     */
		    public int getMaxMessageLength(boolean tty1, int defaultSize);
		    
		    public boolean isTextCenter();
		    
		    public boolean isDialupLinkOnlineForced();
		    
		    public boolean isSetUnconfiguredOnWrongCardLength();	
		    
		    public boolean isProtocolFailOnWrongEom(byte eom, boolean forcedAck);

}
