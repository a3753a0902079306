package axs.field.bridge.security.esser.mapper;

/**
 * ESSER Message and property Constants
 */
final class EsserConstants {

    // msgType
    protected final static int OBJ_TYPE_INVALID = 0x00; // ungueltig
    /**
     * The object-type codes form their own value space. The same number means something else in
     * another group, for example 0x0A is OBJ_TYPE_PANEL here and OZ_ALZ below. A code can only be
     * decoded once its field is known.
     */
    protected final static int OBJ_TYPE_POINT_OF_ALARM_UNIT = 0x02;     //  Unita di allarme ( esseco Special )
    protected final static int OBJ_TYPE_FINAL_ALARM_UNIT = 0x03;        // Unita di allarme finale
    protected final static int OBJ_TYPE_SEPARATION_ALARM_UNIT = 0x04;   // Unita di isolamento
    protected final static int OBJ_TYPE_PUNTO_GUIDA = 0x06;   // Punto Guida
    protected final static int OBJ_TYPE_PRIMARY_LOOP = 0x09;
    protected final static int OBJ_TYPE_PANEL = 0x0A;                   //  Centrale
    protected final static int OBJ_TYPE_ACOUSTIC_SIGNALLING_DEVICE = 0x0B;  // Emettitore Acustico (SAE)
    protected final static int OBJ_TYPE_ALL_AE = 0x0C;                  //  Tutti i AE
    protected final static int OBJ_TYPE_ALL_UE = 0x0D;                  //  Tutti gli Unia (AE+UE)
    /**
     * The group, subset and range types sit above 0x7F. Reading them from a byte needs unsigned
     * masking to reach these values.
     */
    protected final static int OBJ_TYPE_GROUP_OF_ALARM_UNIT = 0x84;     //  gruppi di unita di sicurezza/controllo
    protected final static int OBJ_TYPE_CONTROL_SUBSET = 0x86;
    protected final static int OBJ_TYPE_RANGE = 0x88;


