/*
 * Classifies numeric bean types into fixed families and answers membership, naming and tagging
 * questions about them for the rest of the package. Most families are static short arrays; some
 * are built at class load by merging a base list with extra codes. The getters hand out those same
 * array instances, not copies. A static block maps each type's name from the inherited info table
 * to its code, and class loading fails if two types share a name. The list of all codes and the
 * descriptor lists are computed on first request under their own locks and then cached.
 */
package axs.wsm.beans;

import axs.db.types.BeanName;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanStructure;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.wsm.descriptor.BaseDescriptor;

import gnu.trove.TObjectShortHashMap;

import java.io.Serializable;
import java.util.Arrays;

public class BeanUtils extends BaseBeanMetaData {

	/* Array contenente i tipi di bean fisici. */
	private static final short[] PCC_TYPES = {
		76, 59, 202, 167, 241, 65, 178, 180, 57, 70, 36, 162, 163, 64, 4, 174,
		175, 77, 86, 182, 145, 84, 153, 164, 78, 10, 148, 83, 87, 89, 90, 91, 110, 213, 138, 191, 203, 179, 204,
		201, 220, 188, 75, 226, 190, 155, 137, 184, 173, 172, 185, 3, 69, 1, 132, 197, 198, 199, 193, 194, 255, 121,
		6, 170, 176, 168, 35, 103, 88, 209, 165, 122, 183, 7, 124, 186, 210, 32, 196, 160, 157, 222, 38, 93, 98,
		111, 152, 244, 67, 92, 5, 58, 71, 82, 123, 94, 99, 171, 74, 177, 151, 8, 192, 72, 154, 242, 131, 187, 245,
		195, 248, 243, 246, 207, 249, 208, 250, 205, 206, 214, 215, 216, 217, 227, 228, 229, 230, 231, 232, 233,
		234, 235, 236, 237, 238, 239, 240, 247, 252, 253, 254, 258
	};

	private static final short[] LCC_TYPES = {
		25, 23, 39, 24, 31, 63, 1, 62, 26, 126, 5, 43, 44, 21, 134, 22, 72, 2
	};
	
	/**
	 * Every physical type is also a source type; the extra codes are appended after the PCC list.
	 */
	private static final short[] SRC_TYPES = (short[]) ArrayUtils.merge(PCC_TYPES,
			new short[]{14, 11, 55, 12, 17, 18, 134, 15, 13, 19, 16});
	private static final short[] WSM_CONTROLLABLE_TYPES = {157, 192, 255};
	/**
	 * The PCC list plus two further codes; unlike getControllableTypes, this set is fixed here
	 * rather than taken from BeanMetaData.
	 */
	private static final short[] STRICTLY_CONTROLLABLE_TYPES = (short[]) ArrayUtils.merge(PCC_TYPES,
			new short[]{23, 2});
	private static final short[] USER_TYPES = {28, 29, 133, 33, 30};
	private static final short[] HUMAN_USER_TYPES = {28, 29, 133, 33};
	private static final short REPORT_BEAN_TYPES[] = {28, 29, 33, 30, 47, 133, 52, 130};
	/**
	 * Each lazily built cache has its own lock, so building one list never waits on another.
	 */
	private static final Object ALL_TYPES_LOCK = new Object();
	private static final Object DESCRIPTOR_TYPES_LOCK = new Object();
	private static final Object DESCRIPTOR_ONTREE_LOCK = new Object();
	private static short[] descriptorTypes = null;
	private static short[] descriptorOnTree = null;
	private static short[] allTypes = null;
	
	private static final short[] SAP_BEAN_TYPES = {112, 113, 114, 115, 116, 117, 118, 119, 120};

	private static final short[] TRAX_TYPES = {82, 111, 93, 98, 99, 94, 121, 123, 122};
	
	private static final short[] LEGACY_DEVICE_TYPES = (short[]) ArrayUtils.merge(TRAX_TYPES, new short[]{
		59, 167, 65, 70, 64, 69, 131, 132, 170, 168, 183, 103, 67, 58, 71, 92, 152, 154, 160, 187, 195,
		207, 208, 214, 222, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 253, 254
	});
	
	/**
	 * Both legacy lists start from the TRAX codes, and the access-control extras are a subset of
	 * the device extras above, so every legacy AC type is also a legacy device type.
	 */
	private static final short[] LEGACY_AC_TYPES = (short[]) ArrayUtils.merge(TRAX_TYPES, new short[]{
		59, 167, 65, 64, 69, 131, 132, 170, 168, 183, 103, 67, 58, 92, 152, 154, 160, 187, 195, 207,
		208, 222, 247
	});
	
