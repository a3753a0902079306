/*
 * Defines byte type codes for field devices, plus two lookup tables indexed directly by those
 * codes. TYPOS gives a display name for each code and fieldClassNames gives a fully qualified
 * class name. The constants and both arrays stay aligned by position, so a code value is used as
 * an index into each array. Code 114 has no constant, and both arrays hold an empty string at that
 * slot so that SELEA_PLATE_READER_TYPO (115) still reaches its own entries. Two serial address
 * bounds complete the interface.
 */
package axs.object.beans;

/**
 * As an interface, every field here is implicitly public, static and final, and implementing
 * classes can use the codes unqualified.
 */
public interface FieldDeviceConstants
{
		/**
		 * Code 0, whose fieldClassNames entry is an empty string, so no class name exists for it.
		 */
		public final static byte 	INV_TYPO             = 0;
		public final static byte 	IOX_TYPO             = 1;
		public final static byte 	MIM_TYPO             = 2;
		public final static byte 	GIM_TYPO             = 3;
		public final static byte 	MIMD_TYPO            = 4;
		public final static byte 	GIMD_TYPO            = 5;
		public final static byte 	KIM_TYPO             = 6;
		public final static byte 	WIM_TYPO             = 7;
		/**
		 * Code 8 also has an empty class name in fieldClassNames, although TYPOS names it.
		 */
		public final static byte 	SIX_TYPO             = 8;
		public final static byte 	HID_TYPO             = 9;
		/**
		 * Codes 16, 17 and 18 map to classes under axs.field.bridge.security, not
		 * axs.field.objects.physical like most reader codes above.
		 */
		public final static byte 	HIDD_TYPO            = 10;
		public final static byte 	UNQ_TYPO             = 11;
		public final static byte 	UNQD_TYPO            = 12;
		public final static byte 	LEG_TYPO             = 13;
		public final static byte 	LEGD_TYPO            = 14;
		public final static byte 	OP_TYPO              = 15;
		public final static byte    DEA_TYPO             = 16;
		public final static byte    AXEL_TYPO            = 17;
		public final static byte    ESSER_TYPO           = 18;
		public final static byte	BIO_TYPO			 = 19;
		/**
		 * Maps to RandomSimulatedReader in axs.threadObjects.reader. The other RAND codes (30, 47
		 * and 50) also map into that package, to three different classes.
		 */
		public final static byte    RAND_TYPO			 = 20; // onServer simulated reader
		/**
		 * Shares the class SerialWiegandConverterReader with WA03_TYPO (38), so both codes build
		 * the same class.
		 */
		public final static byte    SWC_TYPO			 = 21; // RS485 Wiegand Converter
		public final static byte    LN01A_TYPO			 = 22; 
		public final static byte    DA02_TYPO			 = 23;
		public final static byte	BC01_TYPO			 = 24;
		public final static byte    LN01B_TYPO			 = 25;
		public final static byte    KREADER_TYPO			 = 26;
		public final static byte 	LN01C_TYPO			 = 27;
		public final static byte 	LN01D_TYPO			 = 28;
		public final static byte 	LN01E_TYPO			 = 29;
		public final static byte 	RAND2_TYPO			 = 30; // onServer simulated reader on one format at time
		public final static byte 	LN01F_TYPO			 = 31;
		public final static byte 	FA01_TYPO			 = 32;
		public final static byte 	FB01_TYPO			 = 33;
		public final static byte 	FC01_TYPO			 = 34;
		public final static byte 	FD01_TYPO			 = 35;
		public final static byte 	FE01_TYPO			 = 36;
		public final static byte 	PA_DI_TYPO			 = 37; // Parking Display
		/**
		 * Builds the same class as SWC_TYPO (21).
		 */
		public final static byte 	WA03_TYPO			 = 38;
		/**
		 * Codes 39 to 42 map, in order, to UXMagReader0, UXBarReader0, UXMagReader1 and
		 * UXBarReader1.
		 */
		public final static byte 	UMAG0_TYPO			 = 39; 
		public final static byte 	UBAR0_TYPO			 = 40; 
		public final static byte 	UMAG1_TYPO			 = 41; 
		public final static byte 	UBAR1_TYPO			 = 42;
		/**
		 * Codes 43, 44 and WA03_PRINTER_NEW_TYPO (55) all map to
		 * SerialWiegandConverterReaderForPrinter.
		 */
		public final static byte    WA03_PRINTER_TYPO	 = 43; //printers for Wa03
		public final static byte    WA02_PRINTER_TYPO	 = 44;
		public final static byte    X1_TYPO 			 = 45;
		public final static byte    NEOMAX_TYPO          = 46;
		public final static byte 	RAND_T_TYPO 		 = 47;
		public final static byte 	AZTEC_T_TYPO		 = 48;
		public final static byte 	X1_BIO_TYPO			 = 49;
		public final static byte 	RAND_TT_TYPO		 = 50;
		public final static byte    BIOX_TYPO            = 51;
		public final static byte    CP01_TYPO			 = 52;
		/**
		 * Code 53 has an empty class name, although TYPOS names it.
		 */
		public final static byte	JACE_TYPO			 = 53;
		public final static byte	REX_TYPO			 = 54;
		public final static byte	WA03_PRINTER_NEW_TYPO= 55;
		/**
		 * Codes 56, 60 and 61 map to Impinj, ImpinjMA and ImpinjRD in axs.threadObjects.reader.
		 * SPEECH_TYPO (58) maps to SpeechReader in the same package.
		 */
		public final static byte	IMPINJ_TYPO			 = 56;
		public final static byte	DA03_TYPO			 = 57;
		public final static byte	SPEECH_TYPO			 = 58;
		public final static byte	X0_TYPO				 = 59;
		public final static byte	IMPINJ_MA_TYPO	     = 60;
		public final static byte	IMPINJ_RD_TYPO	     = 61;
		public final static byte	WA04_TYPO            = 62;
		/**
		 * Codes 63 and 64 map to EmbeddedIOX and EmbeddedIOXonXPT.
		 */
		public final static byte	EMBEDDED_IOX_TYPO 		= 63;
		public final static byte    EMBEDDED_IOX_XPT_TYPO	= 64;
		public final static byte    FD_DOOR_TYPO			= 65;
		public final static byte    LOCK_ONLINE_TYPO		= 66;
		public final static byte    FEGA04_TYPO				= 67;
		public final static byte    FEDO04_TYPO				= 68;
		public final static byte    FDAXBIO_TYPO			= 69;
		public final static byte    FDAXRF_TYPO				= 70;
		public final static byte    ISOPOINT_TYPO			= 71;
		public final static byte    VIRTUAL_IO_TYPO			= 72;
		public final static byte    RFID4K_TYPO				= 73;
		public final static byte    BC02_TYPO				= 74;
		public final static byte    FEDF04_TYPO				= 75;
		public final static byte    FEGF04_TYPO				= 76;
		public final static byte    VEGA_TYPO				= 77;
		public final static byte    PLATE_READER_TYPO		= 78;
		/**
		 * Maps to S81 under axs.field.bridge.security.scame.
		 */
		public final static byte    S81_TYPO				= 79;
		public final static byte    WB02_TYPO				= 80;
		public final static byte    RAL_TYPO				= 81;
		/**
		 * Maps into axs.field.bridge.sec.hsyco, a different package root from the other bridge
		 * codes.
		 */
		public final static byte    HSYCO_TYPO				= 82;
		/**
		 * Code 83 has an empty class name, although TYPOS names it.
		 */
		public final static byte    HSYCOIOSERVER_TYPO		= 83;
		public final static byte    RFID4_TYPO				= 84;
		/**
		 * Codes 85 to 87 map into axs.field.objects.physical.osdp, with 87 building
		 * OsdpDisplayKeyboardReader. AR40S_TYPO (89) maps into the same package.
		 */
		public final static byte    HID_RP10_TYPO			= 85;
		public final static byte    HID_RPK40_TYPO			= 86;
		public final static byte    HID_RKL55_TYPO			= 87;
		public final static byte    RFID5K_TYPO				= 88;
		public final static byte    AR40S_TYPO				= 89;
		/**
		 * Codes 90 to 93 map, in order, to QRCodeReader0, QRCodeReader1, TextReader0 and
		 * TextReader1.
		 */
		public final static byte    QR_CODE0_TYPO			= 90;
		public final static byte    QR_CODE1_TYPO			= 91;
		public final static byte    TEXT_FILE0_TYPO			= 92;
		public final static byte    TEXT_FILE1_TYPO			= 93;
		public final static byte    RFID5_TYPO				= 94;
		public final static byte    ZTA5S_TYPO				= 95;
		public final static byte    ZTA5SK_TYPO				= 96;
		/**
		 * Codes 97 and 98 map to classes under axs.field.bridge.security, each in its own
		 * subpackage.
		 */
		public final static byte    LARESIP_TYPO			= 97;
		public final static byte    QUASAR_TYPO				= 98;
		public final static byte    FDMSH1_TYPO				= 99;
		public final static byte    FACE_READER_TYPO		= 100;
		public final static byte    FDMSH1_READER_TYPO		= 101;
		public final static byte    FD_RIO_TYPO				= 102;
		public final static byte    FD_SIKU_TYPO			= 103;
		/**
		 * Codes 104 to 110 each map to a separate class under
		 * axs.field.bridge.security.tecnoalarm.
		 */
		public final static byte    TECNO_TP16_256_TYPO		= 104;
		public final static byte    TECNO_TP8_64_BUS_TYPO	= 105;
		public final static byte    TECNO_TP8_96_VIDEO_TYPO	= 106;
		public final static byte    TECNO_TP16_512_TYPO		= 107;
		public final static byte    TECNO_TP8_88_TYPO		= 108;
		public final static byte    TECNO_TP8_88_PLUS_TYPO  = 109;
		public final static byte    TECNO_TP20_440_TYPO     = 110;
		public final static byte    PLATE_READER_BASIC_TYPO	= 111;
		public final static byte    X2_BIO_TYPO             = 112;
		/**
		 * Code 113 is the last value in the unbroken run starting at 0, and 114 is skipped.
		 */
		public final static byte    FALCON_PLATE_READER_TYPO = 113;
		/**
		 * Because 114 is skipped, both arrays keep an empty placeholder at index 114. A new code
		 * needs an entry appended to both arrays at its own index. A byte constant can go no
		 * higher than 127.
		 */
		public final static byte    SELEA_PLATE_READER_TYPO = 115;
		
