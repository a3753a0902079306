/*
 * Tracks how many people are in one zone, as a sorted set of known principal ids plus a queue of
 * timestamps for occupants with no id, and turns each change in that count into counter checks and
 * alarm notifications. The add, remove, size and clean methods synchronize on getZoneInfoLock,
 * then delegate to the inner UserList. When the UserList accepts a change, they call
 * onZoneSizeChange, which runs MaxMinUserZoneController.checkCounters. When that check yields no
 * alarms, onZoneSizeChange sends counter-change code 531. When the time check setting is on,
 * changes stamped older than the zone's clean time are rejected. Stale users and unknowns are
 * dropped by clean.
 */
package axs.field.daemon.apb;

import axs.db.User;
import axs.db.Zone;
import axs.db.types.Alarms;
import axs.db.types.UserState;
import axs.field.daemon.apb.controls.MaxMinUserZoneController;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.UsersZoneAlarm;
import axs.util.collection.MapUtils;
import axs.util.properties.AcSettings;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeSet;

public class ZoneInfo extends ZoneRemote implements   Serializable {

	private static final long serialVersionUID = 8627334598968222508L;
	/**
	 * Holds both the known ids and the unknown timestamps; the zone's count is the sum of the two.
	 */
	private final UserList userId  = new UserList(); 
	private final boolean  shared;
	private final boolean  managed;
	private boolean  local;
	private boolean  safe = true;




	/**
	 * Cached lazily by getObjectRecordGetter and rebuilt whenever the zone id no longer matches.
	 */
	private ZoneInfoSetGetter objectSetGetter;

	/**
	 * Never null after construction: a null argument falls back to
	 * ZoneCommander.getZoneCommander(false, 0).
	 */
	private final ZoneManagerRemote zoneManager;
	
	/**
	 * Negative results of UserList.cleanOutdated; cleanInternal tells them apart from removal
	 * counts, which are zero or more.
	 */
	private static final int CLEAN_NOT_ZONE_MANAGER = -1;
	private static final int CLEAN_DISABLED         = -2;
	private static final int CLEAN_DISCARDED        = -3;
	/**
	 * While false, onZoneSizeChange skips counter checks; UserList.setSize clears it around a
	 * reset so the reset itself raises no counter alarms.
	 */
	private boolean monitoring = true;
	/**
	 * Read once when the class loads. When true, the lock is taken from the zone manager, so
	 * zoneManager must then be a ZoneManager or the cast in getZoneInfoLock fails; reset also
	 * reassigns users through the manager.
	 */
	private static final boolean 
	CHANGE_USER_ZONE_ON_SET_SIZE = AcSettings.isSetUserZoneOnSizeChange();
	/**
	 * Turns on UserList.isTooLate; when false, every timestamp is accepted.
	 */
	private static final boolean 
	CHECK_ZONE_TIME_ON_SET_SIZE = AcSettings.isCheckZoneTimeOnSizeChange();
	
	public ZoneInfo() {
		this(null, false, false, false, null);
	}

	protected ZoneInfo(
			Zone zone, 
			boolean shared,
			boolean managed, 
			boolean local, 
			ZoneManagerRemote zoneManager
			) {
		super( zone == null ? null : zone.getBean());
		this.zoneManager          = zoneManager == null 
				? ZoneCommander.getZoneCommander(false, 0) 
				: zoneManager;

				this.shared               = shared;
				this.managed              = managed;
				setLocal(local);
				// A configured APB zone starts with its empty status raised through setEmpty.
				if(isConfigured() && isTypeApb()) {
					setEmpty(true);
				}
	}

	/**
	 * A null zone is never managed; otherwise it is managed when flagged so, or when it is an APB
	 * zone while ApbResolver reports a periodical zone controller.
	 */
	public static boolean isZoneManaged(ZoneInfo zoneInfo) {
		if(zoneInfo == null)
			return false;
		if(zoneInfo.isManaged())
			return true;
		else 
			if(zoneInfo.isTypeApb())
				if(ApbResolver.isPeriodicalZoneController())
					return true;
		return false;
	}

	@Override
	protected boolean isNotifySupportedFor(short alarmCode) {
		// Only alarm code 91 depends on the zone being managed; every other code is supported.
		switch(alarmCode) {
		case 91:
			return isZoneManaged(this);
		}
		return true;
	}

