package axs.wsm.beans;

import axs.interfaces.db.ISystemUser;
import axs.object.beans.SystemUsers;
import axs.util.ArrayUtils;
import axs.xatlas.types.SystemUserInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Contiene entità di sistema utenti.
 */

public class SystemUserBean extends AuthorizedObjectBean implements ISystemUser {
	/**
	 * Changing this value makes instances serialized with the current value unreadable by this
	 * class.
	 */
	static final long serialVersionUID = 4799198224985598046L;

	public static final String DEFAULT_PIN_CODE = "0000";
	
	/**
	 * Most flags and identity fields live in this object, so the getters and setters below only
	 * forward to it. The field is final and never null, so calls on it need no check.
	 */
	private final SystemUserInfo info = new SystemUserInfo();
	private int departmentId;
	private int locationId;
	private StructureAttribute functionalStructure;
	private StructureAttribute organizationalStructure;
	private int objectVersion;
	private int userTypeId;
	private int fieldProfileId;
	private int spontaneousMessageId;
	private int imageId;
	// layout personali
	private int frontLayoutId;
	private int backLayoutId;
	
	/**
	 * This is never null: it starts empty and setUserCards replaces null with an empty array.
	 */
	private int[] userCards = new int[0];
	/**
	 * This is never null: setTechnologies replaces null with an empty array.
	 */
	private UserTechnology[] technologies = new UserTechnology[0];
	private Date logUpdate;
	private Date logInsert;
	/**
	 * Starts non-null. setTicklerData, getTicklerData and setTicklerSupervisorEmail need it
	 * non-null, while getTicklerSupervisorEmail returns "" when it is null.
	 */
	private Tickler tickler = new Tickler();
	private Date lastTransaction;
	private String userSubject;
	private String idEmploy;
	private String idCompany;
	private String idSubComp;
	private int operatorId;
	private int assemblyPointId;
	private int pool1;
	private int pool2;
	private int pool3;
	private int pool4;
	private int pool5;
	
	//==========================================================================================//
	// Campi per tenere traccia delle modifiche dei dati utenti
	private boolean forceUpdatePlateCode;
	private boolean forceUpdateIdCode;
	private boolean forceUpdateIdSubjectCode;
	private boolean forceUpdateIdEmployCode;
	private boolean forceUpdateIdentifierCode;
	//==========================================================================================//

	// indica che non devo segnalare il cambio di una card di un utente
	private boolean notSignalCardChanged = false;

	
	/** Costruisce un SystemUserBean */
	public SystemUserBean() {
		// Every new user starts with the default PIN until a caller sets another one.
		setPinCode(DEFAULT_PIN_CODE);
	}
	
	
	/**
	 * Indica se per il passaggio si usa l'ora di default.
	 */
	@Override
	public boolean isDefaultTransitTime() {
		return info.isDefaultTransitTime(); 
	}
	
	
	/**
	 * Imposta l'uso dell'ora di default per il passaggio.
	 */
	@Override
	public void setDefaultTransitTime(boolean defaultTransitTime) {
		this.info.setDefaultTransitTime(defaultTransitTime);
	}
	
	
	/*
	 * Restituisce l'ora del passaggio in presente di un'altra ora selezionata.
	 * È l'esatto contrario di isDefaultTransitTime(). 
	 */
	public boolean isSpecialTransitTime() {
		// This is the exact inverse of the stored default flag, so both setters write the same
		// bit. The last call between setDefaultTransitTime and setSpecialTransitTime wins.
		return !this.info.isDefaultTransitTime();
		
	}

	
	// Imposta l'ora del passaggio in presenza di un'altra ora selezionata.
	public void setSpecialTransitTime(boolean specialTransitTime) {
		this.info.setDefaultTransitTime(!specialTransitTime);
	}

	// Insieme delle tessere di cui è titolare l'utente.
	public int[] getUserCards() {
		// This returns the stored array itself, not a copy. Changing its elements changes this
		// user's cards and can break the sorted order that setUserCards sets up.
		return userCards;
	}

	// Imposta l'insieme ordinato delle tessere di cui è titolare l'utente.
	public void setUserCards(int[] userCards) {
		// A null argument becomes an empty array, so the field is never null.
		if(userCards != null) {
			// The caller's array is kept as is and sorted in place, so the caller sees its own
			// array reordered. For example, {7, 2, 5} becomes {2, 5, 7}. Duplicates are not
			// removed here.
			this.userCards = userCards;
			Arrays.sort(this.userCards);
		} else {
			this.userCards = new int[0];
		}
	}

	// Restituisce l'insieme delle tecnologie abilitate.
	public UserTechnology[] getTechnologies() {
		return technologies;
	}

