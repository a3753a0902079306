/*
 * Builds command 29, whose payload is the two shorts packed by toByteStore, and prints them as one
 * pointer or a pointer range.
 */
package axs.field.bridge.security.tecnoalarm;

import java.io.IOException;

public class TpLogBinary extends TpCommand {
	
	private final short p1;
	private final short p2;

	public TpLogBinary(short p1, short p2, int sequence) throws IOException {
		super((byte) 29, toByteStore(p1, p2), sequence);
		
		this.p1 = p1;
		this.p2 = p2;
	}
	
	@Override
	public String toHexString() {
		return "pointer=" + p1 + (p2 == p1 ? "" : "..." + p2) + "," + super.toHexString();
	}
}
