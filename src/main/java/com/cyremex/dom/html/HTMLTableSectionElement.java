/*
 * The type of a table's head and foot: its rows, insertion and deletion of a row by index, and
 * alignment strings.
 */
package com.cyremex.dom.html;

public interface HTMLTableSectionElement extends HTMLElement {

	public String getCh();
	public void setCh(String ch);
	public String getChOff();
	public void setChOff(String chOff);
	public String getVAlign();
	public void setVAlign(String vAlign);
	public HTMLCollection getRows();
	public HTMLElement insertRow(int index);
	public void deleteRow(int index);
	public String getAlign();
	public void setAlign(String align);
}
