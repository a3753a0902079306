/*
 * Wraps a MessageBean as an AxsLogic record stored under table code 31. A null argument is
 * replaced by a new MessageBean, so the parent always receives a bean at construction. The bean
 * property is hidden and read-only on top of the inherited lists.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.MessageBean;
import axs.util.TextUtils;

public class Message extends AxsLogic
{
	static final long serialVersionUID = -3427195346103427816L;

	public Message() { this(null); }

	public Message(MessageBean messageBean) {
		super((messageBean == null) ? new MessageBean() : messageBean);
	}

	public int getTableCode() {
		return 31;
	}

	public MessageBean getBean() {
		return (MessageBean) getVersionedBean();
	}

	public String getVersion() {
		return "2.0";
	}

	public String[] getInvisibleProperties()
	{
		String [] fields = {"messageBean"};
		return TextUtils.merge(super.getInvisibleProperties(), fields);
	}

	public String[] getReadOnlyProperties()
	{
		String [] fields = {"messageBean"};
		// Merging keeps the parent's read-only properties while adding this one.
		return TextUtils.merge(super.getReadOnlyProperties(), fields);
	}
}
