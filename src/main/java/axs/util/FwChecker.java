/*
 * Recognises field device firmware images and maps device typology codes to the firmware
 * signatures they accept. getFirmwareDescription finds a marker in an image and reads the
 * zero-terminated text that follows it. getFdTypologyFromFw then tries each typology's signature
 * against that text, in both its FD- and FE- spelling, with '?' matching any one character. A
 * separate path for numeric X1-family type codes searches the whole image for any of that type's
 * "<title>" strings. parseFwDescription reduces a description or product version string to a short
 * family name. All methods are static and keep no state between calls.
 */
package axs.util;

import axs.object.beans.BeanConstants;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.FieldDeviceConstants;

public class FwChecker implements BeanConstants {

	public static final String IOX_STRING               = "FD-DA01.";
	public static final String KIM_STRING               = "FD-KA01.";
	public static final String WIX_STRING               = "FD-WA01.";
	public static final String GIM_STRING               = "FD-RA01.";
	public static final String MIF_STRING               = "FD-RB01.";
	public static final String HID_STRING               = "FD-RC01.";
	public static final String UNQ_STRING               = "FD-RD01.";
	public static final String LEG_STRING               = "FD-RE01.";
  /**
   * In checkString, '?' matches any single character; FDAXRF_STRING below has the same value.
   */
  public static final String REX_STRING               = "FD-R?10.";
  public static final String GIMD_STRING              = "FD-RA02.";
  public static final String MIFD_STRING              = "FD-RB02.";
  public static final String HIDD_STRING              = "FD-RC02.";
  public static final String UNQD_STRING              = "FD-RD02.";
  public static final String LEGD_STRING              = "FD-RE02.";
  public static final String LN01_STRING              = "FD-LN01.";
	public static final String DA02_STRING              = "FD-DA02.";
	public static final String DA03_STRING              = "FD-DA03.";
	public static final String BC01_STRING              = "FD-BC01.";
	public static final String BC02_STRING              = "FD-BC02.";
	public static final String CP01_STRING              = "FD-CP01.";
	public static final String FA01_STRING              = "FD-FA01.";
  public static final String FB01_STRING              = "FD-FB01.";
  public static final String FC01_STRING              = "FD-FC01.";
  public static final String FD01_STRING              = "FD-FD01.";
  public static final String FE01_STRING              = "FD-FE01.";
  public static final String BIOX_STRING              = "FD-FB2X.";
	public static final String OP_STRING                = "OP-RA01.";
	public static final String BIO_STRING               = "FD-BI99.";
	public static final String SWC_STRING               = "FD-WA02.";
	public static final String WA03_STRING              = "FD-WA03.";
	public static final String UBAR_STRING              = "UX-BAR.";
	public static final String UMAG_STRING              = "UX-MAG.";
	public static final String FDX1_STRING              = "FD-XY01.";
	public static final String FDX2_STRING              = "FD-XY02.";
	public static final String FDX0_STRING              = "FD-G?01.";
	public static final String NMAX_STRING              = "FD-NM01.";
	public static final String WB02_STRING              = "FD-WB02.";
	public static final String WA04_STRING              = "FD-WA04.";
	public static final String FDDR_STRING              = "FD-DR01.";  // Sensore bi-stabile
	public static final String FEGA04_STRING            = "FE-GA04.";  // Fire System Expander
	public static final String FEDO04_STRING            = "FE-DO04.";  // Fire System Output
	public static final String FEDF04_STRING            = "FE-DF04.";  // Fire System Reader
  public static final String FDAXBIO_STRING           = "FD-F?2X.";
  public static final String FDAXRF_STRING            = "FD-R?10.";
  public static final String FEGF04_STRING            = "FE-GF04.";  // Fire System Graphic Terminal

  /**
   * Typologies mapped to "UNSUPPORTED" have that literal text as their signature, so they match
   * only a description that begins with it.
   */
  public static final String PLATE_READER_STRING      = "UNSUPPORTED";

	/**
	 * getX1FamilySignature reads no static field, so it can run during class initialisation; for
	 * type 131 it yields the first title, "<title>X1".
	 */
	public static final String X1_STRING                = getX1FamilySignature((short) 131);
	public static final String SUPERGLASS4_STRING       = getX1FamilySignature((short) 187);
	public static final String RAL_STRING               = "FD-RAL1.";
	public static final String X3_STRING                = getX1FamilySignature((short) 195);
	public static final String XIO_STRING               = getX1FamilySignature((short) 214);

