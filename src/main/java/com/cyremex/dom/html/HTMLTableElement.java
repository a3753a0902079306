/*
 * Describes a table element: its caption, head and foot, which can be set directly or made and
 * dropped through the create and delete methods. It exposes its rows and bodies as collections and
 * keeps its border, spacing, frame, rules and width as strings.
 */
package com.cyremex.dom.html;

public interface HTMLTableElement extends HTMLElement {

	public HTMLTableCaptionElement getCaption();
	public void setCaption(HTMLTableCaptionElement caption);
	public HTMLTableSectionElement getTHead();
	public void setTHead(HTMLTableSectionElement tHead);
	public HTMLTableSectionElement getTFoot();
	public void setTFoot(HTMLTableSectionElement tFoot);
	public HTMLCollection getRows();
	public HTMLCollection getTBodies();
	public String getBgColor();
	public void setBgColor(String bgColor);
	public String getBorder();
	public void setBorder(String border);
	public String getCellPadding();
	public void setCellPadding(String cellPadding);
	public String getCellSpacing();
	public void setCellSpacing(String cellSpacing);
	public String getFrame();
	public void setFrame(String frame);
	public String getRules();
	public void setRules(String rules);
	public String getSummary();
	public void setSummary(String summary);
	public String getWidth();
	public void setWidth(String width);
	public HTMLElement createTHead();
	public void deleteTHead();
	public HTMLElement createTFoot();
	public void deleteTFoot();
	public HTMLElement createCaption();
	public void deleteCaption();
	/**
	 * Inserts a row at index among the table's rows and returns it typed only as HTMLElement.
	 */
	public HTMLElement insertRow(int index);
	public void deleteRow(int index);
	public String getAlign();
	public void setAlign(String align);
}