	private static final short[] NET_DEVICE_TYPES = {4, 3};

	private static final short[] TYPE_ABSTRACT_TERMINAL = {5, 72};
	private static final short[] TYPE_CAMERA = {76, 74};
	
	private static final short[] TYPE_FD_IDENTIFIER = {
		32, 138, 137, 36, 88, 124, 1, 151, 155, 164, 165, 172, 173, 174,
		175, 176, 203, 179, 204, 201, 184, 185, 186, 190, 191, 197, 198, 199, 202, 207, 208, 220, 226, 240, 252,
		258
	};
	
	private static final short[] TYPE_FD_READERS = {
		32, 88, 36, 137, 155, 138, 164, 165, 172, 173, 174, 175, 176, 203,
		179, 204, 201, 184, 185, 186, 190, 191, 197, 198, 199, 202, 207, 208, 220, 226, 240, 252, 258
	};
	
	private static final short[] TYPE_IO_PORT = {6, 7};
	
	private static final short[] TYPE_TECNOALARM_DEVICES = {228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 239};
	
	/**
	 * Disusable types are the legacy devices plus codes 3 and 4, the same two codes held in
	 * NET_DEVICE_TYPES.
	 */
	private static final short[] DISUSEDABLE_TYPES = (short[]) ArrayUtils.merge(LEGACY_DEVICE_TYPES, new short[]{3, 4});
	
	private static final TObjectShortHashMap<String> nameToType;
	
	private static final short[] READ_ONLY_CHILDREN_ADDRESS_TYPE = {83, 87, 89, 90, 91, 110};
	private static final short[] UNCLONABLE_CHILDREN_TYPE = {
														83, 87, 89, 90, 91, 110, 10, 84, 153, 174, 175, 137, 138, 190, 164, 155,
														220, 222, 226
														};
	/**
	 * Same array instance as READ_ONLY_CHILDREN_ADDRESS_TYPE, so the two getters return one shared
	 * object.
	 */
	private static final short[] UNDELETABLE_CHILDREN_TYPE = READ_ONLY_CHILDREN_ADDRESS_TYPE;
	private static final boolean ENABLE_ESS_ZONE_MANAGEMENT = true;
	private static final short[] ZONE_DEVICE_TYPES = {77, 78, 148, 188, 194, 209, 210, 227};
	
	static {
		nameToType = new TObjectShortHashMap<String>();
		for (BeanStructure curBean : info) {
			// Trove's put returns the value previously stored for the key, or 0 when the name was
			// not yet mapped, so a nonzero result means a second type reuses a name.
			short prevType = nameToType.put(curBean.getString(), curBean.getType());
			if (prevType != 0)
				throw new IllegalStateException("Bean types "+prevType+" and "+curBean.getType()+
						" cannot have the same name ("+curBean.getString()+")");
		}
	}
	public static String getTag(AxsId axsId) {
		return getTag(axsId.getType(), axsId.getId());
	}
	/**
	 * A null descriptor yields the literal [null] instead of a tag.
	 */
	public static String getTag(BaseDescriptor bean) {
		return bean==null ? "[null]" : getTag(bean.getType(), bean.getId());
	}
	/**
	 * Appends the bean's own toString after the tag; a null bean gives the text null.
	 */
	public static String beanToString(ExtCoreBean bean) {
		return bean==null?"null":(getTag(bean.getType(), bean.getId())+":"+bean);
	}
	/**
	 * Each code becomes its name through typeToString, and the names are then joined with commas;
	 * a code outside the accepted range gets null from typeToString.
	 */
	public static String typesToString(short[] types) {
		String[] names = new String[types.length];
		for (int i=0; i<types.length; i++) {
			names[i] = typeToString(types[i]);
		}
		return ArrayUtils.printArray(names, ",");
	}

	/**
	 * Builds the identity sequence 0 to MAX_TYPE-1 once; for example, with MAX_TYPE 4 the cached
	 * result would be {0,1,2,3}.
	 */
	public static short[] getAllTypes() {
		synchronized (ALL_TYPES_LOCK) {
			if (allTypes==null) {
				allTypes = new short[BeanConstants.MAX_TYPE];
				for (int i=0; i<BeanConstants.MAX_TYPE; i++) {
					allTypes[i] = (short)i;
				}
			}
			return allTypes;
		}
	}

