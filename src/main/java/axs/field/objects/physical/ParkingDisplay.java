/*
 * Drives a serial parking sign that shows a zone counter or a free-space count. When no command is
 * pending, getFieldMessageOnNoCommand periodically calls sendActualZoneStatus. That method reads
 * the counter, raises a counter-change alarm, updates the parking full flag and builds the framed
 * message for the sign. getZoneCounter picks the source from the bean's zone type: one remote
 * zone, or a sum over zones chosen by a filter and added up by ZoneInfoCounterProcessor. Each
 * counter read also refreshes the shared available field, and the full, close and counter error
 * flags live in the status.
 */
package axs.field.objects.physical;

import axs.db.rmi.RemoteLibs;
import axs.db.util.Summaries;
import axs.field.daemon.apb.Libs;
import axs.field.daemon.apb.ZoneInfo;
import axs.field.daemon.apb.ZoneInfoFilter;
import axs.field.daemon.apb.ZoneInfoProcessor;
import axs.field.protocol.FieldMessage;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.visible.ParkingDisplayVisibleCommand;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.ParkingDisplayBean;
import axs.object.beans.ZoneBean;
import axs.object.status.ParkingDisplayStatus;
import axs.object.status.StatusUtils;
import axs.object.status.ZoneStatus;
import axs.util.ByteStore;
import axs.util.CounterAlarm;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.time.SimpleTimer;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ParkingDisplay extends SerialWiegandConverterReader implements ParkingDisplayVisibleCommand {

	private final int PERIODICAL_SEND_PARKING_STATUS_EVERY = AcSettings.getPeriodicalSendParkingStatusEvery();
	private long time = 0;
	/**
	 * Free places from the last successful counter read, never negative; volatile so that readers
	 * on other threads see the latest write.
	 */
	private volatile int available = 0;
	private volatile long lastDisplayRefreshTime = 0L;
	/**
	 * Last counter sent in a change alarm; -1 so that the first counter read differs from it.
	 */
	private int lastCounter = -1;
	private static final byte SOM = 0x02; 
	private static final byte EOM = 0x03;
	private static final char FILLER = ' ';
	private static final boolean LEFT = true;
	
	
	@Override
	protected ByteStore deviceResponse(ByteStore serialResponse) {
		if(super.deviceResponse(serialResponse) == null) return null;
		// The byte at offset 1 selects the kind of reply; replies of kind 0x35 are swallowed and
		// all others are passed on.
		serialResponse.seek(1);
		switch(serialResponse.getByte()) {
		case 0x35:
			// Status. Drop it
			if(isDeepDebug()) loggerInfoWithName("DROPPED SERIAL DEVICE STATUS.");
			return null;
		}
		return serialResponse;
	}
	
	@Override
	protected FieldMessage getFieldMessageOnNoCommand()  {
		FieldMessage fieldMessage = null;
		// While time is still 0 an elapsed check only schedules the next sync, so the first status
		// is sent on a later check. When no message is built, the parent's idle message is used.
		if(SimpleTimer.isElapsed(time, PERIODICAL_SEND_PARKING_STATUS_EVERY)) {
			if(time > 0) {
				fieldMessage = sendActualZoneStatus();
			}
			time = SimpleTimer.getNextSyncTime(PERIODICAL_SEND_PARKING_STATUS_EVERY);
		}
		return (fieldMessage == null ? super.getFieldMessageOnNoCommand() : fieldMessage);
	}
	
	private boolean sendCounterChange(int counterValue, ParkingDisplayBean bean) {
		// Fires only when the bean enables it and the value changed since the last alarm;
		// lastCounter is updated before notifying, so a failed notification is not retried for the
		// same value.
		if(bean.isSendCounterChange() && lastCounter != counterValue) {
			lastCounter = counterValue;
			CounterAlarm alarm = new CounterAlarm();
			alarm.setObjectType(bean.getZoneType());
			alarm.setObjectId(bean.getZoneId());
			alarm.setAlarmId((short) 531);
			alarm.setCounter(counterValue);
			return notifyPulseAlarm((short) 542, alarm);
		}
		return false;
	}
	
	private FieldMessage sendActualZoneStatus() {
		try {
			int counter = getCounter();
			debug("COUNTER: [" + counter + "]");
			ParkingDisplayBean bean = (ParkingDisplayBean)getBaseBean();
			sendCounterChange(counter, bean);
			// available was refreshed by getCounter just above, so the full flag follows the same
			// read; 0 free places counts as full.
			setParkingFull(available <= 0);
			// On communication failure the flags are still updated, but no message is built and
			// the refresh time stays unchanged.
			if(isCommunicationFailure()) return null;
			lastDisplayRefreshTime = System.currentTimeMillis();
			return getPrintRaw(getMessage(bean, counter), (short) 0, (byte) 0);
		} catch(Throwable t) {
			// Any failure, including getCounter's RemoteException when no counter could be read,
			// marks a counter error and yields no message.
			setCounterError(true);
			error(t);
		}
		return null;
	}
	
	private Integer getCounter(int counterZoneId, boolean isCounter) throws RemoteException {
		IZoneRemote counterRemote = (IZoneRemote)RemoteLibs.getRemote(counterZoneId);
		// A zone with no remote yields null without touching the error flag or available.
		if(counterRemote == null) return null;
		ZoneStatus status = (ZoneStatus) StatusUtils.getVerifiedStatus(counterRemote.getStatus());
		// The flag is rewritten on every read, so a healthy status clears an earlier error.
		setCounterError(status.isCounterError() || status.isImpossibleControl());
		if(isCounterError()) {
			if(isDebug()) error("DROPPING ZONE[" + counterZoneId + "] VALUE: " + status);
			return null;
		}
		available = Math.max(0, counterRemote.available());
		return isCounter ? counterRemote.getCounter() : available;
	}
	
	private Integer getZoneCounter(boolean isCounter, ZoneInfoFilter filter, String info) {
		ZoneInfoCounterProcessor processor = new ZoneInfoCounterProcessor(this);
		Libs.processZoneInfos(this, processor, filter);
		// valid stays false when the filter matched no zone, so an empty selection gives null and
		// leaves the error flag as it was.
		if(!processor.valid) {
			if(isDebug()) error("COUNTER INVALID PROCESSING " + info + " ZONES.");
			return null;
		}
		setCounterError(processor.counterError);
		if(isCounterError()) {
			if(isDebug()) error("COUNTER ERROR PROCESSING " + info + " ZONES.");
			return null;
		}
		// available holds the sum of per-zone clamped values, while result holds the raw sum of
		// counters.
		available = processor.available; 
		return isCounter ? processor.result : processor.available;
	}
	
	private Integer getInternalZoneCounter(boolean isCounter) {
		return getZoneCounter(isCounter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo info) {
				return !info.isExternal();
			}
		}, "INTERNAL");
	}
	
	private Integer getZoneCounterBySec(boolean isCounter, final int secId) {
		return getZoneCounter(isCounter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo info) {
				return (info.getZoneBean().getSecId() == secId);
			}
		}, "SEC#" + secId);
	}
	
	private Integer getZoneCounterByApb(boolean isCounter, final int apbId) {
		return getZoneCounter(isCounter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo info) {
				return (info.getZoneBean().getApbGroupId() == apbId);
			}
		}, "APB#" + apbId);
	}
	
	private Integer getZoneCounterByTypology(boolean isCounter, final byte typology) {
		return getZoneCounter(isCounter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo info) {
				return (info.getZoneBean().getTypology() == typology);
			}
		}, "TYPOLOGY=" + TextUtils.getString(ZoneBean.TYPOS, typology));
	}
	
	private Integer getZoneCounterByNetDeviceId(boolean isCounter, final int netDeviceId) {
		return getZoneCounter(isCounter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo info) {
				return (info.getZoneBean().getNetDeviceId() == netDeviceId);
			}
		}, "NET-DEVICE#" + netDeviceId);
	}
	
	private Integer getZoneCounterBySummary(boolean isCounter, int summaryId) {
		// Member ids are fetched once per call and wrapped read-only before the filter captures
		// them.
		final Set<Integer> summarizedZones = Collections.unmodifiableSet(Summaries.getSummarizedObjects(summaryId, 27));
		return getZoneCounter(isCounter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo info) {
				return (summarizedZones.contains(info.getId()));
			}
		}, "SUMMARY#" + summaryId);
	}
	

	private byte[] getMessage(ParkingDisplayBean bean, int counter) {
		// <SOM><Panel Address><Payload><Parking Full><Parking Close><EOM>
		ByteStore payload = new ByteStore(2+ getMaxChars(bean) + 1 + 1 + 1);
		payload.putByte(SOM);
		payload.putByte(getDisplayAddress(bean));
		payload.putByteString(TextUtils.addChars(Integer.toString(counter), getMaxChars(bean), LEFT, FILLER));
		payload.putByte(getAvailableSemaphore(bean));
		payload.putByte(getParkingCloseSemaphore(bean));
		payload.putByte(EOM);
		return ByteStore.getByteArray(payload.array(), 0, payload.getPosition());
	}
	
	private byte getDisplayAddress(ParkingDisplayBean bean) {
		// Single-line panels use address 0x80; others use 0x90 plus the panel address, so panel 3
		// gives 0x93.
		return bean.isSingleLine() ? MathUtils.getByte(0x80) : MathUtils.getByte(0x90 + bean.getPanelAddress());
	}
	
	private int getMaxChars(ParkingDisplayBean bean) {
		return bean.isSingleLine() ? 0x04 : 0x08;
	}
		
	private byte getAvailableSemaphore(ParkingDisplayBean bean) {
		// ASCII '1' only when this semaphore is enabled and no places are free; otherwise ASCII
		// '0'.
		return bean.isAvailableSemaphore() ? available > 0 ? (byte)0x30 : (byte)0x31 : (byte)0x30;
	}
	
	private byte getParkingCloseSemaphore(ParkingDisplayBean bean) {
		// ASCII '1' only when this semaphore is enabled and the parking is closed; otherwise ASCII
		// '0'.
		return bean.isParkingCloseSemaphore() ? isParkingClose() ? (byte)0x31 : (byte)0x30 : (byte)0x30;
	}
	
	public void setParkingFull(boolean parkingFull) {
		if(isParkingFull() != parkingFull) {
			getStatusNotifier().genericSetter((byte) 30, parkingFull, (short) 425);
			if(isDebug()) debug(addName("PARKING FULL CHANGED: " + isParkingFull()));
		}
	}
	
	public boolean isParkingFull() {
		return getParkingDisplayStatus().isParkingFull();
	}
	
	public void setParkingClose(boolean parkingClose) {
		if(isParkingClose() != parkingClose) {
			getStatusNotifier().genericSetter((byte) 31, parkingClose, (short) 426);
			if(isDebug()) debug(addName("PARKING CLOSE CHANGED: " + isParkingClose()));
		}		
	}
	
	@Override
	public void setParkingClose() {
		setParkingClose(true);
	}
	
	
	@Override
	public void setParkingOpen() {
		setParkingClose(false);
	}
	
	public boolean isParkingClose() {
		return getParkingDisplayStatus().isParkingClose();
	}

	public void setCounterError(boolean counterError) {
		if(isCounterError() != counterError) {
			getStatusNotifier().genericSetter((byte) 28, counterError, (short) 241);
			if(isDebug()) debug(addName("COUNTER ERROR CHANGED: " + isCounterError()));
		}
	}

	public boolean isCounterError() {
		return getParkingDisplayStatus().isCounterError();
	}
	
	public ParkingDisplayStatus getParkingDisplayStatus() {
		return (ParkingDisplayStatus) this.getReaderStatus();
	}

	@Override
	public int available() {
		return available;
	}

	@Override
	public Date getLastDisplayRefreshTime() {
		return new Date(lastDisplayRefreshTime);
	}
	
	@Override
	public final int getCounter() throws RemoteException {
		// A null from any source path becomes a RemoteException, so callers get either a number or
		// an exception.
		Integer counter = getZoneCounter();
		if(counter == null) {
			throw new RemoteException("Unable to get counter.");
		}
		return counter;
	}
	
	private final Integer getZoneCounter() throws RemoteException {
		ParkingDisplayBean bean = (ParkingDisplayBean)this.getBaseBean();
		int counterZoneId = bean.getZoneId();
		boolean isCounter = bean.isShowSize();
		short zoneType = bean.getZoneType();
		// Type 0 sums internal zones only when no zone id is set, else null. Type 2 reads one
		// remote zone for a positive id, else internal zones. Types 3 and 4 filter by network
		// device, 126 by summary members, security device types by security id, and any other type
		// gives null.
		switch(zoneType) {
			case 0:
				return (counterZoneId == 0 ? getInternalZoneCounter(isCounter) : null);
			case 2:
				return (counterZoneId > 0 ? getCounter(counterZoneId, isCounter) : getInternalZoneCounter(isCounter));
			case 3:
			case 4:
				return getZoneCounterByNetDeviceId(isCounter, counterZoneId);
			case 126:
				return getZoneCounterBySummary(isCounter, counterZoneId);
			default:
				if(BaseBeanMetaData.isSecDevice(zoneType)) {
					return getZoneCounterBySec(isCounter, counterZoneId);
				} else if(isApbGroup(zoneType)) {
					return getZoneCounterByApb(isCounter, counterZoneId);
				} else if(isZoneTypology(zoneType)) {
					return getZoneCounterByTypology(isCounter, MathUtils.getByte(counterZoneId));
				}
				break;
		}
		
		return null;
	}
	
	private boolean isZoneTypology(short zoneType) {
		return false;
	}

	private boolean isApbGroup(short zoneType) {
		return false;
	}

	/**
	 * Accumulates over the zones passed by a filter. counterError is sticky: after the first bad
	 * zone no further statuses are checked, but both sums keep growing.
	 */
	static class ZoneInfoCounterProcessor extends ProxyDebugger implements ZoneInfoProcessor {
		boolean valid = false;
		int result = 0;
		int available = 0;
		boolean counterError = false;
		
		public ZoneInfoCounterProcessor(Debugger debugger) {
			super(debugger);
		}
		
		@Override
		public void process(ZoneInfo info) {
			try {
				this.valid = true;
				if(!counterError) {
					ZoneStatus status = info.getZoneStatus();
					if(status.isCounterError() || status.isImpossibleControl()) {
						if(isDebug()) error("DROPPING COUNTER FOR ZONE[" + info.getId() + "] VALUE: " + status);
						counterError = true;
					}
				}
				// Each zone's value is clamped to 0 before summing, so zones reporting 5 and -2
				// give available 5.
				available += Math.max(0, info.available());
				result += info.getCounter();
			} catch(Throwable t) {
				// An exception from any zone marks the whole result as in error, which makes
				// getZoneCounter return null.
				counterError = true;
				error(t);
			}
		}
	}
}
