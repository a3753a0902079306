/*
 * Holds one authorization level entry: a time model id, an action id and an array of terminal ids.
 * Equality compares the two ids and the array contents element by element. clone copies the array,
 * so the copy's terminal ids can change on their own.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Arrays;

public class AuthorizationLevelItem implements Serializable, Cloneable{

	static final long serialVersionUID = -659266026830937908L;
	
	private int timeModelId;
	private int actionId;
	private int[] terminalIds;

	//default constructor
	public AuthorizationLevelItem(){}
	
	/**
	 * Stores the caller's array itself, so later changes to it show through getTerminalIds, which
	 * also returns that same array.
	 */
	public AuthorizationLevelItem(int timeModelId, int actionId, int[] terminalIds) {
		this.timeModelId = timeModelId;
		this.actionId = actionId;
		this.terminalIds = terminalIds;
	}		

	public int getActionId() {
		return actionId;
	}
	public int[] getTerminalIds() {
		return terminalIds;
	}

	public int getTimeModelId() {
		return timeModelId;
	}
	public void setActionId(int actionId) {
		this.actionId = actionId;
	}
	public void setTerminalIds(int[] terminalIds) {
		this.terminalIds = terminalIds;
	}

	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}

	/**
	 * Arrays.equals treats two null arrays as equal and compares elements in order, so terminal
	 * ids {1,2} and {2,1} make items unequal.
	 */
	@Override
	public boolean equals(Object obj){
		if(obj == null)	return false;				
		if( (timeModelId != ((AuthorizationLevelItem)obj).getTimeModelId()) ||
				(actionId != ((AuthorizationLevelItem)obj).getActionId()) ||
				!Arrays.equals(terminalIds, ((AuthorizationLevelItem)obj).getTerminalIds())
				)
			return false;		
		return true;		
	}
	
	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder();
		sb.append(AuthorizationLevelItem.class.getName()).append(":[");
		sb.append("timeModelId=").append(timeModelId);
		sb.append(",actionId=").append(actionId);
		sb.append(",terminalIds=").append(ArrayUtils.printArray(terminalIds, ","));		
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Built through the setters rather than super.clone. terminalIds must be non-null here,
	 * because its clone is taken.
	 */
	@Override
	public Object clone() {
		AuthorizationLevelItem auth = new AuthorizationLevelItem();
		auth.setTimeModelId(this.getTimeModelId());
		auth.setActionId(this.getActionId());
		auth.setTerminalIds(this.getTerminalIds().clone());
		return auth;
	}
	
	/**
	 * Final, and delegates to HashCode.getHashCode with the identity-based Object hash passed as
	 * the seed.
	 */
	@Override
	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

}