	protected final void resetStatus() {
		final Status status = getStatus();
		if (status == null) {
			error(getTag() + " UNABLE TO RESET STATUS.");
		} else {
			status.reset();
			debug(getTag() + " STATUS RESET OK.");
		}
	}

	@Override
	protected Status updateStatusValue(byte type, boolean value, short alarmCode, Object content) {
		// An unmanaged zone logs the dropped notify, saves the status locally and applies it
		// through genericSetter instead of the parent path; alarmCode must be a valid index into
		// Alarms.alarms for the log line.
		if(isZoneManaged()){
			return super.updateStatusValue(type, value, alarmCode, content);
		}else{
			report(getTag() + " - NOT MANAGED -> DISCARDED NOTIFY [ALARM CODE: " +
					Alarms.alarms[alarmCode].getMessage() + "," +  value + "]");  
			saveStatus(type, alarmCode, value);
			return  getStatusNotifier().genericSetter(type, value);
		}
	}

	@Override
	protected boolean isNotSharedAndManaged(){
		return !shared && !managed;
	}

	@Override
	protected boolean isZoneManaged(){
		return isZoneManaged(this);
	}

	/**
	 * Both branches give one shared monitor for all reads and writes of the user list. With the
	 * setting on, that monitor is the zone manager's lock, which is shared with the manager.
	 */
	private final Object getZoneInfoLock() {
		return CHANGE_USER_ZONE_ON_SET_SIZE
				? ((ZoneManager)zoneManager).getZoneLock()
						: getUserId(); 
	}

	/**
	 * Copies only the known ids into the caller's collection; unknown occupants are not included.
	 */
	public void addUsersId(final Collection libsUserId){
		synchronized (getZoneInfoLock()) {
			getUserId().addToCollection(libsUserId);
		}

	}

	public boolean isShared(){
		return shared;
	}

	public boolean isManaged(){
		return managed;
	}

	public void setLocal(boolean b){
		local = b;
	}

	public boolean isLocal(){
		return local;
	}

	@Override
	public int size(){
		Object lock = getZoneInfoLock();
		// A null lock, possible only from the zone manager branch, reads as an empty zone instead
		// of failing in synchronized.
		if(lock == null)
			return 0;
		synchronized (lock) {
			return getUserId().size();
		}
	}

	public boolean contains(Object principalId){
		synchronized (getZoneInfoLock()) {
			return getUserId().contains(principalId);
		}
	}

	/**
	 * When user control is on, an unknown user, a user without user control, or a user type whose
	 * counter is disabled for this zone is rejected before locking. A duplicate id also returns
	 * false and fires no size change.
	 */
	public boolean addUser(final Comparable principalId, final long time, boolean checkBreak){
		if(Libs.isUserControl()) {
			final User user = Libs.getUser(principalId);
			if(user == null || ! user.getUserControl()){
				return false;
			}else{
				if(! getZoneBean().isUserCounterEnabled(user.getUserType()))
					return false;
			}
		}
		synchronized (getZoneInfoLock()) {
			if(getUserId().add(principalId, time)) {
				onZoneSizeChange(time, checkBreak);
				return true;
			}else{
				return false;
			}
		}
	}

	/**
	 * If the id is not among the known users, the oldest unknown is removed instead, so an exit
	 * without a match still lowers the count. With known {5} and 2 unknowns, removeUser(9) leaves
	 * {5} and 1 unknown and returns true.
	 */
	public boolean removeUser(final Comparable principalId, final long time, boolean checkBreak){
		synchronized (getZoneInfoLock()) {
			if(getUserId().remove(principalId, time)){
				onZoneSizeChange(time, checkBreak);
				return true;
			}else{
				return false;
			}
		}
	}

	/**
	 * Goes through setSize(0). While known users remain, 0 is below the known count, so it only
	 * succeeds when the zone allows a reset on a wrong size.
	 */
	public boolean clear(final long time){
		return setSize(0, time);
	}

	public String clean(){
		synchronized (getZoneInfoLock()) {
			return cleanInternal();
		}
	}

	@Override
	public boolean setSize(final int n, final long time){
		synchronized (getZoneInfoLock()) {
			return setSizeInternal(n, time);
		}
	}

