/*
 * Filters key-watcher devices by a user relation and a disused policy. userCriterion picks one of
 * the three user constants, and userId is the user it is compared against. A new instance ignores
 * both the user and the disused state until the setters change them.
 */
package axs.wsm.data.query;

public class KeyWatcherDeviceFilter extends Filter {

	private static final long serialVersionUID = -7978203592940547012L;
	
	public static final int IGNORE_USER = 0;
	public static final int IS_DEVICE_USER = 1;
	public static final int IS_NOT_DEVICE_USER = 2;
	
	/**
	 * Starts at DISUSED_DONT_CARE, so a filter that is never configured does not restrict devices
	 * by disused state.
	 */
	private DisusedFilter.DisusedPolicy disusedPolicy = DisusedFilter.DisusedPolicy.DISUSED_DONT_CARE;
	/**
	 * With the default IGNORE_USER, userId is left at 0 and has no role until the criterion is
	 * changed.
	 */
	private int userCriterion = IGNORE_USER;
	private int userId;
	
	@Override
	public short getBeanType() {
		return 103;
	}
	
	@Override
	public short getFilterType() {
		return 36;
	}
	
	public int getUserCriterion() {
		return userCriterion;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setUserCriterion(int userCriterion) {
		this.userCriterion = userCriterion;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	public DisusedFilter.DisusedPolicy getDisusedPolicy() {
		return disusedPolicy;
	}

	public void setDisusedPolicy(DisusedFilter.DisusedPolicy disusedPolicy) {
		this.disusedPolicy = disusedPolicy;
	}
	

}