	// Imposta l'insieme delle tecnologie abilitate.
	public void setTechnologies(UserTechnology[] technologys) {
		this.technologies = technologys != null ? technologys : new UserTechnology[0];
	}   	
	
	/**
	 * Restituisce l'identificativo dell'immagine riferita all'entità.
	 * L'identificativo dell'immagine è zero quando l'entità non contiene associata una immagine.
	 */
	@Override
	public int getImageId() {
		return this.imageId;
	}

	// Impostad l'identificativo dell'immagine riferita all'entità.
	@Override
	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	/**
	 * Restituisce True quando l'entità contiene associata una immagine,
	 * altrimenti restituisce False.
	 */
	public boolean hasImage() {
		// Zero or a negative id both mean no image.
		return this.imageId > 0;
	}


	// Indica se è attivo il controllo anti-passback
	@Override
	public boolean getApbControl() {
		return this.info.isApbControl();
	}

	// Indica che l'utente è un lavoratore turnista
	@Override
	public boolean getIsShiftWorker() {
		return this.info.isShiftWorker();
	}
	
	// Indica che l'utente viene accettato al primo accesso, in ingresso o in uscita
	@Override
	public boolean getOneInOneOut() {
		return this.info.isOneInOneOut();
	}

	// Indica se è attivo il controllo a passaggio singolo
	@Override
	public boolean getOneShot() {
		return this.info.isOneShot();
	}

	// Indica se l'utente viene sottoposto a controllo del percorso
	@Override
	public boolean getPathControl() {
		return this.info.isPathControl();
	}

	// Restituisce l'identificativo del messaggio spontaneo
	@Override
	public int getSpontaneousMessageId() {
		return this.spontaneousMessageId;
	}

	// Indica quando c'è un controllo dell'ora
	@Override
	public boolean getTimeControl() {
		return this.info.isTimeControl();
	}

	// Indica quando deve essere eseguito il controllo utente inibito che non deve essere confuso con il TimeControl
	@Override
	public boolean getUserControl() {
		return this.info.isUserControl();
	}
	
	// Restituisce il tipo di utente; se non ricavabile dal tipo, quello memorizzato.
	@Override
	public byte getUserType() {
		// The type code from the base object takes priority. The stored byte is used only when
		// that mapping gives 0.
		byte userType = SystemUsers.userTypeOf(this.getType());
		if(userType == UNKNOWN_TYPE) {
			userType = this.info.getUserType();
		}
		return userType;
	}

	// Imposta il controllo anti-passback
	@Override
	public void setApbControl(boolean apbControl) {
		this.info.setApbControl(apbControl);
	}

	/**
	 * Indica che l'utente è un lavoratore turnista.
	 */
	@Override
	public void setIsShiftWorker(boolean isShiftWorker) {
		this.info.setShiftWorker(isShiftWorker);
	}

	/**
	 * Indica che l'utente viene accettato al primo accesso, in ingresso o in uscita.
	 */
	@Override
	public void setOneInOneOut(boolean oneInOneOut) {
		this.info.setOneInOneOut(oneInOneOut);
	}

	// Imposta il controllo a passaggio singolo
	@Override
	public void setOneShot(boolean oneShot) {
		this.info.setOneShot(oneShot);
	}

	// Imposta il controllo del percorso
	@Override
	public void setPathControl(boolean pathControl) {
		this.info.setPathControl(pathControl);
	}

	// Imposta l'identificativo del messaggio spontaneo
	@Override
	public void setSpontaneousMessageId(int spontaneousMessageId) {
		this.spontaneousMessageId = spontaneousMessageId;
	}

	// Imposta il controllo dell'ora
	@Override
	public void setTimeControl(boolean timeControl) {
		this.info.setTimeControl(timeControl);
	}

	// Imposta il controllo utente inibito
	@Override
	public void setUserControl(boolean userControl) {
		this.info.setUserControl(userControl);
	}

	// Indica che bisogna passare successivamente alla prima tessera anche la seconda.
	@Override
	public boolean getSecondCardRead() {
		return this.info.isSecondCardRead();
	}

	// Imposta indica che bisogna passare successivamente alla prima tessera anche la seconda.
	@Override
	public void setSecondCardRead(boolean secondCardRead) {
		this.info.setSecondCardRead(secondCardRead);
	}

	// Chiave opzionale dell'utente.
	public String getOptionalKey() {
		return this.info.getOptionalKey();
	}

	// Imposta la chiave opzionale dell'utente.
	public void setOptionalKey(String optionalKey) {
		this.info.setOptionalKey(optionalKey);
	}

