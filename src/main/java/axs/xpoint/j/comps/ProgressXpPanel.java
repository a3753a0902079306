/*
 * Remote progress indicator that shows the reported percentage as large text above a slider.
 * progressNotify loads the values into the Write and Progress helpers and queues each one with
 * invokeLater, so the components change on the Swing event thread rather than the caller's thread.
 * It returns false if any step throws. setText forwards to the inner text panel, and Write is
 * built on this panel as its Textuale.
 */
package axs.xpoint.j.comps;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.j.comps.ext.Progress;
import axs.xpoint.j.comps.ext.Write;
import axs.xpoint.lib.Colors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.rmi.RemoteException;

import javax.swing.SwingUtilities;

public class ProgressXpPanel extends XpPanel implements RemoteProgressIndicator, Textuale
{
	private TextXpPanel textuale = null;
	private SliderXpPanel slider = null;
	
	private Write write = null;
	private Progress progress = null;
	
	public ProgressXpPanel()
	{
		super(new BorderLayout());
		
		this.textuale = new TextXpPanel(null, null, Font.SANS_SERIF, Font.PLAIN, 50, Colors.NAVY, Color.WHITE, 0, null, 10, 10, 10, 10);
		this.write = new Write(this);

		this.slider = new SliderXpPanel(0, 8);
		this.progress = new Progress(slider, 100);
		
		add(textuale, BorderLayout.CENTER);
		add(slider, BorderLayout.SOUTH);
	}

	@Override
	public int notifyEvery() throws RemoteException 
	{
		return 10;
	}

	@Override
	public boolean progressNotify(int percentage, int total)
	{
		try
		{
			// For example, percentage 42 becomes the text "42%", sent with replace set to false.
			write.setText(String.valueOf(percentage) + "%",false);
			SwingUtilities.invokeLater(write);

			progress.setValue(percentage);
			SwingUtilities.invokeLater(progress);
			
			return true;
		}
		catch (Throwable t)
		{
			return false;
		}
	}

	@Override
	public void ping() 
	{
		
	}

	@Override
	public void setText(String text, boolean replace)
	{
		textuale.setText(text, replace);
	}
}
