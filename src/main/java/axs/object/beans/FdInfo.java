/*
 * Builds and caches a catalogue of field device descriptions. There is one entry for each core
 * bean type whose bean reports a typology, and one for each typology that has a class name but no
 * such entry. Each entry records type, typology, class name, input and output limits, the object
 * class and type read from an instance, and firmware strings. Failures are kept in error instead
 * of being thrown. The static list is filled on the first toArray call while synchronized on it,
 * and main prints the result.
 */
package axs.object.beans;

import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.FwChecker;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.MethodUtils;

import java.util.LinkedList;
import java.util.List;

public class FdInfo {

	public final short type;
	public final byte typology;
	public final String clazz;
	public final int input;
	public final int output;
	public final byte objectClass;
	public final byte objectType;
	public final String[] fw;
	public final Throwable error;

	/**
	 * Shared cache; toArray fills it only while it is empty, and every access synchronizes on it.
	 */
	private static final List<FdInfo> list = new LinkedList<>();

	private FdInfo(short type, byte typo, String clazz, byte objCls, byte objType,
			int input, int output, String[] fwStrings, Throwable error){
		this.type = type;
		this.typology = typo;
		this.clazz = clazz;
		this.objectClass = objCls;
		this.objectType = objType;
		this.input = input;
		this.output = output;
		this.fw = fwStrings;
		this.error = error;
	}

	public String getTypology(){
		return TextUtils.getString(FieldDeviceConstants.TYPOS, typology);
	}

	public String getTypeString(){
		return StatusUtils.getType(type);
	}

	public String toString(){
		return "[" + getTypeString() + ",type=" + type + ",typology=" + typology +
		",class=" + clazz + ",input=" + input + ",output=" + output +
		",objectClass=" + objectClass + ",objectType=" + objectType +
		(error!=null ? ",error=" + error : "") +
		"]";
	}

	public static String fw(final String[] f){
		final String tmp = ArrayUtils.toString(f, false, false);
		// Returns empty for an empty join, for text containing UNSUPPORTED or INVALID, or for the
		// empty-braces form.
		return (TextUtils.isEmpty(tmp) ||
				tmp.indexOf("UNSUPPORTED")>-1 ||
				tmp.indexOf("INVALID")>-1 ||
				tmp.equals("{}")) ? "" : tmp;
	}

	/**
	 * Any failure, or a bean that is not a FieldDeviceBean, yields 0, which toArray treats as no
	 * typology.
	 */
	public static byte getTypology(final short type){
		try {
			final CoreBean bean = Beans.getCoreBean(type);
			if (!(bean instanceof FieldDeviceBean)){
				return 0x00;
			}
			return (Byte) MethodUtils.invoke(bean, "getTypology");
		} catch (final Throwable t){
			return 0x00;
		}
	}
	
	public static FdInfo[] byTypology(final byte typology){
		synchronized (list) {
			final List<FdInfo> tmp = new LinkedList<>();
			for (final FdInfo i  : list){
				if (i.typology==typology){
					tmp.add(i);
				}
			}
			return tmp.toArray(new FdInfo[tmp.size()]);
		}
	}
	
	private static void addByTypology(final byte min, final byte max){
		// The upper bound is exclusive, so max is left for the caller to add. byTypology prevents
		// duplicates and re-enters the lock the caller already holds.
		for (byte i = min; i<max; i++){
			if (!TextUtils.isEmpty(FieldDeviceConstants.fieldClassNames[i]) && byTypology(i).length<=0){
				// Entries for typologies that have no bean type of their own get type 32.
				list.add(instance((short) 32, i));
			}
		}
	}
	
	public static FdInfo[] toArray(){
		synchronized (list) {
			if (list.isEmpty()){
				byte lastMax = 0x01;
				for (int i = 0; i<BeanConstants.info.length; i++){
					final short	type = MathUtils.getShort(i);
					final byte	typo = getTypology(type);
					// For example, if type 5 reports typology 10, typologies 2 through 9 that have
					// a class name and no entry are added first with type 32, and then (5, 10) is
					// added.
					if (typo>0x00){
						addByTypology(MathUtils.getByte(lastMax+1), typo);
						list.add(instance(type, typo));
					}
				}
			}
			return list.toArray(new FdInfo[list.size()]);
		}
	}

	public static void main(final String[] args) {
		System.out.println();
		final FdInfo[] i = toArray();
		for (int j=0;j<i.length; j++){
			System.out.println(i[j].toString());
		}
	}

	/**
	 * Never throws: whatever fails leaves the remaining fields at zero, null or an empty array and
	 * stores the Throwable in error.
	 */
	private static FdInfo instance(final short type, final byte typo) {
		String clazz = null;
		byte objCls = 0, objType = 0;
		int maxIn = 0, maxOut = 0;
		String[] fwString = new String[0];
		Throwable error = null;
		try{
			maxIn  = BaseBeanMetaData.getMaxInput(type);
			maxOut = BaseBeanMetaData.getMaxOutput(type);
			clazz = FieldDeviceConstants.fieldClassNames[typo];
			// Only a positive typology with a class name gets an instance built by reflection to
			// read its object class and type.
			if (typo>0x00 && !TextUtils.isEmpty(clazz)){
				final Object o = ClassUtils.newInstance(clazz);
				objCls = (Byte) MethodUtils.invoke(o, "getObjectClass");
				objType = (Byte) MethodUtils.invoke(o, "getObjectType");
				fwString = FwChecker.getFwString(typo);
			}
		}catch(Throwable t){
			error = t;
		}
		return new FdInfo(type, typo, clazz, objCls, objType, maxIn, maxOut, fwString, error);
	}

}
