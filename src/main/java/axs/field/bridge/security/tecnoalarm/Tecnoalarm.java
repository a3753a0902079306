/*
 * Bridges a Tecnoalarm panel into the SEC framework as an abstract base, with subclasses supplying
 * the model code through getTypo. Protocol, message parser, I/O debugger and device manager are
 * created lazily on first use and then reused. The manager holds the panel's own devices alongside
 * the objects known to the base class. Lookups such as object counts, ids, types, presence and
 * acronyms ask one source and fall back to the other, or merge both answers. Bind and unbind
 * changes are queued as ObjectBoundMessage instances, and tunables come from the shared
 * TpProperties instance or from getValue.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.store.Record;
import axs.field.bridge.TecnoalarmInfo;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecConfiguration;
import axs.field.bridge.security.SecProtocol;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputGenericLogic;
import axs.field.bridge.x1.ObjectBoundMessage;
import axs.field.bridge.x1.ValueGetter;
import axs.field.objects.fieldDevice.BaseAxsObject;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.TecnoalarmRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;
import axs.object.beans.TecnoalarmBean;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.TecnoalarmStatus;
import axs.util.AcronymToIntComparator;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.properties.Properties;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public abstract class Tecnoalarm extends SEC implements TecnoalarmRemote,
																ValueGetter {

	private TpProtocol protocol;
	private MessageParser parser;
	private ProxyDebugger io;

	private TecnoalarmDeviceManager manager;
	private boolean print = true;

	private String firmware = "0.0";

	@Override
	protected SecProtocol getProtocol() {
		// Created on first call and reused. onUnbind reads the field directly, so it never creates
		// a protocol just to clear it.
		if (null == protocol) {
			protocol = new TpProtocol(this);
		}
		return protocol;
	}

	@Override
	protected MessageParser getMessageParser() {
		if (null == parser) {
			parser = new TpMessageParser(this);
		}
		return parser;
	}

	@Override
	protected Debugger ioDebugger() {
		// The proxy reports debug levels as on only while the panel's own level is on and the
		// io.debug property is true. The property is read on every check, so toggling it takes
		// effect without rebuilding the proxy.
		if (null == io) {
			io = ProxyDebugger.instance();
			io.setDebugger(this);
			DebugEnabler enabler = new DebugEnabler() {

				private boolean ioDebug() {
					return props().get("io.debug", false);
				}

				@Override
				public boolean isDeepDebug() {
					return Tecnoalarm.this.isDeepDebug() && ioDebug();
				}

				@Override
				public boolean isDebug() {
					return Tecnoalarm.this.isDebug() && ioDebug();
				}
			};
			io.setEnabler(enabler);
		}
		return io;
	}

	@Override
	protected SecConfiguration getNewSecConfiguration() {
		return new TecnoalarmConfiguration(this);
	}

	@Override
	public Properties props() {
		return TpProperties.getInstance();
	}

	public TecnoalarmBean getTecnoalarmBean() {
		return (TecnoalarmBean) getBaseBean();
	}

	//------------------------------------------------------------------------------------
	//--- 	MANAGER                    ---------------------------------------------------
	//------------------------------------------------------------------------------------

	private TecnoalarmDeviceManager getManager() {
		// The manager is built with the id the panel has at first use.
		if (null == manager) {
			manager = new TecnoalarmDeviceManager(this, getId());
		}
		return manager;
	}

	@Override
	public final int getObjectNumber(final short type) {
		int number = super.getObjectNumber(type);
		// A positive count from the base class wins; zero or less falls back to the manager.
		return number > 0 ? number : getManager().getObjectNumber(type);
	}

	public final boolean atLeastOne(final short type, final int min, final int max) {
		// Scans min to max inclusive and stops at the first number that maps to an id above zero.
		// An empty range (min greater than max) returns false.
		for (int i = min; i <= max; ++i) {
			if (getIdFromAcronym(i, type) > 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean isLinked() {
		boolean linked = isLinkedInternal();
		if (linked) {
			// The print flag makes the completion message appear once per transition to linked,
			// and it is re-armed whenever the link drops.
			if (print) {
				print = false;
				debug("*** LINK IS COMPLETE ***");
				if (isDeepDebug()) {
					debug("OBJECTS: " + getManager().getObjects());
				}
			}
		} else {
			print = true;
		}
		return linked;
	}

	@Override
	public void unlink() {
		super.unlink();
		getManager().unlink();
	}

	private boolean isLinkedInternal() {
		// The link counts as complete only when both the base class and the manager report linked.
		return super.isLinked() && getManager().isLinked();
	}

	@Override
	protected void onCommunicationStateChange() {
		super.onCommunicationStateChange();
		if (isCommunicationFailure()) {
			// On communication failure the manager's devices are set to unknown.
			getManager().setUnknown(true);
		}
	}

	protected final TecnoalarmDevice getTpObject(final short type,
													   final String acronym) {
		return (TecnoalarmDevice) getManager().get(type, acronym);
	}

	@Override
	protected void onNotBound(BaseBeanPublisher object) {
		super.onNotBound(object);
		// A bind is announced only when put returns something other than this object.
		if (getManager().put(object) != object) {
			notifyBind(object, true);
		}
	}

	@Override
	protected void onNotUnbound(BaseBeanPublisher object) {
		super.onNotUnbound(object);
		// An unbind is announced only when remove returns this very object.
		if (getManager().remove(object) == object) {
			notifyBind(object, false);
		}
	}

	private void notifyBind(final BaseBeanPublisher object,
								  final boolean bind) {
		enque(new ObjectBoundMessage(this, this, object, bind));
	}

	@Override
	protected void onBind(BaseBeanPublisher object) {
		super.onBind(object);
		notifyBind(object, true);
	}

	@Override
	protected void onUnbind(BaseBeanPublisher object) {
		super.onUnbind(object);
		notifyBind(object, false);
		if (null != object) {
			if (isDeepDebug()) {
				debug("onBind(" + object + ")");
			}
			Integer id = object.getId();
			// Any state the protocol keeps for the unbound id is cleared, provided a protocol has
			// been created.
			if (null != protocol) {
				protocol.clear(id);
			}
		}

	}

	@Override
	public String getIp() {
		// TCP panels use the address from their TCP settings; others use the base-class address.
		return getTecnoalarmBean().isTcp() ? getTecnoalarmBean().getTcpSettings().getIp() : super.getIp();
	}

	public String getUserCode() {
		return getTecnoalarmBean().getUsercode();
	}

	public String getPassword() {
		return getTecnoalarmBean().getPassword();
	}

	public boolean isEncrypted() {
		return getTecnoalarmBean().isEncrypted();
	}

	//------------------------------------------------------------------------------------
	//--- 	NOT MANAGED           ------------------------------------------------------
	//------------------------------------------------------------------------------------

	@Override
	public boolean isOutputActivatedOnCommand() {
		return false;
	}

	@Override
	protected boolean isZoneEnabled() {
		return true;
	}

	@Override
	protected boolean isZoneBindSupported() {
		return true;
	}

	//------------------------------------------------------------------------------------
	//--- 	BASE                       ---------------------------------------------------
	//------------------------------------------------------------------------------------
	@Override
	protected String getLogTag() {
		return "Tp.Link";
	}

	public String getHardwareInfo() {
		return "NO HARDWARE INFO.";
	}

	/**
	 * Built during construction with this panel and reused for every status change.
	 */
	private final StatusChangeTrapper trapper = new TpStatusChangeTrapper(this);

	@Override
	public StatusChangeTrapper getStatusChangeTrapper() {
		return trapper;
	}

	/**
	 * Chains status logging, zone disarm logic and generic zone-input logic configured with six
	 * fixed Props entries. Its answer is whatever LogicArray reports for the chain.
	 */
	class TpStatusChangeTrapper extends LogicArray implements StatusChangeTrapper {

		TpStatusChangeTrapper(final SEC sec) {
			super(sec,
					new StatusChangeTrapper[] { new StatusLogLogic(sec),
													new ZoneDisarmLogic(sec),
													new ZoneInputGenericLogic(sec,
															new ZoneInputGenericLogic.Props[] { new ZoneInputGenericLogic.Props((byte) 5,
																	(byte) 18,
																	(short) 66),
																	new ZoneInputGenericLogic.Props((byte) 6,
																			(byte) 19,
																			(short) 41),
																	new ZoneInputGenericLogic.Props((byte) 7,
																			(byte) 23,
																			(short) 64),
																	new ZoneInputGenericLogic.Props((byte) 8,
																			(byte) 19,
																			(short) 41),
																	new ZoneInputGenericLogic.Props((byte) 16,
																			(byte) 21,
																			(short) 458),
																	new ZoneInputGenericLogic.Props((byte) 20,
																			(byte) 19,
																			(short) 457) }) });
		}

		@Override
		public boolean trapStatusChange(final byte event,
											  final EventMessage message,
											  final BaseRemote object) {
			if (super.trapStatusChange(event, message, object)) {
				return true;
			}

			return false;
		}
	}

	public short getObjectAddress(final Integer id,
										final short type) {
		try {
			// The first acronym is read as a decimal number, so "12" gives 12. A missing acronym
			// or non-numeric text is logged and yields 0.
			String acro = getAcronym(id, type)[0];
			int add = Integer.parseInt(acro, 10);
			return MathUtils.getRightShort(add);
		} catch (Throwable t) {
			error(t);
			return 0;
		}
	}

	public String getAcronymFromNumber(final int valueInt,
										final short type) {
		String value = Integer.toString(valueInt);
		return TextUtils.addChars(value, 0, true, '0');
	}

	public int getIdFromAcronym(final int value,
								final short type) {
		// The panel's own type maps straight to the panel id, whatever the number.
		if (type == getType()) {
			return getId();
		} else {
			return getIdFromAcronym(getAcronymFromNumber(value, type), type);
		}
	}

	@Override
	public String[] getAcronym(final Integer id,
									 final short type) {
		String[] baseNums = super.getAcronym(id, type);
		String[] tpNums = getManager().getAcronym(id, type);
		// Acronyms from the base class and the manager are merged and then passed through
		// cleanStartChars with '0'.
		String[] numbers = (String[]) ArrayUtils.merge(baseNums, tpNums);
		return TextUtils.cleanStartChars(numbers, '0', 0);
	}

	@Override
	public final int getIdFromAcronym(final String number) {
		// Empty input returns 0 at once. Otherwise a positive base-class id wins and the manager
		// is the fallback.
		if (TextUtils.isEmpty(number)) {
			return 0;
		}
		int id = super.getIdFromAcronym(number);
		return id > 0 ? id : getManager().getIdFromAcronym(number);
	}

	@Override
	public int getIdFromAcronym(String number,
								final short type) {
		// The panel type returns its own id even for an empty number. Types 6, 7 and 2 resolve
		// through the base class. Every other type is searched among the manager's objects of that
		// type, and only hits are logged.
		if (type == BeanConstants.TYPE_TECNOALARM) {
			return getId();
		} else if (TextUtils.isEmpty(number)) {
			return 0;
		} else if (6 == type ||
						   7 == type ||
						   2 == type) {
			return super.getIdFromAcronym(number, type);
		} else {
			int o = getManager().getIdFromAcronym(number, getManager().getObjects(type));
			if (ioDebugger().isDeepDebug()) {
				if (o > 0) {
					debug("getIdFromAcronym(" + number + "," + StatusUtils.getType(type) + ") = " + o);
				}
			}
			return o;
		}
	}

	@Override
	public short getTypeFromId(int id) {
		BaseAxsObject o = (BaseAxsObject) getManager().get(id);
		// Manager objects take precedence; ids the manager does not hold fall back to the base
		// class.
		return null == o ? super.getTypeFromId(id) : o.getType();
	}

	@Override
	public boolean hasObject(int id,
								   short type) {
		BaseAxsObject o = (BaseAxsObject) getManager().get(id);
		// Any id the manager holds counts as present, whatever type is asked for.
		return null == o ? super.hasObject(id, type) : true;
	}

	@Override
	public Status getStatus(int id,
								  short type) {
		// Types other than panel, input, output and zone take the status of the first manager
		// object found for the id and type, or null when there is none.
		if (type != BeanConstants.TYPE_TECNOALARM && type != BeanConstants.TYPE_INPUT && type != BeanConstants.TYPE_OUTPUT && type != BeanConstants.TYPE_ZONE) {
			Collection os = getManager().get(Integer.valueOf(id), type);
			Status s = null;
			if (os != null) {
				if (os.size() > 0) {
					s = ((BaseAxsObject) os.iterator().next()).getStatus();
				}
			}
			return s;
		} else {
			return super.getStatus(id, type);
		}
	}

	@Override
	public Record[] getConfiguredByType(short type) {
		Record[] records = super.getConfiguredByType(type);
		// For type 0, or when the base class has no records, base records and all manager records
		// are combined into one array, base records first.
		if (0 == type || 0 == records.length) {
			List all = new LinkedList();
			MapUtils.addAll(all, records, false);
			records = getManager().getRecords();
			MapUtils.addAll(all, records, false);
			records = (Record[]) all.toArray(new Record[all.size()]);
		}
		return records;
	}

	//------------------------------------------------------------------------------------
	//--- 	COMPARATORS                ---------------------------------------------------
	//------------------------------------------------------------------------------------
	@Override
	protected Comparator getInputComparator() {
		// Inputs, outputs and zones are all ordered with AcronymToIntComparator.
		return new AcronymToIntComparator();
	}

	@Override
	protected Comparator getOutputComparator() {
		return new AcronymToIntComparator();
	}

	@Override
	protected Comparator getZoneComparator() {
		return new AcronymToIntComparator();
	}

	//------------------------------------------------------------------------------------
	//--- 	PROPS                      ---------------------------------------------------
	//------------------------------------------------------------------------------------
	@Override
	protected boolean isSendRequestStatusOnCommunicationReturn() {
		return props().get("send.request.status.on.communication.return", false);
	}

	@Override
	protected boolean isSendRequestStatusOnCommunicationOpen() {
		return props().get("send.request.status.on.communication.open", false);
	}

	protected int getMaxPacketSize() {
		return props().get("packet.max.size", 256);
	}

	protected final int getMaxEventLog() {
		return getValue("event.log.max", getDefMaxEventLog());
	}

	protected final int getMinEventLog() {
		return getValue("event.log.min", getDefMinEventLog());
	}

	protected final int getSectorLength() {
		return getValue("event.log.sec", getDefSecEventLog());
	}

	protected final boolean isEventLogTimeAdjust() {
		return getValue("event.log.time.adjust", true);
	}

	protected int getDefEventBlock() {
		return MAX_EVENT_BLOCK;
	}

	protected final int getEventBlock() {
		int eventBlock = getValue("event.log.block", getDefEventBlock());
		// Clamped to the range 1..12: 0 gives 1, 20 gives 12, and 5 stays 5.
		return (eventBlock < MIN_EVENT_BLOCK) ? MIN_EVENT_BLOCK : (eventBlock > MAX_EVENT_BLOCK) ? MAX_EVENT_BLOCK : eventBlock;
	}

	protected int getDefMaxEventLog() {
		return 1000;
	}

	protected int getDefMinEventLog() {
		return 1000;
	}

	protected int getDefSecEventLog() {
		return 1;
	}

	protected final static int MIN_EVENT_BLOCK = 1;
	private final static int MAX_EVENT_BLOCK = 12;

	protected abstract byte getTypo();

	protected final int getMaxObjects(final short type) {
		Integer max = TecnoalarmInfo.getMaxObjects(getTypo(), type);
		// A model and type pair without an entry in TecnoalarmInfo allows 0 objects.
		return null == max ? 0 : max;
	}

	@Override
	public String getFwVersion() {
		return firmware;
	}

	protected void setFwVersion(String firmware) {
		this.firmware = firmware;
	}

	public TecnoalarmStatus getTecnoalarmStatus() {
		return (TecnoalarmStatus) getStatus();
	}

	public boolean isHasEvents() {
		return getTecnoalarmStatus().isHasEvents();
	}

	public void setHasEvents(boolean hasEvents) {
		// Acts only when refresh returns true. When the pending events run out, a fresh status
		// request is sent.
		if (refresh(29, hasEvents)) {
			if (hasEvents) {
				error("HAS NEW EVENTS TO COLLECT.");
			} else {
				error("NO MORE EVENTS TO COLLECT.");
				sendRequestStatus();
			}
		}
	}

	public boolean isBinaryLogs() {
		return getValue("protocol.log.binary", true);
	}

	@Override
	public void sendRequestStatusByClass(byte statusClass) {
		switch (statusClass) {
			// Status class 10 is served by a RequestStatusMessage of 6; every other class goes to
			// the base class.
			case 10:
				sendMessage(new RequestStatusMessage((short) 6));
				break;
			default:
				super.sendRequestStatusByClass(statusClass);
		}
	}
}
