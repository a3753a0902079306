/*
 * Logic record for table 29 that wraps a ReasonBean, with a null bean from either constructor
 * replaced by a new ReasonBean before it reaches the parent. getBean casts the versioned bean back
 * to ReasonBean, and reasonBean is listed as both invisible and read-only.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.ReasonBean;
import axs.util.TextUtils;

public class Reason extends AxsLogic {

	static final long serialVersionUID = 8744677036074585820L;

	@Override
    public int getTableCode() {
		return 29;
	}

	public Reason() {
		this(null);
	}

	public Reason(ReasonBean bean) {
		super(bean == null ? new ReasonBean() : bean);
	}

	public ReasonBean getBean() {
		return (ReasonBean)getVersionedBean();
	}

	@Override
    public String getVersion() {
		return ("2.0");
	}

	@Override
    public String[] getInvisibleProperties() {
		String[] ss = {"reasonBean"};
		return TextUtils.merge(super.getInvisibleProperties(), ss);
	}

	@Override
    public String[] getReadOnlyProperties() {
		String[] ss = {"reasonBean"};
		return TextUtils.merge(super.getReadOnlyProperties(), ss);
	}

}
