/*
 * Extends the writer configuration with block, offset, sector trailer, autoread decode format and
 * reverse-UID settings. Each is a getter and setter over a fixed key in the inherited
 * configuration, accessed via PropertiesUtils. The public PAR_DECODE_* and REV_UID* constants name
 * int codes for the last two settings. The decode format defaults to 1, which equals
 * PAR_DECODE_BCD, and the reverse UID defaults to 0, which equals REV_UID00.
 */
package axs.wsm.beans;

import axs.gui.interfaces.MifareWriterCoreConstants;
import axs.gui.util.PropertiesUtils;

public class MifareWriterConfigurationEvolution extends MifareWriterConfiguration implements MifareWriterCoreConstants {

	/**
	 * The codes are not consecutive (0, 1, 2, 3, 6, 11), so callers must not treat them as array
	 * indexes. The setters store any int.
	 */
	public static final int PAR_DECODE_2_2_4BYTE_TO_10DIGITS = 0;
	public static final int PAR_DECODE_BCD                   = 1;
	public static final int PAR_DECODE_ASCII                 = 2;
	public static final int PAR_DECODE_4_4BYTE_TO_20DIGITS   = 3;
	public static final int PAR_DECODE_PACKED_BCD            = 6;
	public static final int PAR_DECODE_8BYTE_TO_20DIGITS     = 11;
	
	public static final int REV_UID00     	 = 0;
	public static final int REV_UID01   	 = 1;	
	
	private static final String PROPERTY_BLOCK                       				= "writer.block";
	private static final String PROPERTY_OFFSET                      				= "writer.offset";
	private static final String PROPERTY_SECTOR_TRAILER              				= "writer.sector.trailer";
	private static final String PROPERTY_AUTOREAD_DATA_DECODE_OUPUT_FORMAT    		= "writer.autoread.data.decode.output.format";
	private static final String PROPERTY_REVERSE_UID                				= "writer.reverse.uid";
	
	/**
	 * Kept private, unlike the two public int defaults below, and handled only as a string here.
	 */
	private static final String DEF_PROPERTY_SECTOR_TRAILER                  		= "FF078069";
	public static final int DEF_PROPERTY_AUTOREAD_DATA_DECODE_OUPUT_FORMAT    		= 1;
	public static final int DEF_PROPERTY_REVERSE_UID                				= 0;	
	
	/**
	 * Defaults to 1 when the key is absent. The offset below defaults to 0.
	 */
	public int getBlock() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_BLOCK, 1);
	}

	public void setBlock(final int block) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_BLOCK, block);
	}	
	
	public int getOffset() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_OFFSET, 0);
	}

	public void setOffset(final int offset) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_OFFSET, offset);
	}
	
	public String getSectorTrailer() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_SECTOR_TRAILER, DEF_PROPERTY_SECTOR_TRAILER);
	}

	/**
	 * Stores the string unchanged. The getter returns it in place of the default once it is set.
	 */
	public void setSectorTrailer(final String sectorTrailer) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_SECTOR_TRAILER, sectorTrailer);
	}	

	public void setAutoreadDataDecodeOutputFormat(final int autoreadDataDecodeOutputFormat) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_AUTOREAD_DATA_DECODE_OUPUT_FORMAT, autoreadDataDecodeOutputFormat);
	}

	public int getAutoreadDataDecodeOutputFormat() {
		// Returns 1 (PAR_DECODE_BCD) until a format has been stored.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_AUTOREAD_DATA_DECODE_OUPUT_FORMAT, DEF_PROPERTY_AUTOREAD_DATA_DECODE_OUPUT_FORMAT);
	}
	
	public void setReverseUid(final int reverseUid) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_REVERSE_UID, reverseUid);
	}

	public int getReverseUid() {
		// Returns 0 (REV_UID00) until a value has been stored.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_REVERSE_UID, DEF_PROPERTY_REVERSE_UID);
	}	
}
