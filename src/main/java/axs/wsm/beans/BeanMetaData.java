/*
 * Answers two kinds of question in separate ways. Bean lookups go through a type-to-class map
 * built from the list below on first use. Status and controllability questions read the status
 * class from BeanConstants.info by index and never touch that map. createBean and createStatus
 * return null rather than throw when nothing fits or instantiation fails, so callers must check
 * for null.
 */
package axs.wsm.beans;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.status.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server-side bean metadata: which bean class implements each bean type, and which types are
 * controllable, that is have a live status that the server tracks.
 * <p>
 * The type of each bean class is read from a fresh instance the first time a lookup is made. When
 * two classes report the same type, the subclass wins, since it is the more specific wrapper.
 */
public class BeanMetaData extends BaseBeanMetaData {

	/** Every concrete server bean class. */
	private static final Class<?>[] BEAN_CLASSES = {
		AlarmBean.class, AreaBean.class, AssemblyPointBean.class, AuthorizationBean.class,
		AuthorizedObjectBean.class, CalendarBean.class, CardBean.class, CardFormatBean.class,
		CardRangeBean.class, CompanyBean.class, ConfigurationBean.class,
		ConfigurationSampleBean.class, CriteriaBean.class, DepartmentBean.class, EventTypeBean.class,
		ExportTransactionFlowBean.class, ExtAR40sReaderBean.class, ExtAXLBean.class,
		ExtActionBean.class, ExtArcoDeviceBean.class, ExtAxDoorBean.class,
		ExtAxDoorMultigateBean.class, ExtAxsBean.class, ExtBaseBean.class, ExtBaseVersionedBean.class,
		ExtBioLockDeviceBean.class, ExtBiometricTemplateBean.class, ExtCameraBean.class,
		ExtCameraControllableBean.class, ExtCameraPresetBean.class, ExtCardEncodingBean.class,
		ExtCeiBean.class, ExtChorus3270DeviceBean.class, ExtClassBean.class, ExtCustomTrapBean.class,
		ExtDisplayReaderBean.class, ExtESSBean.class, ExtEmbeddedIOXBean.class,
		ExtEmbeddedIOXonXPTBean.class, ExtEthChorusDeviceBean.class, ExtFMCBean.class,
		ExtFalconPlateReaderBean.class, ExtFdAxBioBean.class, ExtFdAxRfBean.class,
		ExtFdBc01Bean.class, ExtFdBc02Bean.class, ExtFdCp01Bean.class, ExtFdDa02Bean.class,
		ExtFdDa03Bean.class, ExtFdDoorBean.class, ExtFdLn01ABean.class, ExtFdLn01BBean.class,
		ExtFdLn01CBean.class, ExtFdLn01DBean.class, ExtFdLn01EBean.class, ExtFdLn01FBean.class,
		ExtFdMsh1Bean.class, ExtFdNeoMaxBean.class, ExtFdRalBean.class, ExtFdRfid4Bean.class,
		ExtFdRfid4KBean.class, ExtFdRfid5Bean.class, ExtFdRfid5KBean.class, ExtFdRioBean.class,
		ExtFdSiku4Bean.class, ExtFdWb02Bean.class, ExtFdX0Bean.class, ExtFdX1Bean.class,
		ExtFeDF04Bean.class, ExtFeDO04Bean.class, ExtFeGA04Bean.class, ExtFeGF04Bean.class,
		ExtFieldControllerBean.class, ExtFieldManagerBean.class, ExtFieldMessageBean.class,
		ExtFieldProfileBean.class, ExtFileArchiveBean.class, ExtFtDeviceBean.class, ExtGateBean.class,
		ExtGongP3DeviceBean.class, ExtGraphicConfigurationBean.class, ExtHidRKL55ReaderBean.class,
		ExtHidRP10ReaderBean.class, ExtHidRPK40ReaderBean.class, ExtHrPortalBean.class,
		ExtHsycoBean.class, ExtHsycoIOServerBean.class, ExtIDoorBean.class, ExtIDoorPlusBean.class,
		ExtIOXBean.class, ExtInfoTraxDeviceBean.class, ExtInputBean.class,
		ExtIsoClassDeviceBean.class, ExtIsoPointBean.class, ExtIsoTechDeviceBean.class,
		ExtItemBean.class, ExtJaceBean.class, ExtKReaderBean.class, ExtKeyWatcherDeviceBean.class,
		ExtKeyboardBean.class, ExtKeywatcherKeyBean.class, ExtKeywatcherUserBean.class,
		ExtLaresIPBean.class, ExtLegacyDeviceBean.class, ExtLockOnlineBean.class,
		ExtMaxGateDeviceBean.class, ExtMechatronicsLockBean.class, ExtMeetingBean.class,
		ExtNetDeviceBean.class, ExtOnvifCBridgeBean.class, ExtOutputBean.class,
		ExtParkingDisplayBean.class, ExtPlateReaderBasicBean.class, ExtPlateReaderBean.class,
		ExtQuasarBean.class, ExtReaderBean.class, ExtReasonBean.class, ExtRecord.class,
		ExtS81Bean.class, ExtSECBean.class, ExtSapDnattabBean.class, ExtSapDnbalanBean.class,
		ExtSapDncostcBean.class, ExtSapDnextwtBean.class, ExtSapDninordBean.class,
		ExtSapDnobjidBean.class, ExtSapDnpersoBean.class, ExtSapDntevgrBean.class,
		ExtSapDnwbselBean.class, ExtScameRuleBean.class, ExtSchedulerBean.class,
		ExtSecurityX1DeviceBean.class, ExtSeleaPlateReaderBean.class, ExtSelectorBean.class,
		ExtSharedLoadBean.class, ExtSikuBean.class, ExtSuperGlass4Bean.class,
		ExtSuperGlass4MultigateBean.class, ExtSuperMaxDeviceBean.class,
		ExtSuperMaxPlusDeviceBean.class, ExtSuperTraxDeviceBean.class,
		ExtSuperTraxLiteDeviceBean.class, ExtSuperTraxLiteDeviceMultigateBean.class,
		ExtTcaDeviceBean.class, ExtTecnoalarmBean.class, ExtTecnoalarmBusKeyboardBean.class,
		ExtTecnoalarmBusSirenBean.class, ExtTecnoalarmDeviceBean.class,
		ExtTecnoalarmInExpansionBean.class, ExtTecnoalarmKeyReaderBean.class,
		ExtTecnoalarmOutExpansionBean.class, ExtTecnoalarmProgramBean.class,
		ExtTecnoalarmRemoteControlBean.class, ExtTecnoalarmSchedulerBean.class,
		ExtTecnoalarmTecnocellBean.class, ExtTecnoalarmWirelessKeyboardBean.class,
		ExtTecnoalarmWirelessModuleBean.class, ExtTecnoalarmWirelessSirenBean.class,
		ExtTerminalBean.class, ExtTlaDeviceBean.class, ExtTotemDeviceBean.class,
		ExtTrapToReceiveBean.class, ExtTraxDeviceBean.class, ExtTraxGateDeviceBean.class,
		ExtTsTa31DeviceBean.class, ExtUltraMaxDeviceBean.class, ExtUltraxDeviceBean.class,
		ExtVcrControllableBean.class, ExtVcrSpectivaBean.class, ExtVirtualIOBean.class,
		ExtWiegandPrinterDisplayBean.class, ExtWsmZoneCounterBean.class, ExtX0DeviceBean.class,
		ExtX0DeviceMultigateBean.class, ExtX1DeviceBean.class, ExtX2BioBean.class, ExtX3Bean.class,
		ExtX3BioMultigateBean.class, ExtX3MultigateBean.class, ExtX7Bean.class, ExtXioBean.class,
		ExtXioGateBean.class, ExtXioReaderBean.class, ExtXioTerminalBean.class, ExtXpointBean.class,
		ExtZoneBean.class, ExtZta5Bean.class, ExtZta5KBean.class, ExtZta5KMultigateBean.class,
		ExtZta5MultigateBean.class, ExtZta5SBean.class, ExtZta5SKBean.class,
		ExternalCompanyBean.class, ExternalUserBean.class, FunctionalStructureCfgBean.class,
		HumanUserBean.class, ImageBean.class, InternalUserBean.class, LayerBean.class,
		LayoutBean.class, LdaGroupBean.class, LocationBean.class, OperatorBean.class,
		OperatorJournalBean.class, OrganizationalStructureCfgBean.class, ParticipantBean.class,
		ParticipationBean.class, PathControlBean.class, PresencesBean.class, ProfileBean.class,
		ReportLayoutBean.class, ReservationBean.class, ScheduledJobBean.class, SiteBean.class,
		SnmpTrapVariableBean.class, StationBean.class, StationDeviceBean.class, SubLayerBean.class,
		SummaryBean.class, SynopticBean.class, SystemUserBean.class, TemplateBean.class,
		TicklerConfigurationBean.class, TimeModelBean.class, TimePeriodBean.class,
		TransactionTypeBean.class, TransitMultiFlowBean.class, UnWelcomeUserBean.class,
		UserPoolBean.class, UserTypeBean.class, VehicleBean.class, VisibilityBean.class,
		VisitBean.class, VisitableUserBean.class, VisitorBean.class, WsmBean.class
	};