	@Override
	public boolean incSize(final long time) {
		debug(getTag() + " incSize(" + TextUtils.getPreciseTime(time) + ")");
		synchronized (getZoneInfoLock()) {
			// The new size is never below the known count, so this only appends one unknown. For
			// example, 3 known and 1 unknown gives size 4; setSize(5) raises the unknowns to 2.
			return setSizeInternal(getUserId().size() + 1, time);
		}
	}

	@Override
	public boolean decSize(final long time){
		debug(getTag() + " decSize(" + TextUtils.getPreciseTime(time) + ")");
		synchronized (getZoneInfoLock()) {
			// With unknowns present, one is dropped. With none, the size falls below the known
			// count and takes the reset path: 3 known becomes 0 known and 2 unknowns, or false if
			// resets are not allowed.
			return setSizeInternal(getUserId().size() - 1, time);
		}
	}

	@Override
	public boolean hasUnknown(long timestamp) {
		synchronized (getZoneInfoLock()) {
			// True only if an unknown was stored with exactly this timestamp, which is the wall
			// time when it was added.
			return getUserId().hasUnknown(timestamp);
		}
	}

	@Override
	public boolean incSize(){
		return incSize(System.currentTimeMillis());
	}

	@Override
	public boolean decSize(){
		return decSize(System.currentTimeMillis());
	}


	@Override
	public final int[] getUserIds(){
		synchronized (getZoneInfoLock()) {
			// Known ids in set order, followed by one zero for each unknown occupant.
			return getUserId().getIds();
		}
	}

	@Override
	public boolean isNotify(final short alarmCode){
		// An unmanaged zone sends nothing. Codes 27, 28 and 240 need send-user-info plus their own
		// flag, code 531 needs the counter-change flag, and any other code is allowed.
		if(! isZoneManaged(this)){
			return false;
		}
		boolean value = true;
		switch(alarmCode){
		case 27:
			value = getZoneBean().isSendUserInfo() && getZoneBean().isSendMaxNumPeople();
			break;
		case 28:
			value = getZoneBean().isSendUserInfo() && getZoneBean().isSendMinNumPeople();
			break;
		case 240:
			value = getZoneBean().isSendUserInfo() && getZoneBean().isSendMaxStayTime();
			break;
		case 531:
			value = getZoneBean().isSendCounterChange();
			break;
		}
		return value;
	}

	private final boolean isZoneChangeMonitoring() {
		return monitoring;
	}

	private final void setZoneChangeMonitoring(boolean b) {
		// Logs only on a real change of state.
		if(monitoring != b) {
			monitoring = b;
			debug(getTag() + " ZONE MONITORING IS " + monitoring);
		}
	}

	private final void onZoneSizeChange(final long time, boolean checkBreak){
		if(isZoneChangeMonitoring()) {
			// The counter-change alarm 531 is sent only when checkCounters returns null or an
			// empty array.
			final UsersZoneAlarm alarms[] = MaxMinUserZoneController.checkCounters(this, time, checkBreak);
			if(alarms == null || alarms.length <= 0) {
				notifyZoneAlarm((short) 531);
			}
		}else{
			debug(getTag() + " ZONE CHANGE MONITORING IS DISABLED");
		}
	}


	/**
	 * Returns the alarm object only when the pulse notification with code 521 succeeds; otherwise,
	 * or when the code is not notified, returns null.
	 */
	private final UsersZoneAlarm notifyZoneAlarm(final short alarmCode){
		if(isNotify(alarmCode)) {
			final UsersZoneAlarm obj = new UsersZoneAlarm();
			// Ids are taken only when the zone sends user info; otherwise the array starts empty
			// and the whole size counts as unknown.
			final int[] usersId = ArrayUtils.notZero(
					getZoneBean().isSendUserInfo()
					? getUserIds()
					: new int[0])
					;
			// Floored at zero so that the reported unknown count is never negative.
			final int unknown   = Math.max(size() - usersId.length, 0);
			obj.setZoneId(getId());
			obj.setUserIds(usersId);
			obj.setUnknown(unknown);
			obj.setAlarmId(alarmCode);
			if(notifyPulseAlarm((short) 521 ,obj)) {
				return obj; 
			}
		}
		return null;
	}