    //unita' di comando
    protected final static int OZ_FIRE = 0x96;                       //  Codice Unita' di Control : Fuoco
    /**
     * Control-unit codes are not contiguous and not ordered by meaning. Look them up by exact
     * value, never by range checks. OZ_FIRE through OZ_DISCONNECTION sit above 0x7F, while the
     * rest sit below 0x60.
     */
    protected final static int OZ_PREALARM = 0x98;                   //  Codice Unita' di Control : Prealarm
    protected final static int OZ_NORMAL = 0x9A;                    //  Codice Unita' di Control  : Ausgeloest ( normale? )
    protected final static int OZ_MALFUNCTION = 0x9C;                   //  Control Unit Code : Malfunction
    /**
     * OZ_DISCONNECTION has the same number, 0xA6, as EK_OPERAZIONE_DI_EMERGENZA. The two only stay
     * apart if the field they are read from is known.
     */
    protected final static int OZ_DISCONNECTION = 0xA6;                   //  Unita' di Control : Disconnessione
    /**
     * OZ_ACTIVATION, 0x08, is the same number as MSG_CONTROL_CHECK and CONTROL_TYPE_SWITCH_ON.
     * Each belongs to a different field.
     */
    protected final static int OZ_ACTIVATION = 0x08;                      //  Control Unit Code: Active
    protected final static int OZ_ALZ = 0x0A;                             //  Code of Control Unit : ALZ
    protected final static int OZ_TAL = 0x0C;                             //  Control Unit Code: TAL
    protected final static int OZ_ZMA = 0x0D;                             //  Control Unit Code : ZMA
    protected final static int OZ_ZGA = 0x0E;                             //  Control Unit Code: ZGA
    protected final static int OZ_BLOCK_BLACK_OUT = 0x0F;                 // Control Unit Code Group, Interruption Locking Active
    protected final static int OZ_TEST_OPERATED = 0x10;                   // Control Unit Code : Group, Test in progress (locked external BMZ)
    protected final static int OZ_TEST_OPERATION = 0x11;                  // Control Unit Code: Group, Test operation in progress
    protected final static int OZ_TEST_ALARM = 0x12;                     // Control Unit Code : Group, Test Alarm Active
    protected final static int OZ_TEST_MALFUNCTION_BATTERY = 0x13;       // Control Unit Code: Group, Test Malfunction Battery
    protected final static int OZ_SWITCH_ON_PHASE = 0x15;                 // Control Unit Code: Group, Warm-up Phase Active
    protected final static int OZ_TEST_MALFUNCTION = 0x17;                // Control Unit Code: Group, Test Malfunction Active
    protected final static int OZ_DELAYED_SET = 0x18;                     // Control Unit Code: Group, Delay Instructions Set
    protected final static int OZ_DELAYED_IS_RUNNING = 0x19;              // Control Unit Code : Group, Delay Instructions Active
    protected final static int OZ_DETECTION_IS_RUNNING = 0x1A;            // Codice Unita' di Comando : Gruppo, Analisi delle Unit? di Allarme in Corso
    protected final static int OZ_UE_ACKNOWLEDGEMENT = 0x1C;              // Control Unit Code: Group, UE reply ?
    protected final static int OZ_FSK_ACKNOWLEDGEMENT = 0x1D;             // Control Unit Code : Group, FSK Reply Active
    protected final static int OZ_REVISION_ACTIVE = 0x1E;                  // Revision Active
    protected final static int OZ_KEY_SWITCH_FREE = 0x1F;                  // Control Unit Code : Group, Lock Key Free
    protected final static int OZ_COVER_CONTACT_OPEN = 0x20;               // Control Unit Code : Group, Case opened!
    protected final static int OZ_ACOUSTIC_OFF_ACTIVE = 0x21;              // Control Unit Code : Group, External acoustics off (deactivated)
    protected final static int OZ_BMZ_RESET_RUNNING = 0x22;                // Control Unit Code : Group, BMZ Reset Active
    protected final static int OZ_PC_DIAGNOSIS_ACTIVE = 0x24;              // Control Unit Code : Group, Maintenance PC Active
    protected final static int OZ_ALL_AE_OUT_ACTIVE = 0x25;                // Control Unit Code : Group, All AE off (deactivated)
    protected final static int OZ_UE_OFF_ACTIVE = 0x26;                    // Control Unit Code: Group, UE off
    protected final static int OZ_UE_IN_TROUBLE = 0x27;                    // Control Unit Code : Group, UE malfunction
    protected final static int OZ_ACOUSTIC_IN_TROUBLE = 0x28;              // Control Unit Code: Group, Acoustics malfunction
    protected final static int OZ_UE_AB_FWBF_ACTIVE = 0x29;                // Control Unit Code : Group, UE AB FWBF
    protected final static int OZ_OPERATING_LEVEL_2 = 0x2A;                // Control Unit Code Group, Service Level 2
    protected final static int OZ_OPERATING_LEVEL_3 = 0x2B;                // Control Unit Code : Group, Service Level 3
    protected final static int OZ_OPERATING_LEVEL_4 = 0x2C;                // Control Unit Code : Group, Service Level 4
    protected final static int OZ_OPERATING_LEVEL_5 = 0x2D;                // Control Unit Code Group, Service Level 5
    protected final static int OZ_MALFUNCTION_BATTERY = 0x36;              // Control Unit Code : Group, Malfunction of Battery
    protected final static int OZ_MALFUNCTION_NETWORK = 0x37;              // Control Unit Code : Group, Main Malfunction
    protected final static int OZ_MALFUNCTION_GROUND_FAULT = 0x38;         // Control Unit Code : Group, Earth Malfunction
    protected final static int OZ_MALFUNCTION_POWER_SUPPLY = 0x39;         // Control Unit Code Group, Malfunction
    protected final static int OZ_MALFUNCTION_PRINTER = 0x3A;              // Control Unit Code Group, Malfunction of Printer
    protected final static int OZ_OPERATING_LEVEL_1 = 0x45;                // Control Unit Code : Group, Operating Level 1
    protected final static int OZ_MALFUNCTION_TEST_CHANNEL = 0x46;         // Control Unit Code Group, Test Channel Malfunction
    protected final static int OZ_ON_SWITCHING = 0x4B;                     // Control Unit Code, Firing phase Active
    protected final static int OZ_CPU_FAILURE = 0x4C;                      // Control Unit Code : Group, CPU Failure
    protected final static int OZ_UE_TEST_OPERATION = 0x4D;                // Control Unit Code : Group, UE test operation active
    protected final static int OZ_UE_ANSTVERH = 0x4E;                // Control Unit Code : Group, Behavior Problem for UE
    protected final static int OZ_RESEND_SCHLT_ACTIVE = 0x4F;                // Control Unit Code : Group, Retards for AE out Active -> cadere
    protected final static int OZ_TWG_RESET = 0x50;                // Control Unit Code, TWG-Reset active -> cadere
    protected final static int OZ_BSL_TRIGGERED = 0x55;                // Control Unit Code : Group, BSL released
    protected final static int OZ_DETECTOR_EXCHANGE = 0x56;                // Control Unit Code Group, Detector Exchange active

    /**
     * These five extended codes sit in 0xF0..0xF4, above every OZ_ code, so they cannot collide
     * with the control-unit codes. They pair in order with AZIDX_NB_INCENDIO..AZIDX_NOSLAVECOM, so
     * 0xF0 maps to 0x56 and 0xF4 to 0x5A. Keep both lists in the same order and of the same
     * length.
     */
    protected final static int OZX_NB_INCENDIO = 0xF0;
    protected final static int OZX_ENETERRL = 0xF1;
    protected final static int OZX_ENETERRR = 0xF2;
    protected final static int OZX_NODE = 0xF3;
    protected final static int OZX_NO_SLAVE_COM = 0xF4;

    // codice messaggio
    protected final static int MSG_ALLARME = 0x02;            //allarme
    protected final static int MSG_CONTROL_CHECK = 0x08;            // verifica in corso
    protected final static int MSG_HEAD_ALARM_ACOUSTIC = 0x0D;            // Capoallarme acustica
    protected final static int MSG_QUIET_ALARM = 0x0F;            // Silenzia allarme
    protected final static int MSG_TAL = 0x13;            // TAL
    protected final static int MSG_DAY_MONITORING_ACTIVE = 0x15;            // Sorveglianza diurna attiva
    protected final static int MSG_EXTERN_SHARPLY_READY = 0x18;            // Ext SCHARFBEREIT
    protected final static int MSG_CHECK_EXTERN_READY = 0x36;            // Verifica pronto esterno
    protected final static int MSG_MAINTENANCE_PC_ACTIVE = 0x39;            // PC di manutenzione attivo Esat
    protected final static int MSG_LOESCHEN_DENIED = 0x46;            // Cancella non consentito
    protected final static int MSG_EXTERN_SCHARF_DENIED = 0x4F;            // Ext Scharf non consentito
    protected final static int MSG_UNSCHARF_DENIED = 0x50;            // Unscharf non consentito
    protected final static int MSG_CHECK_TWG = 0x51;            // Reset-TWG in corso
    protected final static int MSG_REGISTRARE_GUASTO = 0x52;            // Registrare Guasto
    protected final static int MSG_INCLUSO_BLOCCO = 0x54;            // ceck include block

