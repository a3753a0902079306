/*
 * Carries the inputs of one frame-building step: the HTML content handler, an element, the parent
 * viewport, three vectors and a root flag. All fields are public and are set only by the
 * constructor.
 */
package no.mc.content.html;

import com.cyremex.services.IBrowserViewport;

import java.util.Vector;

import ro.mc.dom.CDOMElement;

public class GenerateFramesUtil {

	public CDOMElement elem;
	public IBrowserViewport viewportParent;
	public Vector viewports, sources, attributesList;
	public boolean isRoot;
	public ContentHandler_HTML ch;
	
	public GenerateFramesUtil(	ContentHandler_HTML ch,
								CDOMElement elem, 
								IBrowserViewport viewportParent, 
								Vector viewports,
								Vector sources,
								Vector attributesList,
								boolean isRoot){
		this.ch = ch;
		this.elem = elem;
		this.viewportParent = viewportParent;
		this.viewports = viewports;
		this.sources = sources;
		this.attributesList = attributesList;		
		this.isRoot = isRoot;
	}						
	
}