	private final String cleanInternal() {
		// The count covers stale known users handed to changeUserZone plus expired unknowns; only
		// a positive count triggers a size change check stamped with the current time.
		final int n = getUserId().cleanOutdated();
		if(n > 0){
			onZoneSizeChange(System.currentTimeMillis(), false);
			return Integer.toString(n);
		}
		switch(n){
		case CLEAN_DISCARDED:
			return "CLEAN WAS DISCARDED";
		case CLEAN_DISABLED:
			return "CLEAN IS DISABLED";
		case CLEAN_NOT_ZONE_MANAGER:
			return "NOT A ZONE MANAGER";
		case 0:
			return "NONE";
		default:
			return "ERROR:[" +  n + "]";
		}
	}

	/**
	 * Callers must already hold getZoneInfoLock; the size change check runs inside that lock.
	 */
	private final boolean setSizeInternal(final int n, final long time){
		if(getUserId().setSize(n, time)){
			onZoneSizeChange(time, false);
			return true;
		}else{
			return false;
		}
	}

	/**
	 * The latest accepted change time, not the wall clock; an older timestamp never moves it back.
	 */
	@Override
	public long getZoneModificationTime(){
		return getUserId().getModificationTime();
	}

	public String getReport(){
		return getReport(false);
	}

	public String getReport(final boolean detailed){
		synchronized (getZoneInfoLock()) {
			return getUserId().getReport(detailed);
		}
	}

	public String toString(){
		return toString(true);
	}

	public String toString(final boolean detailed){
		String s = "[id=" + getZoneId() + ",time=" + TextUtils.getDateTime(getZoneModificationTime());
		// Adds the flags, the counts and the parent's object listing; report() takes the lock
		// again through getReport.
		if(detailed) s += report() + " objs=" + objects();
		return s + "]"; 
	}

	public String report(){
		return (isShared() ? " SHARED" : "")
				+ (isManaged() ? " MANAGED" : "")
				+ (isLocal() ? " HAS.LOCAL.OBJECTS" : "")
				+ (isExternal() ? " EXTERNAL" : " INTERNAL")
				+ (isSafe() ? " SAFE" : " UNSAFE")
				+ (isTypeApb() ?  " APB" : "")
				+ (isTypeGate() ? " GATE" : "")
				+ (isTypeInput() ? " INPUT" : "")	
				+ (isTypeSec() ? " SEC" : "")
				+ " size=" 
				+ getReport() 
				+ " minU=" 
				+ getMinUser()
				+ " maxU=" 
				+ getMaxUser()
				+ " "
				;
	}

	public String objects(){
		return super.toString();
	}

	public boolean isSafe() {
		return safe;
	}

	public void setSafe(boolean safe) {
		this.safe = safe;
	}

	@Override
	public boolean isCounterError() {
		return getZoneStatus().isCounterError();
	}

	@Override
	public boolean isImpossibleControl() {
		return getZoneStatus().isImpossibleControl();
	}

	@Override
	public boolean isMaxNumPeople() {
		return getZoneStatus().isMaxNumPeople();
	}

	@Override
	public boolean isMinNumPeople() {
		return getZoneStatus().isMinNumPeople();
	}

	@Override
	public boolean isNormal() {
		return getZoneStatus().isNormal();
	}

	@Override
	public boolean isDisabled() {
		return getZoneStatus().isDisabled();
	}

	@Override
	public boolean isUnconfigured() {
		return getZoneStatus().isUnconfigured();
	}

	@Override
	public void clearCounter() {
		clear(System.currentTimeMillis()); 
	}

	@Override
	public int getCounter() {
		return size();
	}

	@Override
	public boolean isEmpty() {
		// Uses size(), so a null lock also reads as empty.
		return getCounter() <= 0;
	}

	@Override
	protected IRecordSetGetter getObjectRecordGetter() {
		if(objectSetGetter == null || objectSetGetter.getZoneId() != getZoneId())
		{
			report("ZI.ZONE_ID: " + getZoneId());
			objectSetGetter = new ZoneInfoSetGetter(getZoneId());
		}
		return objectSetGetter;
	}

	@Override
	protected ZoneManagerRemote getZoneManagerRemote() {
		return zoneManager;
	}