    // status Uaaorizzato
    protected final static int STATUS_AUTORIZZATO_AGGIORNATO = 0x00;            // autorizzato-aggiornato
    protected final static int STATUS_AUTORIZZATO_TRALASCIATO = 0x01;            // autorizzato-tralasciato




    // commandi Types
    protected final static int CONTROL_TYPE_INVALID = 0xFF;            // Not a valid command
    /**
     * The test-operation and switch-sensor commands are listed apart from 0x00..0x38. Their values
     * still share that space, so 0x17 and 0x18 must not be reused there.
     */
    protected final static int CONTROL_TYPE_TEST_OPERATION_ON = 0x17;       // Test Operation Active
    protected final static int CONTROL_TYPE_TEST_OPERATION_OFF = 0x18;       //  Test Operation Inactive
    protected final static int CONTROL_TYPE_SWITCH_SENSOR = 0xE6;                  // Firing switch

    /**
     * CONTROL_TYPE_BUZZER_OFF is 0. A zeroed or default int therefore reads as this command and
     * not as CONTROL_TYPE_INVALID.
     */
    protected final static int CONTROL_TYPE_BUZZER_OFF = 0x00;       //   Buzzer OFF
    protected final static int CONTROL_TYPE_RESET_PANEL = 0x01;       // Reset Centrale
    protected final static int CONTROL_TYPE_DELAY_ACTIVE = 0x02;       // Delay attivo
    protected final static int CONTROL_TYPE_DELAY_INACTIVE = 0x03;       // Delay Non attivo
    protected final static int CONTROL_TYPE_BUZZER_OFF_DETECT_ACTIVE = 0x04;       //  Buzzer off, Rilevamento
    protected final static int CONTROL_TYPE_SWITCH_OFF = 0x07;       // Disinserito
    protected final static int CONTROL_TYPE_SWITCH_ON = 0x08;       // Inserito
    protected final static int CONTROL_TYPE_REVISION_INTERNAL = 0x1A;       //  Revisione attiva Interna
    protected final static int CONTROL_TYPE_REVISION_EXTERNAL = 0x1B;       //  Revisione attiva Esterna
    protected final static int CONTROL_TYPE_RELAY_MALFUNCTION_ACTIVE = 0x2A;       // Relay Malfunction Active
    protected final static int CONTROL_TYPE_SOUND_SILENCE = 0x37;       // Troubles silence on site
    protected final static int CONTROL_TYPE_SOUND_ALARM = 0x38;       // Troubles sound on site

    //  ERRORI
    protected final static int EN_FT_ERRORE_CAUSATO_DALLA_DECODIFICA = 0x00;  // transmission failed
    protected final static int EN_FT_ERRORE_DI_LINEA = 0x01;
    protected final static int EN_FT_ESECUZIONE_IMPOSSIBILE = 0x08;
    protected final static int EN_FT_RISPOSTA_DI_TIPO_028_SCONOSCIUTA = 0x0D;  // addr not configured
    protected final static int EN_FT_DESTINATARIO_SCONOSCIUTO = 0x0E;  // object unknown
    protected final static int EN_FT_RISPOSTA_DA_028_ORDINE_INESISTENTE = 0x0F;  // type unknown
    protected final static int EN_FT_TEMPO_ELABORAZIONE_SCADUTO = 0x10;  // element with addr is junk
    protected final static int EN_FT_NUMERO_MAX_RIPETIZIONI_RAGGIUNTO = 0x11;
    protected final static int EN_FT_MITTENTE_SCONOSCIUTO = 0x12;  // emulation not configured
    protected final static int EN_FT_OGGETTO_SCONOSCIUTO = 0x13;  // object not configured
    protected final static int EN_FT_INFORMAZIONE_INESISTENTE = 0x14;  // FSK not configured
    protected final static int EN_FT_DATI_ERRATI = 0x15;  // Data Error
    protected final static int EN_FT_ELABORAZIONE_INTERROTTA = 0x16;
    protected final static int EN_FT_COLLEGAMENTO_NON_ESEGUITO = 0x17;  //   for commands the group not exist
    protected final static int EN_FT_DISPOSITIVO_SCONOSCIUTO = 0x18;  //  Control wird nicht konfgiriert zB. uAE does not respond
    protected final static int EN_FT_INFORMAZIONE_NON_CONFERMATA = 0x19;
    /**
     * This is the code checked for the no-error case. Its value sits at the end of the error list,
     * not at zero.
     */
    protected final static int EN_FT_NESSUN_ERRORE = 0x1A;  // nessun errore???

    //  MF-ID-T-NON SPECIFICATO
    protected final static int MF_ID_T_NON_SPECIFICATO = 0x00;  // Malfunction not specified
    protected final static int MF_ID_T_CORTO_CIRCUITO = 0x05;  // short lines
    protected final static int MF_ID_T_FILO_INTERROTTO = 0x06;  //Interrupted wire
    protected final static int MF_ID_T_ERRORE_MODULO_24V = 0x09;  //Faulty module 24 V    ??
    protected final static int MF_ID_T_ERRORE_MODULO_TRASFERITO = 0x0A;  //Error Module transferred
    protected final static int MF_ID_T_CORRENTE_DI_RIPOSO_ELEVATA = 0x0B;  //Increased Quiescent Current
    protected final static int MF_ID_T_RICHIESTA_DI_LINEA = 0x0C;  // no access to primary loop
    protected final static int MF_ID_T_NESSUNA_COMUNICAZIONE = 0x0D;  //No communication with Alarm unit (or Ext)
    protected final static int MF_ID_T_POSIZIONE_UNITA_ALLARME = 0x0E;  //Invalid position of Alarm unit
    protected final static int MF_ID_T_INTERRUZIONE_COMPLETA = 0x0F;  // complete interruption
    protected final static int MF_ID_T_ERRORE_EEPROM = 0x10;  //Unknown Eeprom data type

