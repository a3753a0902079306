/*
 * Abstract base for organizational units that hold denomination, VAT, address and contact-person
 * strings. marshal writes the thirteen strings as fixed-width fields after the parent's data.
 * unmarshal reads them back in the same order and widths, and getBeanSize reserves space for them.
 * Concrete subclasses must supply importKeys.
 */
package axs.wsm.beans;

import axs.util.ByteStore;

public abstract class OrganizationalUnitBean extends ExtCoreBean
{
	private String denomination;
	private String vat;
	private String address;
	private String city;
	private String province;
	private String zip;
	private String country;

//	Contact Person
	private String responsible;
	private String availabilityTel;
	private String officeTel;
	private String personalTel;
	private String fax;
	private String email;

	/**
	 * Leaves every field null, and marshal passes those nulls to ByteStore as they are.
	 */
	public OrganizationalUnitBean(){}

	/**
	 * Redeclared abstract so that every concrete unit must provide its own import keys.
	 */
	@Override
	public abstract String[] importKeys();

	@Override
	public String toString()
	{
		// Lists every field through its getter, then appends the parent's text; getClass() names
		// the concrete subclass rather than this base.
		return (new StringBuilder()).append("\n\t{").append(getClass().getName()).append(":[")
										.append("denomination=").append(getDenomination())
										.append(",vat=").append(getVat())
										.append(",address=").append(getAddress())
										.append(",city=").append(getCity())
										.append(",province=").append(getProvince())
										.append(",zip=").append(getZip())
										.append(",country=").append(getCountry())
										.append(",responsible=").append(getResponsible())
										.append(",availabilityTel=").append(getAvailabilityTel())
										.append(",officeTel=").append(getOfficeTel())
										.append(",personalTel=").append(getPersonalTel())
										.append(",fax=").append(getFax())
										.append(",email=").append(getEmail())
										.append("]}").append(super.toString()).toString();
	}

	@Override
	public short getType()
	{
		// Every subclass that does not override this method returns this value.
		return 11;
	}

	@Override
	public void marshal(ByteStore array)
	{
		// Writes the parent's data first, then these widths in order: 50, 16, 64, 32, 32, 10, 32,
		// then 64 for responsible, four fields of 32, and 64 for email. unmarshal must mirror them
		// exactly.
		super.marshal(array);
		array.putString(denomination, 50);
		array.putString(vat, 16);
		array.putString(address, 64);
		array.putString(city, 32);
		array.putString(province, 32);
		array.putString(zip, 10);
		array.putString(country, 32);
		array.putString(this.responsible, 64);
		array.putString(this.availabilityTel, 32);
		array.putString(this.officeTel, 32);
		array.putString(this.personalTel, 32);
		array.putString(fax, 32);
		array.putString(email, 64);
	}

	@Override
	public void unmarshal(ByteStore array)
	{
		// A change in order or width here without the same change in marshal shifts every later
		// field.
		super.unmarshal(array);
		denomination = array.getString(50);
		vat = array.getString(16);
		address = array.getString(64);
		city = array.getString(32);
		province = array.getString(32);
		zip = array.getString(10);
		country = array.getString(32);
		this.responsible = array.getString(64);
		this.availabilityTel = array.getString(32);
		this.officeTel = array.getString(32);
		this.personalTel = array.getString(32);
		fax = array.getString(32);
		email = array.getString(64);
	}

	@Override
	public int getBeanSize()
	{
		// Reserves twice each marshalled width; for example, denomination's 50 becomes 100, and
		// the four 32-wide phone and fax fields become 64*4. The total added is 984 bytes.
		return super.getBeanSize()
				+ 100 /*DENOMINATION*/
				+ 32 /*VAT*/
				+ 128 /*ADDRESS*/
				+ 64 /*CITY*/
				+ 64 /*PROVINCE*/
				+ 20 /*ZIP*/
				+ 64 /*COUNTRY*/
				+ 128 /*RESPONSIBLE*/
				+ 64*4 /*AVAILABILITY_TEL OFFICE_TEL PERSONAL_TEL FAX*/
				+ 128 /*EMAIL*/;
	}

	public String getAddress()
	{
		return address;
	}

	public String getCity()
	{
		return city;
	}

	public String getDenomination()
	{
		return denomination;
	}

	public String getVat()
	{
		return vat;
	}

	public String getZip()
	{
		return zip;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setDenomination(String denomination)
	{
		this.denomination = denomination;
	}

	public void setVat(String vat)
	{
		this.vat = vat;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}

	public String getAvailabilityTel()
	{
		return availabilityTel;
	}

	public String getEmail()
	{
		return email;
	}

	public String getFax()
	{
		return fax;
	}

	public String getOfficeTel()
	{
		return officeTel;
	}

	public String getPersonalTel()
	{
		return personalTel;
	}

	public String getResponsible()
	{
		return responsible;
	}

	public void setAvailabilityTel(String availabilityTel)
	{
		this.availabilityTel = availabilityTel;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public void setFax(String fax)
	{
		this.fax = fax;
	}

	public void setOfficeTel(String officeTel)
	{
		this.officeTel = officeTel;
	}

	public void setPersonalTel(String personalTel)
	{
		this.personalTel = personalTel;
	}

	public void setResponsible(String responsible)
	{
		this.responsible = responsible;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getProvince()
	{
		return province;
	}

	public void setProvince(String province)
	{
		this.province = province;
	}

}
