/*
 * Drives one Lares panel over HTTP on top of the generic SIA panel class, supplying its parser,
 * protocol, properties and status-change logic. Settings come from LaresProperties, and the panel
 * address and PIN come from the bound LaresIPBean. The base class calls the overridden hooks. This
 * class requests logs whenever communication is restored and clears protocol state for a bean type
 * whenever a publisher is bound.
 */
package axs.field.bridge.security.ksenia;

import axs.db.message.DatabaseLockMessage;
import axs.field.bridge.sec.sia.SiaSEC;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneMaskLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.LaresIPRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;
import axs.object.beans.LaresIPBean;
import axs.util.message.Message;
import axs.util.properties.Properties;

public class Lares extends SiaSEC implements LaresIPRemote {

	/**
	 * Created at construction, so getMessageParser returns the same instance on every call.
	 */
	private final SecMessageParser parser = new LaresMessageParser(this);

	private LaresSecProtocol protocol;

	/**
	 * Built lazily on the first call and reused afterwards, so the base class and onBind share one
	 * protocol object.
	 */
	@Override
	protected LaresSecProtocol getProtocol() {
		return (protocol != null) ? protocol
				: (protocol = new LaresSecProtocol(this));
	}

	private final StatusChangeTrapper trapper = new LaresStatusChangeTrapper(
			this);

	@Override
	protected MessageParser getMessageParser() {
		return parser;
	}

	@Override
	protected String getLogTag() {
		return "Lares.Link";
	}

	@Override
	public Properties props() {
		return LaresProperties.getInstance();
	}

	@Override
	protected int getRequestStatusModality() {
		return 1;
	}

	public LaresIPBean getLaresIPBean() {
		// Casts the bound base bean, and throws ClassCastException if a bean of another type is
		// bound.
		return (LaresIPBean) getBaseBean();
	}

	@Override
	public String getIp() {
		return getLaresIPBean().getIp();
	}

	public int getHttpPort() {
		// Falls back to port 80 when lares.properties has no protocol.port entry.
		return props().get("protocol.port", 80);
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		// Defaults to false when the entry is absent.
		return props().get("output.activated.on.command", false);
	}

	public String getPin() {
		return getLaresIPBean().getPin();
	}

	@Override
	public void getLogs() {
		sendMessage(new Message(983068));
	}

	@Override
	protected void onCommunicationStateChange() {
		// Runs the base handling before the check below, so the log request follows whatever the
		// base class does on a state change.
		super.onCommunicationStateChange();

		// once the link is back, fetch the logs
		if (!isCommunicationFailure()) {
			getLogs();
		}
	}

	@Override
	protected boolean isZoneEnabled() {
		return true;
	}

	@Override
	protected boolean isZoneBindSupported() {
		return true;
	}

	@Override
	protected void onBind(BaseBeanPublisher publisher) {
		// A null publisher is ignored, with no clearing and no message sent.
		if (publisher != null) {
			if (isDeepDebug()) {
				debug("onBind(" + publisher + ")");
			}

			short type = publisher.getBaseBean().getType();
			// Clears the protocol state kept for this bean type before the zone-specific step.
			getProtocol().clear(type);

			if (type == BeanConstants.TYPE_ZONE) {
				// Only zone bindings also send a database lock message.
				sendMessage(new DatabaseLockMessage(27));
			}
		}
	}

	@Override
	public StatusChangeTrapper getStatusChangeTrapper() {
		return trapper;
	}

	/**
	 * Passes five logic objects to LogicArray, from the status log logic first to the zone mask
	 * logic last; LogicArray does the trapping.
	 */
	class LaresStatusChangeTrapper extends LogicArray implements
			StatusChangeTrapper {

		LaresStatusChangeTrapper(SEC sec) {
			super(sec, new StatusChangeTrapper[] { new StatusLogLogic(sec),
					new ZoneDisarmLogic(sec, true),
					new ZoneInputLogic(sec), new ZoneTamperLogic(sec),
					new ZoneMaskLogic(sec) });
		}

		@Override
		public boolean trapStatusChange(byte code, EventMessage message,
				BaseRemote remote) {
			// Returns true exactly when the combined logics trapped the change. No Lares-specific
			// handling is added.
			if (super.trapStatusChange(code, message, remote)) {
				return true;
			}

			return false;
		}
	}
}
