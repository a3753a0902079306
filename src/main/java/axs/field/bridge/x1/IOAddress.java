/*
 * Holds an address and position as bytes and formats them as a tag. For example, (3, 2) gives
 * "3.2"; a negative address or a position of zero or less gives "".
 */
package axs.field.bridge.x1;

import axs.util.MathUtils;

public class IOAddress {
	
	public final byte address, position;
	
	public IOAddress(int address, int position) {
		this.address = MathUtils.getByte(address);
		this.position = MathUtils.getByte(position);
	}
	
	public String getTag() {
		return address >= 0 && position > 0 ? (Integer.toString(address) + "." + Integer.toString(position)) : "";
	}
	
	@Override
	public String toString() {
		return "[" + getTag() + "]";
	}
	
}
