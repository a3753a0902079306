/*
 * Serializable result of an HR photo operation, carrying a result code and the company and subject
 * ids it refers to. toString prints the code by name.
 */
package axs.object.beans;

import java.io.Serializable;

public class HRPhotoResult implements Serializable {
	
	private static final long serialVersionUID = 7312280519088579836L;

	/**
	 * Result codes 0 to 5, each of which codeToString turns into its name.
	 */
	public static final int OK = 0;//0 OK,
	public static final int NOTINITIALIZED = 1;//1 NOTINITIALISED,
	public static final int NOSYSTEMUSER = 2;//2 NOSYSTEMUSER,
	public static final int NOIMAGE = 3;//3 NOIMAGE,
	public static final int KO = 4;//4 KO;
	public static final int IMAGE_TOO_BIG = 5;
	

	private int code;
	private String idCompany;
	private String idSubject;
	
	/**
	 * Stores the values as given, with no check that the code lies within 0 to 5.
	 */
	public HRPhotoResult(int code, String idCompany, String idSubject) {
		super();
		this.code = code;
		this.idCompany = idCompany;
		this.idSubject = idSubject;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getIdCompany() {
		return idCompany;
	}

	public void setIdCompany(String idCompany) {
		this.idCompany = idCompany;
	}

	public String getIdSubject() {
		return idSubject;
	}

	public void setIdSubject(String idSubject) {
		this.idSubject = idSubject;
	}
	
	@Override
	public String toString() {
		return "HRPhotoResult code "+codeToString(getCode())+" companyId "+getIdCompany()+" subjectId "+getIdSubject();
	}
	
	/**
	 * Maps each known code to its name. For example, 5 gives "IMAGE_TOO_BIG".
	 */
	private String codeToString(int code){
		switch (code) {
		case OK:
			return "OK";
		case NOTINITIALIZED:
			return "NOTINITIALIZED";
		case NOSYSTEMUSER:
			return "NOSYSTEMUSER";
		case NOIMAGE:
			return "NOIMAGE";	
		case KO:
			return "KO";	
		case IMAGE_TOO_BIG:
			return "IMAGE_TOO_BIG";
		// Any code outside 0 to 5 prints as an empty string.
		default:
			return "";
		}
	}

}
