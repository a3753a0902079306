/*
 * Holds an enquiry id and answers whether it is predefined or remote by asking EnquiryParameters
 * about the id on each call, so those flags follow the current id and are never stored.
 */
package axs.util.enquiry;

import axs.interfaces.Identifiable;
import axs.interfaces.db.EnquiryParameters;
import axs.util.TextUtils;

public class EnquiryParams implements Identifiable {

	private int id;

	public EnquiryParams(int id) {
		setId(id);
	}

	public boolean isPredefined() {
		return EnquiryParameters.isPredefined(getId());
	}

	public boolean isRemote() {
		return EnquiryParameters.isRemote(getId());
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Shows the id as EnquiryParameters formats it, followed by the derived remote and
		// predefined flags.
		final StringBuffer buffer = new StringBuffer();
		buffer.append(TextUtils.getName(this));
		buffer.append("[");
		buffer.append("id=" + EnquiryParameters.toString(getId()));
		buffer.append(",");
		buffer.append("remote=" + isRemote());
		buffer.append(",");
		buffer.append("predefined=" + isPredefined());
		buffer.append("]");
		return buffer.toString();
	}
}