    protected final static int MF_ID_T_RICHIESTA_INTERRUZIONE = 0x18;  //Interruption Required

    /**
     * The EDM_ block 0x30..0x35 sits between MF_ID_T_RICHIESTA_INTERRUZIONE, 0x18, and
     * MF_ID_T_O_SENSORE_DIFETTOSO, 0x36.
     */
    protected final static int EDM_RICHIESTA_INTERRUZIONE = 0x30;          //Interruption Required
    protected final static int EDM_INTERNE_UNITA_ALLARME_STROER = 0x31;      // internal alarm unit stoerung
    protected final static int EDM_NESSUNA_DIMINUZIONE = 0x32;              // no Decrease
    protected final static int EDM_NESSUN_AUMENTO = 0x33;                  // no increase
    protected final static int EDM_SEGNALE_ECCESSIVO = 0x34;                   // very high signal
    protected final static int EDM_INDIRIZZO_ERRATO = 0x35;                  // wrong address

    protected final static int MF_ID_T_O_SENSORE_DIFETTOSO = 0x36;  //Defective O-Detector
    protected final static int MF_ID_T_I_SENSORE_DIFETTOSO = 0x37;  //Defective I-Detector
    protected final static int MF_ID_T_T_SENSORE_DIFETTOSO = 0x38;  // Defective T Detector
    protected final static int MF_ID_T_INQUINATO = 0x39;  //Polluted

    protected final static int MF_ID_T_EXT_NT = 0x3A;  //Disturbance of ext NT     ????
    protected final static int MF_ID_T_LINEA = 0x3B;  //Line Disturbance          ????
    protected final static int MF_ID_T_INTERNO = 0x3C;  //  internal          ????
    protected final static int MF_ID_T_ESTERNO = 0x3D;  // external          ????
    protected final static int MF_ID_T_LUNGO = 0x3E;
    protected final static int MF_ID_T_CORTO = 0x3F;

    protected final static int MF_ID_T_NUMERO_SERIE_SCONOSCIUTO = 0x40;  // unknown serial number
    protected final static int MF_ID_T_STAMPANTE_SENZA_CARTA = 0x41;  //printer out of paper
    protected final static int MF_ID_T_STAMPANTE_SENZA_REAZIONE = 0x42;  //printer no response

    protected final static int MF_ID_T_STOELOE = 0x43;      // Interruption line to Eproz (Eproz breakfast ground?)
    protected final static int MF_ID_T_DPR_ERRORE_LETTURA = 0x44;      //Error DPR reading (FIFO 1.2 INCLUDE HEADER)
    protected final static int MF_ID_T_DPR_ERRORE_SCRITTURA = 0x45;      //DPR writing Error
    protected final static int MF_ID_T_DPR_TIMER_SCADUTO = 0x46;      // DPR timer expired (DPR reply within 100ms)
    protected final static int MF_ID_T_TIMEOUT_DI_RETE = 0x47;      // Timeout according to network (Esc to central with no answer)
    protected final static int MF_ID_T_STAMPANTE_SCOLLEGATA = 0x48;      // printer disconnected
    protected final static int MF_ID_T_FUSIBILE_DI_BATTERIA = 0x49;      // Battery Fuse

    protected final static int MF_ID_T_FUNZIONE_DI_TEST = 0x60;      // check function
    protected final static int MF_ID_T_CANALE_DI_TEST = 0x61;      // Test channel Malfunction

