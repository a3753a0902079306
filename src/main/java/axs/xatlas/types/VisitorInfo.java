/*
 * Holds a visitor's company, phone, last visit, approval dates and vehicle strings as flat fields,
 * each read and written through its own getter and setter with no checks. The class is
 * serializable and marked Cloneable.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Visitor contact, vehicle and approval data behind VisitorBean.
 */
public class VisitorInfo implements Serializable, Cloneable {

	/**
	 * Fixed at 1, so changing a field's type makes older serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * filmApproval and privacyApproval are nullable dates with no ordering check. Their getters
	 * return the same Date object that was set.
	 */
	private Date filmApproval;
	private Date lastVisit;
	private Date privacyApproval;
	private String society;
	private String societyDescription;
	private String telephoneNumber;
	/**
	 * These vehicle strings are separate from VehicleInfo; nothing here keeps them in step with
	 * any VehicleInfo object.
	 */
	private String vehicleBrand;
	private String vehicleModel;
	private String vehiclePlate;

	public Date getFilmApproval() {
		return filmApproval;
	}

	public void setFilmApproval(Date filmApproval) {
		this.filmApproval = filmApproval;
	}

	public Date getLastVisit() {
		return lastVisit;
	}

	public void setLastVisit(Date lastVisit) {
		this.lastVisit = lastVisit;
	}

	public Date getPrivacyApproval() {
		return privacyApproval;
	}

	public void setPrivacyApproval(Date privacyApproval) {
		this.privacyApproval = privacyApproval;
	}

	public String getSociety() {
		return society;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public String getSocietyDescription() {
		return societyDescription;
	}

	public void setSocietyDescription(String societyDescription) {
		this.societyDescription = societyDescription;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getVehicleBrand() {
		return vehicleBrand;
	}

	public void setVehicleBrand(String vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}
}
