/*
 * A fixed-size record under table code 40 describing a named object sign: ids, parent table, bean
 * type, name, description, version and optional geolocation. fillBuffer and initFields walk the
 * same field order, and the layout puts the flags byte at offset 184. getSecondaryKeyFromByteStore
 * relies on that offset to read the geo key straight from raw bytes. The primary key is the id.
 * The secondary key is a comparable form of the geohash, and it exists only when geo is enabled.
 */
package axs.db;

import axs.db.store.VersionedRecord;
import axs.interfaces.Identifiable;
import axs.interfaces.db.IObjectSign;
import axs.object.beans.BeanConstantsUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.geo.GeoHash;

public class ObjectSign extends VersionedRecord implements Identifiable, IObjectSign
{
	private int id;
	private int version;
	private String name;
	private String description;
	private int imageId;
	private int parentTableCode = -1;
	private short beanType;
	private boolean geoEnabled;
	private GeoHash geoHash;
	private int geoProximity;

	// offset of the flags byte within the record buffer
	private static final int FLAGS_POSITION = 184;

	static final long serialVersionUID = -7902255206996461819L;

	public String[] getReadOnlyProperties() { return new String [] {"id","parentTableCode","beanType"}; }
	public int  getTableCode()		{ return 40; }
	public String getVersion()		{ return "2.3"; }
	public boolean normallyClosed() { return false; }
	private int getFreeSpace()		{ return 0; };
	public int getTotalFreeSpace()	{ return super.getTotalFreeSpace()+getFreeSpace();}
	/**
	 * 184 bytes before the flags, plus 1 flag byte, 8 for the geohash and 4 for the proximity,
	 * gives 197.
	 */
	public int getRecordSize()		{ return 197+getFreeSpace();}
	public void fillBuffer(ByteStore b)
	{
		b.putInt(id);
		b.putInt(imageId);
		b.putInt(parentTableCode);
		b.putShort(beanType);
		writeBoundedString(b,name,32);
		writeBoundedString(b,description,50);
		b.putInt(version);
		// Bit 0 of the flags byte holds geoEnabled.
		b.putByte((byte) TextUtils.setBit(0,0,geoEnabled)); // flags
		// A null geohash is stored as 0, which getSecondaryKeyFromByteStore treats as no hash.
		b.putLong(geoHash!=null?geoHash.pack():0); // geoHash
		b.putInt(geoProximity); // meters proximity
		b.move(getFreeSpace());
	}
	public void initFields(ByteStore b) {
		id						= b.getInt();
		imageId 				= b.getInt();
		parentTableCode 		= b.getInt();
		beanType				= b.getShort();
		name					= readBoundedString(b,32);
		description				= readBoundedString(b,50);
		version 				= b.getInt();
		geoEnabled				= TextUtils.getBit(b.getByte(),0);
		geoHash					= GeoHash.unpack(b.getLong()); 
		geoProximity			= b.getInt();
		b.move(getFreeSpace());
	}
	/**
	 * Reads an unsigned length byte. When it exceeds max, only the first max characters are
	 * returned and the reader moves past the rest.
	 */
	private String readBoundedString(ByteStore b, int max)
	{
		int len = MathUtils.getUnsignedByte(b.getByte());
		if (len <= max)
			return b.getString(len);
		else
		{
			String part=b.getString(max);
			b.move(len-max);
			return part;
		}
	}
	/**
	 * The length byte always holds max, not the string's own length, so each string field keeps a
	 * fixed width and later offsets such as FLAGS_POSITION stay constant.
	 */
	private void writeBoundedString(ByteStore b, String s, int max)
	{
		// Capped at 255 because the length must fit in one unsigned byte.
		max = (max > 255)?255:max;
		b.putByte(MathUtils.getByte(max));
		b.putString(s,max);
	}

	public boolean isUniqueSecondaryKey() { return false; }
	/**
	 * The primary key is the id, which fillBuffer writes first, so reading starts from the rewound
	 * buffer.
	 */
	public Comparable getRecordKeyFromByteStore(ByteStore b) {
		b.rewind();
		return new Integer(b.getInt());
	}
	public Comparable getRecordKey()								{ return new Integer(id); }
	/**
	 * Returns null when geo is disabled or no hash is set. These keys may repeat, as
	 * isUniqueSecondaryKey reports.
	 */
	public Comparable getSecondaryKey() 							{ return (!geoEnabled || geoHash==null)?null:Long.valueOf(geoHash.toFastComparable()); }
	public Comparable getSecondaryKeyFromByteStore(ByteStore b)
	{
		b.seek(FLAGS_POSITION);
		// Checks the geoEnabled bit and then reads the packed hash that immediately follows it. A
		// stored 0 means no hash was set.
		if (TextUtils.getBit(b.getByte(), 0)) {
			long geoHash = b.getLong();
			if (geoHash != 0)
				return GeoHash.toFastComparableFromPacked(geoHash);
		}
		return null;
	}

	public int getId() 					{ return id; }
	/**
	 * Non-positive ids are ignored, so the id keeps its previous value.
	 */
	public void setId(int id)			{ if (id > 0) this.id = id; }

	public int getRecordVersion()       { return version; }
	/**
	 * The version only rises: setting 5 and then 3 leaves 5.
	 */
	public void setRecordVersion(int v) { if (this.version < v)	this.version = v; }

	public String getName() { return name; }

	public void setName(String name) { this.name = name; }

	public String getDescription() { return description; }

	public void setDescription(String description) { this.description = description; }

	public int getImageId() { return imageId; }

	public void setImageId(int imageId) { this.imageId = imageId; }

	public int getParentTableCode() { return parentTableCode; }

	public void setParentTableCode(int parentTableCode) { this.parentTableCode = parentTableCode; }

	public short getBeanType() { return beanType; }

	public void setBeanType(short beanType) { this.beanType = beanType; }

	public boolean	isGeoEnabled() 			{ return geoEnabled; }
	public void		setGeoEnabled(boolean b){ geoEnabled = b; }
	public GeoHash	getGeoHash()			{ return geoHash; }
	public void		setGeoHash(GeoHash g)	{ geoHash = g; };
	public int		getGeoProximity()		{ return geoProximity; }
	public void		setGeoProximity(int p)	{ geoProximity = p; }

	public String toString() {
		return
				super.toString()
						+"[id="+getId()
						+",name="+getName()
						+",description="+getDescription()
						+",parentTableCode="+getParentTableCode()
						+",beanType="+BeanConstantsUtils.getBeanTypeLabel(getBeanType())+"("+getBeanType()+")"
						+",imageId="+getImageId()
						+",geo=["+getGeoHash()+","+(isGeoEnabled()?"enabled":"disabled")+","+getGeoProximity()+"m.]"
						+"]";
	}
}
