/*
 * Checks the fixed binary layouts of configuration beans. Each bean is marshalled into a ByteStore
 * sized by its own getBeanSize. The write position is compared with that size, and after a rewind
 * a fresh instance unmarshals the same buffer and must compare equal. Other tests push values
 * through Java serialization, and through cloneTemplate and copy methods to check that clones own
 * their nested settings. Others use the static checks of EventsConfiguration, which return a code
 * telling whether a status change is notified. Each test builds its own beans, so no state passes
 * between tests.
 */
package axs.object.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.field.bridge.x1.XioTerminalIBeanCardControl;
import axs.object.beans.x1.SirenX1;
import axs.object.beans.x1.SirenX1_Op;
import axs.object.status.LegacyDeviceStatus;
import axs.util.ByteStore;
import axs.wsm.beans.InternalUserBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.StructureAttribute;
import axs.wsm.beans.ZucchettiAxessDeviceConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The fixed layouts of the beans the nodes replicate: each bean writes exactly its size and reads
 * back what it wrote, also through serialization; and the events configuration decides which
 * status changes are notified.
 */
public class BeanLayoutTest {

	/**
	 * Beans covered by the generic round trip. Each must be a CoreBean with an accessible
	 * no-argument constructor, because the loop creates them reflectively and casts. Adding a
	 * class here is enough to have its layout checked.
	 */
	private static final Class<?>[] BEANS = {
		X1DeviceBean.class, XioBean.class, Zta5KBean.class, SecurityX1DeviceBean.class, FdX1Bean.class, IsoPointBean.class,
		LockOnlineBean.class, KReaderBean.class, KeyboardBean.class, PlateReaderBean.class, SeleaPlateReaderBean.class,
		FdRfid4KBean.class, Zta5SKBean.class, WiegandPrinterDisplayBean.class, FdCp01Bean.class, FdBc02Bean.class,
		VirtualIOBean.class, ESSBean.class, TecnoalarmBusSirenBean.class, MechatronicsLockBean.class, XpointBean.class,
		FieldProfileBean.class, KeywatcherUserBean.class, FileArchiveBean.class, GraphicConfigurationBean.class,
		SchedulerBean.class, FieldMessageBean.class, MessageBean.class, UltraxDeviceBean.class, MaxGateDeviceBean.class,
		TlaDeviceBean.class, X3BioMultigateBean.class, FieldManagerBean.class, CameraBean.class, VcrSpectivaBean.class,
		ItemBean.class,
	};

	@Test
	public void everyBeanWritesItsSizeAndReadsItBack() throws Exception {
		for (Class<?> c : BEANS) {
			// Class.newInstance needs an accessible no-argument constructor; a bean without one
			// fails with an exception rather than an assertion.
			CoreBean bean = (CoreBean) c.newInstance();
			// A non-default id gives the round trip at least one value that differs from a freshly
			// built instance.
			bean.setId(1234);
			// The buffer is sized from the declared size. The next assertion compares the write
			// position with that same size, so a bean whose marshal writes a different number of
			// bytes is reported by its simple name.
			ByteStore bs = new ByteStore(bean.getBeanSize());
			bean.marshal(bs);
			assertEquals(c.getSimpleName() + " size", bean.getBeanSize(), bs.getPosition());
			// The read position goes back to the start, so unmarshal reads exactly the bytes just
			// written.
			bs.rewind();
			CoreBean copy = (CoreBean) c.newInstance();
			copy.unmarshal(bs);
			// A compareTo result of 0 is what this test counts as the copy matching the original.
			assertEquals(c.getSimpleName() + " round trip", 0, copy.compareTo(bean));
		}
	}