	public static short[] getPccTypes() {
		return PCC_TYPES;
	}
	public static short[] getLccTypes() {
		return LCC_TYPES;
	}
	public static short[] getSrcTypes() {
		return SRC_TYPES;
	}
	public static short[] getStrictlyControllableTypes() {
		return STRICTLY_CONTROLLABLE_TYPES;
	}
	public static short[] getSapTypes() {
		return SAP_BEAN_TYPES;
	}

	public static boolean isPhysical(short type) {
		return (contains(getPccTypes(), type));
	}
	
	public static boolean isUserType(short type) {
		return contains(USER_TYPES, type);	
	}
	
	public static boolean isHumanUserType(short type) {
		return contains(HUMAN_USER_TYPES, type);	
	}

	public static boolean isReportBeanType(short type) {
		return contains(REPORT_BEAN_TYPES, type);	
	}
	
	public static boolean isSapBeanType(short type) {
		return contains(SAP_BEAN_TYPES, type);
	}
	public static boolean isWsmControllable(short type) {
		return contains(WSM_CONTROLLABLE_TYPES, type);
	}
	
	public static short[] getWsmControllableTypes() {
		return WSM_CONTROLLABLE_TYPES;
	}
	
	/**
	 * Controllability is decided by BeanMetaData, not by any list in this class.
	 */
	public static boolean isControllable(short type) {
		return BeanMetaData.isControllable(type);
	}

	/**
	 * Restituisce l'elenco di tipi che sono controllabili
	 */
	public static short[] getControllableTypes() {
		return BeanMetaData.getControllableTypes();
	}
	
	/**
	 * Verifica se il tipo e' controllabile o uno dei tipi descrittore elencati
	 */
	public static boolean isDescriptor(short type) {
		// Every controllable type counts as a descriptor before the explicit list below is
		// consulted.
		if (isControllable(type))
			return true;
		
		switch(type) {
			case TYPE_REASON:
			case TYPE_COMPANY:
			case TYPE_EXTERNAL_COMPANY:
			case TYPE_SITE:
			case TYPE_CARD_FORMAT:
			case TYPE_PROFILE:
			case TYPE_VISIBILITY:
			case TYPE_LAYER:
			case TYPE_OPERATOR:
			case TYPE_TRANSACTION_TYPE:
			case TYPE_USER_TYPE:
			case TYPE_AREA:
			case TYPE_CALENDAR:
			case TYPE_ACTION:
			case TYPE_SCHEDULED_ACTION:
			case TYPE_CARD_RANGE:
			case TYPE_AUTHORIZATION:
			case TYPE_FUNCT_STRUCTURE:
			case TYPE_ORG_STRUCTURE:
			case TYPE_TIME_MODEL:
			case TYPE_TIME_PERIOD:
			case TYPE_CRITERIA:
			case TYPE_EVENT_TYPE:
			case TYPE_TEMPLATE:
			case TYPE_ITEM:
			case TYPE_FIELD_PROFILE:
			case TYPE_STATION_DEVICE:
			case TYPE_DEPARTMENT:
			case TYPE_LOCATION:
			case TYPE_SUMMARY:
			case TYPE_CARD_ENCODING:
			case TYPE_ASSEMBLY_POINT:
			case TYPE_PATH_CONTROL:
			case TYPE_FIELD_MESSAGE:
			case TYPE_USER_POOL:
				return true;
			default :
				return false;
		}	
	}
	
	/**
	 * Same answer as isDescriptor, except that the profile, visibility, layer, operator and
	 * user-pool types are rejected even though isDescriptor accepts them.
	 */
	public static boolean isDescriptorOnTree(short type) {
		switch(type) {
		case TYPE_PROFILE:
		case TYPE_VISIBILITY:
		case TYPE_LAYER:
		case TYPE_OPERATOR:
		case TYPE_USER_POOL:
			return false;
		}
		return isDescriptor(type);
	}
	
	public static short[] getDescriptorTypes() {
		synchronized (DESCRIPTOR_TYPES_LOCK) {
			if (descriptorTypes==null) {
				// The buffer is sized for the case where every info entry qualifies, and only the
				// first idx slots are copied out; if 3 of 10 entries pass, idx ends at 3 and the
				// cached array has length 3.
				final short[] ret = new short[info.length];
				int idx = 0;
				for (short i=0; i<info.length; i++) {
					final short curType = info[i].getType();
					if (isDescriptor(curType)) {
						ret[idx++] = curType;
					}
				}
				descriptorTypes = new short[idx];
				System.arraycopy(ret, 0, descriptorTypes, 0, idx);
			}
			return descriptorTypes;
		}
	}
	
