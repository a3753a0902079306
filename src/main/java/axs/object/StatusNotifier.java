/*
 * Passes status changes of the bean supplied by a BaseBeanPublisher on to a list of StatusObserver
 * objects. genericSetter reads the bean's Status and, when a bit differs from the requested value
 * and events for that index are enabled, sets it; notifyStatus then picks the alarm code,
 * preferring the one configured in EventsConfiguration over the caller's, and calls notifyChange
 * on each observer. An ExternalAlarmFilter is registered as the first observer by the constructor.
 * The observer list is only synchronized when CommonSettings reports the notifier as locked.
 */
package axs.object;

import axs.interfaces.AlarmNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.EventsConfiguration;
import axs.object.status.ExternalAlarmFilter;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.object.status.StatusValue;
import axs.util.TextUtils;
import axs.util.collection.ListArray;
import axs.util.properties.CommonSettings;

public class StatusNotifier implements AlarmNotifier {
		
	/**
	 * Holds the observers and, in locked mode, also serves as the monitor for adding, removing and
	 * notifying.
	 */
	protected final ListArray statusObservers = new ListArray();
		
	private final BaseBeanPublisher beanPublisher;
	/**
	 * Read once per instance when the field is initialized, before the constructor body runs.
	 */
	private final boolean locked = CommonSettings.isStatusNotifierLocked();
				
	public StatusNotifier(final BaseBeanPublisher $beanPublisher) {
		super();
		this.beanPublisher = $beanPublisher;
		// The filter receives this notifier, so it can call back into it.
		this.addStatusObserver(new ExternalAlarmFilter(beanPublisher,this));
	}
		
	private BaseBeanPublisher getBeanPublisher() {
		return beanPublisher;
	}
	
	protected final Object lock() {
		// When not locked, a fresh Object is returned on each call, so synchronizing on it
		// excludes nothing and list access is then unsynchronized.
		return locked && (statusObservers != null) ? statusObservers : new Object();
	}
		
	public BaseBean getBaseBean() {
		return (getBeanPublisher() != null) ? getBeanPublisher().getBaseBean() : null;
	}
	
	public void addStatusObserver(final StatusObserver observer) {			
		synchronized(lock()) {
			this.statusObservers.add(observer);
		}
	}
	
	public boolean removeStatusObserver(final StatusObserver observer){
		synchronized(lock()) {
			return this.statusObservers.remove(observer);
		}		
	}
	
	public void notifyStatus(int index, short aCode, boolean value) {
		this.notifyStatus(index, aCode, value, null);
	}
	
	@Override
	public boolean notifyPulseAlarm(short alarmCode) {
		return notifyPulseAlarm(alarmCode, null);		
	}
	
	public boolean notifyPulseAlarm(short alarmCode, Object value) {
		// Zero means no alarm: nothing is sent and false is returned; index -1 marks an alarm not
		// tied to a status bit.
		if(alarmCode != 0) {
			notifyStatus(-1, alarmCode, true, value);
			return true;		
		} else {
			return false;
		}
	}

	
	public void notifyStatus(final int index, short aCode, final boolean value, final Object userData) {			
		final BaseBean baseBean = getBaseBean();
		
		// No observer is notified when there is no bean or events for this index are disabled.
		if ((baseBean != null) && EventsConfiguration.isEnabled(baseBean, index) ) {			
			// The int index is narrowed to a byte: -1 stays -1, but 300 would become 44.
			final short finalAlarmCode = getAlarmCode((byte)index, aCode);

			synchronized(lock()) {
				final Object[] arrayOfObservers = this.statusObservers.array();
				
				for(int i = 0; i < arrayOfObservers.length; i++) {
					((StatusObserver) arrayOfObservers[i])
					.notifyChange(baseBean, index, finalAlarmCode, value ,userData);
				}
			}				 
		}
	}		
		
