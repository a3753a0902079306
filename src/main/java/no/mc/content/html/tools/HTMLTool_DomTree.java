/*
 * Opens a frame holding a DOMViewer and selects the clicked node in it. The frame is built on the
 * first call, for that call's document, and reused afterwards; closing it only hides it, and
 * destroy disposes it.
 */
package no.mc.content.html.tools;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import no.mc.content.html.Res;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.util.AWTUtil;

public final class HTMLTool_DomTree extends AHTMLTool
	{
	private JFrame domViewer = null;
	
	public final void execute(ADOMNode hitNode)
		{
		if (domViewer == null)
			{
			CDOMDocument document = hitNode.getDocument();
			domViewer = new JFrame(new StringBuffer()
				.append(resources.getString(Res.DOMTREE))
				.append(" - ")
				.append(document.getURL()).toString());

			// Borrows the browser frame's icon, which needs the manager set by init.
			domViewer.setIconImage(manager.getViewport().getBrowser().getBrowserFrame().getIconImage());
			domViewer.setSize(500, 400);
			AWTUtil.centerInScreen(domViewer);
			domViewer.getContentPane().setLayout(new BorderLayout());
			
			final DOMViewer treeViewer = new DOMViewer(document, manager.getCSSFormatter(), true);
			domViewer.getContentPane().add(treeViewer);

			domViewer.addWindowListener(new WindowAdapter()
				{
				public final void windowClosing(WindowEvent event)
					{
					// Hiding rather than disposing keeps domViewer usable for the next execute.
					event.getComponent().setVisible(false);
					}
				});
			}
		domViewer.setVisible(true);
		try
			{
			// The DOMViewer added above is the content pane's only child, hence index 0; any
			// failure while selecting the node is printed and otherwise ignored.
			DOMViewer v = ((DOMViewer)domViewer.getContentPane().getComponent(0));
			v.selectNode(hitNode);
			}
		catch (Exception ex)
			{
			ex.printStackTrace();
			}
		}
	
	public final int getID() { return 27; }
	
	public final void destroy()
		{
		if (domViewer != null)
			{
			domViewer.setVisible(false);
			domViewer.dispose();
			domViewer = null;
			}
		super.destroy();
		}
	}
