/*
 * Stores one legacy device as a record of table code 30, pairing a LegacyDeviceBean with a
 * LegacyDeviceState built from the bean's status. The infos table ties each device type code to a
 * bean class. getLegacyDevice(short) hands that table and a code to getNewBean, then wraps the new
 * bean in a device with fresh state. getNewRecord follows the same wrapping path for a bean it is
 * given. Zone queries go straight to the bean, which must implement IZoneRelated.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.LegacyDeviceState;
import axs.interfaces.db.IZoneRelated;
import axs.object.beans.ArcoDeviceBean;
import axs.object.beans.AxDoorBean;
import axs.object.beans.AxDoorMultigateBean;
import axs.object.beans.AxsBean;
import axs.object.beans.BioLockDeviceBean;
import axs.object.beans.Chorus3270DeviceBean;
import axs.object.beans.EthChorusDeviceBean;
import axs.object.beans.FtDeviceBean;
import axs.object.beans.GongP3DeviceBean;
import axs.object.beans.IDoorBean;
import axs.object.beans.IDoorPlusBean;
import axs.object.beans.InfoTraxDeviceBean;
import axs.object.beans.IsoClassDeviceBean;
import axs.object.beans.IsoTechDeviceBean;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.MaxGateDeviceBean;
import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.SecurityX1DeviceBean;
import axs.object.beans.SikuBean;
import axs.object.beans.SuperGlass4Bean;
import axs.object.beans.SuperGlass4MultigateBean;
import axs.object.beans.SuperMaxDeviceBean;
import axs.object.beans.SuperMaxPlusDeviceBean;
import axs.object.beans.SuperTraxDeviceBean;
import axs.object.beans.SuperTraxLiteDeviceBean;
import axs.object.beans.SuperTraxLiteDeviceMultigateBean;
import axs.object.beans.TcaDeviceBean;
import axs.object.beans.TlaDeviceBean;
import axs.object.beans.TotemDeviceBean;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxGateDeviceBean;
import axs.object.beans.TsTa31DeviceBean;
import axs.object.beans.UltraMaxDeviceBean;
import axs.object.beans.UltraxDeviceBean;
import axs.object.beans.X0DeviceBean;
import axs.object.beans.X0DeviceMultigateBean;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.X2BioBean;
import axs.object.beans.X3Bean;
import axs.object.beans.X3BioMultigateBean;
import axs.object.beans.X3MultigateBean;
import axs.object.beans.X7Bean;
import axs.object.beans.XioBean;
import axs.object.beans.Zta5Bean;
import axs.object.beans.Zta5KBean;
import axs.object.beans.Zta5KMultigateBean;
import axs.object.beans.Zta5MultigateBean;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.TextUtils;

public class LegacyDevice extends TypedAxsObject implements ZoneChangerRecord, IZoneRelated
{
	static final long serialVersionUID = 4040643727594930536L;

	/**
	 * Type-code-to-bean-class pairs shared by every instance through getBeanInfos and used by
	 * getLegacyDevice(short); the codes are grouped rather than sorted, and each code appears
	 * once.
	 */
	private static BeanInfos[] infos = {
			new BeanInfos((short) 59, ArcoDeviceBean.class),
			new BeanInfos((short) 67, TcaDeviceBean.class),
			new BeanInfos((short) 58, TlaDeviceBean.class),
			new BeanInfos((short) 71, TotemDeviceBean.class),
			new BeanInfos((short) 64, EthChorusDeviceBean.class),
			new BeanInfos((short) 92, TsTa31DeviceBean.class),
			new BeanInfos((short) 69, FtDeviceBean.class),

			new BeanInfos((short) 131, X1DeviceBean.class),
			new BeanInfos((short) 132, GongP3DeviceBean.class),
			new BeanInfos((short) 65, BioLockDeviceBean.class),
			new BeanInfos((short) 103, KeyWatcherDeviceBean.class),

			new BeanInfos((short) 57, LegacyDeviceBean.class),
			new BeanInfos((short) 70, Chorus3270DeviceBean.class),
			new BeanInfos((short) 82, TraxDeviceBean.class),
			new BeanInfos((short) 93, SuperMaxDeviceBean.class),
			new BeanInfos((short) 111, SuperTraxDeviceBean.class),
			new BeanInfos((short) 94, UltraxDeviceBean.class),
			new BeanInfos((short) 98, SuperMaxPlusDeviceBean.class),
			new BeanInfos((short) 99, UltraMaxDeviceBean.class),
			new BeanInfos((short) 121, InfoTraxDeviceBean.class),
			new BeanInfos((short) 123, TraxGateDeviceBean.class),
			new BeanInfos((short) 122, MaxGateDeviceBean.class),

			new BeanInfos((short) 152, SuperTraxLiteDeviceBean.class),
			new BeanInfos((short) 154, X0DeviceBean.class),
			new BeanInfos((short) 160, SecurityX1DeviceBean.class),

			new BeanInfos((short) 167, AxDoorBean.class),
			new BeanInfos((short) 168, IsoTechDeviceBean.class),
			new BeanInfos((short) 170, IsoClassDeviceBean.class),
			new BeanInfos((short) 183, OnvifCBridgeBean.class),
			new BeanInfos((short) 187, SuperGlass4Bean.class),
			new BeanInfos((short) 195, X3Bean.class),
			new BeanInfos((short) 207, Zta5Bean.class),
			new BeanInfos((short) 208, Zta5KBean.class),
			new BeanInfos((short) 214, XioBean.class),
			new BeanInfos((short) 222, SikuBean.class),

			new BeanInfos((short) 241, AxDoorMultigateBean.class),
			new BeanInfos((short) 242, X0DeviceMultigateBean.class),
			new BeanInfos((short) 243, X3MultigateBean.class),
			new BeanInfos((short) 244, SuperTraxLiteDeviceMultigateBean.class),
			new BeanInfos((short) 245, SuperGlass4MultigateBean.class),

			new BeanInfos((short) 246, X7Bean.class),
			new BeanInfos((short) 247, X2BioBean.class),
			new BeanInfos((short) 248, X3BioMultigateBean.class),
			new BeanInfos((short) 249, Zta5MultigateBean.class),
			new BeanInfos((short) 250, Zta5KMultigateBean.class),

			new BeanInfos((short) 253, IDoorBean.class),
			new BeanInfos((short) 254, IDoorPlusBean.class),
	};

	@Override
	public int getTableCode()
	{
		return 30;
	}

	@Override
	public LegacyDeviceBean getBean()
	{
		// The cast holds because every constructor here takes a LegacyDeviceBean.
		return (LegacyDeviceBean) getAxsBean();
	}

	@Override
	public String getVersion()
	{
		return "2.2";
	}

	/**
	 * Starts from a new default bean, so the state is built from that bean's status.
	 */
	public LegacyDevice()
	{
		this(new LegacyDeviceBean());
	}

	public LegacyDevice(LegacyDeviceBean bean)
	{
		// A null bean gives a state made from a null status instead of failing here; casting null
		// to Status selects the LegacyDeviceState constructor that takes a Status.
		this(bean, new LegacyDeviceState(bean == null ? (Status) null : bean.getStatus()));
	}

	public LegacyDevice(LegacyDeviceBean bean, LegacyDeviceState state)
	{
		super(bean, state);
	}

	@Override
	public String[] getInvisibleProperties()
	{
		// Hidden in addition to the properties the superclass hides; TextUtils.merge joins both
		// lists.
		String[] ret = { "settings", "legacyDeviceType", "addr", "arrivalZoneId", "leaveZoneId", "sendHasTransactions",
				"sendNeedSyncTime", "sendTransitState", "forcingITerminalBehavior", "sendDebugActivated",
				"sendDeepDebugActivated", "forcingTransactionTypeMask" };
		return TextUtils.merge(super.getInvisibleProperties(), ret);
	}

	@Override
	public String[] getReadOnlyProperties()
	{
		// className stays visible but cannot be edited.
		String[] ret = { "className" };
		return TextUtils.merge(super.getReadOnlyProperties(), ret);
	}

	@Override
	public NonPersistentState createNps(int ec, long cc)
	{
		// Builds a fresh state of this device's inner type from the two given values, not from the
		// bean's status.
		return new LegacyDeviceState(ec, cc, getInnerType());
	}

	public LegacyDeviceState getState()
	{
		return (LegacyDeviceState) getObjectState();
	}

	@Override
	protected BeanInfos[] getBeanInfos()
	{
		return infos;
	}

	@Override
	protected Record getNewRecord(AxsBean newBean)
	{
		return getLegacyDevice(newBean);
	}

	/**
	 * A null bean is replaced by a default LegacyDeviceBean. Both casts need a LegacyDeviceBean
	 * whose status is a LegacyDeviceStatus; any other bean throws ClassCastException here.
	 */
	private static LegacyDevice getLegacyDevice(AxsBean newBean)
	{
		if (newBean == null)
		{
			newBean = new LegacyDeviceBean();
		}

		LegacyDeviceStatus deviceStatus = (LegacyDeviceStatus) newBean.getStatus();
		LegacyDeviceState state = new LegacyDeviceState(deviceStatus);

		return new LegacyDevice((LegacyDeviceBean) newBean, state);
	}

	/**
	 * Creates the bean for the given type code from infos through getNewBean, letting its
	 * reflection exceptions pass through, then wraps it as getNewRecord does.
	 */
	public static LegacyDevice getLegacyDevice(short type) throws InstantiationException, IllegalAccessException,
			ClassNotFoundException
	{
		return getLegacyDevice(getNewBean(infos, type));
	}

	@Override
	public int getLegacyRecordSize()
	{
		return 2048;
	}

	@Override
	public boolean isInZone(int id)
	{
		// Each zone query casts the bean to IZoneRelated, so a bean class without that interface
		// throws ClassCastException.
		return ((IZoneRelated) getAxsBean()).isInZone(id);
	}

	@Override
	public int[] getZoneIds()
	{
		return ((IZoneRelated) getAxsBean()).getZoneIds();
	}

	@Override
	public boolean isValidZoneId()
	{
		return ((IZoneRelated) getAxsBean()).isValidZoneId();
	}

}