	/**
	 * Built the same way as getDescriptorTypes but filtered through isDescriptorOnTree, so its
	 * result is a subset of that list in the same order.
	 */
	public static short[] getDescriptorOnTree() {
		synchronized (DESCRIPTOR_ONTREE_LOCK) {
			if (descriptorOnTree==null) {
				final short[] ret = new short[info.length];
				int idx = 0;
				for (short i=0; i<info.length; i++) {
					final short curType = info[i].getType();
					if (isDescriptorOnTree(curType)) {
						ret[idx++] = curType;
					}
				}
				descriptorOnTree = new short[idx];
				System.arraycopy(ret, 0, descriptorOnTree, 0, idx);
			}
			return descriptorOnTree;
		}
	}
	
	/**
	 * A descriptor with id 0 is treated as not yet stored; null is never new.
	 */
	public static boolean isNew(BaseDescriptor b) {
		return b!=null && b.getId()==0;
	}
	
	/**
	 * Looks the name up in the map built by the static block; Trove returns 0 for a name it does
	 * not hold.
	 */
	public static short getBeanType(String str) {
		return nameToType.get(str);
	}
	
	/**
	 * Two objects count as equal only when CloneUtils produces byte-for-byte identical serialized
	 * forms for them.
	 */
	public static boolean equals(Serializable o1, Serializable o2) {
		return Arrays.equals(CloneUtils.serialize2byteArray(o1), CloneUtils.serialize2byteArray(o2));
	}
	
	public static short[] getUserTypes(){
		return USER_TYPES;
	}
	
	public static short[] getHumanUserTypes(){
		return HUMAN_USER_TYPES;
	}
	
	public static short[] getReportBeanTypes() {
		return REPORT_BEAN_TYPES;
	}
	/**
	 * Returns null for negative codes or codes above MAX_TYPE; otherwise the name comes from the
	 * inherited info table at that index.
	 */
	public static String typeToString(short type) {
		if (type <0 || type > MAX_TYPE)
			return null;
		else
			return info[type].getString();
	}

	/**
	 * Membership is a fixed switch over codes, independent of the arrays above, so adding a code
	 * to PCC_TYPES does not change this answer.
	 */
	public static boolean isParentSiteInherited(short beanType) {		
		switch(beanType) {
		case 1: case 4: case 5: case 6: case 7: case 10: case 32: case 35: case 36: case 69:
		case 72: case 74: case 75: case 77: case 78: case 82: case 83: case 84: case 86: case 87:
		case 88: case 89: case 90: case 91: case 93: case 94: case 98: case 99: case 103: case 110:
		case 111: case 121: case 122: case 123: case 124: case 131: case 132: case 137: case 138: case 145:
		case 148: case 151: case 152: case 153: case 154: case 155: case 160: case 162: case 163: case 164:
		case 165: case 167: case 168: case 170: case 171: case 172: case 173: case 174: case 175: case 176:
		case 177: case 178: case 179: case 180: case 182: case 183: case 184: case 185: case 186: case 187:
		case 188: case 190: case 191: case 193: case 194: case 195: case 197: case 198: case 199: case 201:
		case 202: case 203: case 204: case 205: case 206: case 207: case 208: case 209: case 210: case 213:
		case 214: case 215: case 216: case 217: case 220: case 222: case 226: case 227: case 228: case 229:
		case 230: case 231: case 232: case 233: case 234: case 235: case 236: case 237: case 238: case 239:
		case 240: case 241: case 242: case 243: case 244: case 245: case 246: case 247: case 248: case 249:
		case 250: case 252: case 253: case 254: case 258:
			return true;
		default: 
			return false;
		}
	}
	
	public static short[] getReadOnlyChildrenAddressTypes() {
		return READ_ONLY_CHILDREN_ADDRESS_TYPE;
	}
	
	public static short[] getUnclonableChildrenTypes() {
		return UNCLONABLE_CHILDREN_TYPE;
	}
	
	public static short[] getUndeletableChildrenTypes() {
		return UNDELETABLE_CHILDREN_TYPE;
	}
	
	public static boolean isReader(final short beanType) {
		return contains(TYPE_FD_READERS, beanType);
	}
	
	public static short[] getReaderTypes() {
		return TYPE_FD_READERS;
	}
	
	/**
	 * Code 35 counts as an identifier in addition to every reader type.
	 */
	public static boolean isIdentifier(final short beanType) {
		return (beanType==35 || isReader(beanType));
	}