  public static final String HID_RP10_STRING          = "UNSUPPORTED";
  public static final String HID_RPK40_STRING         = "UNSUPPORTED";
  public static final String HID_RKL55_STRING         = "UNSUPPORTED";
  public static final String AR40S_STRING             = "UNSUPPORTED";
  public static final String RFID4K_STRING            = "RFID4-K.";
  public static final String RFID5K_STRING            = "RFID5-K.";
  /**
   * These hold the same values as the -K constants, and getFw maps RFID4_TYPO and RFID5_TYPO to
   * the -K strings in any case.
   */
  public static final String RFID4_STRING             = "RFID4-K.";
  public static final String RFID5_STRING             = "RFID5-K.";
  public static final String ZTA5_STRING              = getX1FamilySignature((short) 207);
  public static final String ZTA5K_STRING             = getX1FamilySignature((short) 208);
  public static final String ZTA5S_STRING             = "ZTA5S-K.";
  public static final String ZTA5SK_STRING            = ZTA5S_STRING;
  public static final String FD_MSH01_STRING          = "FD-MSH1.";
  public static final String FD_RIO_STRING            = "FD-RIO1.";
	public static final String IDOOR_STRING             = getX1FamilySignature((short) 253);
	public static final String IDOOR_PLUS_STRING        = getX1FamilySignature((short) 254);

	/**
	 * Returned when no description is found or a typology has no signature; getFdTypologyFromFw
	 * skips any typology mapped to it.
	 */
	public static final String INVALID                  = "INVALID";

	public static String getFirmwareDescription(byte[] buffer) {
		// cerca il marcatore 0x55 0xAA 0x33 0xCC: la descrizione inizia 8 byte dopo
		if (buffer!=null && buffer.length>10) {
			// The bound i < length - 10 leaves at least 3 bytes after the description start at i +
			// 8, so an 11-byte buffer checks only i = 0. The first marker found wins.
			for (int i=0;i<buffer.length-10;i++) {
				if (buffer[i+0]==0x55 && buffer[i+1]==(byte)0xAA && buffer[i+2]==0x33 && buffer[i+3]==(byte)0xCC) {
					// The four bytes after the marker, i + 4 to i + 7, are skipped.
					return getString(buffer, i+8);
				}
			}
		}
		return INVALID;
	}

	public static String getString(byte[] buffer, int offset) {
		try {
			String ret = "";
			for (int i=offset;i<buffer.length;i++) {
				if (buffer[i]==0) {
					break;
				}
				ret += (char)buffer[i];
			}
			return ret;
		} catch (Throwable t) {
			return INVALID;
		}
	}

  public static String[] getFwString(FieldDeviceBean device)
  {
    // A null device yields a one-element array holding INVALID.
    return device == null ? new String[]{INVALID} : getFwString(device.getTypology());
  }

  public static boolean checkString(String[] fwtypes, String s)
  {
    // Returns true as soon as any signature is a prefix match of s; a null array gives false, and
    // the private checkString passes over null entries.
    if (fwtypes == null)
      return false;

    for (int i = 0; i < fwtypes.length; i++)
    {
      if (checkString(fwtypes[i], s))
        return true;
    }

    return false;
  }

	/**
	 * Returns the first typology code, counting up from 1 to below fieldClassNames.length, whose
	 * signature matches the description. Typologies that share a string, such as the LN01
	 * variants, all resolve to whichever code comes first. Returns -1 for a null or empty buffer,
	 * when no description is found, or when nothing matches.
	 */
	public static byte getFdTypologyFromFw(byte[] buffer) {
		if (buffer!=null && buffer.length>0) {
			String s = getFirmwareDescription(buffer);
			if (!INVALID.equals(s)) {
				for (byte i=1;i<FieldDeviceConstants.fieldClassNames.length;i++) {
					String fw = getFw(i);
          if (INVALID.equals(fw))
            continue;

          // signature adds the FE- spelling for FD- strings and the FD- spelling for FE- strings,
          // so either prefix in the image matches.
          if (checkString(signature(fw), s))
            return i;
				}
			}
		}
		return -1;
	}

  // '?' in the signature matches any character
  private static boolean checkString(String fw, String firmware)
  {
    if (fw == null)
      return false;

    // A description shorter than the signature never matches, which also keeps charAt in the loop
    // below within range.
    if (firmware.length() < fw.length())
      return false;

    if (firmware.startsWith(fw))
      return true;

    if (fw.indexOf("?") == -1)
      return false;

    // Reached only for signatures that contain '?': e.g. "FD-R?10." matches "FD-RB10.123" but not
    // "FD-RB11.", which differs at index 6.
    for (int i = 0; i < fw.length(); i += 1)
    {
      final char fwi = fw.charAt(i);
      if (fwi == '?')
        continue;
      if (fwi != firmware.charAt(i))
        return false;
    }

    return true;
  }