	/**
	 * Maps type code to bean class; it is null until the first lookup builds it, and after that
	 * every call returns the same map, which only the build writes.
	 */
	private static Map<Short, Class<? extends ExtCoreBean>> beanClasses;

	/**
	 * The lock on the class makes concurrent first callers wait for one build instead of each
	 * building its own.
	 */
	private static synchronized Map<Short, Class<? extends ExtCoreBean>> beanClasses() {
		if (beanClasses == null) {
			Map<Short, Class<? extends ExtCoreBean>> map = new HashMap<Short, Class<? extends ExtCoreBean>>();
			for (Class<?> c : BEAN_CLASSES) {
				// asSubclass sits outside the try, so a listed class that does not extend
				// ExtCoreBean throws ClassCastException out of the first lookup, leaving the map
				// unbuilt to be tried again on the next call.
				Class<? extends ExtCoreBean> beanClass = c.asSubclass(ExtCoreBean.class);
				short type;
				try {
					// A throwaway instance is made only to read its type; any failure here, such
					// as a class without a public no-argument constructor, silently drops that
					// class.
					type = beanClass.newInstance().getType();
				} catch (Throwable t) {
					continue;
				}
				// Types of zero or below are never mapped.
				if (type <= 0) continue;
				Class<? extends ExtCoreBean> known = map.get(type);
				// With a class and its subclass reporting one type, the subclass replaces the
				// class whatever their order in the list, and a later superclass never displaces
				// it. For two unrelated classes with one type, the one listed first is kept.
				if (known == null || known.isAssignableFrom(beanClass)) map.put(type, beanClass);
			}
			// The field is set only after the loop ends, so a thrown exception never leaves a
			// half-filled map behind.
			beanClasses = map;
		}
		return beanClasses;
	}

