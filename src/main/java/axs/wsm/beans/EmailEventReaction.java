/*
 * Settings for reacting to an event by email: an enabled flag, a recipient array, a text, and an
 * optional email model with its own enabled flag. Recipients can also be read and written as one
 * comma-separated string for the UI. clone copies the recipient array so the copy does not share
 * it.
 */
package axs.wsm.beans;

import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class EmailEventReaction implements Serializable, PublicCloneable 
{								
	private static final long serialVersionUID = -2622541620396138368L;

	private boolean enabled;
	private String[] recipient;
	private String text; 
	
	private Boolean emailModelEnabled;
	private Integer emailModel;
	
	
	public boolean isEnabled() {
		return enabled;
	}
	
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	
	public String[] getRecipient() {
		return recipient;
	}
	
	
	public String getText() {
		return text;
	}
	
	
	public void setRecipient(String[] recipient) {
		this.recipient = recipient;
	}
	
	
	public void setText(String text) {
		this.text = text;
	}
	
	
	/** Separator of the comma separated recipient list for UI. */
	public static final String SEP = ",";

	public String getRecipientList(){
		// A null or empty array gives null, not an empty string.
		if(getRecipient() == null || getRecipient().length == 0){
			return null;
		}
		else{
			// Each recipient is followed by SEP, so the result has a trailing comma: {"a","b"}
			// gives "a,b,".
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < getRecipient().length; i++){
				sb.append(getRecipient()[i]);
				sb.append(SEP);
			}
			return sb.toString();
		}
	}

	public void setRecipientList(String list){
		// Null or blank input clears the recipients to null.
		if(list == null || list.trim().length() == 0){
			setRecipient(null);
		}
		else{
			// StringTokenizer skips empty tokens, so "a,,b," reads back as {"a","b"}; spaces
			// around names are kept.
			StringTokenizer st = new StringTokenizer(list, SEP);
			List<String> result = new ArrayList<String>();
			while(st.hasMoreTokens()){
				result.add(st.nextToken());
			}
			setRecipient(result.toArray(new String[0]));
		}
	}
	
	public Object clone() {
		try {
			EmailEventReaction clone = (EmailEventReaction) super.clone();
			if( recipient != null )
				clone.recipient = recipient.clone();
			return clone;
		} 
		catch( CloneNotSupportedException e ) {
			throw new InternalError();
		}
	}

	public final boolean isEmailModelEnabled() {
		if( emailModelEnabled == null )
		{
			// A null flag is replaced by false on first read, so unboxing never meets null.
			emailModelEnabled = false;
		}
		return emailModelEnabled;
	}

	public final void setEmailModelEnabled(boolean enabled) {
		this.emailModelEnabled = enabled;
	}

	public final int getEmailModel() {
		// No model set reads as 0, like the enabled flag reads as false.
		return emailModel == null ? 0 : emailModel;
	}
	public final void setEmailModel(int model) {
		this.emailModel = model;
	}
	
}
