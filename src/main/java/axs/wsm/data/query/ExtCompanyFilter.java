/*
 * Search criteria for external companies: name, nameLike, pIVA, description, denomination, an
 * all-companies flag, one company id, and parameter type codes alongside parameter strings. Type
 * codes outside NAME to DENOMINATION are replaced by NAME in both the single and array setters,
 * with isValidType deciding the range. toString lists only the criteria that are set, joining an
 * insertion-ordered map with Guava's Joiner.
 */
package axs.wsm.data.query;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;

public class ExtCompanyFilter extends OrganizationalUnitFilter {
	static final long serialVersionUID = 9170772980215154250L;
	
	private String name;
	private String nameLike;
	private String pIVA;
	
	private boolean allCompanies = false;
	private int externalCompany;
	
		
	private String description;
	private String denomination;
	
	/**
	 * Defaults to NAME, the lowest valid code.
	 */
	private byte parameterType = NAME;

	private byte[] parameterTypes;
	private String[] parameter;

	public final static byte NAME = (byte) 0x01;
	public final static byte DESCRIPTION = (byte) 0x02;
	public final static byte VAT = (byte) 0x03;
	public final static byte DENOMINATION = (byte) 0x04;
	/**
	 * These bound the valid codes 1 to 4; a new type placed after DENOMINATION also needs MAX_TYPE
	 * moved, or isValidType rejects it and the setters turn it into NAME.
	 */
	public final static byte MIN_TYPE = NAME;
	public final static byte MAX_TYPE = DENOMINATION;
	
	@Override
	public short getBeanType() {return 12;}
	@Override
	public short getFilterType() {return 7;}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNameLike(String nameLike){
		this.nameLike = nameLike;
	}
	
	public String getNameLike(){
		return this.nameLike;
	}
	
	public void setAllCompanies(boolean allCompanies) {
		this.allCompanies = allCompanies;
	}
	public boolean isAllCompanies() {
		return allCompanies;
	}
	public void setExternalCompany(int externalCompany) {
		this.externalCompany = externalCompany;
	}
	public int getExternalCompany() {
		return externalCompany;
	}
	public final String getDescription() {
		return description;
	}
	public final void setDescription(String description) {
		this.description = description;
	}
	public final String getDenomination() {
		return denomination;
	}
	public final void setDenomination(String denomination) {
		this.denomination = denomination;
	}
	
	public void setParameterType(byte parameterType){
		// Example: setParameterType((byte)9) stores NAME because 9 is above MAX_TYPE; 0 also falls
		// back to NAME.
		this.parameterType = isValidType(parameterType) ? parameterType : NAME;
	}
	
	public static boolean isValidType(byte type) {
		return (MIN_TYPE <= type && type <= MAX_TYPE);
	}
	
	public void setParameterTypes(byte[] parameterTypes){
		// Copies into a new array, so later changes to the caller's array don't reach this filter;
		// a null argument throws NullPointerException when its length is read.
		this.parameterTypes = new byte[parameterTypes.length];
		for(int i = 0; i < parameterTypes.length; i++)
			this.parameterTypes[i] = isValidType(parameterTypes[i]) ? parameterTypes[i] : NAME;
	}
	
	public String[] getParameter(){
		return parameter;
	}
	
	public byte getParameterType(){
		return parameterType;
	}
	public final byte[] getParameterTypes() {
		return parameterTypes;
	}
	/**
	 * Keeps the caller's array itself, unlike setParameterTypes, which copies.
	 */
	public final void setParameter(String[] parameter) {
		this.parameter = parameter;
	}
	
	public final String getPIVA() {
		return pIVA;
	}
	
	public final void setPIVA(String pIVA) {
		this.pIVA = pIVA;
	}
	
	@Override
	public String toString() {
		Map<String,String> map = Maps.newLinkedHashMap();
		// Only non-default criteria enter the map; externalCompany 0 counts as unset and is
		// skipped.
		if(isAllCompanies())
			map.put("allCompanies","true");
		if(getExternalCompany() != 0)
			map.put("externalCompany",Integer.toString(getExternalCompany()));
		if(getName()!=null)
			map.put("name",getName());
		if(getNameLike()!=null)
			map.put("nameLike", getNameLike());
		if (getPIVA()!=null) 
			map.put("pIVA", getPIVA());
		if(getDescription()!=null)
			map.put("description", getDescription());
		if(getDenomination()!=null)
			map.put("denomination", getDenomination());
		// With nothing set the output equals the base text, without empty brackets.
		if(map.isEmpty())
			return super.toString();
		StringBuilder b = new StringBuilder(super.toString()).append('[');
		// Example: name A and pIVA 123 set give the base text followed by [name=A,pIVA=123], in
		// the order the puts ran.
		Joiner.on(',').withKeyValueSeparator("=").appendTo(b, map);
		return b.append(']').toString();
	}

}