    protected final static int MF_ID_T_STAMPANTE_NON_IN_FUNZIONE = 0x62;      // Printer Malfunction
    /**
     * From 0x80 up, the ids need unsigned byte handling when read from raw data. For example, 0x9A
     * read as a signed byte is -102.
     */
    protected final static int MF_ID_T_EEPROM_CONOSCIUTO_SCONOSCIUTO = 0x80;  //Unknown Eeprom data type
    protected final static int MF_ID_T_TIMEOUT_DA_SCRITTURA_EEPROM = 0x81;  //Timeout according to Eeprom Write
    protected final static int MF_ID_T_TIPO_ORDINE_SCONOSCIUTO_IN_EEPROM = 0x82;  // Unknown order type in Eeprom (data type)
    protected final static int MF_ID_T_ERRORE_DA_VERIFICA_EEPROM = 0x83;  //Error according to Eeprom Verify
    protected final static int MF_ID_T_LUCE_AMBIENTE_TROPPO_ALTA = 0x84;       //Too Much Ambient Light
    protected final static int MF_ID_T_O_SENSORE_CADUTO_SOPRA = 0x85;       //O Detector Fallen Above
    protected final static int MF_ID_T_O_SENSORE_CADUTO_SOTTO = 0x86;       //O Detector Fallen Below
    protected final static int MF_ID_T_ENST_O_VALORE_TROPPO_GRANDE = 0x87;       //ENST O Value too large ????
    protected final static int MF_ID_T_O_MISURA_TROPPO_PICCOLA = 0x88;       //O Measurement has to small ??
    protected final static int MF_ID_T_I_MISURA_TROPPO_RIPIDA = 0x89;       //I Measurement too fast ??
    protected final static int MF_ID_T_I_SENSORE_CADUTO_SOPRA = 0x8A;       //I Detector Lowered Top
    protected final static int MF_ID_T_I_SENSORE_CADUTO_SOTTO = 0x8B;       //I Detector Fallen Below
    protected final static int MF_ID_T_I_MISURA_TROPPO_PICCOLA = 0x8C;       //I measurement too small ??
    protected final static int MF_ID_T_T_MISURA_TROPPO_GROSSA = 0x8D;       //T measurement too large ??
    protected final static int MF_ID_T_T_MISURA_TROPPO_PICCOLA = 0x8E;       //T measurement too small ??
    protected final static int MF_ID_T_AD_DIFETTO_TRASFORMATORE = 0x8F;       //AD-Defective Converter
    protected final static int MF_ID_T_ESK_TEST_TROPPO_PICCOLO = 0x90;       //ESK-Test too small
    protected final static int MF_ID_T_ESK_TEST_TROPPO_VELOCE = 0x91;       //ESK test too fast
    protected final static int MF_ID_T_ESK_TEST_TROPPO_LENTO = 0x92;       //ESK test too slow
    protected final static int MF_ID_T_VETTORE_MESSAGGIO_TROPPO_GROSSO = 0x93;       //Message vector too large Summenerror ??
    protected final static int MF_ID_T_VETTORE_MESSAGGIO_TROPPO_PICCOLO = 0x94;       //Message vector too small summary error ?? Nachrichtenbereich zu klein
    protected final static int MF_ID_T_CORTO_SU_SCHEDA_RELE = 0x95;       //Short circuit on the relay board
    protected final static int MF_ID_T_NESSUN_COLLEGAMENTO = 0x96;       //No connection
    protected final static int MF_ID_T_COLLEGAMENTO_CADUTO = 0x97;       //Connection Dropped
    protected final static int MF_ID_T_BREVE_SU_EXT_DI_LINEA = 0x98;       //Brief ext line
    protected final static int MF_ID_T_ROTTURA_SU_EXT_DI_LINEA = 0x99;       //Rotura Ext line

    protected final static int MF_ID_T_ERRORE_LUCE_TRASMESSA = 0x9A;  //Error feedback in light mode
    protected final static int MF_ID_T_IN_BREVE_COMMUTAZIONE = 0x9B;  //Short switching
    protected final static int MF_ID_T_LIBERO2 = 0x9C;  //Error Library
    protected final static int MF_ID_T_LIBERO3 = 0x9D;  //Error Library
    protected final static int MF_ID_T_LIBERO4 = 0x9E;  //Error Library
    protected final static int MF_ID_T_LIBERO5 = 0x9F;  //Error Library    ??

    /**
     * The EK_ block runs contiguously from 0xA0 to 0xC0, with the LIBERO placeholders holding the
     * unused slots. Removing a placeholder leaves its number unnamed rather than shifting the
     * others.
     */
    protected final static int EK_EEPROM_CONOSCIUTO = 0xA0;  //Unknown Eeprom data type
    protected final static int EK_TIMEOUT_SU_EEPROMWRITE = 0xA1;  //Timeout according to Eeprom Write
    protected final static int EK_UNBECKMELDTYP_IN_EEPROM = 0xA2;  //Unbecknown message type in Eeprom
    protected final static int EK_ERR_SU_EEPROM_VERIFY = 0xA3;  //Err according to Eeprom Verify

    protected final static int EK_UEXT_TROPPO_GRANDE = 0xA4;  // Uext zu gross sottostazioni
    protected final static int EK_TROPPO_PICCOLO = 0xA5;  //zu wenig/klein
    protected final static int EK_OPERAZIONE_DI_EMERGENZA = 0xA6;  //Emergency Operation

    protected final static int EK_LIBERO2 = 0xA7;  // Error Library ??
    protected final static int EK_LIBERO3 = 0xA8;  //Error Library ??
    protected final static int EK_LIBERO4 = 0xA9;  //Error Library ??
    protected final static int EK_LIBERO5 = 0xAA;  //Error  Library ??
    protected final static int EK_LIBERO6 = 0xAB;  //Error Library ??
    protected final static int EK_LIBERO7 = 0xAC;  //Error Library ??
    protected final static int EK_LIBERO8 = 0xAD;  //Error Library ??
    protected final static int EK_LIBERO9 = 0xAE;  //Error Library ??

    protected final static int EK_AD_TRASDUTTORE_DIFETTOSO = 0xAF;  // Error AD converter broken

    protected final static int EK_LIBERO10 = 0xB0;  //Error Library ??
    protected final static int EK_LIBERO11 = 0xB1;  //Error Library ??
    protected final static int EK_LIBERO12 = 0xB2;  //Error Library ??

    protected final static int EK_MISURA_VETTORE_TROPPO_GRANDE = 0xB3;  //Vector Size too large
    protected final static int EK_MISURA_VETTORE_TROPPO_PICCOLA = 0xB4;  // Vector Size too small
    protected final static int EK_LIBERO13 = 0xB5;  //Error Library ??
    protected final static int EK_LIBERO14 = 0xB6;  //Error Library ??
    protected final static int EK_LIBERO15 = 0xB7;  //Error Library ??
    protected final static int EK_LIBERO16 = 0xB8;  //Error Library ??
    protected final static int EK_LIBERO17 = 0xB9;  //Error Library ??
    protected final static int EK_IN_BREVE_COMMUTAZIONE = 0xBA;  // Error short switching
    protected final static int EK_LIBERO18 = 0xBB;  //Error Library ??
    protected final static int EK_LIBERO19 = 0xBC;  //Error Library ??
    protected final static int EK_LIBERO20 = 0xBD;  //Error Library ??
    protected final static int EK_LIBERO21 = 0xBE;  //Error Library ??
    protected final static int EK_LIBERO22 = 0xBF;  //Error Library ??