  private static String[] signature(String fw)
  {
    // Example: "FD-XY01." gives {"FD-XY01.", "FE-XY01."}; null or any other string gives a
    // one-element array, and a null entry matches nothing.
    if (fw != null && fw.startsWith("FD-"))
      return new String[]{fw, "FE" + fw.substring(2)};

    if (fw != null && fw.startsWith("FE-"))
      return new String[]{fw, "FD" + fw.substring(2)};

    return new String[]{fw};
  }

  public static String[] getFwString(byte type)
  {
    String[] ret;

    switch (type)
    {
      // PA_DI_TYPO accepts the signatures of both SWC_STRING and WA04_STRING; getFdTypologyFromFw
      // calls getFw directly and so does not use this case.
      case FieldDeviceConstants.PA_DI_TYPO:
      ret = (String[]) ArrayUtils.merge(signature(SWC_STRING), signature(WA04_STRING));
      break;

      default:
      ret = signature(getFw(type));
    }

    return ret;
  }

	/**
	 * Several typologies share a string, and unlisted codes as well as the two embedded IOX types
	 * give INVALID.
	 */
	private static String getFw(byte type) {
		switch (type) {
		case FieldDeviceConstants.IOX_TYPO: return IOX_STRING;
		case FieldDeviceConstants.MIM_TYPO: return MIF_STRING;
		case FieldDeviceConstants.GIM_TYPO: return GIM_STRING;
		case FieldDeviceConstants.MIMD_TYPO: return MIFD_STRING;
		case FieldDeviceConstants.GIMD_TYPO: return GIMD_STRING;
		case FieldDeviceConstants.KIM_TYPO: return KIM_STRING;
		case FieldDeviceConstants.WIM_TYPO: return WIX_STRING;
		case FieldDeviceConstants.HID_TYPO: return HID_STRING;
		case FieldDeviceConstants.HIDD_TYPO: return HIDD_STRING;
		case FieldDeviceConstants.UNQ_TYPO: return UNQ_STRING;
		case FieldDeviceConstants.UNQD_TYPO: return UNQD_STRING;
		case FieldDeviceConstants.LEG_TYPO: return LEG_STRING;
		case FieldDeviceConstants.LEGD_TYPO: return LEGD_STRING;
		case FieldDeviceConstants.OP_TYPO: return OP_STRING;
		case FieldDeviceConstants.BIO_TYPO: return BIO_STRING;
		case FieldDeviceConstants.SWC_TYPO: return SWC_STRING;
		case FieldDeviceConstants.LN01A_TYPO: return LN01_STRING;
		case FieldDeviceConstants.DA02_TYPO: return DA02_STRING;
		case FieldDeviceConstants.BC01_TYPO: return BC01_STRING;
		case FieldDeviceConstants.LN01B_TYPO:
		case FieldDeviceConstants.LN01C_TYPO:
		case FieldDeviceConstants.LN01D_TYPO:
		case FieldDeviceConstants.LN01E_TYPO: return LN01_STRING;
		case FieldDeviceConstants.FA01_TYPO: return FA01_STRING;
		case FieldDeviceConstants.FB01_TYPO: return FB01_STRING;
		case FieldDeviceConstants.FC01_TYPO: return FC01_STRING;
		case FieldDeviceConstants.FD01_TYPO: return FD01_STRING;
		case FieldDeviceConstants.FE01_TYPO: return FE01_STRING;
		case FieldDeviceConstants.WA03_TYPO: return WA03_STRING;
		case FieldDeviceConstants.UMAG0_TYPO: return UMAG_STRING;
		case FieldDeviceConstants.UBAR0_TYPO: return UBAR_STRING;
		case FieldDeviceConstants.UMAG1_TYPO: return UMAG_STRING;
		case FieldDeviceConstants.UBAR1_TYPO: return UBAR_STRING;
		case FieldDeviceConstants.WA03_PRINTER_TYPO: return WA03_STRING;
		case FieldDeviceConstants.WA02_PRINTER_TYPO: return SWC_STRING;
		case FieldDeviceConstants.X1_TYPO: return FDX1_STRING;
		case FieldDeviceConstants.NEOMAX_TYPO: return NMAX_STRING;
		case FieldDeviceConstants.AZTEC_T_TYPO: return WA03_STRING;
		case FieldDeviceConstants.X1_BIO_TYPO: return FDX1_STRING;
		case FieldDeviceConstants.BIOX_TYPO: return BIOX_STRING;
		case FieldDeviceConstants.CP01_TYPO: return CP01_STRING;
		case FieldDeviceConstants.REX_TYPO: return REX_STRING;
		case FieldDeviceConstants.WA03_PRINTER_NEW_TYPO: return WA03_STRING;
		case FieldDeviceConstants.DA03_TYPO: return DA03_STRING;
		case FieldDeviceConstants.X0_TYPO: return FDX0_STRING;
		case FieldDeviceConstants.WA04_TYPO: return WA04_STRING;
		case FieldDeviceConstants.EMBEDDED_IOX_TYPO:
		case FieldDeviceConstants.EMBEDDED_IOX_XPT_TYPO: return INVALID;
		case FieldDeviceConstants.FD_DOOR_TYPO: return FDDR_STRING;
		case FieldDeviceConstants.LOCK_ONLINE_TYPO: return FDX1_STRING;
		case FieldDeviceConstants.FEGA04_TYPO: return FEGA04_STRING;
		case FieldDeviceConstants.FEDO04_TYPO: return FEDO04_STRING;
		case FieldDeviceConstants.FDAXBIO_TYPO: return FDAXBIO_STRING;
		case FieldDeviceConstants.FDAXRF_TYPO: return FDAXRF_STRING;
		case FieldDeviceConstants.RFID4K_TYPO: return RFID4K_STRING;
		case FieldDeviceConstants.BC02_TYPO: return BC02_STRING;
		case FieldDeviceConstants.FEDF04_TYPO: return FEDF04_STRING;
		case FieldDeviceConstants.FEGF04_TYPO: return FEGF04_STRING;
		case FieldDeviceConstants.WB02_TYPO: return WB02_STRING;
		case FieldDeviceConstants.RAL_TYPO: return RAL_STRING;
		case FieldDeviceConstants.RFID4_TYPO: return RFID4K_STRING;
		case FieldDeviceConstants.HID_RP10_TYPO: return HID_RP10_STRING;
		case FieldDeviceConstants.HID_RPK40_TYPO: return HID_RPK40_STRING;
		case FieldDeviceConstants.HID_RKL55_TYPO: return HID_RKL55_STRING;
		case FieldDeviceConstants.RFID5K_TYPO: return RFID5K_STRING;
		case FieldDeviceConstants.AR40S_TYPO: return AR40S_STRING;
		case FieldDeviceConstants.RFID5_TYPO: return RFID5K_STRING;
		case FieldDeviceConstants.ZTA5S_TYPO: return ZTA5S_STRING;
		case FieldDeviceConstants.ZTA5SK_TYPO: return ZTA5SK_STRING;
		case FieldDeviceConstants.FDMSH1_TYPO: return FD_MSH01_STRING;
		case FieldDeviceConstants.FDMSH1_READER_TYPO: return FD_MSH01_STRING;
		case FieldDeviceConstants.FD_RIO_TYPO: return FD_RIO_STRING;
		case FieldDeviceConstants.X2_BIO_TYPO: return FDX2_STRING;
		}
		return INVALID;
	}