		/**
		 * Indexed by type code, so TYPOS[IOX_TYPO] is TYPOS[1], "IOX_TYPO". It has 116 entries,
		 * indices 0 to 115, with "" at 114.
		 */
		public final static String[] TYPOS={"INV_TYPO",
			"IOX_TYPO",
			"MIM_TYPO",
			"GIM_TYPO",
			"MIMD_TYPO",
			"GIMD_TYPO",
			"KIM_TYPO",
			"WIM_TYPO",
			"SIX_TYPO",
			"HID_TYPO",
			"HIDD_TYPO",
			"UNQ_TYPO",
			"UNQD_TYPO",
			"LEG_TYPO",
			"LEGD_TYPO",
			"OP_TYPO",
			"DEA_TYPO",
			"AXEL_TYPO",
			"ESSER_TYPO",
			"BIO_TYPO",
			"RAND_TYPO",
			"SWC_TYPO",
			"LN01A_TYPO",
			"DA02_TYPO",
			"BC01_TYPO",
			"LN01B_TYPO",
			"KREADER_TYPO",
			"LN01C_TYPO",
			"LN01D_TYPO",
			"LN01E_TYPO",
			"RAND2_TYPO",
			"LN01F_TYPO",
			"FA01_TYPO",
			"FB01_TYPO",
			"FC01_TYPO",
			"FD01_TYPO",
			"FE01_TYPO",
			"PA_DI_TYPO",
			"WA03_TYPO",
			"UMAG0_TYPO",
			"UBAR0_TYPO",
			"UMAG1_TYPO",
			"UBAR1_TYPO",
			"WA03_PRINTER_TYPO",
			"WA02_PRINTER_TYPO",
			"X1_TYPO",
			"NEOMAX_TYPO",
			"RAND_T_TYPO",
			"AZTEC_T_TYPO",
			"X1_BIO_TYPO",
			"RAND_TT_TYPO",
			"BIOX_TYPO",
			"CP01_TYPO",
			"JACE_TYPO",
			"REX_TYPO",
			"WA03_PRINTER_NEW_TYPO",
			"IMPINJ_TYPO",
			"DA03_TYPO",
			"SPEECH_TYPO",
			"X0_TYPO",
			"IMPINJ_MA_TYPO",
			"IMPINJ_RD_TYPO",
			"WA04_TYPO",  //62
			"EMBEDDED_IOX_TYPO", //63
			"EMBEDDED_IOX_XPT_TYPO", //64
			"FD_DOOR_TYPO", //65
			"LOCK_ONLINE_TYPO", //66
			"FEGA04_TYPO", //67
			"FEDO04_TYPO", //68
			"FDAXBIO_TYPO", //69
			"FDAXRF_TYPO", //70
			"ISOPOINT_TYPO", //71
			"VIRTUAL_IO_TYPO", //72
			"RFID4K_TYPO", //73
			"BC02_TYPO", //74
			"FEDF04_TYPO", //75
			"FEGF04_TYPO", //76
			"VEGA_TYPO", //77
			"PLATE_READER_TYPO", //78,
			"S81_TYPO", //79 SCAME S81
			"WB02_TYPO", //80
			"RAL_TYPO", //81
			"HSYCO_TYPO", //82
			"HSYCOIOSERVER_TYPO", //83
			"RFID4_TYPO", //84
			"HID_RP10_TYPO", //85
			"HID_RPK40_TYPO", //86
			"HID_RKL55_TYPO", //87
			"RFID5K_TYPO", //88
			"AR40S_TYPO", //89
			"QR_CODE0_TYPO",//90
			"QR_CODE1_TYPO",//91
			"TEXT_FILE0_TYPO",//92
			"TEXT_FILE1_TYPO",//93
			"RFID5_TYPO",//94
			"ZTA5S_TYPO",//95
			"ZTA5SK_TYPO",//96
			"LARESIP_TYPO",//97
			"QUASAR_TYPO",//98
			"FDMSH1_TYPO", //99
			"FACE_READER_TYPO",//100
			"FDMSH1_READER_TYPO",//101
			"FD_RIO_TYPO",//102
			"FD_SIKU_TYPO",//103
			"TECNO_TP16_256_TYPO",//104,
			"TECNO_TP8_64_TYPO",//105
			"TECNO_TP8_96_TYPO",//106
			"TECNO_TP16_512_TYPO",//107
			"TECNO_TP8_88_TYPO",//108
			"TECNO_TP8_88_PLUS_TYPO",//109
			"TECNO_TP20_440_TYPO",//110
			"PLATE_READER_BASIC_TYPO",
			"X2_BIO_TYPO",
			"FALCON_PLATE_READER_TYPO",
			"",
			"SELEA_PLATE_READER_TYPO"
	};
	/**
	 * Indexed by the same type code as TYPOS and also 116 entries long. An empty string marks a
	 * code with no class name: 0, 8, 53, 83 and 114. Some codes share a class, for example 21 and
	 * 38, and 43, 44 and 55.
	 */
	public final static String[] fieldClassNames = { 
		"",
		"axs.field.objects.physical.IOX",
		"axs.field.objects.physical.MifReader",
		"axs.field.objects.physical.MagneticReader",
		"axs.field.objects.physical.MifDisplayReader",
		"axs.field.objects.physical.DisplayMagneticReader",
		"axs.field.objects.physical.Keyboard",
		"axs.field.objects.physical.ProximityReader",
		"",
		"axs.field.objects.physical.HidReader",
		"axs.field.objects.physical.HidDisplayReader",
		"axs.field.objects.physical.UniqueReader",
		"axs.field.objects.physical.UniqueDisplayReader",
		"axs.field.objects.physical.LegicReader",
		"axs.field.objects.physical.LegicDisplayReader",
		"axs.field.objects.physical.OpReader",
		"axs.field.bridge.security.dea.DeaNet",
		"axs.field.bridge.security.axel.Axel",
		"axs.field.bridge.security.esser.Esser",
		"axs.field.objects.physical.BiometricReader",
		"axs.threadObjects.reader.RandomSimulatedReader",
		"axs.field.objects.physical.SerialWiegandConverterReader",
		"axs.field.objects.physical.FdLn01A",
		"axs.field.objects.physical.FdDa02",
		"axs.field.objects.physical.FdBc01",
		"axs.field.objects.physical.FdLn01B",
		"axs.field.objects.physical.KReader",
		"axs.field.objects.physical.FdLn01C",
		"axs.field.objects.physical.FdLn01D",
		"axs.field.objects.physical.FdLn01E",
		"axs.threadObjects.reader.SingleFormatRandomSimulatedReader",
		"axs.field.objects.physical.FdLn01F",
		"axs.field.objects.physical.FdFa01",
		"axs.field.objects.physical.FdFb01",
		"axs.field.objects.physical.FdFc01",
		"axs.field.objects.physical.FdFd01",
		"axs.field.objects.physical.FdFe01",
		"axs.field.objects.physical.ParkingDisplay",
		"axs.field.objects.physical.SerialWiegandConverterReader",
		"axs.field.objects.physical.UXMagReader0",
		"axs.field.objects.physical.UXBarReader0",
		"axs.field.objects.physical.UXMagReader1",
		"axs.field.objects.physical.UXBarReader1",
		"axs.field.objects.physical.SerialWiegandConverterReaderForPrinter",
		"axs.field.objects.physical.SerialWiegandConverterReaderForPrinter",
		"axs.field.objects.physical.FdX1",
		"axs.field.objects.physical.FdNeoMax",
		"axs.threadObjects.reader.TicketSimulatedReader",
		"axs.field.objects.physical.TicketAztecReader",
		"axs.field.objects.physical.FdX1Bio",
		"axs.threadObjects.reader.TrainTicketSimulatedReader",
		"axs.field.objects.physical.Biox",
		"axs.field.objects.physical.FdCp01",
		"",
		"axs.field.objects.physical.Rex",
		"axs.field.objects.physical.SerialWiegandConverterReaderForPrinter",
		"axs.threadObjects.reader.Impinj",
		"axs.field.objects.physical.FdDa03",
		"axs.threadObjects.reader.SpeechReader",
		"axs.field.objects.physical.FdX0",
		"axs.threadObjects.reader.ImpinjMA",
		"axs.threadObjects.reader.ImpinjRD",
		"axs.field.objects.physical.Wa04", //62
		"axs.field.objects.physical.EmbeddedIOX", //63
		"axs.field.objects.physical.EmbeddedIOXonXPT", //64
		"axs.field.objects.physical.FdDoor", //65
		"axs.field.objects.physical.LockOnline", //66
		"axs.field.objects.physical.FeGA04", //67
		"axs.field.objects.physical.FeDO04", //68
		"axs.field.objects.physical.FdAxBio", //69
		"axs.field.objects.physical.FdAxRf", //70
		"axs.field.objects.physical.isopoint.IsoPoint", //71
		"axs.field.objects.physical.VirtualIO", //72
		"axs.field.objects.physical.FdRfid4K", //73
		"axs.field.objects.physical.FdBc02", //74
		"axs.field.objects.physical.FeDF04", //75
		"axs.field.objects.physical.FeGF04", //76
		"axs.field.objects.physical.tattile.Vega", //77
		"axs.field.objects.physical.tattile.PlateReader", //78
		"axs.field.bridge.security.scame.S81", //79 SCAME S81
		"axs.field.objects.physical.FdWb02", //80
		"axs.field.objects.physical.FdRal", //81
		"axs.field.bridge.sec.hsyco.Hsyco", //82
		"", //83
		"axs.field.objects.physical.FdRfid4", //84
		"axs.field.objects.physical.osdp.HidRp10", //85
		"axs.field.objects.physical.osdp.HidRpk40", //86
		"axs.field.objects.physical.osdp.OsdpDisplayKeyboardReader", //87
		"axs.field.objects.physical.FdRfid5K", //88
		"axs.field.objects.physical.osdp.SiemensAr40s", //89
		"axs.field.objects.physical.QRCodeReader0",//90
		"axs.field.objects.physical.QRCodeReader1",//91
		"axs.field.objects.physical.TextReader0",//92
		"axs.field.objects.physical.TextReader1",//93
		"axs.field.objects.physical.FdRfid5",//94
		"axs.field.objects.physical.Zta5S",//95
		"axs.field.objects.physical.Zta5SK",//96
		"axs.field.bridge.security.ksenia.Lares",//97
		"axs.field.bridge.security.cias.Quasar",//98
		"axs.field.objects.physical.FdMsh1",//99
		"axs.field.objects.physical.face.FaceReader",//100
		"axs.field.objects.physical.FdMsh1Reader",//101
		"axs.field.objects.physical.FdRio",//102
		"axs.field.objects.physical.siku.FdSiku",//103
		"axs.field.bridge.security.tecnoalarm.Tp16_256",
		"axs.field.bridge.security.tecnoalarm.Tp8_64",
		"axs.field.bridge.security.tecnoalarm.Tp8_96",
		"axs.field.bridge.security.tecnoalarm.Tp16_512",
		"axs.field.bridge.security.tecnoalarm.Tp8_88",
		"axs.field.bridge.security.tecnoalarm.Tp8_88Plus",
		"axs.field.bridge.security.tecnoalarm.Tp20_440",
		"axs.field.objects.physical.tattile.PlateReaderBasic",
		"axs.field.objects.physical.FdX2Bio",
		"axs.field.objects.physical.falcon.FalconPlateReader",
		"",
		"axs.field.objects.physical.selea.SeleaPlateReader"
	};

	/**
	 * Lower and upper bounds of the serial address range, 1 and 32.
	 */
	public final static byte MIN_SERIAL_ADDRESS = 1;
	public final static byte MAX_SERIAL_ADDRESS = 32;
	
}