    protected final static int EK_NESSUNA_COMUNICAZIONE = 0xC0;  // nessuna communication
    /**
     * After EK_NESSUNA_COMUNICAZIONE at 0xC0, numbering returns to MF_ID_T_ names. 0xC5..0xC7,
     * 0xCD and 0xCE have no constant.
     */
    protected final static int MF_ID_T_TOPOLOGIA_MUTATA = 0xC1;  // topology changed
    protected final static int MF_ID_T_UNITA_DI_ALLARME_DIFETTOSA = 0xC2;  // alarm unit faulty
    protected final static int MF_ID_T_UNITA_DI_ALLARME_FALSA_POSIZIONE = 0xC3;   // false position
    protected final static int MF_ID_T_UNITA_DI_ALLARME_ECCESSIVA = 0xC4;   // plus allarm units

    protected final static int MF_ID_T_PRIMA_LINEA_DISTURBATA = 0xC8;   // primary line disturbance
    protected final static int MF_ID_T_ESTESO_NUMERO_DI_UNITA_DI_ALLARME = 0xC9;   // extended numbers
    protected final static int MF_ID_T_RIDOTTO_NUMERO_DI_UNITA_DI_ALLARME = 0xCA;   // reduced numbers
    protected final static int MF_ID_T_NUOVO_NUMERO_SERIALE = 0xCB;   // new serial number

    protected final static int MF_ID_T_TOPOLOGIA_CAMBIATA = 0xCC;   // topology modified

    protected final static int MF_ID_T_ALARM_UNIT_EXCHANGE_ONLY_KDPC = 0xCF;

    protected final static int MF_ID_T_NOW_OTI = 0xD0;   // NOW-OTI Fehler in CRC-Summenrufadresse
    protected final static int MF_ID_T_NOW_OT = 0xD1;   // NOW-OT Fehler in Pr?fsumme eines der drei OT-Bereiche FE-Bereiche
    protected final static int MF_ID_T_NOW_I = 0xD2;   // NOW-I I Detectors Fehler bei Sensortest o. weniger Unita' gefunden
    protected final static int MF_ID_T_NOW_TM = 0xD3;   // NOW-T_M Letzter T Sensor defekt  troppo misurare?
    protected final static int MF_ID_T_NOW_TME = 0xD4;   // NOW-T_ME Erster T Sensor defekt  ??
    //   kann wieder zur?ckgesetzt werden
    protected final static int MF_ID_T_NOW_TD = 0xD5;   // NOW-T_D T-Sensoren defekt
    protected final static int MF_ID_T_NOW_O = 0xD6;   // NOW-O mehr als 30% der O Detectors nicht erkannt
    protected final static int MF_ID_T_NOW_WITHOUT_WIRING = 0xD7;   // NOW-OHNVERD
    protected final static int MF_ID_T_NOW_LED_RELE = 0xD8;         // NOW-LED-Rele
    protected final static int MF_ID_T_NOW_DISCONNECTING_SWITCH = 0xD9;  // NOW-Trennschalter

    /**
     * The disconnection-object codes are a separate small space. Values 0x00..0x03 and 0x19..0x1F
     * overlap numerically with other groups here.
     */
    protected final static int DISCONNECTION_OBJECT_NON_SPECIFIC = 0x00;
    protected final static int TOTAL_DISCONNECTION = 0x01;
    protected final static int SENSOR_O = 0x02;
    protected final static int SENSOR_I = 0x03;
    protected final static int RELE = 0x19;
    protected final static int EXT_LED = 0x1a;
    protected final static int EK_DISCONNECTION = 0x1b;
    protected final static int INT_LED = 0x1f;

    // MESSAGGIO DI SCRITTURA
    protected final static int EN_ATTUALMENTE_AUTORIZZATO = 0x00;   // Quantitativamente autorizzato
    protected final static int EN_QUANTITA_SCONOSCIUTA_AUTORIZZATA = 0x01; // quantita' sconosciuta autorizzata
    protected final static int EN_OGGETTO_AUTORIZZATO = 0x02; // Oggetto autorizzato
    protected final static int EN_NESSUNA_MEMORIA_DISPONIBILE = 0x03;  // nessuna memoria disponibile
    protected final static int EN_DATA_ERROR = 0x04;  // errori fatali in ricezione dei dati
    protected final static int EN_NON_VIENE_CONCESSA_LA_RELAZIONE = 0x05;  // non viene concessa la relazione
    protected final static int EN_DATI_IN_TRASFERIMENTO_NON_ATTIVI = 0x06;  // dati in trasferimento non attivi
    protected final static int EN_NESSUN_TESTO_SCRITTO_ESISTENTE = 0x07; // nessun testo scritto esistente

    /**
     * These are single-bit flags, 1, 2 and 4, so they can be OR-ed together and tested with &. For
     * example, ERR_RECV | ERR_ENET = 5, and 5 & ERR_SEND = 0. A new flag should take the next free
     * bit, 8.
     */
    protected final static int ERR_RECV = 0x1;
    protected final static int ERR_SEND = 0x2;
    protected final static int ERR_ENET = 0x4;