	/**
	 * The fixed product version prefixes are checked first; otherwise the character at index 3
	 * selects the family. For example, "FD-XY01.502" has 'X' there and gives "fdx1", and
	 * "FD-RB02." has 'R' there and '2' at index 6, so it gives "displayReader". A string shorter
	 * than 4 characters throws StringIndexOutOfBoundsException, and the 'C' and 'R' cases also
	 * read index 4 or index 6.
	 */
	public static String parseFwDescription(String fwVersion){
		//es Fw      FD-XY01.502
		//Versione prodotto  FDX1-XIO-000000502

		//fw con il prefisso inesatto, return corretto!!
		if(fwVersion.startsWith("XIO000")){
			return "xio";
		}
		else if(fwVersion.startsWith("XONE000")){
			return "xone";
		}
		else if(fwVersion.startsWith("XGLASS000")){
			return "x3";
		}
    else if(fwVersion.startsWith("AXGATE00")){
      return "axgate";
    }
    else if(fwVersion.startsWith("AXDOOR00")){
      return "axdoor";
    }
    else if(fwVersion.startsWith("ZTA5000")){
      return "zta5";
    }

		String ver = "unknown";
		// A character with no case stays "unknown", as do 'X' and 'L' strings without the exact
		// prefix, 'C' without 'P', and 'R' without '1' or '2'.
		switch (fwVersion.charAt(3)) {
			case 'X':
				if(fwVersion.startsWith("FD-XY01." )){//FDX1
					ver ="fdx1";
				}
				break;
			case 'G':
				ver ="fdx0";
				break;
			case 'L':
				if (fwVersion.startsWith("FD-LN01.")) { // lon x3 x2
					ver =  "lon";
				}
				break;
			case 'B':
				ver = "biox";
				break;
			case 'D':
				ver = "iox";
				break;
			case 'F':
				ver = "finger";
				break;
			case 'C':
        if(fwVersion.charAt(4) == 'P')
          ver = "counter.parking";
				break;
			case 'R':
        char c = fwVersion.charAt(6);
				if (c == '1') {
					ver = "reader";
					break;
				}
        else if (c == '2') {
          ver = "displayReader";
        }
				break;
			case 'W':
				ver = "wimReader";
				break;
		}
		return ver;
	}

