/*
 * Loads the station that stress-test visits run from, plus the module's settings, through a
 * WsmConnection, and exposes them through typed getters. init delegates to load, which picks a
 * station via loadStation and rejects it when its site is 0. load then copies station values into
 * fields and into a string-keyed map, and fills an XPassSettings from the configuration record
 * named XPASS_SETTINGS_NAME. The map-backed and settings-backed getters work only after a
 * successful init and before destroy, which drops both. init and destroy are synchronized; the
 * getters are not.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.gui.util.ConfigurationSettings;
import axs.object.beans.BeanConstants;
import axs.util.configuration.Configuration;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.beans.StationBean;
import axs.wsm.data.XPassSettings;
import axs.wsm.data.query.ConfigurationFilter;
import axs.wsm.data.query.StationFilter;
import axs.wsm.descriptor.Descriptor;
import axs.xatlas.types.PassParameters;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Configura i parametri con i quali vengono eseguiti gli stress test
 */
final class VisitRobotConfigList {

	private final Logger logger = Logger.getLogger("ConfigList");

	/**
	 * Both flags start true and keep that value when load stops before reading the station, for
	 * example when no station is found or its site is 0.
	 */
	private boolean closeOtherVisit = true;
	private boolean changeCardstation = true;
    private boolean privacyApprovalRequired;
    private boolean filmApprovalRequired;
    private int stationId;
    private int siteId;
    private int layerId;
    private int areaId;
    private PassParameters passParams;
    /**
     * Station values keyed by the names used in the getters. Flags are stored as "D"/"H" or
     * "Y"/"N" strings and counts as boxed Integers, and each getter casts to that same type, so a
     * put of another type here makes the matching getter throw ClassCastException.
     */
    private HashMap<String, Object> lista;
    private XPassSettings settings;

	/**
	 * Returns false when no station can be loaded or its site is 0; in both cases the map and
	 * settings are left as they were before the call.
	 */
	private boolean load(WsmConnection wms) throws RemoteException {

		logger.info("load reception configuration");

		// carica stazione
		final StationBean station = loadStation(wms);
		if (station == null) {
			logger.fatal("unable to load a station suitable for reception!");
			return false;
		}
		logger.debug("loaded reception station: " + station);
		// siteId is assigned before the check, so after a rejected station getSiteId returns 0.
		siteId = station.getSite();
		if (siteId == 0) {
			logger.fatal("wrong reception configuration!");
			return false;
		}

        areaId = station.getArea();
		// carica parametri
        settings = loadSettings(wms);
        layerId = station.getLayer();
        lista = new HashMap<String, Object>();
		// A validity of 0 is stored as "D" and any other value as "H"; isValidCardVisit compares
		// against these letters.
		lista.put("ValidCardVisit",
				  station.getVisitorCardValidity() == 0 ? "D" : "H");
		lista.put("ValidCardTemp",
				  station.getTempCardValidity() == 0 ? "D" : "H");
		lista.put("TimeCardVisit",  new Integer(station.getVisitorTimeCardValidity()));
		lista.put("TimeCardTemp", new Integer(station.getTempTimeCardValidity()));
		lista.put("BadgeVirtuale", station.isVirtualTransaction() ? "Y" : "N");
		lista.put("GiornixModif",  new Integer(station.getVisitorModificationDay()));
		lista.put("AssegnaCard", new Integer(station.getCardAssignation()));
		lista.put("StatoDefault", station.getDefaultCountry());
		lista.put("ProvinciaDefault", station.getDefaultProvince());
		lista.put("Modem", station.isModem() ? "Y" : "N");
		lista.put("StampaPass", new Integer(station.getPrintPass()));
		stationId = station.getId();
		changeCardstation = station.isChangeCardStation();
		closeOtherVisit = station.isCloseOthersVisit();
		passParams = station.getPassParameters();
		// Both approvals are forced false whatever the station says, while their expirations still
		// come from settings.
		privacyApprovalRequired = false;
		filmApprovalRequired = false;

		logger.debug("reception configuration: " + lista);
		logger.info("reception configuration successfully loaded");
		return true;
	}

    /**
     * Carica le preferenze specifiche per il modulo.
     */
    private XPassSettings loadSettings(WsmConnection wms) throws RemoteException {
        // The new XPassSettings is filled in place by getConfiguration and returned even when the
        // record is missing.
        logger.debug("load reception settings");
        XPassSettings settings = new XPassSettings();
        getConfiguration(wms, XPassSettings.XPASS_SETTINGS_NAME, settings);
        logger.debug("reception settings: " + settings);
        return settings;
    }

    /**
     * Legge dal database la configurazione con nome "settingsName", ne copia
     * le proprieta' in "settings" e lo returns.
     */
    private ConfigurationSettings getConfiguration(
            WsmConnection wms, String settingsName, ConfigurationSettings settings) throws RemoteException {
        // When a record is found, a ConfigurationSettings loads the bean and its Configuration
        // supplies the properties.
        Configuration configuration = null;
        ConfigurationBean configurationBean = readConfigurationBean(wms, settingsName);
        if (configurationBean != null) {
            ConfigurationSettings cfg = new ConfigurationSettings();
            cfg.load(configurationBean);
            configuration = cfg.getConfiguration();
        }
        // settings always gets a fresh Configuration; when no record was found its contents are
        // not replaced.
        settings.setConfiguration(new Configuration());
        if (configuration != null) {
            // The cloned Properties table keeps later setProperty calls on settings from altering
            // the loaded Configuration's table.
            settings.setContents(
                    (Properties) configuration.getProperties().clone());
        }
        return settings;
    }

