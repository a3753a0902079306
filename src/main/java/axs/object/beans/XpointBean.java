/*
 * Models a touch terminal whose own settings are packed into the superclass's spare block. marshal
 * fills spare before calling the superclass marshal, and unmarshal lets the superclass run first
 * and then reads spare back in the same order. Four display options share one int of bit masks,
 * read and written through is and set. Profile, graphic configuration and camera ids are exported
 * as bean references and rebuilt in two passes on import. getClassName picks the terminal class
 * from the typology.
 */
package axs.object.beans;

import axs.db.types.xpoint.CounterCfg;
import axs.db.types.xpoint.XPointTypology;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.TerminalStatus;
import axs.object.status.XpointStatus;
import axs.util.ByteStore;

/**
 * A touch terminal: the profiles of its menu when idle and when a user is in session, the menu
 * profile, its graphic configuration and typology, the camera that rings with the intercom, the
 * transit counter it shows, and display choices. Its fields are kept in the spare block of the
 * terminal record.
 */
public class XpointBean extends TerminalBean
{
	static final long serialVersionUID = -1590919138813911417L;

	/**
	 * These are masks, not bit indexes: is and set use them directly. So flags 13 means user
	 * images, mandatory reason and TA panel (1 + 4 + 8).
	 */
	private static final int DISPLAY_USER_IMAGES = 1, HI_CONTRAST = 2, MANDATORY_REASON = 4, TA_PANEL = 8;

	private int attendancePosition;
	private int busyProfileId;
	private int idleProfileId;
	private int graphicCfgId;
	private int menuProfile;
	private int ringCameraId;
	private int userInterface;
	private short videoContrast;
	private XPointTypology typology = XPointTypology.TOUCH;
	/**
	 * User images are shown by default, so flags starts at 1.
	 */
	private int flags = DISPLAY_USER_IMAGES;
	private CounterCfg transitCounter = new CounterCfg();

	public XpointBean()
	{
		this(new XpointStatus());
	}

	public XpointBean(TerminalStatus status)
	{
		super(status);
	}

	@Override
	public void marshal(ByteStore bs)
	{
		// Spare is filled first so that it already holds these values when the superclass marshal
		// runs.
		spare.rewind();
		// Layout: seven ints (28 bytes), a short, then the typology byte and the flags byte, 32
		// bytes in all, followed by the transit counter. unmarshal reads the same order.
		spare.putInt(attendancePosition);
		spare.putInt(busyProfileId);
		spare.putInt(idleProfileId);
		spare.putInt(graphicCfgId);
		spare.putInt(menuProfile);
		spare.putInt(ringCameraId);
		spare.putInt(userInterface);
		spare.putShort(videoContrast);
		spare.putByte(typology.getIndex());
		spare.putByte((byte) flags);
		transitCounter.copyTo(spare);
		super.marshal(bs);
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		// The superclass runs first so that spare holds the stored bytes before they are read.
		super.unmarshal(bs);
		spare.rewind();
		attendancePosition = spare.getInt();
		busyProfileId = spare.getInt();
		idleProfileId = spare.getInt();
		graphicCfgId = spare.getInt();
		menuProfile = spare.getInt();
		ringCameraId = spare.getInt();
		userInterface = spare.getInt();
		videoContrast = spare.getShort();
		typology = XPointTypology.forIndex(spare.getByte());
		// Only the low 8 bits of flags are stored. The & 0xFF keeps a stored byte such as -1 as
		// 255 instead of a negative int.
		flags = spare.getByte() & 0xFF;
		transitCounter.set(spare);
	}

	private boolean is(int flag)
	{
		return (flags & flag) != 0;
	}

	private void set(int flag, boolean value)
	{
		// Sets or clears one mask and leaves the others. For example, set(HI_CONTRAST, false) on
		// flags 3 leaves 3 & ~2 = 1.
		flags = value ? flags | flag : flags & ~flag;
	}