	@Test
	public void ioxDynamicFilterAndInputRetainReadBackAsWritten() {
		// These fields are set away from their defaults, so a layout that lost them would read
		// back different values; IOXBean and InputBean are checked outside the generic loop.
		IOXBean iox = new IOXBean();
		iox.setDynamicFilter(true);
		ByteStore bs = new ByteStore(iox.getBeanSize());
		iox.marshal(bs);
		bs.rewind();
		IOXBean ioxCopy = new IOXBean();
		ioxCopy.unmarshal(bs);
		assertTrue(ioxCopy.isDynamicFilter());

		InputBean input = new InputBean();
		input.setInputRetain((byte) 10);
		input.setZoneStatusIndependent(true);
		bs = new ByteStore(input.getBeanSize());
		input.marshal(bs);
		bs.rewind();
		InputBean inputCopy = new InputBean();
		inputCopy.unmarshal(bs);
		assertEquals(10, inputCopy.getInputRetain());
		assertTrue(inputCopy.isZoneStatusIndependent());
	}

	@Test
	public void x1ValuesSurviveSerialization() throws Exception {
		// Each setting, including the nested FTP settings, is given a value and then carried
		// through ObjectOutputStream and ObjectInputStream, not through the ByteStore layout.
		X1DeviceBean bean = new X1DeviceBean();
		bean.setId(7);
		bean.setPort(8123);
		bean.setHttp(true);
		bean.setReasonOrder((byte) 1);
		bean.setSwipeConversionExternal(IdentifierBean.EXIT_ONLY);
		bean.setExtCardFormatId(55);
		bean.getFtpSettings().setFtpUsername("ftpuser");
		bean.setTamperSend(false);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(out);
		oos.writeObject(bean);
		oos.close();
		X1DeviceBean copy = (X1DeviceBean) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();

		assertEquals(8123, copy.getPort());
		assertTrue(copy.isHttp());
		// Reason order byte 1 is checked through its text form rather than its raw value.
		assertEquals("DESCRIPTION(1)", copy.getReasonOrderToString());
		// The external swipe conversion is read back through getSwipeConversion with index 2, so
		// that index is where setSwipeConversionExternal's value ends up.
		assertEquals(IdentifierBean.EXIT_ONLY, copy.getSwipeConversion(2));
		assertEquals(55, copy.getExtCardFormatId());
		// The user name set through getFtpSettings is read back through a getter on the bean
		// itself.
		assertEquals("ftpuser", copy.getFtpUsername());
		assertFalse(copy.isTamperSend());
		assertEquals(0, copy.compareTo(bean));
	}

	@Test
	public void anExitXioCardControlStaysExitThroughSerialization() throws Exception {
		// The control is built around empty Xio beans, reader acronym R1 and a final false
		// argument.
		XioTerminalIBeanCardControl control = new XioTerminalIBeanCardControl(null, new XioBean(), new XioGateBean(), new XioTerminalBean(), "R1", false);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(out);
		oos.writeObject(control);
		oos.close();
		XioTerminalIBeanCardControl copy = (XioTerminalIBeanCardControl) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();

		assertEquals("R1", copy.getReaderAcronym());
		// After deserialization the current behaviour must be the very object returned by
		// getBehaviorExit on the copy, so the exit choice survives and points at the copy's own
		// behaviour instance.
		assertSame(copy.getBehaviorExit(), copy.getITerminalBehavior());
	}

	@Test
	public void x1TemplateCloneKeepsTheSirens() throws Exception {
		X1DeviceBean bean = new X1DeviceBean();
		SirenX1 siren = new SirenX1();
		siren.setOperation(SirenX1_Op.RELAY_ON);
		bean.setSirensX1(new SirenX1[] { siren });

		// The clone must carry a siren array of the same length, with the RELAY_ON operation still
		// on its only element.
		X1DeviceBean clone = (X1DeviceBean) bean.cloneTemplate();
		assertEquals(1, clone.getSirensX1().length);
		assertEquals(SirenX1_Op.RELAY_ON, clone.getSirensX1()[0].getOperation());
	}

