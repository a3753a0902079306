/*
 * Extends the SEC bean with an IP address kept in the extended byte store. It also records how
 * many bytes of that store are left unused after the address.
 */
package axs.object.beans;

import axs.object.status.S81Status;
import axs.object.status.Status;
import axs.util.ByteStore;

public class S81Bean extends SECBean {
	static final long serialVersionUID = 8283834818422699349L;
	
	private String ip;
	private int free;
	
	public S81Bean() {
		this(new S81Status(),S81_TYPO);
	}
	protected S81Bean(Status status,byte realization) {
		super(status, realization);
		ip = "";
		free = 0;
		setAcronym("001");
	}

	@Override
	protected void marshallExtended(ByteStore bs) {
		// Rewinds so the address always sits at the start of the extended store. free counts the
		// bytes left after it and is only shown by toString.
		bs.rewind();
		bs.putIp(getIp());
		free = bs.available();
	} 
	
	@Override
	protected void unmarshallExtended(ByteStore bs) {
		bs.rewind();
		setIp(bs.getIp());
		free = bs.available();
	}
	
	public String getIp() {
		return ip;
	}
	
	/**
	 * A null argument is ignored and the previous address is kept; a new bean starts with "".
	 */
	public void setIp(String newIp) {
		if (newIp != null)
			ip = newIp;
	}

	@Override
	public String toString() {
		StringBuilder bld = new StringBuilder();
		bld.append("\n\t{").append(S81Bean.class.getName()).append(":");
		bld.append("[");
		bld.append("ip=").append(getIp());
		bld.append(",free=").append(free);
		bld.append("]}");
		bld.append(super.toString());
		return bld.toString();
	}
}
