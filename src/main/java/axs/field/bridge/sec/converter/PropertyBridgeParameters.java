/*
 * Reads every bridge setting from AcSettings once, when the instance is created, and serves the
 * same values afterwards. Later changes to the settings do not reach an existing instance;
 * SerialBridgeServer compares a modification stamp to detect them. Only the name can be changed.
 */
package axs.field.bridge.sec.converter;

import axs.util.properties.AcSettings;

public class PropertyBridgeParameters implements BridgeParameters {
	
	private String name;
	
	/**
	 * Field initializers run before the constructor body, so every setting is already loaded when
	 * setName runs.
	 */
	private int timeout = AcSettings.getSBSMessageTimeout();
	private int inpSize = AcSettings.getSBSInputBuffer();
	private int outSize = AcSettings.getSBSOutputBuffer();
	private boolean debug = AcSettings.isBridgeServerDebug();
	private boolean ddebug = AcSettings.isBridgeServerDeepDebug();
	private int eom = AcSettings.getSBSEndOfMessage();
	private int som = AcSettings.getSBSStartOfMessage();
	private int type = AcSettings.getSBSType();
	private int port = AcSettings.getSBSPort();
	private int sTimeout = AcSettings.getSBSSerialTimeout();
	private int eTimeout = AcSettings.getSBSEthernetTimeout();
	private int channelId = AcSettings.getSBSChannel();
	
	public PropertyBridgeParameters() {
		this(null);
	}
	
	public PropertyBridgeParameters(String name) {
		this.setName(name);
	}

	public void setName(String newName) {
		// A null name keeps the current one, or sets "NoName" if there is none yet. getName
		// therefore never returns null after construction, and a bridge type of 0 still yields a
		// named bridge.
		if (newName != null) name = newName;
		else if (name == null) name = "NoName";
	}

	public String getName() {
		return this.name;
	}

	public int getMessageTimeout() {
		return this.timeout;
	}

	public int getInputBufferSize() {
		return this.inpSize;
	}

	public int getOutputBufferSize() {
		return this.outSize;
	}

	public boolean isDebug() {
		return this.debug;
	}

	public boolean isDeepDebug() {
		return this.ddebug;
	}

	public int getEndOfMessage() {
		return this.eom;
	}

	public int getStartOfMessage() {
		return this.som;
	}

	public int getBridgeType() {
		return this.type;
	}

	public int getServerPort() {
		return this.port;
	}

	public int getSerialTimeout() {
		return this.sTimeout;
	}

	public int getEthernetTimeout() {
		return this.eTimeout;
	}

	public int getChannelId() {
		return this.channelId;
	}

}
