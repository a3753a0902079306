/*
 * Holds a visitor's record: four fixed document slots, each with a type, expiration date and image
 * id, plus contact and user ids, with company, phone, vehicle, approval and last-visit data kept
 * in a VisitorInfo object that the matching accessors read and write through. Single-slot setters
 * create the Document for a slot on first use, so any one field can be set in any order. Array
 * setters take effect only for arrays of exactly four entries. Export transactions are turned off.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.VisitorInfo;

import java.util.Date;

public class VisitorBean extends HumanUserBean
{

	static final long serialVersionUID = -3805227110133025847L;
	/**
	 * Size of the document slot array; the array setters ignore any array of another length.
	 */
	public static final int DOCUMENTS_NUMBER=4;
	/**
	 * Created once in the constructor and final, so the accessors that delegate to it never see
	 * null.
	 */
	private final VisitorInfo info;
	private Document[] documents;
	private int contactUserId;
	private Integer userId;

	public VisitorBean() 
	{
		super();
		info=new VisitorInfo();
		documents=new Document[DOCUMENTS_NUMBER];
		// The flag is cleared here, and isExportTransaction below returns false whatever it holds.
		setExportTransaction(false);
	}
	
	@Override
	public short getType() {
		return 33;
	}

	
	@Override
	public String[] importKeys() {
		// An empty array, not null, so callers can iterate it safely.
		return new String[] {};
	}
	
	public String[] getDocumentsTypes()
	{
		// Builds a new array the size of the slots; empty slots stay null, so with only slot 2
		// filled the result is [null, null, type, null].
		String[] types=new String[documents.length];
		for(int i=0;i<documents.length;i++)
			if(documents[i]!=null)
				types[i]=documents[i].getType();
		return types;
	}
	public String getDocumentType(int index)
	{

		// An index of four or more returns null; the index must not be negative, or the array
		// access throws ArrayIndexOutOfBoundsException.
		if(index<DOCUMENTS_NUMBER)
			return documents[index]==null ? null : documents[index].getType();;
			return null;
	}
	public java.util.Date[] getDocumentsExpiration()
	{
		java.util.Date[] expirations=new java.util.Date[documents.length];
		for(int i=0;i<documents.length;i++)
			if(documents[i]!=null)
				expirations[i]=documents[i].getExpiration();
		return expirations;
	}
	public java.util.Date getDocumentExpiration(int index)
	{
		if(index<DOCUMENTS_NUMBER)
			return documents[index]==null ? null : documents[index].getExpiration();;
			return null;
	}
	public int[] getDocumentsImageId()
	{
		// Empty slots stay 0, the same value getDocumentImageId returns for an empty or
		// out-of-range slot.
		int[] imageIds=new int[documents.length];
		for(int i=0;i<documents.length;i++)
			if(documents[i]!=null)
				imageIds[i]=documents[i].getImageId();
		return imageIds;
	}
	public int getDocumentImageId(int index)
	{
		if(index<DOCUMENTS_NUMBER)
			return documents[index]==null ? 0 : documents[index].getImageId();;
			return 0;
	}

	public void setDocumentsTypes(String[] types)
	{
		// Null or wrong-length arrays are silently ignored; a null entry still creates the slot's
		// Document with a null type.
		if(types!=null && types.length==DOCUMENTS_NUMBER)
			for(int i=0;i<DOCUMENTS_NUMBER;i++)
				setDocumentType(i,types[i]);
	}
	public void setDocumentType(int index,String type)
	{
		if(index<DOCUMENTS_NUMBER)
		{
			// The slot is created on first use, so setting only the type leaves the expiration
			// null and the image id at the Document's default.
			if(documents[index]==null)
				documents[index]=new Document();
			documents[index].setType(type);
		}

	}
	public void setDocumentsExpiration(java.util.Date[] expirations)
	{
		if(expirations!=null && expirations.length==DOCUMENTS_NUMBER)
			for(int i=0;i<DOCUMENTS_NUMBER;i++)
				setDocumentExpiration(i,expirations[i]);
	}
	public void setDocumentExpiration(int index,java.util.Date expiration)
	{
		if(index<DOCUMENTS_NUMBER)
		{
			if(documents[index]==null)
				documents[index]=new Document();
			documents[index].setExpiration(expiration);
		}

	}
	public void setDocumentImageId(int index,int imageId)
	{
		if(index<DOCUMENTS_NUMBER)
		{
			// Same lazy creation as the other single-slot setters; indexes of four or more are
			// ignored.
			if(documents[index]==null)
				documents[index]=new Document();
			documents[index].setImageId(imageId);
		}

	}
	public void setDocumentsImageId(int[] imageIds)
	{
		if(imageIds!=null && imageIds.length==DOCUMENTS_NUMBER)
			for(int i=0;i<DOCUMENTS_NUMBER;i++)
				setDocumentImageId(i,imageIds[i]);
	}
	public int getContactUserId() {
		return contactUserId;
	}

	public void setContactUserId(int contactUserId) {
		this.contactUserId = contactUserId;
	}


	public Document[] getDocuments()
	{
		// Returns the internal array itself, so writes into it change this bean's documents.
		return documents;
	}
	public void setDocuments(Document[] docs)
	{
		// Stores the caller's array by reference; null or wrong-length arrays leave the current
		// slots unchanged.
		if(docs!=null && docs.length==DOCUMENTS_NUMBER)
			documents=docs;
	}

    @Override
    public boolean isExportTransaction() {
        return false;
    }

    public java.util.Date getFilmApproval() {
		return info.getFilmApproval();
	}
	public java.util.Date getLastVisit() {
		return info.getLastVisit();
	}
	public java.util.Date getPrivacyApproval() {
		return info.getPrivacyApproval();
	}
	public String getSociety() {
		return info.getSociety();
	}
	public String getSocietyDescription() {
		return info.getSocietyDescription();
	}
	public String getTelephoneNumber() {
		return info.getTelephoneNumber();
	}
	public String getVehicleBrand() {
		return info.getVehicleBrand();
	}
	public String getVehicleModel() {
		return info.getVehicleModel();
	}
	public String getVehiclePlate() {
		return info.getVehiclePlate();
	}
	public void setFilmApproval(java.util.Date filmApproval) {
		info.setFilmApproval(filmApproval);
	}
	public void setLastVisit(java.util.Date lastVisit) {
		info.setLastVisit(lastVisit);
	}
	public void setPrivacyApproval(java.util.Date privacyApproval) {
		info.setPrivacyApproval(privacyApproval);
	}
	public void setSociety(String society) {
		info.setSociety(society);
	}
	public void setSocietyDescription(String societyDescription) {
		info.setSocietyDescription(societyDescription);
	}
	public void setTelephoneNumber(String telephoneNumber) {
		info.setTelephoneNumber(telephoneNumber);
	}
	public void setVehicleBrand(String vehicleBrand) {
		info.setVehicleBrand(vehicleBrand);
	}
	public void setVehicleModel(String vehicleModel) {
		info.setVehicleModel(vehicleModel);
	}
	public void setVehiclePlate(String vehiclePlate) {
		info.setVehiclePlate(vehiclePlate);
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// On top of the superclass template, copies only the contact user id, society and society
		// description.
		VisitorBean o=(VisitorBean)super.cloneTemplate();

		o.setContactUserId(this.getContactUserId());
		o.setSociety(this.getSociety());
		o.setSocietyDescription(this.getSocietyDescription());
		return o;
	}
	
	@Override
	public String toString()
	{
		return new StringBuilder()
		.append("\n\t{")
		.append(VisitorBean.class.getName())
		.append(":[")
		.append("lastVisit=")
		.append(getLastVisit())
		.append(",contactUserId=")
		.append(getContactUserId())
		.append(",telephoneNumber=")
		.append(getTelephoneNumber())
		.append(",society=")
		.append(getSociety())
		.append(",societyDescription=")
		.append(getSocietyDescription())
		.append(",privacyApproval=")
		.append(getPrivacyApproval())
		.append(",filmApproval=")
		.append(getFilmApproval())
		.append(",vehicleBrand=")
		.append(getVehicleBrand())
		.append(",vehicleModel=")
		.append(getVehicleModel())
		.append(",vehiclePlate=")
		.append(getVehiclePlate())
		.append(",documents=")
		.append(ArrayUtils.printArray(getDocuments(), ","))
		.append("]}")
		.append(super.toString())
		.toString();
	}
    /**
     * Boxed so it can stay null when unset, unlike contactUserId, which defaults to 0.
     */
    public Integer getUserId() {
        return userId;
    }
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