	// Restituisce il timestamp di inizio validità dell'utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	@Override
	public long getTsStart() {
		// This is the same value as getValidityStart. Both names read the same stored date.
		return getValidityStart();
	}

	// Imposta il timestamp di inizio validità dell'utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	@Override
	public void setTsStart(long tsStart) {
		setValidityStart(tsStart);
	}

	// Restituisce il timestamp di fine validità dell'utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	@Override
	public long getTsExpiration() {
		// This is the same value as getValidityEnd.
		return getValidityEnd();
	}

	// Imposta il timestamp di fine validità dell'utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	@Override
	public void setTsExpiration(long tsExpiration) {
		setValidityEnd(tsExpiration);
	}

	// Restituisce la versione del record
	@Override
	public int getRecordVersion() {
		return this.objectVersion;
	}

	// Imposta la versione del record
	@Override
	public void setRecordVersion(int objectVersion) {
		this.objectVersion = objectVersion;
	}

	// Imposta la chiave identificativa dell'utenza
	@Override
	public void setKey(int key) {
		// The key and the id are the same value.
		setId(key);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t{").append(SystemUserBean.class.getName()).append(":[");
		sb.append("identifier=").append(getIdentifier());
		sb.append(",userType=").append(getUserType());
		sb.append(",userTypeId=").append(getUserTypeId());
		sb.append(",timeControl=").append(getTimeControl());
		sb.append(",userControl=").append(getUserControl());
		sb.append(",apbControl=").append(getApbControl());
		sb.append(",pathControl=").append(getPathControl());
		sb.append(",oneShot=").append(getOneShot());
		sb.append(",oneInOneOut=").append(getOneInOneOut());
		sb.append(",secondCardRead=").append(getSecondCardRead());
		sb.append(",isShiftWorker=").append(getIsShiftWorker());
		sb.append(",defaultTransitTime=").append(isDefaultTransitTime());
		sb.append(",pinCode=").append(getPinCode() != null ? "****" : "null");
		sb.append(",spontaneousMessageId=").append(getSpontaneousMessageId());
		sb.append(",imageId=").append(getImageId());
		sb.append(",shortName=").append(getShortName());
		sb.append(",optionalKey=").append(getOptionalKey());
		sb.append(",unWelcome=").append(getUnWelcome());
		sb.append(",exportTransaction=").append(isExportTransaction());
		// userCards is printed in its sorted stored order.
		sb.append(",userCards=").append(ArrayUtils.printArray(userCards, ","));
		sb.append(",validityStart=").append(new Date(getValidityStart()));
		sb.append(",validityEnd=").append(new Date(getValidityEnd()));
		sb.append(",organizational=").append(getOrganizationalStructure());
		sb.append(",functional=").append(getFunctionalStructure());
		sb.append(",fieldProfileId=").append(getFieldProfileId());
		sb.append(",frontLayoutId=").append(getFrontLayoutId());
		sb.append(",backLayoutId=").append(getBackLayoutId());
		sb.append(",objectVersion=").append(getRecordVersion());
		sb.append(",apbLunchControl=").append(isApbLunchControl());
		sb.append(",allowed=").append(isAllowed());
		sb.append(",safety=").append(isSafety());
		sb.append(",sensitive=").append(isSensitive());
		
		sb.append(",userSubject").append(getUserSubject());
		sb.append(",idemploy=").append(getIdEmploy());
		sb.append(",idcompany=").append(getIdCompany());
		sb.append(",idsubcomp").append(getIdSubComp());
		
		sb.append(",assemblyPoint=").append(getAssemblyPointId());
		sb.append(",personToAssist=").append(isPersonToAssist());
		
		sb.append(",emergencyManager=").append(isEmergencyManager());
		
		// Pools equal to 0 are left out of the printout. For example, pools 3, 0, 0, 8, 0 print as
		// [3,8].
		sb.append(",pools=").append(ArrayUtils.printArray(ArrayUtils.notZero(poolArray()), "[", ",", "]"));
		
		sb.append(",endOfUse=").append(new Date(getEndOfUse()));
		sb.append(",firstAidOfficer=").append(isFirstAidOfficer());
		sb.append(",trailer=").append(isTrailer());
		sb.append("]}");
		// The base class fields are appended after this class's bracketed block.
		sb.append(super.toString());
		return sb.toString();
	}


	// restituisce se esportare le transazioni dell'utente
	public boolean isExportTransaction() {
		return info.isExportTransaction();
	}

	// imposta se esportare le transazioni dell'utente
	public void setExportTransaction(boolean exportTransaction) {
		this.info.setExportTransaction(exportTransaction);
	}

	// Restituisce il tipo di utente.
	public int getUserTypeId() {
		return this.userTypeId;
	}

	// Imposta il tipo di utente.
	public void setUserTypeId(int userTypeId) {
		this.userTypeId = userTypeId;
	}

	/**
	 * Restituisce l'identificativo del tipo utente configurabile.
	 */
	@Override
	public int getConfigurableUserTypeId() {
		// The configurable type id is the same field as userTypeId. It is separate from the byte
		// returned by getUserType.
		return getUserTypeId();
	}

	/**
	 * Imposta l'identificativo del tipo utente configurabile.
	 */
	@Override
	public void setConfigurableUserTypeId(int userTypeId) {
		setUserTypeId(userTypeId);
	}

	// Restituisce la struttura funzionale.
	public StructureAttribute getFunctionalStructure() {
		return this.functionalStructure;
	}

	// Restituisce la struttura organizzativa.
	public StructureAttribute getOrganizationalStructure() {
		return this.organizationalStructure;
	}

	// Imposta la struttura funzionale.
	public void setFunctionalStructure(StructureAttribute functionalStructure) {
		this.functionalStructure = functionalStructure;
	}

	// Imposta la struttura organizzativa.
	public void setOrganizationalStructure(StructureAttribute organizationalStructure) {
		this.organizationalStructure = organizationalStructure;
	}

	/**
	 * Restituisce l'identificativo del profilo campi associato all'utenza.
	 */
	@Override
	public int getFieldProfileId() {
		return this.fieldProfileId;
	}

	/**
	 * Imposta l'identificativo del profilo campi associato all'utenza.
	 */
	@Override
	public void setFieldProfileId(int fieldProfileId) {
		this.fieldProfileId = fieldProfileId;
	}

	// Clonazione dell'oggetto
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// This copies the template settings only. The identifier, PIN, cards, technologies and
		// external ids are not copied here. Use copyToOtherSystemUser for a full copy.
		SystemUserBean clone = (SystemUserBean) super.cloneTemplate();

		clone.setApbControl(getApbControl());
		clone.setDefaultTransitTime(isDefaultTransitTime());
		clone.setExportTransaction(isExportTransaction());
		clone.setFieldProfileId(getFieldProfileId());
		// Structures are cloned so that the clone and this bean never share a mutable
		// StructureAttribute.
		clone.setFunctionalStructure(cloneStructure(getFunctionalStructure()));
		clone.setIsShiftWorker(getIsShiftWorker());
		clone.setOneInOneOut(getOneInOneOut());
		clone.setOneShot(getOneShot());
		clone.setOrganizationalStructure(cloneStructure(getOrganizationalStructure()));
		clone.setPathControl(getPathControl());
		clone.setSecondCardRead(getSecondCardRead());
		clone.setSpontaneousMessageId(getSpontaneousMessageId());
		clone.setTimeControl(getTimeControl());
		clone.setUserControl(getUserControl());
		// This stores the derived user type as the clone's own byte. The clone keeps that value
		// even if its own type later maps to 0.
		clone.setUserType(getUserType());
		clone.setValidityStart(getValidityStart());
		clone.setValidityEnd(getValidityEnd());
		clone.setFrontLayoutId(getFrontLayoutId());
		clone.setBackLayoutId(getBackLayoutId());
		clone.setApbLunchControl(isApbLunchControl());
		clone.setSelectorControl(isSelectorControl());
		clone.setSelectorOperator(isSelectorOperator());
		clone.setUserTypeId(getUserTypeId());

		clone.setPersonToAssist(isPersonToAssist());
		clone.setEmergencyManager(isEmergencyManager());
		
		clone.setPool1(getPool1());
		clone.setPool2(getPool2());
		clone.setPool3(getPool3());
		clone.setPool4(getPool4());
		clone.setPool5(getPool5());
		
		clone.setEndOfUse(getEndOfUse());
		
		clone.setFirstAidOfficer(isFirstAidOfficer());
		clone.setTrailer(isTrailer());
		
		return clone;
	}
	
	/**
	 * This copies every user field onto an existing bean, starting with the fields handled by the
	 * base class. Arrays and structures are copied so that the target shares no mutable state with
	 * this bean.
	 */
	protected final void copyToOtherSystemUser(SystemUserBean target) {
		copyToOtherAuthorized(target);

		target.setApbControl(getApbControl());
		target.setApbLunchControl(isApbLunchControl());
		target.setAssemblyPointId(getAssemblyPointId());
		target.setBackLayoutId(getBackLayoutId());
		target.setDefaultTransitTime(isDefaultTransitTime());
		target.setDepartmentId(getDepartmentId());
		target.setEmergencyManager(isEmergencyManager());
		target.setEndOfUse(getEndOfUse());
		target.setExportTransaction(isExportTransaction());
		target.setFieldProfileId(getFieldProfileId());
		target.setFirstAidOfficer(isFirstAidOfficer());
		target.setFrontLayoutId(getFrontLayoutId());
		target.setFunctionalStructure(cloneStructure(getFunctionalStructure()));
		target.setHaveHighRights(getHaveHighRights());
		target.setIdCompany(getIdCompany());
		target.setIdEmploy(getIdEmploy());
		target.setIdentifier(getIdentifier());
		target.setIdSubComp(getIdSubComp());
		target.setImageId(getImageId());
		target.setIsShiftWorker(getIsShiftWorker());
		target.setLastTransaction(getLastTransaction());
		target.setLocationId(getLocationId());
		target.setOneInOneOut(getOneInOneOut());
		target.setOneShot(getOneShot());
		target.setOperatorId(getOperatorId());
		target.setOptionalKey(getOptionalKey());
		target.setOrganizationalStructure(cloneStructure(getOrganizationalStructure()));
		target.setPathControl(isPathControl());
		target.setPersonToAssist(isPersonToAssist());
		target.setPinCode(getPinCode());
		target.setPool1(getPool1());
		target.setPool2(getPool2());
		target.setPool3(getPool3());
		target.setPool4(getPool4());
		target.setPool5(getPool5());
		target.setSecondCardRead(getSecondCardRead());
		target.setSelectorControl(isSelectorControl());
		target.setSelectorOperator(isSelectorOperator());
		target.setSensitive(isSensitive());
		target.setShortName(getShortName());
		target.setShiftWorker(isShiftWorker());
		// This writes the same flag as setDefaultTransitTime above, with the same result.
		target.setSpecialTransitTime(isSpecialTransitTime());
		target.setSpontaneousMessageId(getSpontaneousMessageId());
		target.setSpontaneousMessageId(getSpontaneousMessageId());
		// Technologies pass through UserTechnology.cloneNonAutomatic rather than being shared by
		// reference.
		target.setTechnologies(UserTechnology.cloneNonAutomatic(getTechnologies()));
		target.setTimeControl(isTimeControl());
		target.setTrailer(isTrailer());
		target.setUnWelcome(getUnWelcome());
		// The card array is cloned, because setUserCards keeps and sorts the array it is given.
		target.setUserCards(getUserCards().clone());
		target.setUserControl(isUserControl());
		target.setUserSubject(getUserSubject());
		target.setUserType(getUserType());
		target.setUserTypeId(getUserTypeId());
		target.setUserTypeId(getUserTypeId());
		target.setValidityEnd(getValidityEnd());
		target.setValidityEnd(getValidityEnd());
		target.setValidityStart(getValidityStart());
		target.setValidityStart(getValidityStart());
	}
	
	/**
	 * Null passes through as null. Anything else is replaced by its own clone.
	 */
	private StructureAttribute cloneStructure(StructureAttribute source) {
		return source != null ? (StructureAttribute) source.clone() : null;
	}

	/** Restituisce l'identificazione del soggetto di accesso. */
	@Override
	public String getIdentifier() {
		return this.info.getIdentifier();
	}

	// Password associata all'utenza
	@Override
	public String getPinCode() {
		return this.info.getPinCode();
	}

	/** Descrizione breve dell'utente a livello archivio. */
	@Override
	public String getShortName() {
		return this.info.getShortName();
	}

	// Restituisce il timestamp di fine validità dell'utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	public long getValidityEnd() {
		// An unset date reads as 0. The setters always store a Date, so setValidityEnd(0) reads
		// back as 0 too, and 0 cannot tell "unset" from the epoch.
		return this.info.getValidityEnd() == null ? 0L : this.info.getValidityEnd().getTime();
	}
	