	public static boolean isSecZoneDevice(short type){
		for (int idx=0; idx<ZONE_DEVICE_TYPES.length; idx++){
			if (type == ZONE_DEVICE_TYPES[idx]){
				return true;
			}
		}
		return false;
	}
	
	public static short[] getSecZoneDeviceTypes() {
		return ZONE_DEVICE_TYPES;
	}
	
	/**
	 * Unlike typeToString, a code of 0 or one outside the info table falls back to the name stored
	 * at info[0] instead of returning null.
	 */
	public static String getTypeName(short bt) {
		return (bt>0 && bt<BeanConstants.info.length) ? BeanConstants.info[bt].getString() : BeanConstants.info[0].getString();
	}
	
	/**
	 * Null entries are skipped, and the first non-null bean fixes the expected type; -1 marks that
	 * none has been seen yet. For types {24, null, 24} the call returns normally, while for {24,
	 * 76} it throws.
	 */
	public static void assertSameType(ExtCoreBean[] beans){
		if (beans == null || beans.length == 0){
			return;
		}
		short type = -1;
		for (int idx = 0; idx < beans.length; idx++){
			if (beans[idx] == null)
				continue;
			if (type == -1)
				type = beans[idx].getType();
			if (beans[idx].getType() != type){
				throw new IllegalArgumentException("Only same type beans");
			}
		}
	}
	
	public static boolean isIsoTechType (short type) {
		return (type == 168);
	}

	public static boolean isIsoClassType (short type) {
		return (type == 170);
	}
	
	/**
	 * Only types 168 and 170 can be virtual, each with its own subtype value; every other type
	 * returns false whatever the subtype.
	 */
	public static boolean isVirtual(short type, byte subtype) {
		if (isIsoTechType(type))
			return (subtype == 5);
		if (isIsoClassType(type))
			return (subtype == 99);		
		return false;
	}

	public static boolean isTraxType(short type) {
		return contains(TRAX_TYPES, type);
	}
        
	public static short[] getTraxTypes(){
		return TRAX_TYPES;
	}
	
	public static boolean isLegacyDeviceType(short type) {
		return contains(LEGACY_DEVICE_TYPES, type);
	}

	public static short[] getLegacyDeviceTypes(){
		return LEGACY_DEVICE_TYPES;
	}
	
	public static short[] getLegacyAcTypes(){
		return LEGACY_AC_TYPES;
	}
	
	public static short[] getNetDevice(){
		return NET_DEVICE_TYPES;
	}
	
	public static short[] getAbstractTerminalDevice(){
		return TYPE_ABSTRACT_TERMINAL;
	}
	
	public static short[] getCameraDevice(){
		return TYPE_CAMERA;
	}
	
	public static short[] getFdIdentifierDevice(){
		return TYPE_FD_IDENTIFIER;
	}
	
	public static short[] getIoPortDevice(){
		return TYPE_IO_PORT;
	}
	
	public static short[] getTecnoalarmDevices(){
		return TYPE_TECNOALARM_DEVICES;
	}
	
	public static boolean isLegacyAcTypes(short type) {
		return contains(LEGACY_AC_TYPES, type);
	}
	
	public static boolean isDisusedable(short type) {
		return contains(DISUSEDABLE_TYPES, type);
	}
	
	/**
	 * Verifica se il tipo e' un terminale della famiglia xio con IO.
	 */
	public static boolean isXioFamilyTerminalWithIO(short type) {
		switch(type) {
		case TYPE_XIO:
		case TYPE_XIO_TERMINAL:
		case TYPE_AX_DOOR_MULTIGATE:
		case TYPE_X0_DEVICE_MULTIGATE:
		case TYPE_X3_MULTIGATE:
		case TYPE_SUPERTRAX_LITE_MULTIGATE:
		case TYPE_SUPERGLASS4_MULTIGATE:
		case TYPE_X7:
		case TYPE_X3_BIO_MULTIGATE:
		case TYPE_ZTA5_MULTIGATE:
		case TYPE_ZTA5K_MULTIGATE:
		case TYPE_IDOOR:
		case TYPE_IDOOR_PLUS:
			return true;
		default: 
			return false;
		}
	}
	/**
	 * Returns null for a null bean; otherwise it copies the id, type, name and description into a
	 * new BeanName record.
	 */
	public static BeanName toDbType(ExtCoreBean bean) {
		if (bean==null) return null;
		
		BeanName rec = new BeanName();
		rec.setBeanId(bean.getId());
		rec.setBeanType(bean.getType());
		rec.setName(bean.getName());
		rec.setDescription(bean.getDescription());
		
		return rec;
	}
	
}