	@Test
	public void superTraxMessagePositionAbove255ReadsBack() {
		SuperTraxDeviceBean bean = new SuperTraxDeviceBean();
		// Tag 112 is set to 800, a value too large for one byte; setString returning true means
		// the value was accepted.
		assertTrue(TraxValue.getByTag(bean.getProperties(), "112").setString("800"));
		ByteStore bs = new ByteStore(bean.getBeanSize());
		bean.marshal(bs);
		bs.rewind();
		SuperTraxDeviceBean copy = new SuperTraxDeviceBean();
		copy.unmarshal(bs);
		assertEquals("800", TraxValue.getByTag(copy.getProperties(), "112").getString());
		// The neighbouring tag 113 must still read 110 after the round trip, alongside the wide
		// value of tag 112.
		assertEquals("110", TraxValue.getByTag(copy.getProperties(), "113").getString());
	}

	@Test
	public void templateClonesKeepTheirOwnSettings() throws Exception {
		// Each block changes a nested setting on a clone and then checks the original, so a clone
		// sharing a nested object with its original would show the change here.
		// ResetLunchParams(9, 30) is written into a buffer of exactly its SIZE and loaded into the
		// clone's first reset time.
		ByteStore bs = new ByteStore(ResetLunchParams.SIZE);
		new ResetLunchParams(9, 30).copyTo(bs);
		bs.rewind();
		FieldManagerBean manager = new FieldManagerBean();
		((FieldManagerBean) manager.cloneTemplate()).getResetLunchTimes()[0].set(bs);
		// The original's first entry must keep 7, 0, the value it had when constructed.
		assertEquals(new ResetLunchParams(7, 0), manager.getResetLunchTimes()[0]);

		NetDeviceBean device = new NetDeviceBean();
		// The current alive timeout is read first, so the check does not depend on what the
		// default is.
		int timeout = device.getPingSettings().getAliveTimeout();
		((NetDeviceBean) device.cloneTemplate()).getPingSettings().setAliveTimeout(timeout + 1);
		assertEquals(timeout, device.getPingSettings().getAliveTimeout());

		XioReaderBean reader = new XioReaderBean();
		((XioReaderBean) reader.cloneTemplate()).getGroupCardEncoding().setFirstEncode((byte) 3);
		// The Xio reader and the legacy device must both keep first encode 0 after their clone's
		// value is set to 3.
		assertEquals(0, reader.getGroupCardEncoding().getFirstEncode());
		LegacyDeviceBean legacy = new LegacyDeviceBean();
		((LegacyDeviceBean) legacy.cloneTemplate()).getGroupCardEncoding().setFirstEncode((byte) 3);
		assertEquals(0, legacy.getGroupCardEncoding().getFirstEncode());

		StationBean station = new StationBean();
		((StationBean) station.cloneTemplate()).setPassWidth(300);
		assertEquals(0, station.getPassWidth());
	}

	@Test
	public void copiesTakeEverySettingAndShareNone() {
		InternalUserBean user = new InternalUserBean();
		StructureAttribute functional = new StructureAttribute();
		functional.setStructureId(4);
		user.setFunctionalStructure(functional);
		InternalUserBean target = new InternalUserBean();
		// copyToOtherHumanUser must bring the functional structure, with its id 4, over to the
		// target user.
		user.copyToOtherHumanUser(target);
		assertEquals(4, target.getFunctionalStructure().getStructureId());

		ZucchettiAxessDeviceConfiguration device = new ZucchettiAxessDeviceConfiguration();
		// The copy is changed to script id 7; the original must keep 10000, its value on
		// construction.
		device.copy().setScriptId(7);
		assertEquals(10000, device.getScriptId());
	}

	@Test
	public void anX1BeanWithAnEmptySirenSlotPrints() {
		X1DeviceBean bean = new X1DeviceBean();
		bean.setSirensX1(new SirenX1[] { new SirenX1() });
		// A siren made with the default constructor has no operation; toString must still produce
		// text, naming it NO OPERATION.
		assertTrue(bean.toString().contains("NO OPERATION"));
	}

