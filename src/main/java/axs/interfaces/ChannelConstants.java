/*
 * Channel type codes and a name table for them. The codes run densely from 0 to 36 with no gaps,
 * so a code can index NAMES or any array sized by MAX_SERIALS. SchedulerConstants builds on these
 * codes, and SerialConstants inherits them.
 */
package axs.interfaces;

public interface ChannelConstants {
    //Serial channel type

    static final int    AXS_SERIAL_CHANNEL=0;
     static final int   CNT_SERIAL_CHANNEL=1;
     static final int   TLA_SERIAL_CHANNEL=2;
     static final int   EXT_SERIAL_CHANNEL=3;
     static final int   SOCKET_CHANNEL    =4;
     static final int   BLK_SERIAL_CHANNEL=5;
     static final int   CHORUS3270_CHANNEL=6;
     static final int   MODEM_LEGACY_CHANNEL=7;
     static final int   DEA_SERIAL_CHANNEL=8;
     static final int   ESSER_SERIAL_CHANNEL=9;
     static final int   OP_READER_SERIAL_CHANNEL=10;
     static final int MODEM_FT_CHANNEL=11;
     static final int TRAX_CHANNEL    =12;
     static final int KEYWATCHER_CHANNEL=13;
     static final int MODEM_TRAX_CHANNEL=14;
     static final int SOCKET_X1_CHANNEL= 15;
     static final int SOCKET_TRAX_CHANNEL=16;
     static final int GSM_TRAX_CHANNEL=17;
     static final int SOCKET_GONG_CHANNEL=18;
     static final int MODEM_GONG_CHANNEL=19;
     static final int SOCKET_ISO_CHANNEL=20;
     static final int BRIDGED_CHANNEL=21;
     static final int MESSAGE_ISO_CHANNEL=22;
     static final int ISO_POINT_SERIAL_CHANNEL=23; 
     static final int UX_MAG_DUMMY_CHANNEL=24;
     static final int ONVIF_C_WS_CHANNEL=25;
     static final int OSDP_SERIAL_CHANNEL=26;
     static final int QR_CODE0_CHANNEL=27;
     static final int QR_CODE1_CHANNEL=28;
     static final int TEXT_FILE0_CHANNEL=29;
     static final int TEXT_FILE1_CHANNEL=30;
     static final int QUASAR_SERIAL_CHANNEL=31;
     static final int SIKU_SOCKET_CHANNEL=32;
     static final int SIKU_SERIAL_CHANNEL=33;
     static final int SIKU_MODEM_CHANNEL=34;
     static final int TECNO_ALARM_SERIAL_CHANNEL=35;
     static final int TECNO_ALARM_SOCKET_CHANNEL=36;

     /**
      * Entry i is the label for code i. For example, NAMES[4] is the SOCKET_CHANNEL label and
      * NAMES[36] is the last one. Inserting an entry anywhere but the end would shift every later
      * label onto the wrong code.
      */
     static public String[] NAMES=
     { 
           "AXS_SERIAL_CHANNEL",
           "CNT_SERIAL_CHANNEL",
           "TLA_SERIAL_CHANNEL",
           "EXT_SERIAL_CHANNEL",
           "SOCKET_CHANNEL",
           "BLK_SERIAL_CHANNEL",
           "CHORUS3270_CHANNEL",
           "MODEM_LEGACY_CHANNEL",
           "DEA_SERIAL_CHANNEL",
           "ESSER_SERIAL_CHANNEL",
           "OP_READER_SERIAL_CHANNEL",
           "MODEM_FT_CHANNEL",     
           "TRAX_CHANNEL",
           "KEYWATCHER_CHANNEL",
           "MODEM_TRAX_CHANNEL",
           "SOCKET_X1_CHANNEL",
           "SOCKET_TRAX_CHANNEL", 
           "GSM_TRAX_CHANNEL",
           "SOCKET_GONG_CHANNEL",
           "MODEM_GONG_CHANNEL",
           "SOCKET_ISO_CHANNEL",
           "BRIDGED_CHANNEL",
           "MESSAGE_ISO_CHANNEL",
           "ISO_POINT_SERIAL_CHANNEL",
           "UX_MAG_DUMMY_CHANNEL",
           "ONVIF_C_WS_CHANNEL",
           "OSDP_SERIAL_CHANNNEL",
           "QR_CODE0_CHANNEL",
           "QR_CODE1_CHANNEL",
           "TEXT_FILE0_CHANNEL",
           "TEXT_FILE1_CHANNEL",
           "QUASAR_SERIAL_CHANNEL",
           "SIKU_SOCKET_CHANNEL",
           "SIKU_SERIAL_CHANNEL",
           "SIKU_MODEM_CHANNEL",
           "TECNO_ALARM_SERIAL_CHANNEL",
           "TECNO_ALARM_SOCKET_CHANNEL"
     };

     /**
      * Derived from the table rather than written out: 37 entries, one more than the highest code
      * 36. It therefore works as an array size or an exclusive upper bound. SchedulerConstants
      * reuses it as MAX_SCHEDULERS.
      */
     static final int     MAX_SERIALS=NAMES.length;
}
