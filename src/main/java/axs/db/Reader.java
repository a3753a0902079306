/*
 * Reader record for table 20 that can carry any of many reader bean types, chosen by a short bean
 * id. INFOS maps each id to a bean class, and getReader(short) looks the id up through getNewBean
 * and wraps the new bean with a ReaderState built from that bean's status. Buffers are written and
 * read by the inherited typed-object logic when isInnerStore is true, and otherwise by the bean's
 * thread-safe marshal and unmarshal methods. fillBuffer and initTypedObjectFields make the same
 * choice for a given store, so data written on one path is read back on that path.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.ReaderState;
import axs.object.beans.AR40sReaderBean;
import axs.object.beans.AxsBean;
import axs.object.beans.DisplayReaderBean;
import axs.object.beans.FalconPlateReaderBean;
import axs.object.beans.FdAxBioBean;
import axs.object.beans.FdAxRfBean;
import axs.object.beans.FdDoorBean;
import axs.object.beans.FdNeoMaxBean;
import axs.object.beans.FdRalBean;
import axs.object.beans.FdRfid4Bean;
import axs.object.beans.FdRfid4KBean;
import axs.object.beans.FdRfid5Bean;
import axs.object.beans.FdRfid5KBean;
import axs.object.beans.FdRioBean;
import axs.object.beans.FdSiku4Bean;
import axs.object.beans.FdWb02Bean;
import axs.object.beans.FdX0Bean;
import axs.object.beans.FdX1Bean;
import axs.object.beans.FeDF04Bean;
import axs.object.beans.FeDO04Bean;
import axs.object.beans.FeGA04Bean;
import axs.object.beans.FeGF04Bean;
import axs.object.beans.HidRKL55ReaderBean;
import axs.object.beans.HidRP10ReaderBean;
import axs.object.beans.HidRPK40ReaderBean;
import axs.object.beans.IsoPointBean;
import axs.object.beans.KReaderBean;
import axs.object.beans.LockOnlineBean;
import axs.object.beans.ParkingDisplayBean;
import axs.object.beans.PlateReaderBasicBean;
import axs.object.beans.PlateReaderBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.SeleaPlateReaderBean;
import axs.object.beans.WiegandPrinterDisplayBean;
import axs.object.beans.Zta5SBean;
import axs.object.beans.Zta5SKBean;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class Reader extends TypedAxsObject {

	static final long serialVersionUID = -412897021028841761L;

	/**
	 * Maps bean ids to bean classes for getNewBean. Entries are not in ascending id order (155
	 * comes before 151). Each class must be castable to ReaderBean, because getReader casts the
	 * created bean to ReaderBean.
	 */
	private static BeanInfos[] INFOS = {
		new BeanInfos((short) 32, 		ReaderBean.class),
		new BeanInfos((short) 36, 		DisplayReaderBean.class),
		new BeanInfos((short) 88, 			KReaderBean.class),
		new BeanInfos((short) 124, 		ParkingDisplayBean.class),
		new BeanInfos((short) 137, 		FdX1Bean.class),
		new BeanInfos((short) 138, 	FdNeoMaxBean.class),
		new BeanInfos((short) 155, 		FdX0Bean.class),
		new BeanInfos((short) 151, 	WiegandPrinterDisplayBean.class),
		new BeanInfos((short) 164, 		FdDoorBean.class),
		new BeanInfos((short) 165, 	LockOnlineBean.class),
		new BeanInfos((short) 172, 		FeGA04Bean.class),
		new BeanInfos((short) 173, 		FeDO04Bean.class),
		new BeanInfos((short) 174, 	FdAxBioBean.class),
		new BeanInfos((short) 175, 		FdAxRfBean.class),
		new BeanInfos((short) 176,		IsoPointBean.class),
		new BeanInfos((short) 179,	FdRfid4KBean.class),
		new BeanInfos((short) 184,	FeDF04Bean.class),
		new BeanInfos((short) 185,	FeGF04Bean.class),
		new BeanInfos((short) 186, 		PlateReaderBean.class),
		new BeanInfos((short) 190,	    	FdWb02Bean.class),
		new BeanInfos((short) 191,	    	FdRalBean.class),
		new BeanInfos((short) 197, 	HidRP10ReaderBean.class),
		new BeanInfos((short) 198, 	HidRPK40ReaderBean.class),
		new BeanInfos((short) 199, 	HidRKL55ReaderBean.class),
		new BeanInfos((short) 201, FdRfid5KBean.class),
		new BeanInfos((short) 202, 	AR40sReaderBean.class),
		new BeanInfos((short) 203, FdRfid4Bean.class),
		new BeanInfos((short) 204, FdRfid5Bean.class),
		new BeanInfos((short) 205, 	Zta5SBean.class),
		new BeanInfos((short) 206, Zta5SKBean.class),
		new BeanInfos((short) 220, FdRioBean.class),
		new BeanInfos((short) 226, FdSiku4Bean.class),
		new BeanInfos((short) 240, PlateReaderBasicBean.class),
		new BeanInfos((short) 252, FalconPlateReaderBean.class),
		new BeanInfos((short) 258, SeleaPlateReaderBean.class)
	};

	@Override
    public int getTableCode() {
		return 20;
	}

	public ReaderBean getBean() {
		return (ReaderBean) getAxsBean();
	}

	@Override
    public String getVersion() {
		return ("2.2");
	}

	@Override
    public int getLegacyRecordSize() {
		// Fixed record size reported for the legacy layout, independent of the bean type.
		return 1389;
	}

	public Reader() {
		this(new ReaderBean());
	}

	public Reader(final ReaderBean bean) {
		// The cast selects the Status-taking ReaderState constructor, so a null bean gets a state
		// built from a null Status, and the null bean is still passed to the parent.
		this(bean, new ReaderState(bean == null ? (Status)null : bean.getStatus()));
	}

	public Reader(final ReaderBean bean, final ReaderState state) {
		super(bean, state);
	}

	@Override
    public String[] getInvisibleProperties() {
		// Hides readerLibID and cardFormatId on top of the inherited invisible properties.
		String[] ss = { "readerLibID", "cardFormatId" };
		return TextUtils.merge(super.getInvisibleProperties(), ss);
	}

	@Override
    public String[] getReadOnlyProperties() {
		// Marks className and display read-only on top of the inherited read-only properties.
		String[] ss = { "className", "display"};
		return TextUtils.merge(super.getReadOnlyProperties(),ss);
	}

	@Override
    public NonPersistentState createNps(final int index, final long key) {
		// Builds the state for a given index and key as a ReaderState, so the cast in getState
		// holds.
		return new ReaderState(index, key);
	}

	public ReaderState getState() {
		return (ReaderState)getObjectState();
	}

    @Override
    public void fillBuffer(ByteStore store) {
        // Uses the inherited layout for inner stores and the bean's own marshalling for any other
        // store.
        if (isInnerStore(store)) {
            super.fillBuffer(store);
        } else {
            getBean().marshalThreadSafe(store);
        }
    }

    @Override
    public void initTypedObjectFields(ByteStore store) {
        if (isInnerStore(store)) {
            super.initTypedObjectFields(store);
        } else {
            getBean().unmarshalThreadSafe(store);
        }
    }

    @Override
    protected BeanInfos[] getBeanInfos() {
		return INFOS;
	}

	@Override
    protected Record getNewRecord(final AxsBean bean) {
		// Lets the parent build a record for a given bean through the same path as
		// getReader(short).
		return getReader(bean);
	}

	private static Reader getReader(AxsBean bean) {
		// Unlike the public constructor, a null bean here is replaced by a plain ReaderBean before
		// its status is read.
		if (bean == null) {
			bean = new ReaderBean();
		}
		// The bean's getStatus result must be a ReaderStatus, or this cast throws
		// ClassCastException.
		ReaderStatus status = (ReaderStatus)bean.getStatus();
		ReaderState state = new ReaderState(status);
		return new Reader((ReaderBean)bean, state);
	}

	public static Reader getReader(final short beanId) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		// For id 186 the INFOS entry names PlateReaderBean, and the result is a Reader around that
		// bean; the declared reflection exceptions pass through from getNewBean.
		return getReader(getNewBean(INFOS, beanId));
	}
}
