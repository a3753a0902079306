/*
 * Declares a card authorization record with a default id and its start and end timestamps, and an
 * alternative id with its own enable flag and timestamps. A policy flag says whether alternatives
 * combine as a union. Enable state comes through IEnable, and setEnabled is restated with a
 * pointer to IMapRecord.
 */
package axs.interfaces.db;

import axs.object.beans.IEnable;

public interface ICardAuthorization extends IMapRecord, IEnable {

	int getDefaultId();
	void setDefaultId(int idTypeSchedule);
	
	/** @see IMapRecord */
	void setEnabled(boolean enable); 
	
	long getTsStartDate(); 
	
	void setTsStartDate(long timestampStart);
	
	long getTsEndDate();
	
	void setTsEndDate(long timestampEnd);

	int getAlternativeId();
	
	void setAlternativeId(int idTypeSchedule);
	
	boolean isAlternativeEnabled(); 

	void setAlternativeEnabled(boolean enable);
	
	long getTsAlternativeStartDate(); 
	
	void setTsAlternativeStartDate(long timestampStart);
	
	long getTsAlternativeEndDate();
	
	void setTsAlternativeEndDate(long timestampEnd);
	
	boolean isAlternativesPolicyUnion();

	void setAlternativesPolicyUnion(boolean isUnion);
	
}
