/*
 * Exposes an embedded object's attributes as properties: where its code and data come from, its
 * size and spacing, tab index, image map and declare flag, plus the form it belongs to and the
 * content document, which can be read or replaced.
 */
package com.cyremex.dom.html;

import com.cyremex.dom.Document;

public interface HTMLObjectElement extends HTMLElement {

	public String getCode();
	public void setCode(String code);
	public String getArchive();
	public void setArchive(String archive);
	public String getBorder();
	public void setBorder(String border);
	public String getCodeBase();
	public void setCodeBase(String codeBase);
	public String getCodeType();
	public void setCodeType(String codeType);
	public String getData();
	public void setData(String data);
	/**
	 * declare is a flag and tabIndex an int; every other attribute, size included, is a string.
	 */
	public boolean getDeclare();
	public void setDeclare(boolean declare);
	public String getHeight();
	public void setHeight(String height);
	public String getHspace();
	public void setHspace(String hspace);
	public String getStandby();
	public void setStandby(String standby);
	public int getTabIndex();
	public void setTabIndex(int tabIndex);
	public String getUseMap();
	public void setUseMap(String useMap);
	public String getVspace();
	public void setVspace(String vspace);
	public String getWidth();
	public void setWidth(String width);
	public Document getContentDocument();
	public void setContentDocument(Document contentDoc);
	public String getType();
	public void setType(String type);
	public String getName();
	public void setName(String type);
	public HTMLFormElement getForm();
	public String getAlign();
	public void setAlign(String align);
}