	/**
	 * Benachrichtigt Beobachter, dass ein Status gesetzt wurde.
	 */
	public void notifyStatus() {
		// Unlike the indexed variant, this skips the EventsConfiguration check and calls the
		// one-argument notifyChange.
		final BaseBean baseBean = getBaseBean();

		if (baseBean != null) {
			synchronized(lock()) {
				final Object[] arrayOfObservers = this.statusObservers.array();

				for(int i = 0; i < arrayOfObservers.length; i++) {
					((StatusObserver) arrayOfObservers[i]).notifyChange(baseBean);
				}
			}
		}
	}
	
	/**
	 * Liefert den AlarmCode zurueck.
	 * @param index ein byte das den Index des Statusbits enthaelt.
	 * @return AlarmCode
	 */
	private short getAlarmCode(final byte index) {
		final BaseBean baseBean = getBaseBean();
		
		// Only AxsBean instances consult the configured alarm id; every other bean yields 0.
		if ((baseBean != null) && (baseBean instanceof AxsBean)) {
			return EventsConfiguration.getAlarmId(baseBean, index);
		}
				
		return 0;
	}
	
	private short getAlarmCode(final byte index, final short fallback) {
		final short returncode = getAlarmCode(index);
		
		// e.g. configured 5 gives 5; configured 0 with fallback 17 gives 17.
		return  (returncode  != 0) ? returncode  : fallback;
	}	
		
	public final Status genericSetter(final byte index, final boolean value, final short alarmCode) {
		return this.genericSetter(index, value, alarmCode, null);
	}
	
	public final Status genericSetter(byte index, boolean value, short alarmCode, Object source) {
		return this.genericSetter(index, value, getAlarmCode(index, alarmCode), true, source);
	}
	
	public final Status genericSetter(final byte index, final boolean value) {
		// updateAlarm is false, so only the bit changes and no observer hears of it.
		return genericSetter(index, value, (short)0, false, null);
	}
	
	private boolean isEnabled(final int index) {
		final BaseBean baseBean = getBaseBean();
				
		return ((baseBean != null) && EventsConfiguration.isEnabled(baseBean, index));
	}
	
	private Status genericSetter(final byte index, final boolean value, final short alarmCode, final boolean updateAlarm, final Object source) {
		final Status mystatus = getStatus();
		
		if (mystatus == null) {
			return null;
		}
		
		// An invalid index such as -1 changes no bit, but observers are still told when
		// updateAlarm is set.
		if (! StatusValue.isValidIndex(index)) {
			if (updateAlarm) {
				notifyStatus(index, alarmCode, value, source);
			}
		} else if (mystatus.getBit(index) != value) { 
			if (isEnabled(index)) {
				mystatus.setBit(value, index);				
			}
			if (updateAlarm) {
				notifyStatus(index, alarmCode, value, source);
			}
		}
		
		return mystatus;
	}
		
	
	private Status getStatus() {
		final BaseBean baseBean = getBaseBean();
		
		// null when there is no publisher or bean, which makes the callers above return null,
		// false, an empty array or an empty string.
		return (baseBean == null) ? null : baseBean.getStatus();
	}
	
	/**
	 * Liefert den Inhalt des in bezeichneten Statusbits zurueck.
	 * @param index ein byte das den Index des Statusbits enthaelt.
	 * 
	 * @return true, wenn das Bit gesetzt ist, andernfalls false
	 */
	public boolean getStatusValue(byte index) {
		return getStatus() == null ? false : getStatus().getBit(index);
	}
		
	public char[] getStatusArray() {
		return getStatus() == null ? new char[0] : getStatus().getCharArray();
	}
		
	public String getStatusToString() {
		return getStatus() == null ? "" : getStatus().getReport();
	}
		
	@Override
	public String toString() {
		return TextUtils.getName(this) +  "[publisher=" + getBeanPublisher() + ",status=" + getStatus() +"]";
	}	
}
