/*
 * Static lookup tables of bean types. The cacheable set is a fixed list loaded once into an
 * unmodifiable bit field with MAX_TYPE bits. The searchable list is every type from
 * BeanUtils.getAllTypes except five excluded ones. find does a linear id search over a collection.
 */
package axs.client.robot;

import axs.interfaces.Identifiable;
import axs.object.beans.BeanConstants;
import axs.util.BigBitField;
import axs.util.BitField;
import axs.util.UnmodifiableBitField;
import axs.wsm.beans.BeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class GuiBeanUtils implements BeanConstants {
	/**
	 * Cache set
	 */
	private static final short[] cacheables = {	
		25, 76, 59, 23, 202, 218, 39, 167, 241, 65, 24, 178, 180, 57, 31, 14, 70,
		11, 128, 54, 36, 162, 163, 64, 55, 12, 212, 4, 174, 175, 77, 86, 182, 145, 84, 153, 164, 78, 10, 148, 83,
		87, 89, 90, 91, 110, 213, 138, 191, 203, 179, 204, 201, 220, 188, 75, 226, 190, 155, 137, 184, 173, 172,
		185, 63, 3, 69, 41, 1, 132, 197, 198, 199, 193, 194, 121, 6, 170, 176, 168, 62, 35, 103, 88, 209, 17, 81,
		105, 165, 122, 183, 18, 42, 7, 124, 186, 15, 210, 32, 9, 85, 196, 26, 38, 222, 13, 19, 97, 126, 53, 93, 98,
		111, 152, 244, 67, 58, 5, 82, 123, 92, 72, 43, 44, 71, 21, 99, 94, 22, 171, 74, 177, 16, 151, 8, 192, 154,
		242, 131, 195, 243, 246, 187, 245, 160, 2, 207, 249, 208, 250, 205, 206, 240, 247, 248, 252, 257, 258
	};
	
	public final static short[] getCacheables() {
		return cacheables;
	}
	/**
	 * Built in the static block just below from the cacheables array, which is initialized first
	 * because it appears earlier in the file.
	 */
	private final static BitField CACHEABLES;
	static {
		BitField temp=new BigBitField(MAX_TYPE);
		for(int i=0;i<cacheables.length;i++) {
			temp.set(cacheables[i],true);
		}		
		CACHEABLES=new UnmodifiableBitField(temp);
	}
	
	/**
	 * Any type not in the cacheables list yields false.
	 */
	public final static boolean isCacheable(short type) {
		return CACHEABLES.get(type);
	}


	// all known types except the excluded ones
	private static short[] initSearchables() {
		short[] temp=BeanUtils.getAllTypes();
		List types=new ArrayList();
		for(int i=0;i<temp.length;i++) {
			if (isSearchable(temp[i])) {
				types.add(new Short(temp[i]));				
			}
		}
		int x=0;
		short[] searchables=new short[types.size()];
		for(Iterator iter=types.iterator();iter.hasNext();) {
			searchables[x++]=((Short) iter.next()).shortValue();
		}
		return searchables;
	}
	
	/**
	 * Alarm, event, transaction, log event and presence return false; every other type returns
	 * true.
	 */
	private static boolean isSearchable(short type) {
		switch(type) {			
			case TYPE_ALARM:
			case TYPE_EVENT:
			case TYPE_TRANSACTION:
			case TYPE_LOG_EVENT:
			case TYPE_PRESENCE:
				return false;
		}
		return true;
	}
	
	/**
	 * Initialized in textual order after the methods it uses; it depends only on BeanUtils and
	 * constant switch cases.
	 */
	private final static short[] searchables=initSearchables();
	
	
	
	public final static short[] getSearchables() {
		return searchables;
	}


	
	/**
	 * Both ends are excluded, so 0 and MAX_TYPE are invalid and 1 through MAX_TYPE-1 are valid.
	 */
	public final static boolean isValidType(short type) {
		return type > 0 && type < MAX_TYPE;
	}
	

	/**
	 * Returns null for a null collection or when nothing matches, otherwise the first element with
	 * that id; every element must be Identifiable or the cast fails.
	 */
	public static Identifiable find(Collection c, int id) {
		if (c == null) {
			return null;
		}
		for (Iterator iter = c.iterator(); iter.hasNext();) {
			Identifiable ident = (Identifiable) iter.next();
			if (ident.getId() == id) {
				return ident;
			}
		}
		return null;
	}
}
