/*
 * Describes a table cell: its read-only position in its row, the rows and columns it spans as
 * integers, and a no-wrap flag. Its header, scope, colour and alignment attributes are held as
 * plain strings, and so are its width and height.
 */
package com.cyremex.dom.html;

public interface HTMLTableCellElement extends HTMLElement {

	public int getCellIndex();
	public String getAbbr();
	public void setAbbr(String abbr);
	public String getAxis();
	public void setAxis(String axis);
	public String getBgColor();
	public void setBgColor(String bgColor);
	public String getCh();
	public void setCh(String ch);
	public String getChOff();
	public void setChOff(String chOff);
	public int getColSpan();
	public void setColSpan(int colSpan);
	public String getHeaders();
	public void setHeaders(String headers);
	public String getHeight();
	public void setHeight(String height);
	public boolean getNoWrap();
	public void setNoWrap(boolean noWrap);
	public int getRowSpan();
	public void setRowSpan(int rowSpan);
	public String getScope();
	public void setScope(String scope);
	public String getVAlign();
	public void setVAlign(String vAlign);
	public String getWidth();
	public void setWidth(String width);
	public String getAlign();
	public void setAlign(String align);
}
