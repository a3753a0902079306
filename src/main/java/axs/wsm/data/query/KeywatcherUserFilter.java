/*
 * Narrows key-watcher user searches by user id and key-watcher id, with fixed bean and filter
 * codes.
 */
package axs.wsm.data.query;

public class KeywatcherUserFilter extends Filter {

	private static final long serialVersionUID = -7108759339090385347L;

	@Override
	public short getBeanType() {
		return 104;
	}

	@Override
	public short getFilterType() {
		return 37;
	}
	
	/**
	 * Both ids start at 0, and the setters store any int they are given without checking it.
	 */
	private int userId = 0;
	private int keyWatcherId = 0;
	
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getKeyWatcherId() {
		return keyWatcherId;
	}
	public void setKeyWatcherId(int device) {
		this.keyWatcherId = device;
	}
	
}
