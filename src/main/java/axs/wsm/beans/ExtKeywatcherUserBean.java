/*
 * Wraps a KeywatcherUserBean in the inherited core field. Authorization bits, card key,
 * department, key watcher and user ids, release flags and marshal/unmarshal serialisation all go
 * to core. On top of that, the class keeps four fields of its own (the user and key watcher names,
 * an old card key and a write flag), and these never reach core. Callers that change a key watcher
 * must therefore set the id through core and the name here as separate steps.
 */
package axs.wsm.beans;

import axs.db.types.CardKey;
import axs.db.util.HugeBitSet;
import axs.object.beans.KeywatcherUserBean;
import axs.util.ByteStore;

public class ExtKeywatcherUserBean extends ExtBaseVersionedBean implements IKeywatcherUser {

	/**
	 * Runs after the ExtBaseVersionedBean constructor, so core is a KeywatcherUserBean before any
	 * accessor casts it.
	 */
	public ExtKeywatcherUserBean() {
		core = new KeywatcherUserBean();
	}

	static final long serialVersionUID = 4451136665711616201L;

	public HugeBitSet getAuthorization() {
		return ((KeywatcherUserBean) core).getAuthorization();
	}

	public int getBeanSize() {
		return ((KeywatcherUserBean) core).getBeanSize();
	}

	public CardKey getCardKey() {
		return ((KeywatcherUserBean) core).getCardKey();
	}

	public byte getDepartmentId() {
		return ((KeywatcherUserBean) core).getDepartmentId();
	}

	public String getInternalString() {
		return ((KeywatcherUserBean) core).getInternalString();
	}

	public int getKeywatcherId() {
		return ((KeywatcherUserBean) core).getKeywatcherId();
	}

	public int getKeywatcherUserId() {
		return ((KeywatcherUserBean) core).getKeywatcherUserId();
	}

	public byte getMultiKeyCount() {
		return ((KeywatcherUserBean) core).getMultiKeyCount();
	}

	public int getTotalFreeSpace() {
		return ((KeywatcherUserBean) core).getTotalFreeSpace();
	}

	/**
	 * The type code comes from core here, unlike ExtKeywatcherKeyBean, which returns a fixed value
	 * itself.
	 */
	public short getType() {
		return ((KeywatcherUserBean) core).getType();
	}

	public int getUserId() {
		return ((KeywatcherUserBean) core).getUserId();
	}

	/**
	 * Hands the given ByteStore to core and returns the Long that core produces; this wrapper
	 * neither reads the store nor checks it.
	 */
	public Long getUserIdKeyWatcherId(ByteStore store) {
		return ((KeywatcherUserBean) core).getUserIdKeyWatcherId(store);
	}

	public boolean isCardAccess() {
		return ((KeywatcherUserBean) core).isCardAccess();
	}

	public boolean isEmergencyRelease() {
		return ((KeywatcherUserBean) core).isEmergencyRelease();
	}

	public boolean isInstantKeyRelease() {
		return ((KeywatcherUserBean) core).isInstantKeyRelease();
	}

	public boolean isRestrictKey() {
		return ((KeywatcherUserBean) core).isRestrictKey();
	}

	public boolean isSuperUser() {
		return ((KeywatcherUserBean) core).isSuperUser();
	}

	/**
	 * marshal and unmarshal cover only core, so the names and old card key held in this class are
	 * not written or read by them.
	 */
	public void marshal(ByteStore store) {
		((KeywatcherUserBean) core).marshal(store);
	}

	public void setAuthorization(HugeBitSet authorization) {
		((KeywatcherUserBean) core).setAuthorization(authorization);
	}

	public void setCardAccess(boolean cardAccess) {
		((KeywatcherUserBean) core).setCardAccess(cardAccess);
	}

	public void setCardKey(CardKey cardKey) {
		((KeywatcherUserBean) core).setCardKey(cardKey);
	}

	public void setDepartmentId(byte departmentId) {
		((KeywatcherUserBean) core).setDepartmentId(departmentId);
	}

	public void setEmergencyRelease(boolean emergencyRelease) {
		((KeywatcherUserBean) core).setEmergencyRelease(emergencyRelease);
	}

	public void setInstantKeyRelease(boolean instantKeyRelease) {
		((KeywatcherUserBean) core).setInstantKeyRelease(instantKeyRelease);
	}

	public void setKeywatcherId(int keywatcherId) {
		((KeywatcherUserBean) core).setKeywatcherId(keywatcherId);
	}

	public void setKeywatcherUserId(int keywatcherUserId) {
		((KeywatcherUserBean) core).setKeywatcherUserId(keywatcherUserId);
	}

	public void setMultiKeyCount(byte multiKeyCount) {
		((KeywatcherUserBean) core).setMultiKeyCount(multiKeyCount);
	}

	public void setRestrictKey(boolean restrictKey) {
		((KeywatcherUserBean) core).setRestrictKey(restrictKey);
	}

	public void setSuperUser(boolean superUser) {
		((KeywatcherUserBean) core).setSuperUser(superUser);
	}

	public void setUserId(int userId) {
		((KeywatcherUserBean) core).setUserId(userId);
	}

	public void unmarshal(ByteStore store) {
		((KeywatcherUserBean) core).unmarshal(store);
	}

	/**
	 * The name is stored here, not in core, so it can disagree with the id from getKeywatcherId
	 * unless callers keep both in step.
	 */
	@Override
	public String getKeywatcherName() {
		return keywatcherName;
	}

	@Override
	public void setKeywatcherName(String keywatcherName) {
		this.keywatcherName = keywatcherName;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String userName) {
		this.userName = userName;
	}

	private String userName;
	private String keywatcherName;

	/**
	 * Kept next to the current card key in core. Nothing in this class copies between the two, so
	 * callers set the old key and its write flag themselves.
	 */
	private CardKey oldCardKey;
	private boolean writeOldCardKey;

	public CardKey getOldCardKey() {
		return oldCardKey;
	}

	public void setOldCardKey(CardKey oldCardKey) {
		this.oldCardKey = oldCardKey;
	}

	public boolean isWriteOldCardKey() {
		return writeOldCardKey;
	}

	public void setWriteOldCardKey(boolean writeOldCardKey) {
		this.writeOldCardKey = writeOldCardKey;
	}

}
