/*
 * Adds HTML access to a document: its title and body, collections of images, applets, links, forms
 * and anchors, lookup by name, cookie, referrer and domain, and open, write and close for writing
 * content into it.
 */
package com.cyremex.dom.html;

import com.cyremex.dom.Document;
import com.cyremex.dom.NodeList;

public interface HTMLDocument extends Document {

	public String getTitle();
	public void setTitle(String title);
	public HTMLElement getBody();
	public void setBody(HTMLElement body);
	public HTMLCollection getImages();
	public HTMLCollection getApplets();
	public HTMLCollection getLinks();
	public HTMLCollection getForms();
	public HTMLCollection getAnchors();
	public NodeList getElementsByName(String elementName);
	public String getReferrer();
	public String getCookie();
	public void setCookie(String cookie);
	public void open();
	public void close();
	public void write(String text);
	public void writeln(String text);
	public String getDomain();
}
