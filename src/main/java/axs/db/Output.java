/*
 * Record for table 18 that pairs an OutputBean with an OutputState and casts them back through
 * getBean and getState. It also adds className to the inherited read-only properties.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.OutputState;
import axs.object.beans.OutputBean;
import axs.util.TextUtils;

public class Output extends ZoneRelatedRecord {

	static final long serialVersionUID = 6454266298716168914L;
	
	public Output() {
		super(new OutputBean(),new OutputState());
	}

	@Override
	public String getVersion(){
		return  ("2.0");
	}	

	@Override
	public int getTableCode() {
		return 18;
	}

	public OutputBean getBean(){
		return (OutputBean)getAxsBean();
	}
		
	@Override
	public String[] getReadOnlyProperties() {
		String[] ss = {"className"};
		return TextUtils.merge(super.getReadOnlyProperties(),ss);
	}

	/**
	 * Builds the state for a given index and key with the same OutputState type the constructor
	 * installs, which keeps the cast in getState valid.
	 */
	@Override
	public NonPersistentState createNps(int index, long key) {
		return new OutputState(index, key);
	}

	public OutputState getState() {
		return (OutputState)getObjectState();
	}
}
