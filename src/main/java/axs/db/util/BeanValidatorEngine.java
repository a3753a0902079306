package axs.db.util;

import axs.object.beans.BaseBean;

/**
 * Filters bean arrays through the registered validators held by its manager.
 */
public class BeanValidatorEngine {
	private final static BaseBean[] EMPTY = new BaseBean[0];
	
	private final BeanValidatorManager manager = new BeanValidatorManager();
	
	public boolean addValidator(BeanValidator clerk) {
		return manager.addValidator(clerk);
	}

	public boolean removeValidator(BeanValidator clerk) {
		return manager.removeValidator(clerk);
	}

	private boolean isValidBean(BaseBean bean) {
		return manager.isValidBean(bean);
	}

	/**
	 * Each bean prints as its tag followed by its status, comma separated; a null element throws.
	 */
	public String toString(BaseBean[] beans) {
		if(beans==null) return "NULL";
		axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder(1024);
		final int l=beans.length;
		sb.append("BaseBean[" + l + "] = {");
		for(int i = 0; i < beans.length; i++) {
			sb.append(beans[i].getTag() + beans[i].getStatus());
			if(i < l - 1) sb.append(',');// if
		}// for i
		sb.append('}');
		return sb.toString();
	}
	
	/**
	 * Removes beans that are invalid depending on the validation criteria.
	 * 
	 * @param beans
	 *            the list of beans to validate.
	 * @return a cleaned up list containing no invalid beans, never null.
	 */
	public BaseBean[] checkBeans(BaseBean[] beans) {
		// A null input yields the shared empty array rather than null.
		if(beans == null) return EMPTY;
		// Empty arrays are returned as given, so the caller may get back its own instance.
		if(beans.length <= 0) return beans;
		final int imax = beans.length;
		int invalid = 0;
		// detect invalid
		for(int i = 0; i < imax; i++) {
			// Validators run twice per bean, once here to size the output and once when copying,
			// so they must give the same answer both times.
			if(!isValidBean(beans[i])) invalid++;// if
		}// for i
		// return directly if valid
		if(invalid <= 0) return beans;// nothing invalid
		/* check expected size of output */
		final int size = beans.length - invalid;
		// Every bean invalid: the shared empty array is returned instead of allocating.
		if(size <= 0) return EMPTY;// all invalid
		/**
		 * return the list of valid beans. If we reach this point, surely size>0
		 * otherwise before we should have returned.
		 */
		BaseBean list[] = new BaseBean[size];
		int ct = 0;
		for(int i = 0; i < imax; i++) {
			if(!isValidBean(beans[i])) continue;// if
			list[ct++] = beans[i];
			// Stops early once the counted number of valid beans is copied; if the second pass
			// finds fewer, trailing slots stay null.
			if(ct >= list.length) return list;// no more to do
		}// for i
		return list;
	}// checkBeans
}
