/*
 * Copies the absolute URL of each usable link in the clicked node's document to the system
 * clipboard, one per line.
 */
package no.mc.content.html.tools;

import com.cyremex.dom.Element;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.net.URL;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMNamedNodeList;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.html.CHTMLDocument;

public final class HTMLTool_CopyLinks extends AHTMLTool
	{
	public final void execute(ADOMNode hitNode)
		{
		// Documents other than a CHTMLDocument leave the clipboard untouched.
		CHTMLDocument document = (hitNode.getDocument() instanceof CHTMLDocument) ?
			(CHTMLDocument)hitNode.getDocument() : null;
		if (document != null)
			{
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			
			CDOMNamedNodeList links = (CDOMNamedNodeList) document.getLinks();
			StringBuffer buffer = new StringBuffer();

			String link; URL anchorURL = null;
			for (int i=0; i < links.getLength(); i++)
				{
				// 47 is the href attribute id
				link = ((CDOMElement)links.item(i)).getAttribute(Element.ATTR_HREF);
				// Links with an empty href, or whose href getRelativeURL cannot resolve, are
				// skipped.
				if (!DOMUtil.isEmptyString(link) && (anchorURL = document.getRelativeURL(link)) != null)
					{
					// Each URL ends with a newline, so the copied text ends with one too; with no
					// links the clipboard gets an empty string.
					buffer.append(anchorURL.toExternalForm()).append("\n");
					}
				}
			StringSelection sl = new StringSelection(buffer.toString());
			// StringSelection is also a ClipboardOwner, so it is passed as its own owner.
			clip.setContents(sl, sl);
			}
		}
	
	public final int getID() { return 30; }
	}