	private boolean hasZoneManager() {
		// Guards cleanOutdated, reset and changeUserZone; any other remote turns those into no-ops
		// or sentinel results.
		return getZoneManagerRemote() instanceof ZoneManager; 
	}

	/**
	 * Keeps one wall-clock timestamp per unidentified occupant, oldest first: add appends at the
	 * tail, while remove and removeFirst take from the head.
	 */
	private final class UnknownList implements   Serializable {

		private final LinkedList<Long> list = new LinkedList<Long>();

		public Long element() {
			return list.element();
		}

		public boolean contains(Long l) {
			return 
					list.contains(l);
		}

		public Long removeFirst() {
			return list.removeFirst();
		}

		public String toString() {
			return Integer.toString(size());
		}

		public void set(UnknownList unknownList) {
			// Ignores null, and ignores itself, because clearing first and then copying from
			// itself would empty the list.
			if(
					unknownList == null 
					|| unknownList == UnknownList.this 
					)
				return;
			list.clear();
			list.addAll(unknownList.list);
		}

		public int size() {
			return list.size();
		}

		public boolean remove() {
			if(list.size() > 0) {
				list.removeFirst();
				return true;
			}
			return false;
		}

		public boolean add() {
			return list.add(new Long(System.currentTimeMillis()));
		}

		/**
		 * Adds or removes one entry at a time until the size equals n; callers pass only
		 * non-negative n.
		 */
		public void setSize(int n) {
			debug(getTag() + " UnknownList set size from " + size() + " to " + n);
			while(n != size()) {
				if(n > size())
					add();
				else
					remove();
			}
		}

	}

	/**
	 * Known ids are kept in a TreeSet, so they must be mutually comparable, and getValues needs
	 * them to be Integers.
	 */
	private final class UserList implements   Serializable {
		private static final long serialVersionUID = -4891749556399078487L;
		private final TreeSet set = new TreeSet();
		private final UnknownList unknown = new UnknownList();
		private long modificationTime;
		/**
		 * The earliest modify time left after the last clean; cleanOutdated returns early while it
		 * is newer than the cutoff.
		 */
		private long oldestUpdated;

		public long getModificationTime(){
			return modificationTime;
		}

		public boolean hasUnknown(long timestamp) {
			return unknown.contains(new Long(timestamp));
		}

		public int[] getIds(){
			return 
					(int[])ArrayUtils.merge(getValues(), new int[unknown.size()]);
		}

		private void setModificationTime(long time){
			// Keeps the time monotonic, so a late but accepted change cannot make the zone look
			// older.
			if(time > modificationTime)
				modificationTime = time; 
		}

		/**
		 * Replaces both parts with copies of the other list's contents and returns the new size;
		 * it returns 0 for null input or a timestamp that is too late.
		 */
		protected int set(UserList userList, long time){
			if(userList == null) 
				return 0;
			if(isTooLate(time)) {
				error(getTag() + " set(" + userList + "," + TextUtils.getPreciseTime(time) + ") DISCARDED.");
				return 0;
			}
			unknown.set(userList.unknown);
			set.clear();
			set.addAll(userList.set);
			setModificationTime(time);
			return size();
		}

		public void addToCollection(Collection libsUserId){
			libsUserId.addAll(set);
		}

		public int size(){
			return set.size() + unknown.size();
		}

		/**
		 * The detailed form lists known users with their state time and short name, then unknowns
		 * with their timestamps. The short form shows the size, the known ids capped by the report
		 * limit setting, and the unknown count.
		 */
		public String getReport(final boolean detailed){
			if(detailed){
				if(isEmpty())
					return "ZONE[" + getId() + "] IS EMPTY."; 
				final StringBuilder sb =
						new StringBuilder(100 * size());
				int counter = 1;
				Object val;
				for(final Iterator i = set.iterator(); i.hasNext();){
					sb.append(Integer.toString(counter++) + ". ");
					val = i.next();
					final User user = Libs.getUser(val);
					if(user == null){
						sb.append("[" + val + ",NOT FOUND]");
					}else{
						sb.append(TextUtils.getPreciseTime(user.getState().getModifyTime()));
						sb.append(' ');
						sb.append("[" + val + "," + user.getShortName() + "]");
					}
					sb.append(TextUtils.getCRLF());
				}
				Long time;
				for(Iterator<Long> iter = unknown.list.iterator(); iter.hasNext();){
					sb.append(Integer.toString(counter++) + ". ");
					time = iter.next();
					sb.append(TextUtils.getPreciseTime(time.longValue()));
					sb.append(' ');
					sb.append("[UNKNOWN]");
					sb.append(TextUtils.getCRLF());
				}
				return sb.toString();
			}else{
				final int n = AcSettings.getZoneReportMaxElements();
				return 
						"[size="
						+ size()
						+ ","
						+ MapUtils.toString(
								set, 
								n)
						+ ",unknown=" + unknown
						+ "]";
			}
		}

