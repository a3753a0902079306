/*
 * Every HTML element interface here extends this one, which adds the id, title, lang, dir and
 * class attributes to the generic element.
 */
package com.cyremex.dom.html;

import com.cyremex.dom.Element;

public interface HTMLElement extends Element {

	public String getId();
	public void setId(String id);
	public String getTitle();
	public void setTitle(String title);
	public String getLang();
	public void setLang(String lang);
	public String getDir();
	public void setDir(String dir);
	public String getClassName();
	public void setClassName(String className);
}