	// Restituisce il timestamp di inizio validità dell'utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	public long getValidityStart() {
		return this.info.getValidityStart()  == null ? 0L : this.info.getValidityStart().getTime();
	}

	public boolean isApbControl() {
		return this.info.isApbControl();
	}

	// Indica che l'utente viene accettato al primo accesso, in ingresso o in uscita.
	public boolean isOneInOneOut() {
		
		return this.info.isOneInOneOut();
	}

	// Indica se è attivo il controllo a passaggio singolo.
	public boolean isOneShot() {
		return this.info.isOneShot();
	}

	// Indica se l'utente viene sottoposto a controllo del percorso.
	public boolean isPathControl() {
		return this.info.isPathControl();
	}

	// Indica che bisogna passare successivamente alla prima tessera anche la seconda.
	public boolean isSecondCardRead() {
		return this.info.isSecondCardRead();
	}

	/**
	 * Indica che l'utenza è un lavoratore turnista.
	 */
	public boolean isShiftWorker() {
		return this.info.isShiftWorker();
	}	
	
	@Override
	public boolean getHaveHighRights() {
		return this.info.isHaveHighRights();
	}

	// Indica quando deve essere eseguito un controllo dell'ora
	public boolean isTimeControl() {
		return this.info.isTimeControl();
	}

	// Indica quando deve essere eseguito il controllo utente inibito,
	// che non deve essere confuso con il TimeControl.
	public boolean isUserControl() {
		return this.info.isUserControl();
	}

	@Override
	public void setIdentifier(String identifier) {
		this.info.setIdentifier(identifier);
	}

	@Override
	public void setPinCode(String pinCode) {
		this.info.setPinCode(pinCode);
	}

	public void setShiftWorker(boolean shiftWorker) {
		this.info.setShiftWorker(shiftWorker);
	}
	
	@Override
	public void setHaveHighRights(boolean haveHighRights) {
		this.info.setHaveHighRights(haveHighRights);
	}

	@Override
	public void setShortName(String shortName) {
		this.info.setShortName(shortName);
	}

	@Override
	public void setUserType(byte userType) {
		this.info.setUserType(userType);
	}

	/**
	 * Imposta il timestamp di fine validità dell'utenza (numero di millisecondi 
	 * trascorsi dal 1° gennaio 1970).
	 */
	public void setValidityEnd(long validityEnd) {
		// The Date is built from the millisecond value. For example, 86400000 becomes the Date one
		// day after the epoch.
		Date d = new Date(validityEnd);
		this.info.setValidityEnd(d);
	}

	
	/**
	 * Imposta il timestamp di inizio validità dell'utenza (numero di millisecondi 
	 * trascorsi dal 1° gennaio 1970).
	 */
	public void setValidityStart(long validityStart) {
		Date d = new Date(validityStart);
		this.info.setValidityStart(d);
	}

	/**
	 * Restituisce l'identificativo del layout del retro associato all'utenza.
	 */
	public int getBackLayoutId() {
		return this.backLayoutId;
	}

	/**
	 * Imposta l'identificativo del layout del retro associato all'utenza.
	 */
	public void setBackLayoutId(int backLayoutId) {
		this.backLayoutId = backLayoutId;
	}

	/**
	 * Restituisce l'identificativo del layout del fronte associato all'utenza.
	 */
	public int getFrontLayoutId() {
		return this.frontLayoutId;
	}

	/**
	 * Imposta l'identificativo del layout del fronte associato all'utenza.
	 */
	public void setFrontLayoutId(int frontLayoutId) {
		this.frontLayoutId = frontLayoutId;
	}

	/** Aggiuge la tessera all'utenza. */
	public void addCard(CardBean card) {
		if (card == null) return;
		// The cards are edited as a list and then written back through setUserCards, so the result
		// stays sorted.
		List<Integer> cards = ArrayUtils.asList(getUserCards());
		Integer cardId = new Integer(card.getId());
		// A card the user already holds is not added twice.
		if(cards.contains(cardId) == false)
			cards.add(cardId);
		setUserCards(ArrayUtils.getIntArray(cards));
		// The card's owner is set to this user's id even when the card was already in the list.
		card.setUserId(this.getId());
	}

	/** Rimuove la tessera all'utenza. */
	public void removeCard(CardBean card) {
		if(card == null)
			return;
		List<Integer> cards = ArrayUtils.asList(getUserCards());
		// Boxing the id makes this call remove(Object), which removes by value. Passing a plain
		// int would call remove(int) and remove by position instead.
		cards.remove(new Integer(card.getId()));
		setUserCards(ArrayUtils.getIntArray(cards));
		// The card is always unlinked, even if it was not in this user's list.
		card.setUserId(0);
	}

	/**
	 * Restituisce l'identificativo del reparto associato all'utenza.
	 */
	public int getDepartmentId() {
		return departmentId;
	}

	/**
	 * Imposta l'identificativo del reparto associato all'utenza.
	 */
	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	/**
	 * Restituisce l'identificativo del luogo associato all'utenza.
	 */
	public int getLocationId() {
		return locationId;
	}

	/**
	 * Imposta l'identificativo del luogo associato all'utenza.
	 */
	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	// Restituisce se la persona è indesiderata (False se non impostato)
	public Boolean getUnWelcome() {
		// A null stored value reads as FALSE, so callers never get null from this getter.
		return this.info != null && this.info.getUnWelcome() != null ? this.info.getUnWelcome() : Boolean.FALSE;
	}

	public void setUnWelcome(Boolean unwelcome) {
		this.info.setUnWelcome(unwelcome);
	}

	// indica se è attivo il controllo anti-passback per la pausa pranzo
	@Override
	public boolean isApbLunchControl() {
		return this.info.isApbLunchControl();
	}

	// imposta il controllo anti-passback per la pausa pranzo
	@Override
	public void setApbLunchControl(boolean apbLunchControl) {
		this.info.setApbLunchControl(apbLunchControl);
	}

	/** Restituisce la data di aggiornamento. */
	public Date getLogUpdate() {
		return this.logUpdate;
	}

	/** Imposta la data di aggiornamento. */
	public void setLogUpdate(Date logUpdate) {
		this.logUpdate = logUpdate;
	}

	/** Restituisce la data di inserimento dell'utenza. */
	public Date getLogInsert() {
		return this.logInsert;
	}

	/** Imposta la data di inserimento dell'utenza. */
	public void setLogInsert(Date logInsert) {
		this.logInsert = logInsert;
	}

	/** Restituisce l'oggetto derivato da tickler. */
	public Tickler getTickler() {
		return this.tickler;
	}

	/** Imposta l'oggetto derivato da tickler. */
	public void setTickler(Tickler tickler) {
		this.tickler = tickler;
	}

	/** Restituisce l'indirizzo in formato email del supervisore responsabile per l'utente. */
	public String getTicklerSupervisorEmail() {
		// A null tickler gives an empty string here. The other tickler accessors below need it
		// non-null.
		return this.tickler != null ? this.tickler.getSupervisorEmail() : "";
	}

	/** Restituisce l'insieme degli oggetti di tipo tickler data. */
	public Collection<TicklerData> getTicklerData() {
		return this.tickler.getTicklerData();
	}

	/** Imposta l'indirizzo in formato email del supervisore responsabile per l'utente. */
	public void setTicklerSupervisorEmail(String ticklerSupervisorEmail) {
		this.tickler.setSupervisorEmail(ticklerSupervisorEmail);
	}

	/** Imposta il vettore di oggetti di tipo ticklerData. */
	public void setTicklerData(Collection<TicklerData> ticklerData) {
		this.tickler.setTicklerData(ticklerData);
	}

	public Date getLastTransaction() {
		return lastTransaction;
	}

	public void setLastTransaction(Date lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

	// Restituisce il valore IdSubject dell'utente
	public final String getUserSubject() {
		return userSubject;
	}

	// Valorizza il valore IdSubject dell'utente
	public final void setUserSubject(String idSubject) {
		this.userSubject = idSubject;
	}

	@Override
	public final void setIdSubject(String idSubject) {
		setUserSubject(idSubject);
	}
	
	// Restituisce il valore IdEmploy dell'utente
	public final String getIdEmploy() {
		return idEmploy;
	}

	// Valorizza il valore IdEmploy dell'utente
	@Override
	public final void setIdEmploy(String idEmploy) {
		this.idEmploy = idEmploy;
	}

	// Restituisce il valore IdCompany dell'utente
	public final String getIdCompany() {
		return idCompany;
	}

	// Valorizza il valore IdCompany dell'utente
	@Override
	public final void setIdCompany(String idCompany) {
		this.idCompany = idCompany;
	}

	public final String getIdSubComp() {
		return idSubComp;
	}

	// Valorizza il valore IdSubComp dell'utente
	@Override
	public final void setIdSubComp(String idSubComp) {
		this.idSubComp = idSubComp;
	}

	// Indica se è attivo il controllo selettore
	@Override
	public boolean isSelectorControl() {
		return info.isSelectorControl();
	}

	// Imposta il controllo selettore
	@Override
	public void setSelectorControl(boolean selector) {
		info.setSelectorControl(selector);
	}

	// Indica se l'utenza è abilitata come operatore selettore
	@Override
	public boolean isSelectorOperator() {
		return info.isSelectorOperator();
	}

	// Imposta se l'utenza è abilitata come operatore selettore
	@Override
	public void setSelectorOperator(boolean selector) {
		info.setSelectorOperator(selector);
	}
	
	// restituisce se l'utente è definito sensibile
	public boolean isSensitive() {
		return info.isSensitive();
	}

	// Imposta se l'utente è definito sensibile
	@Override
	public void setSensitive(boolean sensitive) {
		info.setSensitive(sensitive);
	}

	// Restituisce l'operatore associato
	public final int getOperatorId() {
		return operatorId;
	}

	// Imposta l'operatore associato
	public void setOperatorId(int operatorId) {
		this.operatorId = operatorId;
	}

	public int getAssemblyPointId() {
		return assemblyPointId;
	}

	@Override
	public void setAssemblyPointId(int assemblyPointId) {
		this.assemblyPointId = assemblyPointId;
	}
	
	public boolean isPersonToAssist() {
		return info.isPersonToAssist();
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.info.setPersonToAssist(personToAssist);
	}

	public boolean isEmergencyManager() {
		return info.isEmergencyManager();
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.info.setEmergencyManager(emergencyManager);
	}

	@Override
	public int getPool1() {
		return this.pool1;
	}

	@Override
	public void setPool1(int pool1) {
		this.pool1 = pool1;
	}
	
	@Override
	public int getPool2() {
		return this.pool2;
	}

	@Override
	public void setPool2(int pool2) {
		this.pool2 = pool2;
	}
	
	@Override
	public int getPool3() {
		return this.pool3;
	}

	@Override
	public void setPool3(int pool3) {
		this.pool3 = pool3;
	}

	@Override
	public int getPool4() {
		return this.pool4;
	}

	@Override
	public void setPool4(int pool4) {
		this.pool4 = pool4;
	}

	@Override
	public int getPool5() {
		return this.pool5;
	}

	@Override
	public void setPool5(int pool5) {
		this.pool5 = pool5;
	}
	
	public int[] poolArray() {
		// The order is fixed as pool1 to pool5. updatePoolArray reads back in the same positions.
		return new int[]{pool1, pool2, pool3, pool4, pool5};
	}

	public void updatePoolArray(int[] pools) {
		// The array needs at least 5 elements: a shorter one throws
		// ArrayIndexOutOfBoundsException. Extra elements are ignored. Fields assigned before an
		// exception keep their new values.
		pool1 = pools[0]; pool2 = pools[1]; pool3 = pools[2]; pool4 = pools[3]; pool5 = pools[4]; 
	}

	public boolean isForceUpdatePlateCode() {
		return forceUpdatePlateCode;
	}

	public void setForceUpdatePlateCode(boolean forceUpdatePlateCode) {
		this.forceUpdatePlateCode = forceUpdatePlateCode;
	}

	// Restituisce il timestamp di fine utilizzo utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	public long getEndOfUse() {
		// An unset end-of-use date reads as 0, the same as the validity dates.
		return this.info.getEndOfUse() == null ? 0L : this.info.getEndOfUse().getTime();
	}

	// Imposta il timestamp di fine utilizzo utenza (numero di millisecondi trascorsi dal 1° gennaio 1970).
	public void setEndOfUse(long endOfUse) {
		this.info.setEndOfUse(new Date(endOfUse));
	}

	public boolean isFirstAidOfficer() {
		return info.isFirstAidOfficer();
	}
	
	public void setFirstAidOfficer(boolean firstAidOfficer) {
		info.setFirstAidOfficer(firstAidOfficer);
	}

	@Override
	public boolean isTrailer() {
		return info.isTrailer();
	}
	
	@Override
	public void setTrailer(boolean trailer) {
		info.setTrailer(trailer);
	}
	
	public boolean isNotSignalCardChanged() {
		// When true, a change of this user's cards is not to be signalled.
		return notSignalCardChanged;
	}

	public void setNotSignalCardChanged(boolean notSignalCardChanged) {
		this.notSignalCardChanged = notSignalCardChanged;
	}

	public boolean isForceUpdateIdCode() {
		return forceUpdateIdCode;
	}

	public void setForceUpdateIdCode(boolean forceUpdateIdCode) {
		this.forceUpdateIdCode = forceUpdateIdCode;
	}

	public boolean isForceUpdateIdSubjectCode() {
		return forceUpdateIdSubjectCode;
	}

	public void setForceUpdateIdSubjectCode(boolean forceUpdateIdSubjectCode) {
		this.forceUpdateIdSubjectCode = forceUpdateIdSubjectCode;
	}

	public boolean isForceUpdateIdEmployCode() {
		return forceUpdateIdEmployCode;
	}

	public void setForceUpdateIdEmployCode(boolean forceUpdateIdEmployCode) {
		this.forceUpdateIdEmployCode = forceUpdateIdEmployCode;
	}

	public boolean isForceUpdateIdentifierCode() {
		return forceUpdateIdentifierCode;
	}

	public void setForceUpdateIdentifierCode(boolean forceUpdateIdentifierCode) {
		this.forceUpdateIdentifierCode = forceUpdateIdentifierCode;
	}

}