		public boolean contains(Object principalId){
			return set.contains(principalId);
		}

		public boolean remove(final Comparable principalId, final long time){
			if(isTooLate(time)) {
				error(getTag() + " remove(" + principalId + "," + TextUtils.getPreciseTime(time) + ") DISCARDED.");
				return false;
			}
			boolean value = false;
			if(set.remove(principalId)){
				value = true;
			}else if (unknown.remove()){
				value = true;
			}
			if(value){
				setModificationTime(time);
				return true;
			}else{
				return false;
			}
		}

		public boolean add(final Comparable principalId, final long time){
			// The time check comes first, so a late duplicate is logged as discarded rather than
			// quietly refused.
			if(isTooLate(time)) {
				error(getTag() + " add(" + principalId + "," + TextUtils.getPreciseTime(time) + ") DISCARDED.");
				return false;
			}
			if(contains(principalId)){
				return false;
			}
			set.add(principalId);
			setModificationTime(time);
			return true;
		}

		public boolean setSize(final int n, final long time){
			if(isTooLate(time)) {
				error(getTag() + " setSize(" + n + "," + TextUtils.getPreciseTime(time) + ") DISCARDED - TOO LATE.");
				return false;
			}
			debug(getTag() + " setSize(" + n + "," + TextUtils.getPreciseTime(time) + ")");
			// Negative sizes and the current size are refused, so callers fire no size change for
			// them.
			if(n < 0 || n == size()) 
				return false;

			// When n is at least the known count, only the unknowns change. For example, with 2
			// known, setSize(5) sets 3 unknowns.
			if(n >= set.size()){
				unknown.setSize(n - set.size());
			}else{
				if(! getZoneBean().isResetOnWrongSize()) {
					error(getTag() + " setSize(" + n + "," + TextUtils.getPreciseTime(time) + ") DISCARDED WRONG UNKNOWN SIZE.");
					return false;
				}
				// When n is below the known count, every id is dropped: monitoring is paused,
				// known users are reassigned to zone 0 when enabled, and n unknowns remain. With 4
				// known, setSize(2) gives 0 known and 2 unknowns, then pulse 552. The caller still
				// runs one size change check afterwards.
				setZoneChangeMonitoring(false);
				reset(time);
				set.clear();
				unknown.setSize(n);
				setZoneChangeMonitoring(true);
				notifyPulseAlarm((short) 552, Integer.toString(n));
			}
			setModificationTime(time);
			return true;
		}

		private final boolean isTooLate(final long time) {
			if(! CHECK_ZONE_TIME_ON_SET_SIZE) return false;
			final long toleranceTime = getZoneBean().getCleanTime().toMillis();
			if(toleranceTime <= 0)
				return false;
			// With a tolerance of 60000 ms and now at 1000000, a time of 930000 falls before
			// 940000 and is rejected.
			return time < System.currentTimeMillis() - toleranceTime;
		}

