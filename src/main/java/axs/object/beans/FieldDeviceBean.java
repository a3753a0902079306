/*
 * Abstract base for field devices: it holds the supervisor id, typology, flag bits, firmware
 * version, auto-exclusion settings and the link settings object, which is either RS485 (the
 * default) or TCP. marshal and unmarshal map these to a fixed-layout record after the parent's
 * bytes: a flag byte, typology, RS485 byte, supervisor id, auto-exclusion data, TCP settings, then
 * reserved space. Both link kinds are written every time; for the kind not in use, a new default
 * settings object supplies the bytes. The typology chosen through setTypology selects the class
 * name and decides whether a serial address check is needed.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.interfaces.remote.FieldDeviceInformations;
import axs.object.status.Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.util.DeviceLinkSettings;
import axs.util.RS485LinkSettings;
import axs.util.TcpLinkSettings;

/**
 * This abstract class is used to define all field devices.
 */
public abstract class FieldDeviceBean extends ClassBean implements FieldDeviceInformations, FieldDeviceConstants {

	static final long serialVersionUID = 5770790041815331690L;
	
	private int supervisorId;
	/**
	 * -1 is outside the valid range, so until a real typology is set getClassName falls back to
	 * the parent's name.
	 */
	private byte typology = -1;
	private boolean antiManumission, powerSupply, sendConfiguration = true, encrypted;
	private String fwVersion = "UNKNOWN";
	private AutoExclusionConfiguration autoExclusionConfiguration = new AutoExclusionConfiguration();
	/**
	 * The connection type reported by this object drives isTcp and isRS485; getRS485Settings and
	 * getTcpSettings cast it only when the kind matches.
	 */
	private DeviceLinkSettings linkSettings = new RS485LinkSettings();
	
	public FieldDeviceBean(Status status) {
		super(status);
	}
	
	@Override
	protected final Object addClonedFields(Object result) {
		if(result != null) {
			((FieldDeviceBean) result).setFwVersion(getFwVersion());
		}
		return result;
	}
	
