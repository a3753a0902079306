package axs.client.util;

import axs.gui.util.ConfigurationSettings;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Settings stored under the name "AUTHOR_SERVLET"; each getter returns the stored property or a
 * default through check().
 */
public class AuthorizationServletSettings
	extends ConfigurationSettings
	implements Serializable {

	private static final long serialVersionUID = 777871311067197432L;
	public static final String CFG_SETTINGS_NAME = name("AUTHOR_SERVLET");

	public static final String XATLAS_FUNCTION_NAME = "xalas.functionName";
	public static final String TIME_OUT_FUNCTION = "timeout.function";
	public static final String NOT_BLOCKING_TRANSIT = "not.blocking.transit";
	public static final String TYPE_ACCESS_GARANTED = "type.access.garanted";
	public static final String MESSAGE_GRANTED = "result.message.granted";
	public static final String MESSAGE_DENIED = "result.message.denied";
	public static final String MESSAGE_GRANTED_ENABLE = "result.message.granted.enable";
	public static final String MESSAGE_DENIED_ENABLE = "result.message.denied.enable";
	public static final String MESSAGE_ENTRY = "result.message.entry";
	public static final String MESSAGE_EXIT = "result.message.exit";

	/**
	 * These keys are private, so the beep counts can only be read, not set, through this class.
	 */
	private static final String RESULT_MSG_ACCESS_GARANTED_BEEP_NUM = "result.message.access.granted.beep.number";
	private static final String RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM = "result.message.transit.garanted.beep.number";
	private static final String RESULT_MSG_TRANSIT_DENIED_BEEP_NUM = "result.message.transit.denied.beep.number";

	public static final String DEF_XATLAS_FUNCTION_NAME = "authorization_servlet";
	public static final int DEF_TIME_OUT_CONNECTION = 1;
	public static final int DEF_TIME_OUT_FUNCTION = 1;
	public static final boolean DEF_NOT_BLOCKING_TRANSIT = true;
	public static final int DEF_TYPE_ACCESS_GARANTED = 2;
	/**
	 * The message templates are used exactly as written and are not parsed here.
	 */
	public static final String DEF_MESSAGE_GRANTED = "{24}2{24}R%c|{24}4{24}R%v|{24}5{24}R%d";
	public static final String DEF_MESSAGE_DENIED = "|{24}2{24}RACCESS DENIED||{24}R%a";
	public static final boolean DEF_MESSAGE_GRANTED_ENABLE = true;
	public static final boolean DEF_MESSAGE_DENIED_ENABLE = true;
	public static final String DEF_MESSAGE_ENTRY = "ENTRY";
	public static final String DEF_MESSAGE_EXIT = "EXIT";
    private static final int DEF_RESULT_MSG_ACCESS_GARANTED_BEEP_NUM = 0;
    private static final int DEF_RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM = 0;
    private static final int DEF_RESULT_MSG_TRANSIT_DENIED_BEEP_NUM = 0;

	/**
	 * Crea le preferenze.
	 * Per inizializzare le preferenze con quelle contenute in un oggetto di
	 * tipo ConfigurationBean, utilizzare load().
	 * @see ConfigurationSettings#load(axs.wsm.beans.ConfigurationBean)
	 */
	public AuthorizationServletSettings() {
		// Must match the name passed to name() for CFG_SETTINGS_NAME.
		super("AUTHOR_SERVLET");
	}

	/**
	 * Crea e inizializza le preferenze.
	 */
	public AuthorizationServletSettings(ConfigurationBean bean) {
		// The defaults are set up by this() before load() fills in the bean values.
		this();
		load(bean);
	}

	/**
	 * Aggiunge alle preferenze le proprieta' a cui viene associato un valore
	 * di default "intrinseco" ma che il Configuration controller non e'
	 * tenuto a salvare sul database.
	 */
	@Override
	public void ensureIntrinsicDefaults() {
			// Results are ignored; only the effect of check() on the contents matters.
			getXatlasFunctionName();
			getTimeOutFunction();
			getNotBlockingTransit();
			getTypeAccessGaranted();
			getMessageGaranted();
			getMessageDenied();
			getMessageGarantedEnable();
			getMessageDeniedEnable();
			getEntryMessage();
			getExitMessage();
            getResultMsgAccessGarantedBeepNum();
            getResultMsgTransitGarantedBeepNum();
            getResultMsgTransitDeniedBeepNum();
	}

	/**
	 * returns il nome delle preferenze memorizzato nel database.
	 */
	public final String getCfgSettingsName() {
		return CFG_SETTINGS_NAME;
	}

	/**
	 * returns il nome della funzione chiamata: authorization_servlet
	 */
	public String getXatlasFunctionName() {
		return check(XATLAS_FUNCTION_NAME, DEF_XATLAS_FUNCTION_NAME);
	}

	/**
	 * Setta il nome dela funzione
	 * @param aString nome della funzione
	 */
	public void setXatlasFunctionName(String aString) {
		// A null argument is passed straight to Properties.setProperty, which rejects null values.
		getContents().setProperty(XATLAS_FUNCTION_NAME, aString);
	}

	/**
	 * returns il tempo di timeout per la communicazione dell'client
	 */
	public final int getTimeOutFunction() {
		return check(TIME_OUT_FUNCTION, DEF_TIME_OUT_FUNCTION);
	}

	public void setTimeOutFunction(int t) {
		// Stored as a decimal string so that check() can read it back as an int.
		getContents().setProperty(TIME_OUT_FUNCTION, String.valueOf(t));
	}

	/**
	 * returns true se i transiti  devono essere non bloccanti
	 */
	public final boolean getNotBlockingTransit() {
		return check(NOT_BLOCKING_TRANSIT, DEF_NOT_BLOCKING_TRANSIT);
	}

	public void setNotBlockingTransit(boolean b) {
		getContents().setProperty(NOT_BLOCKING_TRANSIT, String.valueOf(b));
	}

	/**
	 * returns un intero che indica il tipo di accesso
	 */
	public final int getTypeAccessGaranted() {
		return check(TYPE_ACCESS_GARANTED, DEF_TYPE_ACCESS_GARANTED);
	}

	public void setTypeAccessGaranted(int num){
		getContents().setProperty(TYPE_ACCESS_GARANTED,String.valueOf(num));
	}

	/**
	 * returns la stringa messa da mandare all'utente x l'access garantito
	 */
	public final String getMessageGaranted() {
		return check(MESSAGE_GRANTED, DEF_MESSAGE_GRANTED);
	}

	/**
	 * Setta la stringa da mandare all'utente x l'access garantito
	 * @param str stringa
	 */
	public final void setMessageGaranted(String str) {
		getContents().setProperty(MESSAGE_GRANTED, str);
	}

	/**
	 * returns la stringa messa da mandare all'utente x l'access denied
	 */
	public final String getMessageDenied() {
		return check(MESSAGE_DENIED, DEF_MESSAGE_DENIED);
	}

	/**
	 * Setta la stringa da mandare all'utente x l'access denied
	 * @param str stringa
	 */
	public final void setMessageDenied(String str) {
		getContents().setProperty(MESSAGE_DENIED, str);
	}

	/**
	 * returns true  se il messaggio x l'access granted deve essere mandato
	 */
	public final boolean getMessageGarantedEnable() {
		return check(MESSAGE_GRANTED_ENABLE, DEF_MESSAGE_GRANTED_ENABLE);
	}

	/**
	 * Setta true  se il messaggio x l'access granted deve essere mandato
	 */
	public final void setMessageGarantedEnable(boolean b) {
		getContents().setProperty(MESSAGE_GRANTED_ENABLE, Boolean.toString(b));
	}

	/**
	 * returns true  se il messaggio x l'access denied deve essere mandato
	 */
	public final boolean getMessageDeniedEnable() {
		return check(MESSAGE_DENIED_ENABLE, DEF_MESSAGE_DENIED_ENABLE);
	}

	/**
	 * Setta true  se il messaggio x l'access denied deve essere mandato
	 */
	public final void setMessageDeniedEnable(boolean b) {
		getContents().setProperty(MESSAGE_DENIED_ENABLE, Boolean.toString(b));
	}

	/**
	 * returns il messaggio sul bordo dell'client updateto all'entry
	 */
	public String getEntryMessage() {
		return check(MESSAGE_ENTRY, DEF_MESSAGE_ENTRY);
	}

	/**
	 * Setta il messaggio sul bordo dell'client updateto all'entry
	 */
	public final void setEntryMessage(String b) {
		getContents().setProperty(MESSAGE_ENTRY, b);
	}

    /**
     * returns il messaggio sul bordo dell'client updateto all'exit
     */
    public String getExitMessage() {
        return check(MESSAGE_EXIT, DEF_MESSAGE_EXIT);
    }

    /**
     * Setta il messaggio sul bordo dell'client updateto all'exit
     */
    public final void setExitMessage(String b) {
        getContents().setProperty(MESSAGE_EXIT, b);
    }

    /**
     * returns il numero di beep per l'accesso garantito.
     */
    public int getResultMsgAccessGarantedBeepNum() {
        // Falls back to 0 beeps when the property is absent.
        return check(RESULT_MSG_ACCESS_GARANTED_BEEP_NUM, DEF_RESULT_MSG_ACCESS_GARANTED_BEEP_NUM);
    }

    /**
     * returns il numero di beep per il transito garantito.
     */
    public int getResultMsgTransitGarantedBeepNum() {
        return check(RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM, DEF_RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM);
    }

    /**
     * returns il numero di beep per il transito negato.
     */
    public int getResultMsgTransitDeniedBeepNum() {
        return check(RESULT_MSG_TRANSIT_DENIED_BEEP_NUM, DEF_RESULT_MSG_TRANSIT_DENIED_BEEP_NUM);
    }
}
