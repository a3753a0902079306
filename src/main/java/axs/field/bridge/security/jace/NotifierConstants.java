/*
 * Integer codes shared through an interface, so implementing classes can use the names without
 * qualification. The first block numbers categories from NONE = 0 to OPER = 9. The E-prefixed
 * blocks number event kinds sparsely between 0 and 170. The two blocks overlap (NONE and ENORM are
 * both 0, and LIB and EALLARME are both 1), so a value has meaning only together with the field it
 * came from.
 */
package axs.field.bridge.security.jace;

public interface NotifierConstants {
    
    /**
     * Category codes run from 0 to 9 with no gaps.
     */
    public static final int NONE = 0;
    public static final int LIB   = 1;
    public static final int ZONE  = 2;
    public static final int LOOP  = 3;
    public static final int ALIM  = 4;
    public static final int LPT   = 5;
    public static final int SIO   = 6;
    public static final int I2C   = 7;
    public static final int SYS   = 8;
    public static final int OPER  = 9;

    /**
     * Event codes are sparse: values between the listed ones, such as 2 to 7 and 13, have no name
     * here, so code that reads these values can meet unnamed ones.
     */
    public static final int ENORM      =  0;
    public static final int EALLARME   =  1;
    public static final int ELOW       =  8;
    public static final int EINV       =  9;
    public static final int EMAINT     = 10;
    public static final int ECUT       = 11;
    public static final int ESHORT     = 12;
    public static final int EFAULTTYPEID        = 14;

    /**
     * The EPASSW2 and EPASSW3 triples use consecutive values (37 to 39 and 43 to 45), while the
     * EPASSW1 triple sits at 141 to 143.
     */
    public static final int EPASSW2IN           = 37;
    public static final int EPASSW2OUT          = 38;
    public static final int EPASSW2INV          = 39;
    public static final int EPASSW3IN           = 43;
    public static final int EPASSW3OUT          = 44;
    public static final int EPASSW3INV          = 45;

    /**
     * NotifierEventRetriever recognises events by comparing text with strings spelled like these
     * names, such as "ETACITOUT", not with these numbers. Renaming or renumbering a constant here
     * therefore leaves that matching unchanged.
     */
    public static final int ETACITOUT           = 48;
    public static final int ERIPRIOUT           = 49;
    public static final int EGLBACK             = 50;

    public static final int ERESETGLB           = 53;
    public static final int ERESETGUA           = 54;
    public static final int ERESETALL           = 55;
    public static final int EINST               = 56;
    public static final int EDEINST             = 57;

    public static final int EINCLPOINT          = 58;
    public static final int EINCLZONE           = 59;
    public static final int EESCLPOINT          = 61;
    public static final int EESCLZONE           = 62;
    public static final int EINSPOINT           = 64;
    public static final int EINSZONE            = 65;
    public static final int EDEINSPOINT         = 67;
    public static final int EDEINSZONE          = 68;

    /**
     * EON and EOFF, and likewise EOPEN and ECLOSED, are consecutive pairs. NotifierEventRetriever
     * gives both names of a pair the same alarm code with opposite emission flags.
     */
    public static final int EON                 = 70;
    public static final int EOFF                = 71;
    public static final int EOPEN               = 81;
    public static final int ECLOSED             = 82;

    /**
     * EGUASTO is 85, and the EG_ codes that follow run without gaps from 86 to 123.
     */
    public static final int EGUASTO             = 85;
    public static final int EG_MRETE            = 86;
    public static final int EG_IRPRINC          = 87;
    public static final int EG_IR_SEC           = 88;
    public static final int EG_IC_BAT           = 89;
    public static final int EG_SR_PRINC         = 90;
    public static final int EG_SR_SEC           = 91;
    public static final int EG_SC_BAT           = 92;
    public static final int EG_AN_PRINC         = 93;
    public static final int EG_AN_SEC           = 94;
    public static final int EG_AN_BATT          = 95;
    public static final int EG_MBATT            = 96;
    public static final int EG_ES_BATT          = 97;
    public static final int EG_SCOMP_RIC        = 98;
    public static final int EG_SCON_AUS         = 99;
    public static final int EG_FUSEUT_AUS       = 100;
    public static final int EG_FUSEUT_PRINC     = 101;
    public static final int EG_FUSE_SIR         = 102;
    public static final int EG_DISP_TERRA       = 103;
    public static final int EG_DBATT            = 104;
    public static final int EG_LC_SIR           = 105;
    public static final int EG_LOOP             = 106;
    public static final int EG_LINECC           = 107;
    public static final int EG_PRN              = 108;
    public static final int EG_PERIF            = 109;
    public static final int EG_LINEINS          = 110;
    public static final int EG_LATOA_OPEN       = 111;
    public static final int EG_LATOB_OPEN       = 112;
    public static final int EG_KEYBRD           = 113;
    public static final int EG_JUMPPRG          = 114;

    public static final int EG_START            = 115;
    public static final int EG_WDOG             = 116;
    public static final int EG_PFFL_TERM        = 117;
    public static final int EG_CUT_OR_SHORT     = 118;
    public static final int EG_NO_EVENT         = 119;
    public static final int EG_LC_CL_SIR        = 120;
    public static final int EG_LINE_NINST       = 121;
    public static final int EG_FLASH_NALIGN     = 122;
    public static final int EG_GANC_OFFLINE     = 123;

    /**
     * This block and the next one together run without gaps from 129 to 143.
     */
    public static final int ERESTORE            = 129;
    public static final int EINSLOOP            = 130;
    public static final int EDEINSLOOP          = 131;
    public static final int EGSTACK             = 132;
    public static final int EALLACK             = 133;
    public static final int ERSTGWDOG           = 134;
    public static final int EAUTOPROG           = 135;
    public static final int EBLKPRG             = 136;

    public static final int ESETCLOCK           = 137;
    public static final int EMODIFPRG           = 138;
    public static final int EACTMOD             = 139;
    public static final int EDEACTMOD           = 140;
    public static final int EPASSW1IN           = 141;
    public static final int EPASSW1OUT          = 142;
    public static final int EPASSW1INV          = 143;

    /**
     * The remaining codes form short runs: 150 to 153, then 160 alone, then 165 to 170.
     */
    public static final int EATTOUT             = 150;
    public static final int ETAMP               = 151;
    public static final int EGST_SDRIFT         = 152;
    public static final int EATT_NONA           = 153;

    public static final int EG_CON_AUS          = 160;

    public static final int EGFLASH_CRC         = 165;
    public static final int EGFLASH_ERR         = 166;
    public static final int EGEPROM_CRC         = 167;
    public static final int EGLIN_PAR           = 168;
    public static final int EGNINSTBRD          = 169;
    public static final int EGHISPAUSE          = 170;
    
}
