package axs.gui.util;

import axs.util.PropertyObfuscator;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.configuration.Configuration;
import axs.util.configuration.meta.Type;
import axs.util.file.FastStringWriter;
import axs.util.file.IOUtils;
import axs.wsm.beans.ConfigurationBean;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Impostazioni di configurazione memorizzabili in un {@link ConfigurationBean}.
 */
public class ConfigurationSettings implements Serializable
{
    private static final long serialVersionUID = 5519575955379069370L;

    // <editor-fold defaultstate="collapsed" desc="Tipi di configurazione">
    public static final String XPASS_CFG_TAG = "XPASS";
    public static final String PRESENTS_ZONE_CFG_TAG = "EVACUATION_REPORT";
    public static final String PHOTO_ID = "PHOTO_ID";
    public static final String IMP_EXP_CFG_TAG = "IMP_EXP_CFG";
    public static final String IMP_CFG_HR2_TAG = "IMP_HR2_CFG";
    public static final String TRANSACTION_EXPORT_TAG = "TRANSACTION_EXPORT_CFG";
    public static final String PLANT_CFG_TAG = "PLANT_CFG";
    /** Configurazione dei report. */
    public static final String REPORT_CFG_TAG = "REPORT_CFG";
    /** Configurazione delle email per il controllo eventi. */
    public static final String EMAIL_EVENT_REACTION_CFG_TAG = "EMAIL_EVENT";
    /** Configurazione delle transazioni. */
    public static final String TRANSACTION_CFG_TAG = "TRANSACTION";
    /** Configurazioni di sistema. */
    public static final String SYSTEM_SETUP_TAG = "SYSTEM_SETUP";
    /** Configurazione degli SMS automatici. */
    public static final String SMS_SWIPE_RETRIEVER_CFG_TAG = "SMS_RETR";
    /** Configurazione temporale (ad eventi periodici.) */
    public static final String TEMPORAL_DATA_CFG_TAG = "TEMPORAL_DATA";
    /** Configurazione video AXESS. */
    public static final String VCR_AXESS_VIDEO_CFG_TAG = "AXESS_VIDEO_CFG";
    public static final String IMAGES_EXPORT_TAG = "IMAGES_EXPORT_CFG";
    public static final String IMPORT_CFG_TAG = "IMPORT_CFG";
    public static final String IMPORT_TRANSIT_CFG_TAG = "IMPORT_TRANSIT_CFG";
    public static final String EXPORT_CFG_TAG = "EXPORT_CFG";
    public static final String SHIFT_SERVLET_CFG_TAG = "SHIFT_SERVLET_CFG";
    public static final String IMPORT_PBM_SERVLET_CFG_TAG = "IMPORT_PBM_SERVLET_CFG";
    public static final String MENSA_CFG_TAG = "MENSA_EXPORT_CFG";
    public static final String AUTHORIZATION_SERVLET_CFG_TAG = "AUTHOR_SERVLET";
    public static final String DATA_EXTRACTOR_CFG_TAG = "DATA_EXTRACTOR";
    public static final String UNWELCOME_CFG_TAG = "UNWELCOME_CFG";
    public static final String SMS_SENDER_CFG_TAG = "SMS_SENDER";
    public static final String DBMAINTENANCE_CFG_TAG = "DB_MAINTENANCE_CFG";
    public static final String MEETING_CFG_TAG = "MEETING_CFG";
    public static final String WORKED_HOURS_TAG = "WORKED_HOURS_CFG";
    public static final String EXPIRED_CFG_TAG = "EXPIRED_CFG";
    public static final String AUTOMATIC_LDA_CFG_TAG = "AUTOMATIC_LDA_CFG";
    public static final String IMAGES_IMPORT_TAG = "IMAGES_IMPORT_CFG";
    public static final String WEB_SERVICE_CFG_TAG = "WEB_SERVICE_CFG";
    public static final String TICKLER_CFG_TAG = "TICKLER_CFG";
    public static final String MOVER_SUBJECT_CFG_TAG = "MOVER_SUBJECT_CFG";
    public static final String SAIPEM_HR_CFG_TAG = "SAIPEM_HR_CFG";
    public static final String SAP_IMPORT_CFG_TAG = "SAP_IMPORT_CFG";
    public static final String MEDIOLANUM_CFG_TAG = "MEDIOLANUM_CFG";
    public static final String FILE_ARCHIVE_CFG_TAG = "FILE_ARCHIVE_CFG";
    public static final String WEB_APP_CFG_TAG = "WEB_APP_CFG";
    public static final String SAP_TASK_CFG_TAG = "SAP_TASK_CFG";
    /** Server mail. */
    public static final String EMAIL_SERVER_TAG = "EMAIL_SERVER";
    public static final String CHECK_TIME_LIMIT_CFG_TAG = "CHECK_TIME_LIMIT_CFG";
    public static final String TPL_PASSWORD_UPD = "TPL_PASSWORD_UPD";
    public static final String TPL_RESERVATION = "TPL_RESERVATION";
    public static final String TPL_CHECKIN = "TPL_CHECKIN";
    public static final String MAIL_MODEL_TICKLER = "MAIL_MODEL_TICKLER";
    public static final String MAIL_MODEL_EVENT_REACTION_TAG = "MAIL_MODEL_EVENT_REACTION";
    public static final String IMPORT_WS_ZUCCHETTI_TAG = "IMPORT_WS_ZUCCHETTI_CFG";
    public static final String PORTAL_HR_ELABORATION_CFG = "PORTAL_HR_ELABORATION_CFG";
    public static final String GOOGLE_SERVICES_TAG = "GOOGLE_SERVICES_CFG";
    public static final String RECEIVE_MAIL_TAG = "RECEIVE_MAIL_CFG";
    public static final String TPL_CHECKOUT = "TPL_CHECKOUT";
    public static final String AUTOMATIC_CODES_TAG = "AUTOMATIC_CODES_CFG";
    public static final String END_OF_USE_CFG_TAG = "END_OF_USE_CFG";
    public static final String TOTEM_TAG = "TOTEM";
    public static final String HERTA_FACERECOGNITION_SERVLET = "HERTA_FACERECOGNITION_SERVLET_CFG";
    public static final String EVENTO_CLINICO_TAG = "EVENTO_CLINICO_CFG";
    public static final String CUSTOM_RESOURCE_CFG_TAG = "CUSTOM_RESOURCES_CFG";
    public static final String AXSPAGE_SETTINGS_TAG = "AXS_PAGE";
    public static final String MAIL_MODEL_OTP = "MAIL_MODEL_OTP";
    public static final String MAIL_MODEL_REQUEST_CHANGE_CONTACT = "MAIL_MODEL_REQUEST_CHANGE_CONTACT";
    public static final String MAIL_MODEL_CHANGE_CONTACT = "MAIL_MODEL_CHANGE_CONTACT";
    public static final String MAIL_DISMISSAL = "MAIL_DISMISSAL";
    public static final String MAIL_EXPIRATION_DISMISSAL = "MAIL_EXPIRATION_DISMISSAL";
    public static final String MAIL_EXPIRED_DISMISSAL = "MAIL_EXPIRED_DISMISSAL";
    public static final String SYNOPTIC_CFG_TAG = "SYNOPTIC_CFG";
    public static final String SCRIPT_ZUCCHETTIAXESS_DEVICE = "SCRIPT_ZUCCHETTIAXESS_DEVICE";

