/*
 * Holds a vehicle's descriptive fields, codes and dates as flat values, each read and written
 * through its own getter and setter with no checks. The class is serializable and marked
 * Cloneable.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Vehicle data behind VehicleBean.
 */
public class VehicleInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String brand;
	private String countryRegistration;
	/**
	 * fuel and typology are byte codes with no range check. An int passed in needs a cast, which
	 * wraps values above 127.
	 */
	private byte fuel;
	/**
	 * insuranceExpire and lastRevision are stored and returned as the same Date objects given,
	 * with no copy and no ordering check.
	 */
	private Date insuranceExpire;
	private Date lastRevision;
	private String model;
	private String plate;
	private byte typology;
	private String userNotes;

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getCountryRegistration() {
		return countryRegistration;
	}

	public void setCountryRegistration(String countryRegistration) {
		this.countryRegistration = countryRegistration;
	}

	public byte getFuel() {
		return fuel;
	}

	public void setFuel(byte fuel) {
		this.fuel = fuel;
	}

	public Date getInsuranceExpire() {
		return insuranceExpire;
	}

	public void setInsuranceExpire(Date insuranceExpire) {
		this.insuranceExpire = insuranceExpire;
	}

	public Date getLastRevision() {
		return lastRevision;
	}

	public void setLastRevision(Date lastRevision) {
		this.lastRevision = lastRevision;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}

	public String getUserNotes() {
		return userNotes;
	}

	public void setUserNotes(String userNotes) {
		this.userNotes = userNotes;
	}
}