		/**
		 * Stale known users are not removed from the set here; they are passed to changeUserZone
		 * with zone 0. Users with no state are neither cleaned nor counted toward oldestUpdated.
		 */
		public int cleanOutdated(){
			if(! hasZoneManager()) 
				return CLEAN_NOT_ZONE_MANAGER;
			final long toleranceTime = getZoneBean().getCleanTime().toMillis();
			if(toleranceTime <= 0) 
				return CLEAN_DISABLED;
			final long now = System.currentTimeMillis();
			final long maxModifyTime = now - toleranceTime;
			if(isDeepDebug()) {
				debug(getTag() + " Max modify time is: "  + TextUtils.getPreciseTime(maxModifyTime));
				debug(getTag() + " Oldest updated  is: "  + TextUtils.getPreciseTime(oldestUpdated));
			}
			// If even the oldest tracked update is newer than the cutoff, nothing can be stale
			// yet, so the scan is skipped.
			if(oldestUpdated > maxModifyTime) {
				return CLEAN_DISCARDED;
			}
			final int[] old = getValues();
			final int[] cleaned = new int[old.length];
			int n = 0;
			oldestUpdated = 0;
			UserState userState;
			for(int i =0; i < old.length; i++){
				userState = Libs.getUserState(new Integer(old[i]));
				if(userState != null) {
					if(! UserStateManager.isUpToDate(userState, maxModifyTime)){
						if(isDeepDebug())
							debug(getTag() + " AUTO-CLEANUP: " + userState);
						cleaned[n++] = old[i];
					}else{
						if(oldestUpdated == 0 
								|| oldestUpdated > userState.getModifyTime()) 
							oldestUpdated = userState.getModifyTime(); 
					}
				}
			}
			if(n > 0){
				final int usersId[] = new int[n];
				for(int i =0; i < usersId.length; i++)
					usersId[i] = cleaned[i];
				changeUserZone(usersId, 0, now);
			}
			// Unknowns are in add order, so the scan stops at the first one newer than the cutoff.
			// With the cutoff at 40000 and unknowns at 30000 and 50000, one is removed and 50000
			// can become oldestUpdated.
			while(unknown.size() > 0){
				final long timeOfUnknown = unknown.element().longValue();
				if(timeOfUnknown <= maxModifyTime){
					unknown.removeFirst();
					n++;
				}else{
					if(oldestUpdated == 0 || oldestUpdated > timeOfUnknown) 
						oldestUpdated = timeOfUnknown;
					break;
				}
			}
			return n;
		}

		private int[] getValues() {
			final int[] r = new int[set.size()];
			int n = 0;
			for(Iterator iter = set.iterator(); iter.hasNext(); ){
				Integer i = (Integer)iter.next();
				// A null element becomes 0, the same value used for unknowns in getIds.
				r[n++] = (i == null ? 0 : i.intValue());
			}
			return r;
		}

		private final void reset(final long time) {
			// Runs only with the setting on and a ZoneManager present, and logs any failure so the
			// size reset continues.
			if(CHANGE_USER_ZONE_ON_SET_SIZE){
				try {
					if(hasZoneManager()) {
						final int[] v = getValues();
						changeUserZone(v, 0, time);
					}
				} catch (Throwable e) {
					error(e);
				}
			}
		}

	}

	@Override
	public void setMaxNumPeople(final boolean b){
		notifyStatusChange((byte) 15, b, (short) 27);
	}

	@Override
	public void setMinNumPeople(final boolean b){
		notifyStatusChange((byte) 16, b, (short) 28);
	}

	@Override
	public void setEmpty(final boolean b){
		notifyStatusChange((byte) 27, b, (short) 267);
	}

	@Override
	public int getMaxUser() {
		return getZoneBean().getMaxUser();
	}

	@Override
	public int getMinUser() {
		return getZoneBean().getMinUser();
	}

	protected final void set(final ZoneInfo zoneInfo){
		// Copies only from a zone with the same id. The other zone's modification time is used as
		// the change time, so isTooLate may discard the copy.
		if(zoneInfo == null || zoneInfo.getId() != getId()) return;
		synchronized (getZoneInfoLock()) {
			final UserList userList = zoneInfo.getUserId();
			final long time = zoneInfo.getZoneModificationTime();
			getUserId().set(userList, time);
		}
	}

	@Override
	public void setZoneSize(final Integer size) {
	
	}

	protected void changeUserZone(int[] usersId, int zoneId, long time) {
		try {
			// Without a ZoneManager this does nothing, and failures are logged rather than thrown.
			if(hasZoneManager())
				((ZoneManager)getZoneManagerRemote()).changeUserZone(usersId, zoneId, time);
		} catch (Throwable e) {
			error(e);
		}	
	}
	
	private final UserList getUserId(){
		return userId;
	}

}
