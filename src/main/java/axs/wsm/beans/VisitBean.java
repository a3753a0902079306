package axs.wsm.beans;

import axs.gui.util.ReceptionUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.PdfFile;
import axs.util.StringUtils;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

/**
 * Registra le informazioni di una singola visita.
 *
 */
public class VisitBean extends ExtCoreBean implements ISignatureDocument {

    static final long serialVersionUID = 277773696905364900L;

    /**
     * Values meant for takebackCheckout; the field is a boxed Byte, so it can also be null when no
     * checkout type was set.
     */
    public static final byte TAKEBACK_ALONE = 0;
    public static final byte TAKEBACK_ACCOMPANIED = 1;
    /** id del visitatore (Visitor.id) */
    private int visitorId;
    /** Documento di riconoscimento e/o motivo della visita */
    private String document;
    /** Data di inizio della visita */
    private java.util.Date visitStart;
    /** Data di fine visita */
    private java.util.Date visitEnd;
    /** id della tessera utilizzata. Se 0, nessuna tessera è stata utilizzata */
    private int cardId;
    /** identificativo dell'area a partire dalla quale la validità della tessera per la visita è calcolata */
    private int area;
    /** Inizio validità della tessera associata alla visita */
    private java.util.Date cardStartValidity;
    /** Fine validità della tessera associata alla visita */
    private java.util.Date cardEndValidity;
    /** id dell'utente sponsee della visita */
    private int visitedUserId;
    /** Motivo della visita */
    private String reason;
    /** Riferimenti per l'eventuale uscita con l'accompagnatore */
    private String notes;
    /** id dell'area di ingresso */
    private int station;
    /** Uid di un operatore collegato al sistema che ha registrato l'anagrafica e associato la tessera */
    private String operatorName;
    /** Tipo di checkout da effettuare sulla scheda */
    private Byte takebackCheckout;
    /*
     * Identificativo del record. può essere usato per generare un qrcode di riconoscimento
     */
    private UUID uuidCode;
    /** Data e ora di presa in carico */
    private java.util.Date dismissalDate;
    /*
     * Array di bytes che contiene, in formato ext, ulteriori risorse da registrare nella pagina del referto o la tessera per l'utente
     */
    private byte[] payload;
    /** Consenso privacy */
    private byte privacyApproval;
    /** Consenso uso della film */
    private byte filmApproval;
    /** Data di ritiro tessera */
    private java.util.Date dismissalCheckoutDate;
    /** Data di notifica screccimento/distruzione card a seguito di ritiro */
    private java.util.Date dismissalWarningDate;
    /** Valorizzato nel caso l'utente in scadenza sia un utente e non un visitatore (successivamente sarà possibile convertire in visitatore) */
    private boolean dismissalExpiredUser;
    /** Marker di controllo eliminazione massiva card */
    private boolean dismissalExpiredNotified;
    /** Identificativo del visitatore - Codice fiscale o altro documento */
    private String visitorIdentifier;
    /** Nome completo del visitatore */
    private String visitorShortName;
    /** Struttura funzionale (core) */
    private StructureAttribute functionalStructure;
    /** Struttura organizzativa (non core) */
    private StructureAttribute organizationalStructure;
    /** Data di nascita del visitatore */
    private java.util.Date visitorBirthDate;
    /** Luogo di nascita del visitatore */
    private String visitorBirthPlace;
    /** Provincia di nascita del visitatore */
    private String visitorBirthProvince;
    /** Nazione di nascita del visitatore */
    private String visitorBirthCountry;
    /** Indirizzo di residenza del visitatore */
    private String visitorResidenceStreet;
    /** Citta di residenza del visitatore */
    private String visitorResidencePlace;
    /** CAP di residenza del visitatore */
    private String visitorResidenceZipCode;
    /** Sigla provincia di residenza del visitatore */
    private String visitorResidenceProvince;
    /** Sigla nazione di residenza della residenza */
    private String visitorResidenceCountry;
    /** Email di contatto del visitatore */
    private String visitorEmail;
    /** Sesso del visitatore */
    private UserSex visitorSex;
    /** Numero di telefono del visitatore */
    private String visitorTelephoneNumber;
    /** Nome dell'azienda di appartenenza */
    private String societyDescription;
    /** Marca del veicolo del visitatore */
    private String visitorVehicleBrand;
    /** Modello del veicolo del visitatore */
    private String visitorVehicleModel;
    /** Numero di targa del visitatore */
    private String visitorVehiclePlate;
    /** Chiave esterna da mostrare a schermo se richiesta */
    private String visitorOptionalKey;
    /** Marker di visitatore indesiderato */
    private boolean visitorUnWelcome;
    /** Marker di visitatore che ha svolto o dichiarato corso sicurezza */
    private boolean visitorSafety;
    /** Forzatura richiesta dal visitatore di indicare validità corso sicurezza */
    private boolean visitorForcedSafety;
    /** Punto di raccolta del visitatore */
    private int visitorAssemblyPoint;
    /** Uid utente dentro cui vengono salvati/modificati recapito telefonico e società nella costruzione della visita */
    private String visitorUserSubject;
    /** Matricola riferita al dipartimento presso cui è registrato il visitatore-utente */
    private String visitorIdEmploy;
    /** Matricola riferita alla ditta di business registrata del visitatore-utente */
    private String visitorIdCompany;
    /** Matricola riferita alla ditta di business registrata del visitatore-utente (persona fisica) */
    private String visitorIdSubCompany;