	/**
	 * 59 + 54 = 113 reserved bytes at the end of the record, skipped by both marshal and
	 * unmarshal.
	 */
	private int getFreeSpace() {
		return 	59 +
				54;
	}
	
	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * The listed fields add up to 32 bytes, and with the 113 reserved bytes that makes 145 bytes
	 * beyond the parent's size; this must match what marshal writes.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + 
				1 + // flags
				1 + // typology 
				1 + // serial address ( RS485 settings)
				4 + // supervisor Id
				1 + // activation/right activation/... states
				4 + // exclusion time interval
				20 + // TCP settings size
				getFreeSpace();
	}

	@Override
	public void marshal(ByteStore target) {
		super.marshal(target);
		// Flag byte layout: bit 0 anti-manumission, bit 1 power supply, bit 2 TCP link, bit 3 send
		// configuration, bit 4 encrypted; unmarshal reads the same positions.
		final int TCP_POS = 2, CFG_POS = 3, SSL_POS = 4;
		BitField8 flags = new BitField8();
		
		flags.set(0, antiManumission);
		flags.set(1, powerSupply);
		flags.set(TCP_POS, isTcp());
		flags.set(CFG_POS, isSendConfiguration());
		flags.set(SSL_POS, isEncrypted());
		
		target.putByte(flags.get());
		target.putByte(getTypology());
		// For a TCP device this writes the byte of a fresh default RS485 object, which keeps the
		// layout fixed.
		target.putByte(getRS485Settings().get());
		target.putInt(supervisorId);
		getAutoExclusionConfiguration().copyTo(target);
		// For an RS485 device the TCP bytes come from a fresh default object, so the record length
		// does not depend on the link kind.
		getTcpSettings().copyTo(target);
		target.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore source) {
		super.unmarshal(source);
		final int POS = 0, TCP_POS = 2, CFG_POS = 3, SSL_POS = 4;
		BitField8 flags = new BitField8(source.getByte());
		
		antiManumission = flags.get(POS);
		powerSupply = flags.get(POS + 1);
		// The link object is swapped to TCP before the TCP bytes are read at the end; otherwise
		// getTcpSettings would return a throwaway object and the stored TCP settings would be
		// lost.
		if(flags.get(TCP_POS) && !isTcp()) {
			setLinkSettings(new TcpLinkSettings());
		}
		setSendConfiguration(flags.get(CFG_POS));
		setEncrypted(flags.get(SSL_POS));
		// setTypology ignores out-of-range bytes, so an invalid stored typology leaves the current
		// value unchanged.
		setTypology(source.getByte());

		// On a TCP device this reads into a discarded object, which still moves the read position
		// past the byte.
		getRS485Settings().set(source.getByte());
		supervisorId = source.getInt();

		getAutoExclusionConfiguration().set(source);
		getTcpSettings().set(source);
		source.move(getFreeSpace());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{").append(FieldDeviceBean.class.getName()).append(":[");

		sb.append("encrypted=").append(isEncrypted());
		sb.append("antiManumission=").append(isAntiManumission());
		sb.append(",powerSupply=").append(isPowerSupply());
		sb.append(isTcp() ? ",sendConfiguration=" + isSendConfiguration() : "").append(",linkSettings=").append(getLinkSettings());
		sb.append(",typology=").append(getTypology());
		sb.append(",supervisorId=").append(getSupervisorId());
		sb.append(",fwVersion=").append(getFwVersion());
		sb.append(",autoExclusionConfiguration=").append(getAutoExclusionConfiguration());
		
		sb.append("]}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}

	@Override
	public byte getSerialAddress() {
		return getRS485Settings().getAddress();
	}

	public int getSupervisorId() {
		return supervisorId;
	}
	
	public void setSupervisorId(int parentId) {
		this.supervisorId = parentId;
	}
	
	public boolean isAntiManumission() {
		return antiManumission;
	}

	public byte getTypology() {
		return typology;
	}
	
	public void setAntiManumission(boolean antiManumission) {
		this.antiManumission = antiManumission;
	}

	/**
	 * The range 0 to fieldClassNames.length - 1 lets getClassName index the array without bounds
	 * errors; subclasses narrow this to a single value.
	 */
	protected boolean isValidTypology(byte type) {
		return type >= 0 && type < getClassNames().length;
	}

	private String[] getClassNames() {
		return fieldClassNames;
	}

	public void setTypology(byte type) {
		if(isValidTypology(type)) {
			typology = type;
		}
	}

	@Override
	public String getClassName() {
		return isValidTypology(typology) ? getClassNames()[typology] : super.getClassName();
	}
	
	@Override
	public int getParentId() {
		return getSupervisorId();
	}
	
	public boolean isPowerSupply() {
		return powerSupply;
	}
	
	public void setPowerSupply(boolean powerSupply) {
		this.powerSupply = powerSupply;
	}

	/**
	 * Appends the RS485 address, for example a tag "X" with address 5 becomes "X@5"; for TCP
	 * devices the address comes from a default RS485 object.
	 */
	@Override
	public String getTag() {
		return super.getTag() + "@" + getSerialAddress();
	}
	
	@Override
	public String getFwVersion() {
		return fwVersion;
	}
	
	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}
	
	/**
	 * Returns 4 for a TCP link and 0 for any other link kind.
	 */
	public final int getChannelId() {
		return isTcp() ? 4 : 0;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FieldDeviceBean result = (FieldDeviceBean) super.cloneTemplate();
		result.setAntiManumission(isAntiManumission());
		result.setFwVersion(getFwVersion());
		result.setPowerSupply(isPowerSupply());
		result.setSupervisorId(getSupervisorId());
		result.setTypology(getTypology());
		result.setSendConfiguration(isSendConfiguration());
		// The clone gets its own copy of the link settings, so later changes to its settings do
		// not affect the source.
		result.setLinkSettings(CloneUtils.clone(getLinkSettings()));
		result.setEncrypted(isEncrypted());
		return result;
	}
	
	/**
	 * Returns false only for the listed typologies; every other value, including the initial -1,
	 * requires the check.
	 */
	public boolean isCheckSerialAddressNeeded() {
		switch(getTypology()) {
		case OP_TYPO:
		case DEA_TYPO:
		case AXEL_TYPO:
		case ESSER_TYPO:
		case UMAG0_TYPO:
		case UBAR0_TYPO:
		case UMAG1_TYPO:
		case UBAR1_TYPO:
		case JACE_TYPO:
		case S81_TYPO:
		case HSYCO_TYPO:
		case HSYCOIOSERVER_TYPO:
		case QR_CODE0_TYPO:
		case QR_CODE1_TYPO:
		case LARESIP_TYPO:
		case QUASAR_TYPO:
			return false;
		default:
			return true;
		}
	}

	public AutoExclusionConfiguration getAutoExclusionConfiguration() {
		return autoExclusionConfiguration;
	}
	
	/**
	 * A null argument is ignored and the current configuration is kept, so the getter never
	 * returns null from this path.
	 */
	public void setAutoExclusionConfiguration(AutoExclusionConfiguration autoExclusionConfiguration) {
		if(autoExclusionConfiguration != null) {
			this.autoExclusionConfiguration = autoExclusionConfiguration;
		}
	}

	public DeviceLinkSettings getLinkSettings() {
		return linkSettings;
	}

	public void setLinkSettings(DeviceLinkSettings linkSettings) {
		this.linkSettings = linkSettings;
	}

	/**
	 * When the link is not RS485, returns a new object that is not stored, so changes made to it
	 * do not reach this bean.
	 */
	public RS485LinkSettings getRS485Settings() {
		return isRS485() ? (RS485LinkSettings)getLinkSettings() : new RS485LinkSettings();
	}

	/**
	 * When the link is not TCP, returns a new object that is not stored, so changes made to it do
	 * not reach this bean.
	 */
	public TcpLinkSettings getTcpSettings() {
		return isTcp() ? (TcpLinkSettings)getLinkSettings() : new TcpLinkSettings();
	}
	
	public boolean isTcp() {
		return getLinkSettings().getConnection().isTcp();
	}

	public boolean isRS485() {
		return getLinkSettings().getConnection().isRS485();
	}
	
	public static boolean isOsdpTypo(byte typology) {
		return typology == HID_RKL55_TYPO || 
				typology == HID_RPK40_TYPO || 
				typology == HID_RP10_TYPO || 
				typology == AR40S_TYPO;
	}
	
	/**
	 * True for the four typologies isOsdpTypo lists, whatever the link, or for an RS485 link whose
	 * settings have the OSDP flag.
	 */
	public boolean isOsdp() {
		return isOsdpTypo(getTypology()) || (isRS485() && getRS485Settings().isOsdp());
	}
	
	public boolean isSsl() {
		return isTcp() && getTcpSettings().isSsl();
	}
	
	/**
	 * Does nothing on a non-TCP link, where getTcpSettings would only return a throwaway object.
	 */
	public void setSsl(boolean ssl) {
		if(isTcp()) {
			getTcpSettings().setSsl(ssl);
		}
	}
	
	/**
	 * Does nothing on a non-RS485 link, where getRS485Settings would only return a throwaway
	 * object.
	 */
	public void setOsdp(boolean osdp) {
		if(isRS485()) {
			getRS485Settings().setOsdp(osdp);
		}
	}

	public boolean isSendConfiguration() {
		return sendConfiguration;
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		this.sendConfiguration = sendConfiguration;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}
	
	@Override
	public void writeReferences(ReferenceWriter referenceWriter) {
		super.writeReferences(referenceWriter);
		
		// Exported under "supervisorId", the key readReferences1stPass uses to restore the parent
		// link.
		referenceWriter.set1stPassAxsBean("supervisorId", getSupervisorId());
	}

	@Override
	public void readReferences1stPass(ReferenceReader referenceReader) {
		super.readReferences1stPass(referenceReader);

		setSupervisorId(referenceReader.getBeanId("supervisorId"));
	}

}
