/*
 * A table row: its read-only index in the whole table and within its section, its cells, and
 * insertion and deletion of a cell by index.
 */
package com.cyremex.dom.html;

public interface HTMLTableRowElement extends HTMLElement {

	public int getRowIndex();
	public int getSectionRowIndex();
	public HTMLCollection getCells();
	public String getBgColor();
	public void setBgColor(String bgColor);
	public String getCh();
	public void setCh(String ch);
	public String getChOff();
	public void setChOff(String chOff);
	public String getVAlign();
	public void setVAlign(String vAlign);
	public HTMLElement insertCell(int index);
	public void deleteCell(int index);
	public String getAlign();
	public void setAlign(String align);
}
