/*
 * Wrapper around a SECBean core: both marshal and both unmarshal overloads (one buffer, or
 * separate header and data buffers) cast core to SECBean and forward.
 */
package axs.wsm.beans;

import axs.object.beans.SECBean;
import axs.util.ByteStore;

public class ExtSECBean extends ExtIOXBean {

	static final long serialVersionUID = -3249482885538730880L;

	public ExtSECBean() {
		// Subclasses reassign core after this runs, and the casts below need whatever they assign
		// to be a SECBean.
		core = new SECBean();
	}

	public void marshal(ByteStore _bs) {
		((SECBean)core).marshal(_bs);
	}

	public void marshal(ByteStore _bshs, ByteStore _bsdata) {
		((SECBean)core).marshal(_bshs, _bsdata);
	}

	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore _bs) {
		((SECBean)core).unmarshal(_bs);
	}

	public void unmarshal(ByteStore _bshs, ByteStore _bsdata) {
		((SECBean)core).unmarshal(_bshs, _bsdata);
	}
}