    public VisitBean() {
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Only the fields a new visit can reuse from this one are set here: document, visited
        // user, reason, notes, station, area, operator and checkout type. Visitor, card, dates,
        // uuid, payload and visitor data are not set by this method.
        VisitBean newVisit = (VisitBean) super.cloneTemplate();
        newVisit.setDocument(this.getDocument());
        newVisit.setVisitedUserId(this.getVisitedUserId());
        newVisit.setReason(this.getReason());
        newVisit.setNotes(this.getNotes());
        newVisit.setStation(this.getStation());
        newVisit.setArea(this.getArea());
        newVisit.setOperatorName(this.getOperatorName());
        newVisit.setTakebackCheckout(this.getTakebackCheckout());
        return newVisit;
    }

    public java.util.Date getCardEndValidity() {
        return cardEndValidity;
    }

    public int getCardId() {
        return cardId;
    }

    @Override
    public int getArea() {
        return area;
    }

    public java.util.Date getCardStartValidity() {
        return cardStartValidity;
    }

    public String getDocument() {
        return document;
    }

    public String getNotes() {
        return notes;
    }

    public String getReason() {
        return reason;
    }

    public int getStation() {
        return station;
    }

    @Override
    public short getType() {
        // Fixed type code for every visit; VisitorBean returns 33.
        return 51;
    }

    public int getVisitedUserId() {
        return visitedUserId;
    }

    public java.util.Date getVisitEnd() {
        return visitEnd;
    }

    public int getVisitorId() {
        return visitorId;
    }

    public java.util.Date getVisitStart() {
        return visitStart;
    }

