/*
 * Combines an AxsBean with an ObjectState to form one versioned database record. The bean holds
 * the persistent data: id, version, size, tag, type and enabled flag. It also writes itself to and
 * reads itself from a ByteStore through marshal and unmarshal. The ObjectState is kept as the
 * non-persistent state and carries the runtime Status. The key, version, size, tag and comparison
 * methods all read through the bean.
 */
package axs.db.store;

import axs.db.types.ObjectState;
import axs.interfaces.AcronymGetter;
import axs.interfaces.TypeGetter;
import axs.interfaces.db.Addressable;
import axs.interfaces.remote.TabledIdentifiableType;
import axs.object.beans.AxsBean;
import axs.object.beans.IEnable;
import axs.object.beans.Taggable;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public abstract class AxsObject
								extends VersionedRecord
								implements Addressable, Taggable, TabledIdentifiableType, IEnable, AcronymGetter, TypeGetter {

	static final long serialVersionUID=-8252657157907312865L;
	
private AxsBean axsBean;

/**
 * Returns null instead of failing when setAxsBean has set the bean to null.
 */
public final String getAcronym() { return(axsBean==null?null:axsBean.getAcronym()); }

private int getFreeSpace() { return(0); }
/**
 * Sums the superclass reserve, this level's reserve (0) and the bean's own reserve.
 */
public int getTotalFreeSpace() { return(super.getTotalFreeSpace()+getFreeSpace()+getAxsBean().getTotalFreeSpace()); }

public String[] getReadOnlyProperties() { return(new String[] { "id","initialStatus" }); }

public String[] getInvisibleProperties() { final String s[]={ "beanSize","minBeanSize","type","byteStore","eventCfg","status","objectVersion","internalString" }; return(TextUtils.merge(super.getInvisibleProperties(),s)); }
	
public int getDatabaseId() { return getAxsBean().getNetDeviceId(); }
public void setDatabaseId(int databaseId) { getAxsBean().setNetDeviceId(databaseId); }
public boolean normallyClosed() { return(true); }

public AxsBean getAxsBean() { return axsBean; }
public void setAxsBean(AxsBean axsBean) { this.axsBean=axsBean; }

/**
 * A null bean or state is replaced by a new default, so the getters can rely on both being present
 * after construction.
 */
public AxsObject(AxsBean bean, ObjectState state) {
	setNps(state==null?new ObjectState():state);
	this.axsBean=bean==null?new AxsBean():bean;
}
	
public int getRecordVersion() { return axsBean.getVersion(); }
	
public Comparable getRecordKey() { return(new Integer(axsBean.getId())); }

public int getKey() { return(axsBean.getId()); }

/**
 * Negative keys are ignored, so the bean keeps its previous id.
 */
public void setKey(int n) { if(n>=0) axsBean.setId(n); }

public int getRecordSize() { return axsBean.getBeanSize(); }

public void fillBuffer(ByteStore byteStore) { axsBean.marshal(byteStore); }

public void initFields(ByteStore byteStore) { axsBean.unmarshal(byteStore); }

/**
 * Reads the first int of the buffer after rewinding. This matches getRecordKey only when the
 * bean's marshalled form begins with its id.
 */
public Comparable getRecordKeyFromByteStore(ByteStore byteStore) {
	byteStore.rewind();
	return(new Integer(byteStore.getInt()));
}

public String toString() { return(getClass().getName()+"["+axsBean+","+getObjectState()+"]"); }

public NonPersistentState createNps(int userDefined, long timeStamp) { return(new ObjectState(userDefined,timeStamp)); }

public ObjectState getObjectState() { return((ObjectState)getNps()); }

public Status getStatus() { return(getObjectState().getObjectStatus()); }
public void setStatus(Status status) { getObjectState().setObjectStatus(status); }

/**
 * The version only moves forward: with a current version of 5, passing 3 leaves 5 and passing 7
 * sets 7.
 */
public void setRecordVersion(int n) { if(getRecordVersion()<n) axsBean.setVersion(n); }

/**
 * Null or non-Taggable objects give "NOTAG". Otherwise the result is the tag, a dot and the object
 * version, so tag "X" at version 2 gives "X.2".
 */
public static String getBeanTag(Object o) { return(o==null||!(o instanceof Taggable)?"NOTAG":((Taggable)o).getTag()+"."+((Taggable)o).getObjectVersion()); }
public static int getBeanVersion(Object o) { return(o==null||!(o instanceof Taggable)?0:((Taggable)o).getObjectVersion()); }

public String getTag() { return getBeanTag(getAxsBean()); }
public int getObjectVersion() { return(getBeanVersion(getAxsBean())); }

/**
 * Identical objects compare equal and null sorts before this object. An object of a different
 * class throws ClassCastException. Otherwise only the beans are compared, so the ObjectState
 * holding the Status plays no part.
 */
public int compareToStatusInsensitive(Object o) {
	if(this==o) return(0);
	if(o==null) return(1);
	if(getClass()!=o.getClass()) throw new ClassCastException(o.getClass().getName());
	final AxsObject e=(AxsObject)o;
	return(getAxsBean().compareToStatusInsensitive(e.getAxsBean()));
}

public boolean equalsStatusInsensitive(Object o) { return(compareToStatusInsensitive(o)==0); }

public int getId() { return(getAxsBean().getId()); }

public short getType() { return getAxsBean().getType(); }

public boolean isEnabled() { return getAxsBean().isEnabled(); }

}