    /**
     * The live-list states 0..3 are consecutive, followed by a jump to 17. Code that tests for
     * ranges such as "value > 0 means active" would also count 17 as active.
     */
    protected final static int LIVE_LIST_VALUES_PASSIV = 0;
    protected final static int LIVE_LIST_VALUES_ACTIVE_NOT_READY = 1;
    protected final static int LIVE_LIST_VALUES_ACTIVE_AND_READY = 2;
    protected final static int LIVE_LIST_VALUES_ACTIVE = 3;
    protected final static int LIVE_LIST_VALUES_NA_NO_ANSWER = 17;


    /**
     * NR_ZUSTIDX and NR_ADDZUSTIDX are the counts for the ZIDX_ and AZIDX_ index sets. AZIDX has
     * exactly five entries, 0x56..0x5A, which matches NR_ADDZUSTIDX = 5.
     */
    protected final static int NR_ZUSTIDX = 89;
    protected final static int NR_ADDZUSTIDX = 5;

    /**
     * ZIDX_ values are indices rather than wire codes and skip numbers freely, for example
     * 0x04..0x06 and 0x0C..0x0D. The lowest is 1, so slot 0 is never named. The highest ZIDX_ is
     * 0x55, 85, which leaves 0x56 upward for the AZIDX_ entries.
     */
    protected final static int ZIDX_INCENDIO_PL = 0x01;  // Fuoco Gruppo
    protected final static int ZIDX_INCENDIO = 0x02;  // Fuoco
    protected final static int ZIDX_TAL = 0x03;  // TAL
    protected final static int ZIDX_ATTIVO = 0x07;  // Attivo
    protected final static int ZIDX_PRE_ALLARME = 0x08;  // Pre-Allarme
    protected final static int ZIDX_ALZ = 0x09;  //alzato
    protected final static int ZIDX_ZGA = 0x0A;  // ZGA
    protected final static int ZIDX_ZMA = 0x0B;  // ZMA

    /**
     * Each state appears as a triple of _PL, plain and _ST entries at consecutive indices, for
     * example 0x0E, 0x0F and 0x10. Keep the three adjacent when adding entries.
     */
    protected final static int ZIDX_GUASTO_PL = 0x0E;  //  guasto  Gruppo
    protected final static int ZIDX_GUASTO = 0x0F;  // Guasto interno
    protected final static int ZIDX_GUASTO_ST = 0x10;  // Guasto

    protected final static int ZIDX_DISCONNECTION_PL = 0x13;  //DISCONNECTION_PL
    protected final static int ZIDX_DISCONNECTION = 0x14;  // DISCONNECTION
    protected final static int ZIDX_DICONNECTION_ST = 0x15;  // DISCONNECTION

    protected final static int ZIDX_CONTROLLO_PL = 0x18;  // Controllo
    protected final static int ZIDX_SBARRAMENTO = 0x19;  // Sbarramento
    protected final static int ZIDX_ESAME_ESEGUITO = 0x1B;  // esame Eseguito

    protected final static int ZIDX_TEST = 0x1C;  // TEST
    protected final static int ZIDX_TEST_ST = 0x1D;  //  Test
    protected final static int ZIDX_AVVIAMENTO_FASE = 0x20;  // Avviamento Fase
    protected final static int ZIDX_SCAMBIA_UNITA_DI_ALLARME = 0x21;
    protected final static int ZIDX_TEST_ALARM = 0x24;  // testalarm
    protected final static int ZIDX_TEST_GUASTO = 0x25;  // test GUASTO

    protected final static int ZIDX_EN_COMMUTAZIONE = 0x28;  // BRANDZUSCHALT
    protected final static int ZIDX_CPU_CADUTA = 0x29;  // CPU-AUSFALL

    protected final static int ZIDX_RETARDED_SET = 0x2C;  // Ritarda
    protected final static int ZIDX_RETARDED_RUNS = 0x2D;  // Ritardo in corso
    protected final static int ZIDX_EXPLORE_RUNS = 0x2E;  // Ricerca dei AL in corso

    protected final static int ZIDX_RETARDED_SCHLT_ACTIVE = 0x2F;  // Verzog.F.AUS aktiv : Ritardo
    protected final static int ZIDX_UE_RISPOSTA = 0x32;  // FSE - Antwort
    protected final static int ZIDX_FSK_RISPOSTA = 0x33;  //FSK-Antwort
    protected final static int ZIDX_REVISIONE_ATTIVA = 0x35;  // Revisione attiva
    protected final static int ZIDX_BMZ_RESET_RUNS = 0x36;  //BMZ-Reset laeuft
    protected final static int ZIDX_TWG_RESETTING = 0x37;  //TWG-Reset aktiv
    protected final static int ZIDX_BSL_RELEASED = 0x38;  //BSL ausgeloest

    protected final static int ZIDX_ACUSTICA_DISATTIVA = 0x39;  // ECTrasmitt. Esterno Disattivato
    protected final static int ZIDX_ACUSTICA_DISTURBATA = 0x3A;  // UE WERK GESTOERT
    protected final static int ZIDX_ALL_AE_DISATTIVO = 0x3B;  // AUSG.AE AUS aktiv
    protected final static int ZIDX_PC_DIAGNOSI_ATTIVA = 0x3D;   // 3D WartungsPC Aktiv
    protected final static int ZIDX_UE_DISATTIVO = 0x3F;   // FSE AUS aktiv
    protected final static int ZIDX_UE_DISTURBO = 0x40;   // 40 FSE-STOERUNG


