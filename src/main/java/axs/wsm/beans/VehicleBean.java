/*
 * Represents a vehicle as a SystemUserBean. Its vehicle details (plate, brand, model, typology,
 * fuel, registration country, insurance expiry, last revision, notes) live in one private
 * VehicleInfo, and each accessor forwards to it. Typology and fuel are bytes meant to take the
 * TYPE_ and FUEL_ constants. The constructor turns export transactions off. Switching the trailer
 * flag on fills brand and model with "-". cloneTemplate copies only the descriptive fields onto
 * the superclass clone.
 */
package axs.wsm.beans;

import axs.xatlas.types.VehicleInfo;

import java.util.Date;

public class VehicleBean extends SystemUserBean
{
	private static final long serialVersionUID = 7912973180088706115L;
	
	public static final byte TYPE_PERSONAL_CAR = 1;
	public static final byte TYPE_COMPANY_CAR = 2;
	public static final byte TYPE_EXT_COMPANY_CAR = 3;
	// fuel types
	public static final byte FUEL_GASOLINE = 0;
	public static final byte FUEL_DIESEL = 1;
	public static final byte FUEL_METHANE = 2;
	public static final byte FUEL_GAS = 3;
	public static final byte FUEL_ELECTRIC = 4;
	public static final byte FUEL_HYDROGEN = 5;


	
	/**
	 * One static array serves every instance, and importKeys returns it directly, so callers must
	 * not modify it.
	 */
	final static String[] keys = { "identifier", "company" };

	public String[] importKeys() {return keys;}
    
	/**
	 * Created once per bean and never reassigned, so the setters below always write into this
	 * bean's own VehicleInfo.
	 */
	private final VehicleInfo info = new VehicleInfo();

	public VehicleBean() {
		super();
		setExportTransaction(false);
	}

    public short getType()
    {
        return 30;
    }
    
    public String getBrand()
	{
		return info.getBrand();
	}
	public String getCountryRegistration()
	{
		return info.getCountryRegistration();
	}
	public byte getFuel()
	{
		return info.getFuel();
	}
	public Date getInsuranceExpire()
	{
		return info.getInsuranceExpire();
	}
	public Date getLastRevision()
	{
		return info.getLastRevision();
	}
	public String getModel()
	{
		return info.getModel();
	}
	public String getPlate()
	{
		return info.getPlate();
	}
	public byte getTypology()
	{
		return info.getTypology();
	}

	public void setBrand(String brand)
	{
		info.setBrand(brand);
	}
	public void setCountryRegistration(String countryRegistration)
	{
		info.setCountryRegistration(countryRegistration);
	}
	public void setFuel(byte fuel)
	{
		info.setFuel(fuel);
	}
	public void setInsuranceExpire(Date insuranceExpire)
	{
		info.setInsuranceExpire(insuranceExpire);
	}
	public void setLastRevision(Date lastRevision)
	{
		info.setLastRevision(lastRevision);
	}
	public void setModel(String model)
	{
		info.setModel(model);
	}
	public void setPlate(String plate)
	{
		info.setPlate(plate);
	}
	public void setTypology(byte typology)
	{
		info.setTypology(typology);
	}


	public String getUserNotes()
    {
		return info.getUserNotes();
	}

    public void setUserNotes(String userNotes)
    {
    	info.setUserNotes(userNotes);
    }

    @Override
    public void setTrailer(boolean on) {
    	// Only switching on writes the placeholders; switching off leaves "-" in brand and model
    	// until they are set again.
    	if(on) {
    		// per un rimorchio marca e modello
    		// sono il segnaposto '-'
    		setBrand("-");
    		setModel("-");
    	}
    	super.setTrailer(on);
    }

	public Object cloneTemplate()
        throws CloneNotSupportedException
    {
		VehicleBean rv;

		// The copy gets brand, registration country, fuel, model and typology below. Plate,
		// insurance expiry, last revision and notes are not set here, so the template does not
		// carry a specific vehicle's plate or dates.
		rv = (VehicleBean) super.cloneTemplate();
		rv.setBrand(getBrand());  
		rv.setCountryRegistration(getCountryRegistration());  
		rv.setFuel(getFuel());  
		rv.setModel(getModel());  
		rv.setTypology(getTypology());  
		return rv;
	}
	
	public String toString()
	{
	    return (new StringBuilder("\n\t{"))
			        .append(VehicleBean.class.getName())
			        .append(":[")
			        .append("plate=")
			        .append(getPlate())
			        .append(",brand=")
			        .append(getBrand())
			        .append(",model=")
			        .append(getModel())
			        .append(",typology=")
			        .append(getTypology())
			        .append(",insuranceExpire=")
			        .append(getInsuranceExpire())
			        .append(",lastRevision=")
			        .append(getLastRevision())
			        .append(",fuel=")
			        .append(getFuel())
			        .append(",userNotes=")
			        .append(getUserNotes())
			        .append("]}")
			        .append(super.toString())
			        .toString();
	}

}
