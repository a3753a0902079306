/*
 * A centered clock panel whose Swing timer fires once a second after a five-second start delay and
 * writes the current date and time into its label in the controller's locale. On the same tick it
 * can pump two flags. When the global repaint flag is raised, it clears the flag and repaints, and
 * optionally revalidates, a given component. When the static-config flag is raised, it asks the
 * controller to reload its defaults. terminate detaches the panel from the timer.
 */
package axs.xpoint.j.comps;

import axs.util.properties.BaseSettings;
import axs.utilities.Terminable;
import axs.utilities.basic.Flag;
import axs.utilities.basic.PrintOutUtils;
import axs.xilo.XiloController;
import axs.xpoint.lib.Colors;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class TimerXpPanel extends XpPanel implements ActionListener, Terminable {

	private static final long serialVersionUID = 6684409248209643229L;

	private Timer timer = null;
	private JLabel date = null;
	private int dateFormatMode;
	private DateFormat dateFormat = null;
	
	private Component globalRepaintComponent = null;
	private boolean globalRepaint;
	private boolean globalRevalidate;
	private Flag globalRepaintFlag = null;
	
	private XiloController xiloController = null;
	private boolean staticConfigReload;
	private Flag staticConfigFlag = null;
	
	public TimerXpPanel(int dateFormatMode,
						Component globalRepaintComponent,
						boolean globalRepaint,
						boolean globalRevalidate,
						Flag globalRepaintFlag,
						boolean staticConfigReload,
						XiloController xiloController,
						Flag staticConfigFlag) {
		super(new FlowLayout(FlowLayout.CENTER));
		
		this.dateFormatMode = dateFormatMode;
		
		date = new JLabel("Xpoint", null, SwingConstants.LEADING);
		date.setBorder(BorderFactory.createEmptyBorder(0, 40, 0, 40));
		date.setForeground(Colors.TECHNETIUM);
		setBackground(Colors.BASE_COLOR_BD);
		setBorder(BorderFactory.createEmptyBorder(0, 40, 0, 40));
		add(date);
		
		this.globalRepaintComponent = globalRepaintComponent;
		this.globalRepaint = globalRepaint;
		this.globalRevalidate = globalRevalidate;
		this.globalRepaintFlag = globalRepaintFlag;
		
		Locale locale = null;
		try {
			// Any failure to get the controller's locale, including a null controller, falls back
			// to a locale built from the base settings.
			locale = xiloController.getLocale();
		} catch (Throwable t) {
			locale = new Locale(BaseSettings.getLocaleLanguage(),
								BaseSettings.getLocaleCountry(),
								BaseSettings.getLocaleVariant());
		}
		dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, locale);
		
		// Checked up front because repaintActionPerformed reads this flag on every tick once
		// global repaint is on.
		if (this.globalRepaint && this.globalRepaintFlag == null) {
			throw new NullPointerException("If timer perform a global repaint, it has to have a concrete Flag");
		}
		
		this.staticConfigReload = staticConfigReload;
		this.staticConfigFlag = staticConfigFlag;
		this.xiloController = xiloController;
		
		timer = new Timer(1000, this);
		timer.setInitialDelay(5000);
		// Coalescing merges queued ticks into one when the event thread falls behind, so a slow
		// repaint does not cause a burst of updates.
		timer.setCoalesce(true);
		timer.start();
	}

	/**
	 * Left empty so this panel's own once-a-second repaint never raises a flag, because XpPanel
	 * only sets a flag when one was configured.
	 */
	@Override
	protected void configureRepaintFlag() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			date.setText(getDateString());
			repaint();
			if (globalRepaint) {repaintActionPerformed();}
			if (staticConfigReload) {staticConfigurationReload();}
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
		}
	}
	
	private String getDateString() {
		return dateFormat.format(new Date(System.currentTimeMillis()));
	}
	
	private void repaintActionPerformed() {
		if (globalRepaintComponent == null) {return;}
		// The flag is cleared before repainting, so a request raised during the repaint is picked
		// up on a later tick and is not lost.
		if (!globalRepaintFlag.isFlag()) {return;}
		globalRepaintFlag.setFlag(false);
		if (globalRevalidate && globalRepaintComponent instanceof JComponent) { ((JComponent)globalRepaintComponent).revalidate(); }
		globalRepaintComponent.repaint();
	}
	
	private void staticConfigurationReload() {
		if (xiloController == null) {return;}
		if (!staticConfigFlag.isFlag()) {return;}
		xiloController.reloadDefaults();
	}
	
	@Override
	public void terminate() {
		timer.removeActionListener(this);
	}

}