    /**
     * Reads configuration beans by name and returns the first match, or null when none match. A
     * RemoteException is logged and turned into null, so getConfiguration treats a failed call
     * like a missing record.
     */
    private ConfigurationBean readConfigurationBean(WsmConnection wms, String settingsName) throws RemoteException {
        try {
            logger.info("load settings for " + settingsName);
            ConfigurationFilter cfgFilter = new ConfigurationFilter();
            cfgFilter.setName(settingsName);
            Collection res = wms
                    .readBean(BeanConstants.TYPE_CONFIGURATION, cfgFilter);
            return res != null && res.size() > 0 ? (ConfigurationBean) res
                    .iterator().next() : null;
        } catch (RemoteException e) {
            logger.error("Unable to readConfigurationBean ", e);
            return null;
        }
    }

	/**
	 * Carica la stazione reception, ad uso del modulo stesso.
	 */
	private StationBean loadStation(WsmConnection wms) {
		try {
		    StationBean stationBean = wms.getStation();
            if(stationBean != null) logger.debug("Loading station " + stationBean.getName() + " ( identified = "
                    + stationBean.isIdentified() + " )");
			StationBean result = null;

			// An identified station is used as is. An existing but unidentified one yields null,
			// so load fails and the stress test does not run.
			if (stationBean != null && stationBean.isIdentified()) {
				result = stationBean;
			} else if (stationBean != null && !stationBean.isIdentified()) {
			  logger.info("La stazione *StationStressTest necessita di un sito e di essere identificata ");
			} else {
				// carica la stazione base, che noi orrendamente chiamiamo "unidentified"
				final StationFilter stationFilter = new StationFilter();
				// No current station: look up stations whose identifier is "unidentified". Exactly
				// one match is read as a full bean; zero or several matches yield null.
				stationFilter.setIdentifier("unidentified");
				final Collection res = wms.readDescriptor(
						(short) 19, stationFilter);
				if (res != null && !res.isEmpty()) {
					if (res.size() > 1) {
						logger.fatal("two or more default stations found in database, check database integrity!");
					} else {
						final Descriptor d = (Descriptor) res.iterator().next();
						// The descriptor only carries the id; the full StationBean is read in a
						// second call.
						result = (StationBean) wms.readBean(d.getId(), BeanConstants.TYPE_STATION);
					}
				} else {
					logger.fatal("default station not found in database, check database integrity!");
				}
			}
			return result;
		} catch (RemoteException e) {
			// Any RemoteException in the lookup ends in null, which load reports as a failed init.
			logger.error("Unable to loadStation()", e);
		}
		return null;
	}

    public synchronized boolean init(WsmConnection wSMConnection) throws RemoteException {
        return load(wSMConnection);
    }

    /**
     * After this call the map-backed and settings-backed getters cannot be used until init
     * succeeds again.
     */
    public synchronized void destroy() {
        lista.clear();
        lista = null;
        settings = null;
    }




    public String getStatoDefault()
    {
        return (String)lista.get("StatoDefault");
    }

    public String getProvinciaDefault()
    {
        return (String)lista.get("ProvinciaDefault");
    }

    public int getAssignCard()
    {
        return((Integer)lista.get("AssegnaCard")).intValue();
    }

    public int getTimeCardVisit()
    {
        return ((Integer)lista.get("TimeCardVisit")).intValue();
    }

    public int getTimeCardTemp()
    {
        return((Integer)lista.get("TimeCardTemp")).intValue();
    }

    public boolean isValidCardVisit(String s)
    {
         // Only the stored value is upper-cased, so with "D" stored, isValidCardVisit("D") is true
         // and isValidCardVisit("d") is false.
         return ((String)lista.get("ValidCardVisit")).toUpperCase().equals(s);
    }

    public boolean isValidCardTemp(String s)
    {
         return ((String)lista.get("ValidCardTemp")).toUpperCase().equals(s);
    }

    public boolean isBadgeVirtuale()
    {
        String s = ((String)lista.get("BadgeVirtuale")).toUpperCase();
        return s.equals("Y");
    }


    public boolean isModem(){
        String s = ((String)lista.get("Modem")).toUpperCase();
        return s.equals("Y");
    }

    public int getGiornixModif(){
        return((Integer)lista.get("GiornixModif")).intValue();
    }

    public boolean isStampaPass(){
        // Any non-zero print setting counts as true, for example 2 returns true.
        return ((Integer)lista.get("StampaPass")).intValue() != 0;
    }

	public int getSiteId() {
		return siteId;
	}

	public PassParameters getPassParameters() {
		return passParams;
	}


	public int getStationId() {
		return stationId;
	}

    public boolean isChangeCardstation() {
        return changeCardstation;
    }

    public boolean isCloseOtherVisit() {
        return closeOtherVisit;
    }

    public boolean isSendMail() {
        // Always true; not read from the station or settings.
        return true;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getLayerId() {
        return layerId;
    }

    public boolean isPrivacyApprovalRequired() {
		return privacyApprovalRequired;
	}

	public boolean isFilmApprovalRequired() {
		return filmApprovalRequired;
	}

	public int getPrivacyApprovalExpiration() {
		// This and the getters below delegate to the XPassSettings loaded in init.
		return settings.getPrivacyApprovalExpiration();
	}

	public int getFilmApprovalExpiration() {
		return settings.getFilmApprovalExpiration();
	}

	public boolean isFilmUseLastVisit() {
		return settings.isFilmUseLastVisit();
	}

    public boolean isRefreshEnabled() {
        return settings.isRefreshEnabled();
    }

    public long getRefreshFrequency() {
        return settings.getRefreshFrequency();
    }

    public boolean isTrackContactLocation() {
        return settings.isTrackContactLocation();
    }


}
