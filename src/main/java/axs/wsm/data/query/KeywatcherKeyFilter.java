/*
 * Narrows key-watcher key searches by key number and key-watcher id, with fixed bean and filter
 * codes.
 */
package axs.wsm.data.query;

public class KeywatcherKeyFilter extends Filter {

	private static final long serialVersionUID = -7108759339090385347L;

	@Override
	public short getBeanType() {
		return 107;
	}

	@Override
	public short getFilterType() {
		return 38;
	}
	
	/**
	 * keyNumber starts at -1 and keyWatcherId at 0; the setters take any value without checking
	 * it.
	 */
	private int keyNumber = -1;
	private int keyWatcherId = 0;
	
	public int getKeyNumber() {
		return keyNumber;
	}
	public void setKeyNumber(int keyNumber) {
		this.keyNumber = keyNumber;
	}
	public int getKeyWatcherId() {
		return keyWatcherId;
	}
	public void setKeyWatcherId(int device) {
		this.keyWatcherId = device;
	}
	
}