    protected final static int ZIDX_UE_AB_FWBF_ATTIVO = 0x41;  // 41 FSE-AB-FWBF-aktiv
    protected final static int ZIDX_UE_ESAME_ESEGUITO = 0x42;   //FSE-Pruefung laeuft
    protected final static int ZIDX_UE_ANSTVERH = 0x43;        //UE-Anstverh.

    /**
     * The index values carry on past the OZ_ codes of the same meaning without equalling them. For
     * example, battery malfunction is OZ 0x36 but index 0x46. Translate through an explicit
     * mapping, not arithmetic.
     */
    protected final static int ZIDX_GUASTO_BATTERIA = 0x46;            //  Guasto batteria
    protected final static int ZIDX_GUASTO_RETE = 0x47;            // Guasto di rete
    protected final static int ZIDX_GUASTO_TERRA = 0x48;            // Guasto di terra
    protected final static int ZIDX_GUASTO_SOTTORETE = 0x49;            // Guasto Sottorete
    protected final static int ZIDX_GUASTO_STAMPANTE = 0x4C;            // GUASTOSTAMPANTE
    protected final static int ZIDX_GUASTO_CANALE_DI_TEST = 0x4D;            // ZIDX_GUASTO_CANALE_DI_TEST
    protected final static int ZIDX_TAMPER_APERTO = 0x4F;  // TAMBER_APERTO inter
    protected final static int ZIDX_CHIAVE_SPORTELLO_LIBERA = 0x50;  //  LIBERAZIONE CHIAVE ?
    protected final static int ZIDX_STADIO_DI_SERVIZIO_1 = 0x51;  //  livello d'esercizio 1
    protected final static int ZIDX_STADIO_DI_SERVIZIO_2 = 0x52;  //    Service Stage 2
    protected final static int ZIDX_STADIO_DI_SERVIZIO_3 = 0x53;  //     Service Stage 3
    protected final static int ZIDX_STADIO_DI_SERVIZIO_4 = 0x54;  //     Service Stage 4
    protected final static int ZIDX_STADIO_DI_SERVIZIO_5 = 0x55;  //  livello d'esercizio 5

    /**
     * AZIDX entries continue straight after ZIDX_STADIO_DI_SERVIZIO_5, 0x55. They must stay
     * contiguous for the count NR_ADDZUSTIDX to match.
     */
    protected final static int AZIDX_NB_INCENDIO = 0x56;                           //   86 Quest. OZX_NB incendio
    protected final static int AZIDX_ENETERRL = 0x57;                        //  87    OZX_ENETERRL errore SHARC-InsManager
    protected final static int AZIDX_ENETERRR = 0x58;                        //  88 OZX_ENETERRR // errore rete
    protected final static int AZIDX_NODE = 0x59;                        // 89 OZX_NODE // no CPU-Rete
    /**
     * The highest additional index is 0x5A, which is 90. An array indexed directly by
     * AZIDX_NOSLAVECOM therefore needs at least 91 slots.
     */
    protected final static int AZIDX_NOSLAVECOM = 0x5A;             // 90  OZX_NOSLAVECOM //  nessuna comunicazione con Slave

    /**
     * NR_EZUSTIDX equals the highest AZIDX_ index, 0x5A = 90, rather than a count of entries. Used
     * as an exclusive loop bound, it stops before AZIDX_NOSLAVECOM. Used as an array length, index
     * 90 falls outside it.
     */
    protected final static int NR_EZUSTIDX = 90;  // 90

    /**
     * Maps an object-type code to its display name. Any code not listed here returns null,
     * including OBJ_TYPE_INVALID and 0x01, 0x05, 0x07 and 0x08. Callers must handle null before
     * logging or comparing the name.
     */
    protected static String  getObjectType(int objectType){
        switch (objectType) {
            // Each case label must be a distinct compile-time constant. Adding an OBJ_TYPE_ value
            // that repeats an existing one will stop this switch from compiling.
            case OBJ_TYPE_POINT_OF_ALARM_UNIT:
                return "OT_POINT_OF_ALARM_UNIT";
            case OBJ_TYPE_FINAL_ALARM_UNIT:
                return "OT_FINAL_ALARM_UNIT";
            case OBJ_TYPE_SEPARATION_ALARM_UNIT:
                return  "OT_SEPARATION_ALARM_UNIT";
                case OBJ_TYPE_PUNTO_GUIDA:
                return "OT_PUNTO_GUIDA";
                case OBJ_TYPE_PRIMARY_LOOP:
                return "OT_PRIMARY_LOOP";
                case OBJ_TYPE_PANEL:
                return "OT_PANEL";
                case OBJ_TYPE_ACOUSTIC_SIGNALLING_DEVICE:
                return  "OT_ACOUSTIC_SIGNALLING_DEVICE";
                case OBJ_TYPE_ALL_AE:
                return "OT_ALL_AE";
                case OBJ_TYPE_ALL_UE:
                return "OT_ALL_UE";
                case OBJ_TYPE_GROUP_OF_ALARM_UNIT:
                return "OT_GROUP_OF_ALARM_UNIT";
                case OBJ_TYPE_CONTROL_SUBSET:
                return "OT_CONTROL_SUBSET";
                case OBJ_TYPE_RANGE:
                return "OT_RANGE";
            // A null return means "not a known object type". Adding a new OBJ_TYPE_ constant
            // without a case here makes it fall into this branch.
            default:
                return null;
        }
    }


}
