/*
 * Paints the save dialog's loading image at the panel's corner, asking the dialog to load it
 * first.
 */
package no.mc.content.html;

import java.awt.Graphics;
import java.awt.Panel;

class LoadingImagePanel extends Panel
{
	private final SaveManager.SaveProgressDialog dialog;
	
	LoadingImagePanel(SaveManager.SaveProgressDialog dialog)
	{
		this.dialog = dialog;
	}
	
	public void paint(Graphics g)
	{
		dialog.loadingImages();
		g.drawImage( dialog.loadingImage ,0 ,0 ,this);
	}
}
