/*
 * Wraps a MeetingBean as an AxsLogic record stored under table code 39. A null argument is
 * replaced by a new MeetingBean, so the parent always receives a bean at construction. The bean
 * property is added to the inherited hidden and read-only lists.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.MeetingBean;
import axs.util.TextUtils;

public class Meeting extends AxsLogic
{
	static final long serialVersionUID = 1L;

	public Meeting() { this(null); }

	public Meeting(MeetingBean meetingBean) {
		super((meetingBean == null) ? new MeetingBean() : meetingBean);
	}

	public int getTableCode() {
		return 39;
	}

	public MeetingBean getBean() {
		return (MeetingBean) getVersionedBean();
	}

	public String getVersion() {
		return "2.0";
	}

	public String[] getInvisibleProperties()
	{
		String [] fields = {"meetingBean"};
		// The parent's list is merged with this one rather than replaced, so properties hidden by
		// the parent stay hidden.
		return TextUtils.merge(super.getInvisibleProperties(), fields);
	}

	public String[] getReadOnlyProperties()
	{
		String [] fields = {"meetingBean"};
		return TextUtils.merge(super.getReadOnlyProperties(), fields);
	}
}