	@Test
	public void identifierDirectionFollowsTheSwipeConversion() {
		// ENTRY_ONLY is entry for the argument false. EXIT_ENTRY answers isEntry with the negation
		// of its argument: true gives false, and false gives true. A value of 9 is stored as
		// EXIT_ENTRY.
		FdRfid4Bean reader = new FdRfid4Bean();
		reader.setSwipeConversion(IdentifierBean.ENTRY_ONLY);
		assertTrue(reader.isEntry(false));
		reader.setSwipeConversion(IdentifierBean.EXIT_ENTRY);
		assertFalse(reader.isEntry(true));
		assertTrue(reader.isEntry(false));
		reader.setSwipeConversion((byte) 9);
		assertEquals(IdentifierBean.EXIT_ENTRY, reader.getSwipeConversion());

		// From the ids {3, 0, 7}, two are kept, and 7 ends at index 1.
		reader.setFormatIds(new byte[] { 3, 0, 7 });
		assertEquals(2, reader.getFormatIds().length);
		assertEquals(7, reader.getFormatIds()[1]);

		XioTerminalBean terminal = new XioTerminalBean();
		terminal.setSwipeConversion(XioTerminalBean.ENTRY_ONLY);
		assertTrue(terminal.isEntry());
		terminal.setSwipeConversion(XioTerminalBean.EXIT_ONLY);
		assertFalse(terminal.isEntry());
	}

	@Test
	public void aBaseGateWithAHandFreeModalityIsHandFree() {
		XioGateBean gate = new XioGateBean();
		assertFalse(gate.isGateHandFree());
		// A new gate is not hand free; composite gate types 101 and 102 each make it hand free.
		gate.getGateSettings().setCompositeGateType(101);
		assertTrue(gate.isGateHandFree());
		gate.getGateSettings().setCompositeGateType(102);
		assertTrue(gate.isGateHandFree());
	}

	@Test
	public void eventsConfigurationDecidesWhatIsNotified() {
		TlaDeviceBean bean = new TlaDeviceBean();
		// eventCheck returns 0 when the change is notified, and a negative code otherwise. It
		// gives -2 before the bean has an id, 0 once it has id 10, -3 when sending is off for
		// ONLINE, and -4 when ONLINE is also disabled. A null bean gives -1. Index -1 still gives
		// 0 with ONLINE disabled.
		assertEquals(-2, EventsConfiguration.eventCheck(bean, LegacyDeviceStatus.ONLINE, (short) 1, true, false));
		bean.setId(10);
		assertEquals(0, EventsConfiguration.eventCheck(bean, LegacyDeviceStatus.ONLINE, (short) 1, true, false));
		bean.getEventCfg().setSend(LegacyDeviceStatus.ONLINE, false);
		assertEquals(-3, EventsConfiguration.eventCheck(bean, LegacyDeviceStatus.ONLINE, (short) 1, true, false));
		bean.getEventCfg().setEnabled(LegacyDeviceStatus.ONLINE, false);
		assertEquals(-4, EventsConfiguration.eventCheck(bean, LegacyDeviceStatus.ONLINE, (short) 1, true, false));
		assertFalse(EventsConfiguration.isEnabled(bean, LegacyDeviceStatus.ONLINE));
		// pulses are always notified
		assertEquals(0, EventsConfiguration.eventCheck(bean, -1, (short) 1, true, false));
		assertEquals(-1, EventsConfiguration.eventCheck(null, 1, (short) 1, true, false));

		// Slot 4 gets emission value 77 and trap on return, and the whole configuration goes
		// through a buffer of getSize bytes. The copy must also keep ONLINE disabled, which was
		// set earlier on the same configuration.
		bean.getEventCfg().setOnEmission(4, 77);
		bean.getEventCfg().setTrapReturn(4, true);
		ByteStore bs = new ByteStore(bean.getEventCfg().getSize());
		bean.getEventCfg().copyTo(bs);
		bs.rewind();
		EventsConfiguration copy = new EventsConfiguration();
		copy.set(bs);
		assertEquals(77, copy.getOnEmission()[4]);
		assertTrue(EventsConfiguration.isTrapOnReturn(copy, 4));
		assertFalse(copy.getEnabled(LegacyDeviceStatus.ONLINE));
	}
}