	public int getAttendancePosition() { return attendancePosition; }
	public void setAttendancePosition(int value) { attendancePosition = value; }
	public int getBusyProfileId() { return busyProfileId; }
	public void setBusyProfileId(int value) { busyProfileId = value; }
	public int getIdleProfileId() { return idleProfileId; }
	public void setIdleProfileId(int value) { idleProfileId = value; }
	public int getGraphicCfgId() { return graphicCfgId; }
	public void setGraphicCfgId(int value) { graphicCfgId = value; }
	public int getMenuProfile() { return menuProfile; }
	public void setMenuProfile(int value) { menuProfile = value; }
	public int getRingCameraId() { return ringCameraId; }
	public void setRingCameraId(int value) { ringCameraId = value; }
	public int getUserInterface() { return userInterface; }
	public void setUserInterface(int value) { userInterface = value; }
	public short getVideoContrast() { return videoContrast; }
	public void setVideoContrast(short value) { videoContrast = value; }
	/** The field controller builds the classic or the touch terminal, as the typology says. */
	@Override
	public String getClassName() {
		// Only CLASSIC picks the classic class. TOUCH, UNDEFINED and any other typology get the
		// touch class.
		return typology == XPointTypology.CLASSIC ? "axs.xpoint.XpointTerminal" : "axs.xpoint4.XpointTerminal";
	}

	public XPointTypology getTypology() { return typology; }
	/**
	 * A null typology is stored as UNDEFINED.
	 */
	public void setTypology(XPointTypology value) { typology = value == null ? XPointTypology.UNDEFINED : value; }
	public boolean isDisplayUserImages() { return is(DISPLAY_USER_IMAGES); }
	public void setDisplayUserImages(boolean value) { set(DISPLAY_USER_IMAGES, value); }
	public boolean isHiContrast() { return is(HI_CONTRAST); }
	public void setHiContrast(boolean value) { set(HI_CONTRAST, value); }
	public boolean isMandatoryReason() { return is(MANDATORY_REASON); }
	public void setMandatoryReason(boolean value) { set(MANDATORY_REASON, value); }
	public boolean isTaPanel() { return is(TA_PANEL); }
	public void setTaPanel(boolean value) { set(TA_PANEL, value); }
	public CounterCfg getTransitCounter() { return transitCounter; }
	/**
	 * A null value is ignored. Otherwise the given object itself is kept, not a copy, so later
	 * changes to it show in the bean.
	 */
	public void setTransitCounter(CounterCfg value) { if (value != null) transitCounter = value; }

	@Override
	public String getExtendedToString()
	{
		return "[attendancePosition=" + attendancePosition + ",busyProfileId=" + busyProfileId + ",idleProfileId=" + idleProfileId
			+ ",graphicCfgId=" + graphicCfgId + ",menuProfile=" + menuProfile + ",ringCameraId=" + ringCameraId + ",userInterface=" + userInterface
			+ ",videoContrast=" + videoContrast + ",typology=" + typology + ",flags=" + flags + ",transitCounter=" + transitCounter + "]";
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		XpointBean bean = (XpointBean) super.cloneTemplate();
		bean.attendancePosition = attendancePosition;
		bean.busyProfileId = busyProfileId;
		bean.idleProfileId = idleProfileId;
		bean.graphicCfgId = graphicCfgId;
		bean.menuProfile = menuProfile;
		bean.userInterface = userInterface;
		bean.videoContrast = videoContrast;
		bean.typology = typology;
		bean.flags = flags;
		// The counter is cloned so the template and the copy do not share it.
		bean.transitCounter = (CounterCfg) transitCounter.clone();
		return bean;
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		// Profile and graphic ids are written as typed bean references and the camera as an axs
		// bean reference. Their names must match the reads in readReferences2ndPass.
		writer.set2ndPassBean("busyProfileId", busyProfileId, TYPE_FIELD_PROFILE);
		writer.set2ndPassBean("idleProfileId", idleProfileId, TYPE_FIELD_PROFILE);
		writer.set2ndPassBean("menuProfile", menuProfile, TYPE_FIELD_PROFILE);
		writer.set2ndPassBean("graphicCfgId", graphicCfgId, TYPE_GRAPHIC_CONFIGURATION);
		writer.set2ndPassAxsBean("ringCameraId", ringCameraId);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		// The ids are cleared so that, between the passes, the bean holds 0 instead of the ids
		// taken from the export.
		busyProfileId = 0;
		idleProfileId = 0;
		menuProfile = 0;
		graphicCfgId = 0;
		ringCameraId = 0;
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		// Each id is looked up under the name it was written with in writeReferences.
		busyProfileId = reader.getBeanId("busyProfileId");
		idleProfileId = reader.getBeanId("idleProfileId");
		menuProfile = reader.getBeanId("menuProfile");
		graphicCfgId = reader.getBeanId("graphicCfgId");
		ringCameraId = reader.getBeanId("ringCameraId");
	}
}
