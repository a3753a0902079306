/*
 * Holds one URL with its referer, browser, stop flag and root flag; the constructor sets these and
 * leaves context at zero.
 */
package no.mc.protocol.http;

import com.cyremex.services.IBrowser;

public class MirrorObject{
	public String sUrl = null;
	public String referer = null;
	public IBrowser browser = null;
	public boolean stoped = false;
	boolean isRoot = false;
	public int context;
	MirrorObject(String s, IBrowser b, String referer, boolean bs, boolean root){
		this.sUrl = s;
		this.referer = referer;
		this.browser = b;
		this.stoped = bs;
		this.isRoot = root;
	}
}
