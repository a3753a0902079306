/*
 * Store object whose bean class depends on a type short read from the record bytes. Subclasses
 * supply a table mapping types to bean classes and a factory that wraps a bean in a record.
 * Loading reads the type, swaps in the matching bean class if the current bean differs, then runs
 * normal field initialisation. newInstance picks the record class the same way.
 */
package axs.db.store;

import axs.db.BeanInfos;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.util.ByteStore;
import axs.util.logger.Logger;

public abstract class TypedAxsObject extends AxsObject {
	static final long serialVersionUID = -4259120019369721832L;
	
	private short innerType = 0;
	
	public TypedAxsObject(AxsBean bean, ObjectState objectState) { super(bean, objectState); }

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		Comparable key = super.getRecordKeyFromByteStore(bs);
		// Seeks to the bean's type position after the key is read and caches the type there.
		bs.seek(getAxsBean().typePosition());
		innerType = bs.getShort();
		return key;
	}
	
	public short getInnerType()   { return innerType; }

	public final void initFields(ByteStore bs) {
		innerType = getAxsBean().getType(bs);
		// The type must be read before checkBeanClass compares it with the table. The bean swap
		// must come before field initialisation so the fields load into the right bean class.
		checkBeanClass();
		initTypedObjectFields(bs);
	}
	protected void initTypedObjectFields(ByteStore bs) { super.initFields(bs); }
	public final Record newInstance(ByteStore bs) throws InstantiationException, IllegalAccessException, ClassNotFoundException { 
		if (bs == null) return super.newInstance(null);
		Record r = newInstance(getAxsBean().getType(bs));		
		// If getNewRecord yields null, the untyped superclass instance is returned instead.
		return r == null ? super.newInstance(null) : r;
	}
	
	protected abstract BeanInfos[] getBeanInfos();
	protected abstract Record getNewRecord(AxsBean bean);
	
	private void checkBeanClass() {
		AxsBean axsBean = getAxsBean();
		BeanInfos infos[] = getBeanInfos();
		for (int i=0;i<infos.length;i++) {
			if (innerType == infos[i].type) {
				Class clazz = infos[i].clazz;				
				if (clazz != axsBean.getClass()) {
					try {
						setAxsBean((AxsBean)clazz.newInstance());
						getObjectState().setObjectStatus(getAxsBean().getStatus());
					} catch (Throwable e) { Logger.printTrace(e);}				
				}
			}
		}
	}
	
	public final Record newInstance(short type) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		return getNew(type);
	}
	
	public final Record getNew(short type) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		return getNewRecord(getNewBean(getBeanInfos(),type));
	}
	
	public final static AxsBean getNewBean(BeanInfos[] infos,short type) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		for (int i=0;i<infos.length;i++) {
			if (type == infos[i].type) {
				return (AxsBean)infos[i].clazz.newInstance();
			}
		}
		return null;
	}
}
