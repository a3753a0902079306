/*
 * Exposes the attributes of an embedded applet as string properties: its code, archive and
 * codebase locations, size and spacing, alternative text, name and alignment.
 */
package com.cyremex.dom.html;

public interface HTMLAppletElement extends HTMLElement {

	public String getAlt();
	public void setAlt(String alt);
	public String getArchive();
	public void setArchive(String archive);
	public String getCode();
	public void setCode(String code);
	public String getCodeBase();
	public void setCodeBase(String codebase);
	/**
	 * Height and width are typed as String, so any parsing into numbers falls to the caller.
	 */
	public String getHeight();
	public void setHeight(String height);
	public String getHspace();
	public void setHspace(String hspace);
	public String getObject();
	public void setObject(String object);
	public String getVspace();
	public void setVspace(String vspace);
	public String getWidth();
	public void setWidth(String width);
	public String getName();
	public void setName(String type);
	public String getAlign();
	public void setAlign(String align);
}
