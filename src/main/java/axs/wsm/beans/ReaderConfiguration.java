package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;
import axs.util.StringUtils;
import axs.xatlas.types.XIdentifiables;
import axs.xatlas.types.XTranslatable;

import java.util.Map;
import java.util.Properties;

/**
 * Base Bean di configurazione per i lettori di tessere di un Gardetec.
 */
abstract public class ReaderConfiguration implements StationDeviceConfiguration {
	
	/** Tipo lettore */
	public static final int TYPE_SERIAL	= 0;
	public static final int TYPE_EXIMIA	= 1;

	/** Modello lettore seriale */
	private static final String PROPERTY_MODEL = "reader.model";

	/** Porta seriale */
	private static final String PROPERTY_PORT = "reader.port";

	/** Velocità della porta seriale */
	protected static final String PROPERTY_BPS = "reader.bps";
	
	/** Modalità enroll */
	protected static final String PROPERTY_ENROLL_MODALITY = "reader.saveOptions";

	/**
	 * Numero "default" di bit nel formato interno standard per i lettori con output wiegand.
	 */
	protected static final String PROPERTY_FORMAT_BITS = "reader.format.bits";
	
	/** Header del lettore */
	protected static final String PROPERTY_HEADER = "reader.header";

	/**
	 * Checksum (se letto da porta seriale)
	 * 
	 * Se true significa che il lettore aggiunge un byte di checksum quando
	 * trasmette il dato letto sulla porta seriale.
	 */
	protected static final String PROPERTY_CHECKSUM = "reader.checksum";
	
	/**
	 * Eventuale (intenzionale) ritardo aggiunto nell'attesa di una lettura
	 * dal lettore.
	 */
	protected static final String PROPERTY_DELAY = "reader.delay";
	
	/**
	 * Configurazione device del lettore
	 */
	protected final StationDeviceBean bean;

	/**
	 * Tipo lettore
	 * @see ReaderConfiguration#TYPE_SERIAL
	 * @see ReaderConfiguration#TYPE_EXIMIA
	 */
	protected final int type;

	/**
	 * Costruttore
	 * @param type	tipo del Lettore (vedi ReaderConfiguration#Type_<...>)
	 */
	public ReaderConfiguration(int type) {
		// Every configuration built without a bean gets its own new StationDeviceBean, so
		// getBean() never returns null.
		this(type,new StationDeviceBean());
	}

	/**
	 * Costruttore
	 * @param type	tipo del Lettore (vedi ReaderConfiguration#Type_<...>)
	 * @param bean	La devicebean del dispositivo lettore
	 */
	public ReaderConfiguration(int type,StationDeviceBean bean){
		// A null bean is replaced with a new one, so the accessors below can call bean methods
		// without null checks.
		this.bean=bean!=null ? bean : new StationDeviceBean();
		this.type=type;
	}

	/*************************************** RESOURCES **************************************/ 

	/**
	 * Clona la configuration
	 */
	public abstract ReaderConfiguration copy();
	
	public int getType(){
		return type;
	}

	/**
	 * Restituisce il tipo (seriale o Eximia) associato ad un lettore
	 * @param rp properties di configurazione del lettore
	 * @return
	 */
	public static int getReaderType(Properties rp){
		// Only UHF_EXIMIA_READER yields TYPE_EXIMIA. Every other model, including the default
		// AXESS_TMC_SERIAL_READER used when reader.model is absent, yields TYPE_SERIAL.
		return (SerialReaderModel.getModel(rp).isEximiaFamily()) ? TYPE_EXIMIA : TYPE_SERIAL; 
	}
	
	@Override
	public StationDeviceBean getBean(){
		return bean;
	}

	/**
	 * @return l'id della device
	 */
	@Override
	public int getId(){
		return bean.getId();
	}
	
	/**
	 * @return il nome della device
	 */
	@Override
	public String getName(){
		return bean.getName();
	}
	
	/**
	 * @return l'array di override del formato per linea di lettore
	 * (se esistenti)
	 */
	public CardFormatBeanOverride[] getCardFormats(){
		return bean.getCardFormats();
	}
	
	/**
	 * @return la velocità della porta (oppure <code>9600</code> se non definita)
	 */
	public int getBps(){
		// If reader.bps is not defined, the default is 9600.
		return PropertiesUtils.check(bean.getConfiguration(),PROPERTY_BPS,9600);
	}

	/**
	 * @return il nome della porta (oppure <code>COM1</code> se non definita)
	 */
	public String getPort(){
		// If reader.port is not defined, the default is "COM1".
		return PropertiesUtils.check(bean.getConfiguration(),PROPERTY_PORT,"COM1");
	}