	/**
	 * A new bean of the type, or null when no class implements it.
	 */
	public static ExtCoreBean createBean(short type) {
		// The first call builds the map, paying for an instance of every listed class.
		Class<? extends ExtCoreBean> beanClass = beanClasses().get(type);
		if (beanClass == null) return null;
		try {
			return beanClass.newInstance();
		} catch (Exception e) {
			// An instantiation failure ends as null, the same answer as an unmapped type, so
			// callers cannot tell the two apart.
			return null;
		}
	}

	/**
	 * A new status of the type, or null when the type has no status.
	 */
	public static Status createStatus(short type) {
		// Status classes come from BeanConstants.info, not from the bean map, so a type can have a
		// status without a bean class here, or the reverse.
		Class<?> statusClass = statusClass(type);
		if (statusClass == null) return null;
		try {
			// A class that is not a Status fails the cast inside the try and also yields null.
			return (Status) statusClass.newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	private static Class<?> statusClass(short type) {
		// Only indexes 1 to info.length - 1 are looked up: with an info array of length 10, types
		// 0, -3 and 10 all give null without touching the array.
		return type > 0 && type < BeanConstants.info.length ? BeanConstants.info[type].getStatusClass() : null;
	}

	/**
	 * True for the types that have a status, and so can be watched and commanded.
	 */
	public static boolean isControllable(short type) {
		// This is the same test createStatus uses before instantiating, so a type is controllable
		// exactly when createStatus tries to build a status for it.
		return statusClass(type) != null;
	}

	public static short[] getControllableTypes() {
		List<Short> types = new ArrayList<Short>();
		// Walks each index of info from 1 upward, so the result is in ascending type order, and it
		// is empty when no entry has a status class.
		for (short t = 1; t < BeanConstants.info.length; t++)
			if (isControllable(t)) types.add(t);
		// The list is copied into a primitive array by unboxing each Short.
		short[] result = new short[types.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = types.get(i);
		return result;
	}

	/**
	 * True for the controllable objects whose status a field manager reports: all of them but the
	 * central server and the field managers themselves.
	 */
	public static boolean isFmManagedObject(short type) {
		// The status check runs first, so a type without a status gives false whatever its code.
		return isControllable(type) && type != TYPE_WSM && type != TYPE_FM;
	}
}
