/*
 * Combines registered validators into one check: a bean passes only if it is non-null, has a
 * positive id, and every non-null validator in the list accepts it. The trigger hooks do nothing.
 */
package axs.db.util;

import axs.object.beans.BaseBean;
import axs.util.collection.ListArray;
import axs.util.logger.Logger;

public class BeanValidatorManager implements BeanValidator {
	private final ListArray list = new ListArray();
	
	public boolean addValidator(BeanValidator clerk) {
		if(clerk==null) return false;
		return list.add(clerk);
	}

	public boolean removeValidator(BeanValidator clerk) {
		if(clerk==null) return false;
		return list.remove(clerk);
	}
	
	@Override
	public boolean isValidBean(BaseBean bean) {
		if(bean==null || bean.getId()<=0) return false;
		Object[] array = list.array();
		BeanValidator clerk;
		for(int c = 0; c < array.length; c++) {
			try {
				clerk = (BeanValidator) array[c];
				if(clerk==null) continue;
				// The first rejection returns false at once; a validator that throws is logged and
				// skipped, so it does not reject the bean.
				if(!clerk.isValidBean(bean)) return false;
			} catch(Throwable e) {
				// catch + print only - never swallow silently
				Logger.printTrace(e);
			}
		}// for c
		return true;
	}

	@Override
	public void addTrigger() {
		// does nothing
	}

	@Override
	public void removeTrigger() {
		// does nothing
	}
}
