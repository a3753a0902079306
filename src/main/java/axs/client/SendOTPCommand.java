package axs.client;

/**
 * Command to send an OTP via sms
 * 
 * 
 */
public class SendOTPCommand extends BeanCommand 
{

	private static final long serialVersionUID = -1482195151331442424L;

	/**
	 * There is no null or format check on the recipient, text or code.
	 */
	private String recipient;

	private String text;

	private String otpCode;
        
	private int templateId;

	/**
	 * @param commandCode
	 * @param recipient
	 * @param text
	 * @param otpCode
	 */
	public SendOTPCommand(byte commandCode, String recipient, String text, String otpCode) 
	{
		// commandCode is ignored, and the code is always 86. This constructor sets templateId to
		// 0.
		setCommand((byte) 86);
		this.setRecipient(recipient);
		this.setText(text);
		this.setOtpCode(otpCode);
                this.setTemplateId(0);
	}
        
        /** Ctor2 to support server using the templateId. 
	 * @param otpCode
         * @param templateId.
	 */
        public SendOTPCommand (byte commandCode, String recipient, String otpCode, int templateId) 
        {
	         setCommand((byte) 86);
		 this.setRecipient(recipient);
		 // The template form sets the text to the empty string instead of null, and templateId
		 // picks the message instead.
		 this.setText("");
	         this.setOtpCode(otpCode);
                 this.setTemplateId(templateId);
        }

	/**
	 * @return the recipient
	 */
	public String getRecipient() {
		return recipient;
	}

	/**
	 * @param recipient
	 *            the recipient to set
	 */
	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the otpCode
	 */
	public String getOtpCode() {
		return otpCode;
	}

	/**
	 * @param otpCode
	 *            the otpCode to set
	 */
	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}

        /**
         * @return the templateId
         */
        public int getTemplateId() {
            return templateId;
        }

        /**
         * @param templateId the templateId to set
         */
        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }
}