    public void setCardEndValidity(java.util.Date cardEndValidity) {
        this.cardEndValidity = cardEndValidity;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    @Override
    public void setArea(int area) {
        this.area = area;
    }

    public void setCardStartValidity(java.util.Date cardStartValidity) {
        this.cardStartValidity = cardStartValidity;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public void setVisitedUserId(int visitedUserId) {
        this.visitedUserId = visitedUserId;
    }

    public void setVisitEnd(java.util.Date visitEnd) {
        this.visitEnd = visitEnd;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitStart(java.util.Date visitStart) {
        this.visitStart = visitStart;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setTakebackCheckout(Byte takebackCheckout) {
        this.takebackCheckout = takebackCheckout;
    }

    public Byte getTakebackCheckout() {
        return takebackCheckout;
    }

    public UUID getUuidCode() {
        return uuidCode;
    }

    public void setUuidCode(UUID uuidCode) {
        this.uuidCode = uuidCode;
    }

    public java.util.Date getDismissalDate() {
        return dismissalDate;
    }

    public void setDismissalDate(java.util.Date dismissalDate) {
        this.dismissalDate = dismissalDate;
    }

    /**
     * The array is stored as given, not copied, so later changes to it by the caller show up in
     * the payload.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * A null entry is ignored, so the payload is left as it was.
     */
    public void addToPayload(ExtDbType type) {
    	if(type!=null)
    		addToPayload(new ExtDbType[]{type});
    }
    /**
     * Compares by reference (==), not by equals, so an equal but distinct ExtDbType counts as
     * absent. A null or empty array gives false.
     */
    private boolean isAlreadyPresent(ExtDbType type,ExtDbType[] types)
    {
    	if(types!=null && types.length>0)
    		for(int i=0;i<types.length;i++)
    			if(types[i]==type)
    				return true;
    	return false;
    }
    /**
     * Decodes the current payload, appends the new entries and encodes the result again. A null or
     * empty argument leaves the payload as it was.
     */
    public void addToPayload(ExtDbType[] types) {
    	if(types!=null && types.length>0)
    	{
    		ExtDbType[] currentTypes=ExtDbTypeUtils.fromByteArray(this.getPayload());
    		// Only the first new entry is checked. If it is already present, the whole batch is
    		// dropped, even entries that are not present yet.
    		if(isAlreadyPresent(types[0], currentTypes))
    				return;
    		// Example: with payload [A], adding [B, C] gives [A, B, C]; adding [A, D] then leaves
    		// [A, B, C] as it is, because A comes first.
    		this.setPayload(ExtDbTypeUtils.toByteArray((ExtDbType[])ArrayUtils.merge(currentTypes, types)));
    	}
    	
    }
    @Override
    public String toString()
    {
        // The text for this class comes first and the superclass text follows it.
        return new StringBuilder()
         .append("\n\t{")
         .append(VisitBean.class.getName())
         .append(":[")
         .append("visitorId=")
         .append(getVisitorId())
         .append(",document=")
         .append(getDocument())
         .append(",cardId=")
         .append(getCardId())
         .append(",area=")
         .append(getArea())
         .append(",visitStart=")
         .append(getVisitStart())
         .append(",visitEnd=")
         .append(getVisitEnd())
         .append(",cardStartValidity=")
         .append(getCardStartValidity())
         .append(",cardEndValidity=")
         .append(getCardEndValidity())
         .append(",visitedUserId=")
         .append(getVisitedUserId())
         .append(",reason=")
         .append(getReason())
         .append(",notes=")
         .append(getNotes())
         .append(",station=")
         .append(getStation())
         .append(",operatorName=")
         .append(getOperatorName())
         .append(",takebackCheckout=")
         .append(getTakebackCheckout())
         .append(",uuidCode=")
         .append(getUuidCode())
         .append(",dismissalDate=")
         .append(getDismissalDate())
         .append(",privacyApproval=")
         .append(getPrivacyApproval())
         .append(",filmApproval=")
         .append(getFilmApproval())
         .append(",dismissalCheckoutDate=")
         .append(getDismissalCheckoutDate())
         .append(",dismissalWarningDate=")
         .append(getDismissalWarningDate())
         .append(",dismissalExpiredUser=")
         .append(isDismissalExpiredUser())
    	 .append(",dismissalExpiredNotNotified=")
         .append(isDismissalExpiredNotified())
         .append("]}")
         .append(super.toString())
         .toString();
    }
    



	public byte getPrivacyApproval() {
		return privacyApproval;
	}
	public void setPrivacyApproval(byte privacyApproval) {
		this.privacyApproval = privacyApproval;
	}
	public byte getFilmApproval() {
		return filmApproval;
	}
	public void setFilmApproval(byte filmApproval) {
		this.filmApproval = filmApproval;
	}
	@Override
	public PdfFile getPrivacyDocument() {
	    // The byte passed selects which payload entry is read. The cast fails if that entry is not
	    // a PdfFile.
	    return (PdfFile)ReceptionUtils.extractFileFromPayload(this.payload, (byte) 2);
	}
	
	@Override
	public PdfFile getSecurityDocument() {
    // Same lookup as the privacy document, with a different selector byte. The result must be a
    // PdfFile.
    return (PdfFile)ReceptionUtils.extractFileFromPayload(this.payload, (byte) 3);
	}
	
	@Override
	public JpegFile getDigitalPassDocument() {
	    // Same lookup with its own selector byte. Here the entry must be a JpegFile.
	    return (JpegFile)ReceptionUtils.extractFileFromPayload(this.payload, (byte) 1);
	}
	public java.util.Date getDismissalWarningDate() {
		return dismissalWarningDate;
	}
	public void setDismissalWarningDate(java.util.Date dismissalWarningDate) {
		this.dismissalWarningDate = dismissalWarningDate;
	}
	public java.util.Date getDismissalCheckoutDate() {
		return dismissalCheckoutDate;
	}
	public void setDismissalCheckoutDate(java.util.Date dismissalCheckoutDate) {
		this.dismissalCheckoutDate = dismissalCheckoutDate;
	}
	public boolean isDismissalExpiredUser() {
		return dismissalExpiredUser;
	}
	public void setDismissalExpiredUser(boolean dismissalExpiredUser) {
		this.dismissalExpiredUser = dismissalExpiredUser;
	}
	public boolean isDismissalExpiredNotified() {
		return dismissalExpiredNotified;
	}
	public void setDismissalExpiredNotified(boolean dismissalExpiredNotified) {
		this.dismissalExpiredNotified = dismissalExpiredNotified;
	}
	public String getVisitorIdentifier() {
		return visitorIdentifier;
	}
	public void setVisitorIdentifier(String visitorIdentifier) {
		this.visitorIdentifier = visitorIdentifier;
	}
	public String getVisitorShortName() {
		return visitorShortName;
	}
	public void setVisitorShortName(String visitorShortName) {
		this.visitorShortName = visitorShortName;
	}
	public java.util.Date getVisitorBirthDate() {
		return visitorBirthDate;
	}
	public void setVisitorBirthDate(java.util.Date visitorBirthDate) {
		this.visitorBirthDate = visitorBirthDate;
	}
	public String getVisitorBirthPlace() {
		return visitorBirthPlace;
	}
	public void setVisitorBirthPlace(String visitorBirthPlace) {
		this.visitorBirthPlace = visitorBirthPlace;
	}
	public String getVisitorBirthProvince() {
		return visitorBirthProvince;
	}
	public void setVisitorBirthProvince(String visitorBirthProvince) {
		this.visitorBirthProvince = visitorBirthProvince;
	}
	public String getVisitorBirthCountry() {
		return visitorBirthCountry;
	}
	public void setVisitorBirthCountry(String visitorBirthCountry) {
		this.visitorBirthCountry = visitorBirthCountry;
	}
	public String getVisitorResidenceStreet() {
		return visitorResidenceStreet;
	}
	public void setVisitorResidenceStreet(String visitorResidenceStreet) {
		this.visitorResidenceStreet = visitorResidenceStreet;
	}
	public String getVisitorResidencePlace() {
		return visitorResidencePlace;
	}
	public void setVisitorResidencePlace(String visitorResidencePlace) {
		this.visitorResidencePlace = visitorResidencePlace;
	}
	public String getVisitorResidenceZipCode() {
		return visitorResidenceZipCode;
	}
	public void setVisitorResidenceZipCode(String visitorResidenceZipCode) {
		this.visitorResidenceZipCode = visitorResidenceZipCode;
	}
	public String getVisitorResidenceProvince() {
		return visitorResidenceProvince;
	}
	public void setVisitorResidenceProvince(String visitorResidenceProvince) {
		this.visitorResidenceProvince = visitorResidenceProvince;
	}
	public String getVisitorResidenceCountry() {
		return visitorResidenceCountry;
	}
	public void setVisitorResidenceCountry(String visitorResidenceCountry) {
		this.visitorResidenceCountry = visitorResidenceCountry;
	}
	public String getVisitorEmail() {
		return visitorEmail;
	}
	public void setVisitorEmail(String visitorEmail) {
		this.visitorEmail = visitorEmail;
	}
	public UserSex getVisitorSex() {
		return visitorSex;
	}
	public void setVisitorSex(UserSex visitorSex) {
		this.visitorSex = visitorSex;
	}
	/**
	 * Returns null when no sex has been set.
	 */
	public String getSex() {
	    return getVisitorSex()!=null ? getVisitorSex().getSexAsString() : null;
	}
	/**
	 * A UserSex is created even when the value is empty, so after any call getVisitorSex() is
	 * never null.
	 */
	public void setSex(String value) {
		 if (this.visitorSex == null) {
		   this.visitorSex = new UserSex();
		 }
		 if (!StringUtils.isEmptyString(value)) {
		   // Only the first character is kept; for example "Male" stores 'M'. An empty or null
		   // value leaves the current sex unchanged.
		   this.visitorSex.setSex(new Character(value.charAt(0)));
		 }
	}
	public String getVisitorTelephoneNumber() {
		return visitorTelephoneNumber;
	}
	public void setVisitorTelephoneNumber(String visitorTelephoneNumber) {
		this.visitorTelephoneNumber = visitorTelephoneNumber;
	}
	public String getSocietyDescription() {
		return societyDescription;
	}
	public void setSocietyDescription(String societyDescription) {
		this.societyDescription = societyDescription;
	}
	public String getVisitorVehicleBrand() {
		return visitorVehicleBrand;
	}
	public void setVisitorVehicleBrand(String visitorVehicleBrand) {
		this.visitorVehicleBrand = visitorVehicleBrand;
	}
	public String getVisitorVehicleModel() {
		return visitorVehicleModel;
	}
	public void setVisitorVehicleModel(String visitorVehicleModel) {
		this.visitorVehicleModel = visitorVehicleModel;
	}
	public String getVisitorVehiclePlate() {
		return visitorVehiclePlate;
	}
	public void setVisitorVehiclePlate(String visitorVehiclePlate) {
		this.visitorVehiclePlate = visitorVehiclePlate;
	}
	public String getVisitorOptionalKey() {
		return visitorOptionalKey;
	}
	public void setVisitorOptionalKey(String visitorOptionalKey) {
		this.visitorOptionalKey = visitorOptionalKey;
	}
	public boolean isVisitorUnWelcome() {
		return visitorUnWelcome;
	}
	public void setVisitorUnWelcome(boolean visitorUnWelcome) {
		this.visitorUnWelcome = visitorUnWelcome;
	}
	public boolean isVisitorSafety() {
		return visitorSafety;
	}
	public void setVisitorSafety(boolean visitorSafety) {
		this.visitorSafety = visitorSafety;
	}
	public boolean isVisitorForcedSafety() {
		return visitorForcedSafety;
	}
	public void setVisitorForcedSafety(boolean visitorForcedSafety) {
		this.visitorForcedSafety = visitorForcedSafety;
	}
	public int getVisitorAssemblyPoint() {
		return visitorAssemblyPoint;
	}
	public void setVisitorAssemblyPoint(int visitorAssemblyPoint) {
		this.visitorAssemblyPoint = visitorAssemblyPoint;
	}
	public String getVisitorUserSubject() {
		return visitorUserSubject;
	}
	public void setVisitorUserSubject(String visitorUserSubject) {
		this.visitorUserSubject = visitorUserSubject;
	}
	public String getVisitorIdEmploy() {
		return visitorIdEmploy;
	}
	public void setVisitorIdEmploy(String visitorIdEmploy) {
		this.visitorIdEmploy = visitorIdEmploy;
	}
	public String getVisitorIdCompany() {
		return visitorIdCompany;
	}
	public void setVisitorIdCompany(String visitorIdCompany) {
		this.visitorIdCompany = visitorIdCompany;
	}
	public String getVisitorIdSubCompany() {
		return visitorIdSubCompany;
	}
	public void setVisitorIdSubCompany(String visitorIdSubCompany) {
		this.visitorIdSubCompany = visitorIdSubCompany;
	}

    public StructureAttribute getFunctionalStructure() {
        return functionalStructure;
    }

    public void setFunctionalStructure(StructureAttribute functionalStructure) {
        this.functionalStructure = functionalStructure;
    }

    public StructureAttribute getOrganizationalStructure() {
        return organizationalStructure;
    }

    public void setOrganizationalStructure(StructureAttribute organizationalStructure) {
        this.organizationalStructure = organizationalStructure;
    }

	


}