    /** Configurazioni di prototipi personalizzati di progetti specifici. */
    public static final String CUSTOM_TAG = "CUSTOM";

    /**
     * Mappa tra {@link ConfigurationSettings#tag un tag} e il tipo di
     * configurazione.
     */
    protected static final ImmutableMap<String, CfgType> TAG_MAP;

    /**
     * Builds the table of every known tag. ImmutableMap.Builder.build() fails on a duplicate key,
     * and each CfgType constructor checks its flag combination, so a bad entry stops class
     * initialisation.
     */
    static
    {
        // Shared empty list for tags that have no sensitive properties.
        final ImmutableList<Map.Entry<String, Boolean>> emptyEncrypted = ImmutableList.of();

        final ImmutableMap.Builder<String, CfgType> builder = ImmutableMap.builder();

        // Configurazione presenze.
        builder.put(XPASS_CFG_TAG, new CfgType("*XPASS", false, false, false, (short) 0, emptyEncrypted));
        // Aree per rapporto evacuazione.
        builder.put(PRESENTS_ZONE_CFG_TAG, new CfgType("*EVAC_REPORT", false, false, false, (short) 0, emptyEncrypted));
        // Configurazione per recuperare la foto/firma.
        builder.put(PHOTO_ID, new CfgType("*PHOTO_ID", false, false, false, (short) 0, emptyEncrypted));
        // Configurazione import/export.
        builder.put(IMP_EXP_CFG_TAG, new CfgType("*IMP_EXP_CFG", false, false, false, (short) 0, emptyEncrypted));
        // Configurazioni per import da HR2.
        builder.put(IMP_CFG_HR2_TAG, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));
        // Esportazione delle transazioni.
        builder.put(TRANSACTION_EXPORT_TAG, new CfgType("*TRANSACTION_EXPORT_CFG", true, true, false, (short) 3, emptyEncrypted));
        // Configurazione impianto.
        builder.put(PLANT_CFG_TAG, new CfgType("*PLANT_CFG", false, true, false, (short) 0, emptyEncrypted));
        // Report.
        builder.put(REPORT_CFG_TAG, new CfgType("*REPORT_CFG", false, true, false, (short) 0, emptyEncrypted));
        // Email evento.
        builder.put(EMAIL_EVENT_REACTION_CFG_TAG, new CfgType(null, false, true, false, (short) 0, emptyEncrypted));
        // Transazioni.
        builder.put(TRANSACTION_CFG_TAG, new CfgType("*TRANSACTION", false, true, false, (short) 0, emptyEncrypted));
        // Configurazioni di sistema.
        builder.put(SYSTEM_SETUP_TAG, new CfgType("*SYSTEM_SETUP", false, true, false, (short) 3, emptyEncrypted));
        // Configurazione relativa alla ricezione degli SMS.
        builder.put(SMS_SWIPE_RETRIEVER_CFG_TAG, new CfgType("*SMS_RETR", false, false, false, (short) 0, emptyEncrypted));
        // Configurazione temporale.
        builder.put(TEMPORAL_DATA_CFG_TAG, new CfgType("*TEMPORAL_DATA", false, true, false, (short) 2, emptyEncrypted));
        // Configurazione video AXESS.
        builder.put(VCR_AXESS_VIDEO_CFG_TAG, new CfgType("*AXESS_VIDEO_CFG", false, false, false, (short) 0, emptyEncrypted));
        // Esportazione delle immagini.
        builder.put(IMAGES_EXPORT_TAG, new CfgType("*IMAGES_EXPORT_CFG", true, false, false, (short) 1, ImmutableList.of(
            show("ftp.user"),
            mask("ftp.pwd"),
            mask("ftp.sftp.pathname.private.key.password")
        )));
        // Importazione anagrafiche e linee temp.
        builder.put(IMPORT_CFG_TAG, new CfgType("*IMPORT_CFG", true, true, false, (short) 1, ImmutableList.of(
            show("dbusername"),
            mask("dbpassword"),
            show("ftp.user"),
            mask("ftp.password"),
            mask("ftp.sftp.pathname.private.key.password")
        )));
        // Import Transiti.
        builder.put(IMPORT_TRANSIT_CFG_TAG, new CfgType(null, true, true, false, (short) 1, ImmutableList.of(
            show("dbusername"),
            mask("dbpassword")
        )));
        // Esportazione delle linee temporali.
        builder.put(EXPORT_CFG_TAG, new CfgType("*EXPORT_CFG", true, true, false, (short) 1, ImmutableList.of(
            show("dbase.transfer.jdbcUserName"),
            mask("dbase.transfer.jdbcPasswd"),
            show("ftp.user"),
            mask("ftp.passwd"),
            mask("ftp.sftp.pathname.private.key.password"),
            show("send.transaction.GPWEB.user"),
            mask("send.transaction.GPWEB.password"),
            show("send.transaction.GPWEB.proxy.user"),
            mask("send.transaction.GPWEB.proxy.password")
        )));
        // Servlet turni.
        builder.put(SHIFT_SERVLET_CFG_TAG, new CfgType("*SHIFT_SERVLET_CFG", false, false, false, (short) 0, emptyEncrypted));
        // Servlet validazione PBM.
        builder.put(IMPORT_PBM_SERVLET_CFG_TAG, new CfgType("IMPORT_PBM_SERVLET_CFG", false, false, false, (short) 0, emptyEncrypted));
        // Esportazione mensa.
        builder.put(MENSA_CFG_TAG, new CfgType(null, false, true, false, (short) 0, ImmutableList.of()));
        // Server di autorizzazione.
        builder.put(AUTHORIZATION_SERVLET_CFG_TAG, new CfgType("*AUTHOR_SERVLET", false, true, false, (short) 3, ImmutableList.of()));
        // DataExtractor.
        builder.put(DATA_EXTRACTOR_CFG_TAG, new CfgType("*DATA_EXTRACTOR", true, true, true, (short) 1, ImmutableList.of(
            show("connection.fileout.ftp.username"),
            mask("connection.fileout.ftp.password"),
            mask("connection.fileout.ftp.sftp.pathname.private.key.password"),
            show("connection.fileout.report.mail.user"),
            mask("connection.fileout.report.mail.password"))));
        // Configurazione degli Unwelcome.
        builder.put(UNWELCOME_CFG_TAG, new CfgType("*UNWELCOME_CFG", false, false, false, (short) 0, ImmutableList.of()));
        // Configurazione degli SMS sender.
        builder.put(SMS_SENDER_CFG_TAG, new CfgType("*SMS_SENDER", false, false, false, (short) 0, ImmutableList.of(show("user.username"), mask("user.password"), show("sms.ws.proxy.user"), mask("sms.ws.proxy.password"))));
        // Configurazione dei servizi di manutenzione.
        builder.put(DBMAINTENANCE_CFG_TAG, new CfgType("*DB_MAINTENANCE_CFG", true, true, true, (short) 2, ImmutableList.of()));
        // Configurazione degli appuntamenti.
        builder.put(MEETING_CFG_TAG, new CfgType("*MEETING_CFG", false, false, false, (short) 0, ImmutableList.of()));
        // Configurazione ore lavorate
        builder.put(WORKED_HOURS_TAG, new CfgType("*WORKED_HOURS_CFG", false, false, false, (short) 0, ImmutableList.of()));
        // Configurazione degli scaduti.
        builder.put(EXPIRED_CFG_TAG, new CfgType("*EXPIRED_CFG", true, false, false, (short) 2, ImmutableList.of()));
        // Configurazione chiusura LDA automatica.
        builder.put(AUTOMATIC_LDA_CFG_TAG, new CfgType("*AUTOMATIC_LDA_CFG", true, false, false, (short) 2, ImmutableList.of()));
        // Configurazione importazione immagini.
        builder.put(IMAGES_IMPORT_TAG, new CfgType("*IMAGES_IMPORT_CFG", true, false, false, (short) 1, ImmutableList.of()));
        // Configurazione webservice
        builder.put(WEB_SERVICE_CFG_TAG, new CfgType("*WEB_SERVICE_CFG", true, false, false, (short) 0, ImmutableList.of(
                show("ws.default.user.login"),
                mask("ws.default.pwd.login"),
                show("events.sender.user"),
                mask("events.sender.password"),
                show("events.sender.proxy.user"),
                mask("events.sender.proxy.password"))));
        // Configurazione Tickler
        builder.put(TICKLER_CFG_TAG, new CfgType("*TICKLER_CFG", false, false, false, (short) 0, ImmutableList.of()));
        // Configurazione del soggetto delle email dei trasferimenti
        builder.put(MOVER_SUBJECT_CFG_TAG, new CfgType("*MOVER_SUBJECT_CFG", false, false, false, (short) 2, ImmutableList.of()));
        // Configurazioni HR
        builder.put(SAIPEM_HR_CFG_TAG, new CfgType(null, false, false, false, (short) 0, ImmutableList.of()));
        // Configurazioni per import da SAP
        builder.put(SAP_IMPORT_CFG_TAG, new CfgType("*SAP_IMPORT_CFG", false, false, false, (short) 1, ImmutableList.of()));
        builder.put(MEDIOLANUM_CFG_TAG, new CfgType("*MEDIOLANUM_CFG", false, false, false, (short) 0, ImmutableList.of()));
        // Configurazioni importazione archiviazione file
        builder.put(FILE_ARCHIVE_CFG_TAG, new CfgType("*FILE_ARCHIVE_CFG", false, false, false, (short) 3, ImmutableList.of()));
        // Configurazioni AXS WEB APP
        builder.put(WEB_APP_CFG_TAG, new CfgType("*WEB_APP_CFG", false, false, false, (short) 0, ImmutableList.of()));
        // Configurazioni API SAP
        builder.put(SAP_TASK_CFG_TAG, new CfgType("*SAP_TASK_CFG", true, false, false, (short) 1, ImmutableList.of(
                show("jco.client.user"),
                mask("jco.client.passwd")
        )));
        // Configurazione email.
        builder.put(EMAIL_SERVER_TAG, new CfgType("*EMAIL_SERVER", false, true, false, (short) 0, ImmutableList.of(
                show("mail.smtp.user"),
                mask("mail.smtp.password"),
                show("mail.smtps.user"),
                mask("mail.smtps.password")
        )));
        // Configurazione controllo limite di tempo.
        builder.put(CHECK_TIME_LIMIT_CFG_TAG, new CfgType("CHECK_TIME_LIMIT_CFG", false, false, false, (short) 0, emptyEncrypted));
        // Configurazioni template password updating.
        builder.put(TPL_PASSWORD_UPD, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));
        // Configurazioni reservation email template.
        builder.put(TPL_RESERVATION, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));
        // Configurazioni checkin email template.
        builder.put(TPL_CHECKIN, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));
        // Modello della mail nel caso di tickler
        builder.put(MAIL_MODEL_TICKLER, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));
        // Modello di mail per notificare il verificarsi di un evento
        builder.put(MAIL_MODEL_EVENT_REACTION_TAG, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Importazione anagrafiche via WS.
        builder.put(IMPORT_WS_ZUCCHETTI_TAG, new CfgType("*IMPORT_WS_ZUCCHETTI_CFG", true, false, false, (short) 1, emptyEncrypted));
        // Configurazioni elaborazioni dal database di Portale HR.
        builder.put(PORTAL_HR_ELABORATION_CFG, new CfgType("*PORTAL_HR_ELABORATION_CFG", true, false, false, (short) 1, ImmutableList.of(
                show("source.HR.db.userName"),
                mask("source.HR.db.userPwd"),
                show("wsm.login"))));

        // Google Services
        builder.put(GOOGLE_SERVICES_TAG, new CfgType("*GOOGLE_SERVICES_CFG", false, false, false, (short) 0, emptyEncrypted));
        builder.put(RECEIVE_MAIL_TAG, new CfgType("*RECEIVE_MAIL_CFG", false, false, false, (short) 0, ImmutableList.of(
                show("mail.user.address"),
                show("mail.user.login"),
                mask("mail.user.password"))));

        // Modello di mail per notificare l'uscita.
        builder.put(TPL_CHECKOUT, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));
        // Configurazioni generali del primo codice automatico.
        builder.put(AUTOMATIC_CODES_TAG, new CfgType("*AUTOMATIC_CODES_CFG", false, false, false, (short) 0, emptyEncrypted));
        // Configurazione end of use.
        builder.put(END_OF_USE_CFG_TAG, new CfgType(
            "*END_OF_USE_CFG",
            false, /*cloneable*/
            false, /*xam*/
            false, /*xam clonable*/
            (short) 2, /*configType*/
            emptyEncrypted));

        // Configurazioni del totem
        builder.put(TOTEM_TAG, new CfgType("*TOTEM", false, false, false, (short) 0, emptyEncrypted));

        // Configurazioni servlet riconoscimento facciale
        builder.put(HERTA_FACERECOGNITION_SERVLET, new CfgType(null, false, false, false, (short) 0,
                ImmutableList.of()));

        // Eventi clinici:
        builder.put(EVENTO_CLINICO_TAG, new CfgType(
                "EVENTO_CLINICO_CFG",
                false, /*cloneable*/
                false, /*xam*/
                false, /*xam clonable*/
                (short) 0, /*configType*/
                emptyEncrypted));

        // Configurazioni cloneabili personalizzabili a seconda dei progetti:
        builder.put(CUSTOM_RESOURCE_CFG_TAG, new CfgType(
                "*CUSTOM_RESOURCES_CFG",
                true,  /*cloneable*/
                true,  /*xam*/
                false, /*xam clonable*/
                (short) 3,
                emptyEncrypted));

        // Configurazione AXSPage
        builder.put(AXSPAGE_SETTINGS_TAG, new CfgType(
                "*AXS_PAGE",
                false,  /*cloneable*/
                false,  /*xam*/
                false, /*xam clonable*/
                (short) 0,
                emptyEncrypted));

        // Modello di mail per la procedura OTP
        builder.put(MAIL_MODEL_OTP, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Modello di mail per la procedura di richiesta di cambio dei dati di contatto (mail o numero di cellulare).
        builder.put(MAIL_MODEL_REQUEST_CHANGE_CONTACT, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Modello di mail per la procedura di conferma di cambio dei dati di contatto (mail o numero di cellulare).
        builder.put(MAIL_MODEL_CHANGE_CONTACT, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Modello di mail per import via WS quando ci sono cessazioni.
        builder.put(MAIL_DISMISSAL, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Modello di mail per import via WS quando c'è in scadenza uno stato amministrativo.
        builder.put(MAIL_EXPIRATION_DISMISSAL, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Modello di mail per import via WS quando c'è uno stato amministrativo scaduto.
        builder.put(MAIL_EXPIRED_DISMISSAL, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Configurazione del sinottico.
        builder.put(SYNOPTIC_CFG_TAG, new CfgType(
            "*SYNOPTIC_CFG",
            false, /*cloneable*/
            false, /*xam*/
            false, /*xam clonable*/
            (short) 0, /*configType*/
            emptyEncrypted));

        // Configurazioni script di configurazione del dispositivo per periferiche di tipo AXSReader.
        builder.put(SCRIPT_ZUCCHETTIAXESS_DEVICE, new CfgType(null, false, false, false, (short) 0, emptyEncrypted));

        // Configurazioni cloneabili personalizzabili a seconda dei progetti.
        builder.put(CUSTOM_TAG, new CfgType(
                "*CUSTOM",
                true,  /*cloneable*/
                false, /*xam*/
                false, /*xam clonable*/
                (short) 3,
                emptyEncrypted));

        TAG_MAP = builder.build();
    }
    // </editor-fold>

    /** Configurazione corrente. */
    private Configuration configuration = new Configuration();

    /** Tag della tipologia di configurazione. */
    private final String tag;

    /** Costruttore vuoto. */
    public ConfigurationSettings()
    {
        this(null);
    }

    /**
     * Costruttore.
     *
     * @param tag
     * tag della tipologia alla quale ci si riferisce
     */
    public ConfigurationSettings(String tag)
    {
        this.tag = tag;
    }

    /**
     * Controlla e corregge le proprietà passate in input.
     *
     * @param properties
     * le proprietà da controllare
     */
    public void ensureDefaults(Properties properties)
    {
        // Each existing property is handed to Configuration.checkProperty; keys missing from the
        // input are not considered.
        final Enumeration e = properties.propertyNames();

        while (e.hasMoreElements())
        {
            final String key = (String) e.nextElement();
            final String propertyValue = properties.getProperty(key);

            configuration.checkProperty(key, propertyValue);
        }
    }

    /**
     * Calcola solo i valori di default che possono essere definiti sulla base
     * dei dati intrinseci dell'oggetto, ad esempio l'id di un oggetto padre.
     *
     * <p>
     * Ad esempio, in una applicazione supponiamo di disegnare una planimetria
     * di un locale, e vi sono delle aree attraverso le quali si accede. La
     * configurazione standard dovrà contenere la lista delle altre aree
     * adiacenti. Tale lista dovrà escludere la stessa area.
     * </p>
     */
    public void ensureIntrinsicDefaults()
    {
        // Subclasses with no prototype name must override this method; those with a prototype
        // inherit a no-op.
        if (StringUtils.isEmptyString(getPrototypeName()))
        {
            throw new UnsupportedOperationException("ensureIntrinsicDefaults() not implemented.");
        }
    }

    /**
     * Crea il bean relativo alla configurazione compilata con i valori di
     * default per la tipologia di risorsa selezionata.
     *
     * @return
     * il nuovo bean di configurazione
     */
    public final ConfigurationBean createBean()
    {
        // Guava's ImmutableMap.get returns null for a null key, so a null tag reaches the check
        // below and does not throw here.
        final CfgType cfgType = TAG_MAP.get(tag);

        // Untagged settings and unknown tags cannot produce a bean; callers have to build this
        // object with a tag from TAG_MAP.
        if (tag == null || cfgType == null)
        {
            throw new UnsupportedOperationException("createBean() not implemented.");
        }

        ConfigurationBean cfgBean = new ConfigurationBean();

        cfgBean.setName(cfgType.name);
        cfgBean.setDescription("");
        cfgBean.setTag(tag);
        cfgBean.setObjectDeletable(false);
        // The type comes from TAG_MAP, for example 1 for IMPORT_CFG_TAG and 3 for
        // SYSTEM_SETUP_TAG.
        cfgBean.setConfigType(findConfigTypeByTag(tag));

        store(cfgBean);
        return cfgBean;
    }

    // <editor-fold defaultstate="collapsed" desc="Modifiers">
    /**
     * Restituisce la tabella delle proprietà.
     *
     * @return proprietà
     */
    public Properties getContents()
    {
        return configuration.getProperties();
    }

    /**
     * Imposta il contenuto attuale della tabella.
     *
     * @param contents
     * tabella delle proprietà da caricare
     */
    public void setContents(Properties contents)
    {
        configuration.setProperties(contents);
    }

    /**
     * Restituisce la configurazione.
     *
     * @return
     * configurazione attuale
     */
    public Configuration getConfiguration()
    {
        return configuration;
    }

    /**
     * Imposta la configurazione passata come parametro.
     *
     * @param configuration
     * configurazione da impostare
     */
    public void setConfiguration(Configuration configuration)
    {
        // A null argument is replaced by an empty Configuration so that this field is never null.
        this.configuration = configuration != null ? configuration : new Configuration();
    }

    /**
     * Restituisce il contenuto (scrivibile) delle impostazioni.
     *
     * @return stringa contenente le impostazioni.
     */
    public String getContentsString()
    {
        // If store throws IOException, null is returned instead of text; store() then passes that
        // null to the bean.
        String contents = null;

        try
        {
            final FastStringWriter contentStr = new FastStringWriter();

            configuration.store(contentStr);
            contents = contentStr.getString();
        }
        catch (IOException ioe)
        {
        }

        return contents;
    }

    /**
     * Carica il contenuto scrivibile delle impostazioni.
     *
     * @param contents
     * stringa contenente le impostazioni.
     */
    public void setContentsString(String contents)
    {
        // A null string leaves the current configuration unchanged; a read failure is only logged.
        if (contents == null) return;

        try
        {
            final StringReader contentStr = new StringReader(contents);

            configuration.load(contentStr);
        }
        catch (IOException e)
        {
            final Logger logger = Logger.getLogger(TextUtils.getName(ConfigurationSettings.class));

            logger.error("Failed to load properties.", e);
        }
    }
    // </editor-fold>

    /**
     * Restituisce il nome per il caricamento della configurazione prototipo.
     *
     * <p>
     * Sottoclassi che hanno un prototipo devono sovrascrivere questo metodo. La
     * risorsa caricata è {@code axs/configuration/<nome>.properties}.
     * </p>
     *
     * @return
     * il nome relativo al valore per la proprietà tag della relativa tabella (ad
     * esempio, IMPORT_CFG)
     */
    protected String getPrototypeName()
    {
        return null;
    }

    /**
     * Carica la prototipo se disponibile.
     *
     * @return
     * {@code false} se la risorsa richiesta non esiste
     *
     * @throws IOException
     * errore di lettura della risorsa
     */
    public final boolean loadPrototype() throws IOException
    {
        final String prototypeName = getPrototypeName();

        // A null or empty prototype name means there is nothing to load and false is returned.
        if (!StringUtils.isEmptyString(prototypeName))
        {
            // For example, a prototype name of IMPORT_CFG loads
            // axs/configuration/IMPORT_CFG.properties.
            final InputStream reader = ClassUtils.getResourceAsStream("axs/configuration/" + prototypeName + ".properties");
            if (reader != null)
            {
                try
                {
                    // Prototype files are read as ISO-8859-1, the standard encoding for
                    // .properties files.
                    configuration.load(new InputStreamReader(reader, Charsets.ISO_8859_1));
                }
                finally
                {
                    IOUtils.closeQuietly(reader);
                }

                return true;
            }
        }

        return false; // Nulla di fatto!
    }

    /**
     * Memorizza le impostazioni nel bean, offuscando le proprietà sensibili.
     *
     * @param configuration
     * bean di configurazione
     */
    public final void store(ConfigurationBean configuration)
    {
        if (configuration == null) return;

        final CfgType cfgType = TAG_MAP.get(configuration.getTag());

        if (cfgType != null && !cfgType.obfuscated.isEmpty())
        {
            final Configuration myConfiguration = this.configuration;

            // The bean must receive the text without the sensitive keys, so they are stripped from
            // a clone; the live configuration is swapped back at 635 and this object keeps the
            // plain values.
            this.configuration = this.configuration.clone();
            for (String key : cfgType.obfuscated)
            {
                final String value = this.configuration.removeProperty(key);

                if (value != null)
                {
                    configuration.getEncryptedProperties().put(key, PropertyObfuscator.toObfuscated(value));
                }
            }

            // getContentsString() reads this.configuration, which at this point is the stripped
            // clone, so the restore below has to come after this call.
            configuration.setContents(getContentsString());
            this.configuration = myConfiguration;
        }
        else
        {
            configuration.setContents(getContentsString());
        }
    }

    /**
     * Sovrascrive le impostazioni attuali con quelle passate in input.
     *
     * @param config
     * configurazione da importare
     */
    public final void load(ConfigurationBean config)
    {
        if (config == null) return;

        setContentsString(config.getContents());
        for (Iterator<Map.Entry<String, String>> it = config.getEncryptedProperties().entrySet().iterator(); it.hasNext();)
        {
            final Map.Entry<String, String> entry = it.next();

            configuration.setProperty(entry.getKey(), PropertyObfuscator.toPlain(entry.getValue()));
        }
    }

    /**
     * Fonde la configurazione attuale con quella passata usando il meccanismo di
     * default ({@link Configuration#merge}).
     *
     * @param config
     * configurazione da importare
     */
    public final void merge(ConfigurationBean config)
    {
        if (config == null) return;

        final ConfigurationSettings newSettings = new ConfigurationSettings();

        newSettings.load(config);
        configuration.merge(newSettings.getConfiguration());
        // After the merge the encrypted values are set again so that they always overwrite
        // whatever the merge kept for those keys.
        for (Iterator<Map.Entry<String, String>> it = config.getEncryptedProperties().entrySet().iterator(); it.hasNext();)
        {
            final Map.Entry<String, String> entry = it.next();

            configuration.setProperty(entry.getKey(), PropertyObfuscator.toPlain(entry.getValue()));
        }
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     *
     * @return
     * restituisce il valore della chiave
     */
    protected String check(String key, String defaultValue)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     *
     * @return
     * restituisce il valore della chiave
     */
    protected int check(String key, int defaultValue)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     * @param min
     * valore minimo tollerabile
     *
     * @return
     * restituisce il valore della chiave
     */
    protected int check(String key, int defaultValue, int min)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue, min);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     * @param min
     * valore minimo tollerabile
     * @param max
     * valore massimo tollerabile
     *
     * @return
     * restituisce il valore della chiave
     */
    protected int check(String key, int defaultValue, int min, int max)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue, min, max);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     *
     * @return
     * restituisce il valore della chiave
     */
    protected long check(String key, long defaultValue)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     * @param min
     * valore minimo tollerabile
     *
     * @return
     * restituisce il valore della chiave
     */
    protected long check(String key, long defaultValue, long min)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue, min);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     * @param min
     * valore minimo tollerabile
     * @param max
     * valore massimo tollerabile
     *
     * @return
     * restituisce il valore della chiave
     */
    protected long check(String key, long defaultValue, long min, long max)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue, min, max);
    }

    /**
     * Controlla l'esistenza della chiave. Se non esiste crea la chiave con il
     * valore di default specificato.
     *
     * @param key
     * chiave da controllare
     * @param defaultValue
     * valore di default da inserire se la chiave non esiste
     *
     * @return
     * restituisce il valore della chiave
     */
    protected boolean check(String key, boolean defaultValue)
    {
        return PropertiesUtils.check(configuration.getProperties(), key, defaultValue);
    }

    /**
     * Controlla i metadati di tipo di una proprietà.
     *
     * @param property
     * proprietà da considerare
     * @param defaultDataType
     * tipo di default della proprietà se non viene trovato
     *
     * @return
     * tipo di dato estratto
     */
    protected Type checkType(String property, Type defaultDataType)
    {
        return configuration.checkTypeMetadata(property, defaultDataType);
    }

    // <editor-fold defaultstate="collapsed" desc="Estensioni Object">
    @Override
    public String toString()
    {
        return StringUtils.getClassName(this) + getContents();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Static Util Methods">
    /**
     * Restituisce i tag attuali.
     *
     * @return lista dei tag
     */
    public static String[] getAllTags()
    {
        // The order follows TAG_MAP, which is insertion order for an ImmutableMap.
        return TAG_MAP.keySet().toArray(new String[TAG_MAP.size()]);
    }

    /**
     * Restituisce l'insieme di tutti i tag scaricabili su XAM.
     *
     * @return lista dei tag scaricabili in XAM
     */
    public static String[] getXamTags()
    {
        final List<String> list = Lists.newArrayListWithCapacity(TAG_MAP.size());

        for (Map.Entry<String, CfgType> entry : TAG_MAP.entrySet())
        {
            if (entry.getValue().xam)
            {
                list.add(entry.getKey());
            }
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Restituisce i tag delle configurazioni scaricabili su XAM, le quali possono
     * essere clonate da una persona/gruppo master a molteplici persone/gruppi
     * destinazione.
     *
     * @return array list
     */
    public static String[] getXamClonableTags()
    {
        final List<String> list = Lists.newArrayListWithCapacity(TAG_MAP.size());

        for (Map.Entry<String, CfgType> entry : TAG_MAP.entrySet())
        {
            if (entry.getValue().xamCloneable)
            {
                list.add(entry.getKey());
            }
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Restituisce i tag delle configurazioni clonabili, nel senso che possono
     * essere clonate da una persona/gruppo master a molteplici persone/gruppi
     * destinazione anche se non sono scaricabili da XAM.
     *
     * @return
     * array list
     */
    public static String[] getClonableTags()
    {
        final List<String> list = Lists.newArrayListWithCapacity(TAG_MAP.size());

        for (Map.Entry<String, CfgType> entry : TAG_MAP.entrySet())
        {
            if (entry.getValue().cloneable)
            {
                list.add(entry.getKey());
            }
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Restituisce i tag delle configurazioni clonabili filtrate per tipologia.
     *
     * @param configType
     * parametro di filtraggio
     *
     * @return
     * array list
     */
    public static String[] getClonableTagsFilteredByType(short configType)
    {
        final List<String> list = Lists.newArrayListWithCapacity(TAG_MAP.size());

        for (Map.Entry<String, CfgType> entry : TAG_MAP.entrySet())
        {
            // A type filter of 0 returns only cloneable tags of type 0, which is WEB_SERVICE_CFG
            // alone.
            if (entry.getValue().cloneable
                    && entry.getValue().configType == configType)
            {
                list.add(entry.getKey());
            }
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Restituisce i tag delle configurazioni clonabili su XAM filtrate per tipologia.
     *
     * @param configType
     * parametro di filtraggio
     *
     * @return
     * array list
     */
    public static String[] getXamClonableTagsFilteredByType(short configType)
    {
        final List<String> list = Lists.newArrayListWithCapacity(TAG_MAP.size());

        for (Map.Entry<String, CfgType> entry : TAG_MAP.entrySet())
        {
            if (entry.getValue().xamCloneable
                    && entry.getValue().configType == configType)
            {
                list.add(entry.getKey());
            }
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Restituisce l'insieme di proprietà che sono sensibili; esse verranno scritte
     * nel bean in forma offuscata.
     *
     * @param tag
     * il tag da controllare
     *
     * @return
     * insieme non modificabile di chiavi di proprietà
     */
    public static ImmutableSet<String> obfuscatedFor(String tag)
    {
        // Unknown or null tags get an empty set, never null.
        final CfgType cfgType = TAG_MAP.get(tag);

        if (cfgType != null)
        {
            return cfgType.obfuscated;
        }

        return ImmutableSet.of();
    }

    /**
     * Restituisce l'insieme di proprietà il cui contenuto va mascherato
     * (ad esempio password).
     *
     * @param tag
     * il tag da controllare
     *
     * @return
     * insieme non modificabile di chiavi di proprietà
     */
    public static ImmutableSet<String> maskedFor(String tag)
    {
        final CfgType cfgType = TAG_MAP.get(tag);

        if (cfgType != null)
        {
            return cfgType.masked;
        }

        return ImmutableSet.of();
    }
    // </editor-fold>

    /**
     * Proprietà offuscata e mascherata.
     */
    private static Map.Entry<String, Boolean> mask(String to)
    {
        return Maps.immutableEntry(to, Boolean.TRUE);
    }

    /**
     * Proprietà offuscata ma non mascherata.
     */
    private static Map.Entry<String, Boolean> show(String to)
    {
        return Maps.immutableEntry(to, Boolean.FALSE);
    }

    /**
     * Restituisce il nome della configurazione associata al tag.
     *
     * @param field
     * tag della configurazione
     *
     * @return
     * il nome della configurazione
     */
    protected static String name(String field)
    {
        // An unknown tag throws NullPointerException here; the name can also be null for tags
        // whose entry has no name, for example IMP_CFG_HR2_TAG.
        return TAG_MAP.get(field).name;
    }

    /**
     * Restituisce il tipo di configurazione in funzione del tag di configurazione.
     *
     * @param tag_
     * il tag da convertire
     *
     * @return
     * tipo di configurazione, 0 se il tag non è noto
     */
    public static final short findConfigTypeByTag(String tag_)
    {
        final CfgType cfgType = TAG_MAP.get(tag_);

        // Unknown tags map to 0, the same value many known tags use, so a 0 result does not show
        // whether the tag was found.
        return cfgType != null ? cfgType.configType : (short) 0;
    }

    /**
     * Modellizza una configurazione.
     *
     * @see TAG_MAP
     */
    private final static class CfgType
    {
        /** Nome leggibile e dizionario. */
        final String name;

        /** Può essere clonata no? */
        final boolean cloneable;

        /** Disponibile in XAM. */
        final boolean xam;

        /** Clonabile in XAM. */
        final boolean xamCloneable;

        /** Proprieta' da offuscare prima della scrittura. */
        final ImmutableSet<String> obfuscated;

        /** Proprieta' da mascherare prima della scrittura. */
        final ImmutableSet<String> masked;

        /** Tipo di configurazione desunto dal tag. */
        final short configType;

        /** Costruttore principale. */
        CfgType(String name, boolean cloneable, boolean xam, boolean xamCloneable,
                short configType, ImmutableList<Map.Entry<String, Boolean>> encrypted)
        {
            // A tag that is cloneable in XAM must also be cloneable in general and available in
            // XAM; DATA_EXTRACTOR and DB_MAINTENANCE are the only entries with all three flags
            // set.
            Preconditions.checkArgument(!xamCloneable || cloneable,
                    "Illegal combination: cloneable for XAM but not in general!");
            Preconditions.checkArgument(!xamCloneable || xam,
                    "Illegal combination: cloneable for XAM but not available in XAM!");
            Preconditions.checkNotNull(encrypted, "encrypted is null.");

            this.name = name;
            this.cloneable = cloneable;
            this.xam = xam;
            this.xamCloneable = xamCloneable;
            this.configType = configType;

            final ImmutableSet.Builder<String> obfuscatedPropertiesBuilder = ImmutableSet.builder();
            final ImmutableSet.Builder<String> maskedPropertiesBuilder = ImmutableSet.builder();

            for (Map.Entry<String, Boolean> entry : encrypted)
            {
                final String property = entry.getKey();

                obfuscatedPropertiesBuilder.add(property);
                if (entry.getValue()) // Mascheramento?
                {
                    maskedPropertiesBuilder.add(property);
                }
            }

            this.obfuscated = obfuscatedPropertiesBuilder.build();
            this.masked = maskedPropertiesBuilder.build();
        }
    }
}
