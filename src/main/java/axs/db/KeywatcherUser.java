/*
 * Links a user to a keywatcher in table 35, under a long key that packs the user id and the
 * keywatcher id. The static helpers build and split such keys and turn keys, users and lists of
 * users into short text for logs. The record key comes from the bean's two ids, or the bean reads
 * it from a buffer.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.KeywatcherUserBean;
import axs.object.beans.VersionedBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.LogUtils;

import java.util.Iterator;
import java.util.List;

public class KeywatcherUser extends AxsLogic {

    public KeywatcherUser() {
        this(null);
    }

    /**
     * A null bean is replaced by a fresh KeywatcherUserBean, so the base is never given null.
     */
    public KeywatcherUser(VersionedBean bean) {
        super(bean == null ? new KeywatcherUserBean() : bean);
    }

    private static final long serialVersionUID = -8466608536200379796L;

    @Override
    public int getTableCode() {
	return 35;
    }

    public KeywatcherUserBean getBean() {
	return (KeywatcherUserBean) getVersionedBean();
    }

    @Override
    public String getVersion() {
    	return "2.0";
    }

    @Override
    public String[] getInvisibleProperties() {
	return TextUtils.merge(super.getInvisibleProperties(), new String[] {
		"keywatcherUserBean",
		"id"
	});
    }

    @Override
    public String[] getReadOnlyProperties() {
	return TextUtils.merge(super.getReadOnlyProperties(), new String[] {
		"keywatcherUserBean"
	});
    }

    @Override
    public Comparable getRecordKey() {
	return getKey(getBean().getUserId(),getBean().getKeywatcherId());
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore s) {
	return getBean().getUserIdKeyWatcherId(s);
    }
    
    /**
     * getUserId and getKeyWatcherId reverse this packing; for example, getKey(12, 3) decodes back
     * to 12 and 3 and prints as [12,3].
     */
    public static Long getKey(int userId, int keywatcherId)
    {
	return new Long(MathUtils.getLong(userId, keywatcherId));
    }
	
    /**
     * A null key reads as id 0 instead of failing.
     */
    public static int getUserId(Long key)
    {
	return key==null ? 0 : MathUtils.getLeftInt(key);
    }
    
    public static int getKeyWatcherId(Long key)
    {
	return key==null ? 0 : MathUtils.getRightInt(key);
    }
    
    public static String toString(Long key)
    {
	return key==null ? "null" : "["+getUserId(key)+","+getKeyWatcherId(key)+"]";
    }

    public static String toString(KeywatcherUser kwUser)
    {
	return kwUser==null ? "null" : 
	    "[userId="+kwUser.getBean().getUserId()
	    +",kwId="+kwUser.getBean().getKeywatcherId()
	    +",kwUserId="+kwUser.getBean().getKeywatcherUserId()
	    +",card="+kwUser.getBean().getCardKey()
	    +"]";
    }
    
    /**
     * Wraps the list's iterator so each element becomes text only when LogUtils pulls it, and
     * passes maxLen and the list size along. Elements must be KeywatcherUser, or next throws
     * ClassCastException. A null list gives null.
     */
    public static String toString(List list, int maxLen)
    {
	if (list==null) return null;
	
	final Iterator iter = list.iterator();
	
	return LogUtils.toString(
		new Iterator()
		{
		    @Override
		    public boolean hasNext() {
			return iter.hasNext();
		    }
		    @Override
		    public Object next() {
			return KeywatcherUser.toString((KeywatcherUser)iter.next());
		    }
		    @Override
		    public void remove() {
			iter.remove();
		    }
		}
		, maxLen, list.size());
    }
}