	/**
	 * @return la modalità enroll (se definita)
	 */
	public int getEnrollModality(){
		// If reader.saveOptions is not defined, the enroll modality defaults to 0.
		return PropertiesUtils.check(bean.getConfiguration(),PROPERTY_ENROLL_MODALITY,0);
	}
	
	/**
	 * @return il delay in ms per la lettura del codice (se definito)
	 */
	public String getDelayReadingText(){
		// The delay stays text. If reader.delay is not defined, the default is "2000".
		return PropertiesUtils.check(bean.getConfiguration(),PROPERTY_DELAY,"2000");
	}
	
	/**
	 * @return <code>true</code> se il device e' abilitato
	 */
	@Override
	public boolean isEnabled(){
		return bean.isEnabled();
	}
	
	/**
	 * Imposta l'id della device
	 * @param id
	 */
	@Override
	public void setId(int id){
		bean.setId(id);
	}
	
	/**
	 * Imposta il nome della device
	 * @param name
	 */
	@Override
	public void setName(String name){
		bean.setName(name);
	}
	
	/**
	 * Imposta l'array di override del formato per linea di lettore
	 * @param cardFormats
	 */
	public void setCardFormats(CardFormatBeanOverride[] cardFormats){
		bean.setCardFormats(cardFormats);
	}
	
	/**
	 * Imposta lo stato abilitato della device
	 * @param b
	 */
	@Override
	public void setEnabled(boolean b){
		bean.setEnabled(b);
	}
	