	//Controlla la validita del firmware
	private static final boolean isFwInvalid(byte[] buffer, String fwMatch) {
		if (buffer==null || buffer.length<=0) {
			return true;
		}
		if (TextUtils.isEmpty(fwMatch)) {
			return false;
		}
		byte[] match = ByteStore.toBytes(fwMatch);
		return new BMByteSearch(match).search(buffer)==-1;
	}

	/**
	 * Maps an X1-family type code to the "<title>" strings, any one of which marks a valid image;
	 * several codes share a list, and unknown codes give null.
	 */
	private static final String[] getX1FamilyFwSignature(short fwType)
	{
		switch (fwType)
		{
		  case 131:
				return new String[] {"<title>X1"};

      case 152:
      case 244:
        return new String[]{""};

      case 154:
      case 242:
        return new String[] {"<title>AX Gate"};

		  case 160:
				return new String[] {"<title>X1"};

      case 167:
      case 241:
        return new String[] {"<title>AX Door"};

			case 187:
			case 245:
				return new String[] {"<title>SUPERGLASS4","<title>SuperGlass4","<title>X4"};

			case 195:
			case 243:
        return new String[] {"<title>X3"};

		  case 207:
		  case 208:
		  case 249:
      case 250:
        return new String[] {"<title>ZA5","<title>ZTA5","<title>ZTA5K"};

			case 214:
				return new String[] {"<title>XIO"};

			case 246:
				return new String[] {"<title>X7"};

			case 247:
				return new String[] {"<title>X2BIO"};

			case 248:
				return new String[] {"<title>X3BIO"};

			case 253:
				return new String[] {"<title>XIO"};

			case 254:
				return new String[] {"<title>XIO"};

		  default:
		    return null;
	  }
  }

  /**
   * Returns the first candidate title, or null for an unknown code.
   */
  private static final String getX1FamilySignature(short fwType)
  {
    final String[] ss = getX1FamilyFwSignature(fwType);
    return ss == null ? null : ss[0];
  }

  /**
   * Returns valid (false) as soon as one candidate title is found; a null list, as for an unknown
   * code, or no match at all counts as invalid.
   */
  private static final boolean isFwInvalid(byte[] buffer, String[] fwMatch)
  {
    if (fwMatch != null)
    {
      for (int i = 0; i < fwMatch.length; i++)
      {
        if (!isFwInvalid(buffer, fwMatch[i]))
          return false;
      }
    }

    return true;
  }

	/**
	 * An unknown type code always reports invalid here; checkInvalidX1Family tells that case apart
	 * by returning null.
	 */
	public static final boolean isFwInvalid(byte[] buffer, short fwType) {
	  return isFwInvalid(buffer, getX1FamilyFwSignature(fwType));
	}

	public static Boolean checkInvalidX1Family(byte[] buffer, short fwType)
	{
    final String[] ss = getX1FamilyFwSignature(fwType);
    return ss == null ? null : Boolean.valueOf(isFwInvalid(buffer, ss));
	}

  /**
   * Holds 21 of the codes that getX1FamilyFwSignature knows; 246 is not listed, so
   * isFirmwareX1FamilyTypes does not test its title.
   */
  private static final short[] X1_FAMILY_TYPES =
  {
    131, 167, 187, 207, 208, 152, 154, 160, 195, 214, 241, 242, 243,
    244, 245, 247, 248, 249, 250, 253, 254
  };

	public static boolean isFirmwareX1FamilyTypes(byte[] buffer)
	{
    // A null or empty buffer is invalid for every type, so in that case the result is false.
    for (short type :  X1_FAMILY_TYPES)
    {
      // Returns true once the buffer matches the signatures of any single family type.
      if (!isFwInvalid(buffer, getX1FamilyFwSignature(type)))
        return true;
    }

    return false;
  }

}