	/**
	 * Imposta la velocità della porta
	 */
	public void setBps(int bps){
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_BPS, bps);
	}
	
	/**
	 * Imposta il nome della porta
	 */
	public void setPort(String port){
		// Unlike the other setters, the port is written directly on the Properties after
		// StringUtils.check normalises it.
		bean.getConfiguration().setProperty(PROPERTY_PORT,StringUtils.check(port));
	}
	
	/**
	 * Imposta la modalità di enroll
	 */
	public void setEnrollModality(int modality){
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_ENROLL_MODALITY, modality);
	}
	
	/**
	 * Imposta il delay
	 */
	public void setDelayReadingText(String delayReadingText){
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_DELAY, delayReadingText);
	}
	
	/**
	 * @return il modello del lettore (<code>null</code> se l'identificativo non e' valido)
	 */
	public SerialReaderModel getModel(){
		// The model is resolved from the numeric reader.model id. An absent key gives
		// AXESS_TMC_SERIAL_READER, and an unknown id gives null.
		return SerialReaderModel.getModel(bean.getConfiguration());
	}
	
	/**
	 * Imposta il modello del lettore
	 * @param model
	 */
	public void setModel(SerialReaderModel model){
		// Only the numeric id is persisted, so changing an enum id changes the meaning of stored
		// configurations.
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_MODEL,model.getId());
	}
	
	/**
	 * Restituisce true se il modello di lettore con l'identificativo dato è di
	 * tipo eximia
	 * @param type
	 * @return
	 */
	public static boolean isEximiaReader(int type){
		// The argument is a model id from SerialReaderModel, not TYPE_SERIAL or TYPE_EXIMIA.
		return SerialReaderModel.forValue(type).isEximiaFamily();
	}
	
	/**
	 * @return Numero "default" di bit nel formato interno standard per i lettori con output wiegand.
	 */
	public int getFormatBits(){
		// A value of 0 means reader.format.bits is not set.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_FORMAT_BITS, 0);
	}

	/**
	 * @return Header del lettore
	 */
	public boolean getHeader(){
		// If reader.header is not defined, the default is false.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_HEADER, false);
	}
	
	/**
	 * @return Checksum (se letto da porta seriale)
	 * 
	 * Se true significa che il lettore aggiunge un byte di checksum quando
	 * trasmette il dato letto sulla porta seriale.
	 */
	public boolean getChecksum(){
		// If reader.checksum is not defined, the default is false.
		return PropertiesUtils.check(bean.getConfiguration(),PROPERTY_CHECKSUM, false);
	}
	
	/**
	 * Imposta il numero "default" di bit nel formato interno standard per i lettori con output wiegand.
	 */
	public void setFormatBits(int formatBits){
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_FORMAT_BITS, formatBits);
	}

	/**
	 * Imposta l'header del lettore
	 */
	public void setHeader(boolean header){
		PropertiesUtils.setProperty(bean.getConfiguration(),PROPERTY_HEADER,header);
	}
	
	/**
	 * Imposta il checksum (se letto da porta seriale)
	 * 
	 * Se true significa che il lettore aggiunge un byte di checksum quando
	 * trasmette il dato letto sulla porta seriale.
	 */
	public void setChecksum(boolean checksum){
		PropertiesUtils.setProperty(bean.getConfiguration(),PROPERTY_CHECKSUM, checksum);
	}
	
	/**
	 * Lista di modelli di lettori con interfaccia RS232
	 */
	public static enum SerialReaderModel implements XTranslatable {
		/**
		 * The numeric ids are persisted in reader.model. They must stay unique and unchanged, and
		 * new models take a new id.
		 */
		AXESS_TMC_SERIAL_READER	(0, "Station.cardReader.devices.AxessTMCSerialReader"),
		MAGNETIC_SERIAL_READER 	(1, "Station.cardReader.devices.MagneticSerialReader"),
		MIFARE_SERIAL_READER	(2, "Station.cardReader.devices.MifareSerialReader"),
		UHF_SERIAL_READER		(3, "Station.cardReader.devices.UHFSerialReader"),
		CRONOS_SERIAL_READER	(4, "Station.cardReader.devices.CronosSerialReader"),
		DATING_SERIAL_READER	(5, "Station.cardReader.devices.DatingSerialReader"),
		GROUPS_SERIAL_READER	(6, "Station.cardReader.devices.GroupsSerialReader"),
		EM4102_SERIAL_READER	(7, "Station.cardReader.devices.EM4102SerialReader"),
		UNIQUE_SERIAL_READER	(8,	"Station.cardReader.devices.UniqueSerialReader"),
		UHF_EXIMIA_READER		(9,	"Station.cardReader.devices.UHFEximiaReader"),
		LEGIC_SERIAL_READER		(10, "Station.cardReader.devices.LegicSerialReader"),
		CROSSPOINT_SERIAL_READER(11, "Station.cardReader.devices.CrosspointSerialReader" ),
		ZUCCHETTI_SERIAL_READER (12, "Station.cardReader.devices.ZucchettiSerialReader"),
		KRONOTECH_SERIAL_READER	(13, "Station.cardReader.devices.KronotechSerialReader"), 
		LEGIC_4200_SERIAL_READER(14, "Station.cardReader.devices.Legic4200SerialReader" ),
		QR_CODE_SERIAL_READER	(15, "Station.cardReader.devices.QrCodeSerialReader"), 
		HUR_120_SERIAL_READER	(16, "Station.cardReader.devices.Hur120SerialReader" ),
		DATING_4NIBBLE_SERIAL_READER(17, "Station.cardReader.devices.Dating4NibbleSerialReader");
		
		private final int identif;
		private final String transl;

		private static final Map<Integer,SerialReaderModel> SRM_INDEX;	
		static {
			// The index maps each id to its constant and is built once, when the class is
			// initialised.
			SRM_INDEX = XIdentifiables.enumIndex(SerialReaderModel.class);
		}
		
		/**
		 * Costruttore
		 * @param identif
		 * @param transl
		 */
		private SerialReaderModel(int identif, String transl){
			this.identif=identif;
			this.transl=transl;
		}
		
		/**
		 * Restituisce il modello corrispondente all'identificativo o <code>null</code>
		 * se inesistente.
		 * @param value
		 * @return
		 */
		public static SerialReaderModel forValue(int value){
			// This returns null for an id with no matching constant, for example 18.
			return SRM_INDEX.get(value);
		}

		@Override
		public int getId(){
			return identif;
		}

		@Override
		public String getLabel(){
			return transl;
		}

		@Override
		public String getTooltip(){
			return null;
		}
		
		/**
		 * @return true per la famiglia dei lettori seriali
		 */
		public boolean isSerialFamily(){
			// This is the exact complement of isEximiaFamily, so every model belongs to exactly
			// one family.
			return !isEximiaFamily();
		}
		
		/**
		 * @return true per la famiglia dei lettori "eximia"
		 */
		public boolean isEximiaFamily(){
			// Only UHF_EXIMIA_READER belongs to the Eximia family. A new Eximia model must be
			// added here.
			return this==UHF_EXIMIA_READER;
		}
		
		/**
		 * @return true per HUR-120
		 */
		public boolean isHur120(){
			return this==HUR_120_SERIAL_READER;
		}

		/**
		 * Restituisce il modello di lettore dalle proprieta' di configurazione
		 * del lettore.
		 * Se le proprieta' non definiscono il modello, ritorna il
		 * modello di default #AXESS_TMC_SERIAL_READER
		 * @return
		 */
		public static SerialReaderModel getModel(Properties readerProperties){
			// An absent reader.model falls back to id 0. A present but unknown id still passes
			// through forValue and can yield null.
			return forValue(PropertiesUtils.check(readerProperties,PROPERTY_MODEL, AXESS_TMC_SERIAL_READER.getId()));
		}
	} /* SerialReaderModel */
	
}
