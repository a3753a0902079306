/*
 * Control bar for a BrowserComponent whose footer shows the current mode and zoom. Its selector
 * offers a launcher-terminate entry, back, forward, reload, stop, zoom in and out through a
 * ZoomGauge, and three scroll modes. Navigation and scroll entries go through getChoosedActivity,
 * which redraws the footer, deactivates the bar and activates the browser before the action runs;
 * scroll entries first store their mode text so that redraw already shows it.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.Terminable;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.reflection.Transmitter;
import axs.utilities.reflection.TransmitterActivity;
import axs.xpoint.enveloper.Envelop;
import axs.xpoint.j.comps.ext.Gauge;
import axs.xpoint.j.comps.ext.ZoomGauge;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.functions.BrowserFunctionProducer;
import axs.xpoint.j.comps.functions.FunctionProducer;
import axs.xpoint.modules.browser.BrowserCentre;

import com.cyremex.component.swing.BrowserComponent;

import java.awt.Window;

/**
 ** Pannello laterale per i controlli di un BrowserComponent.
 **/

public class BrowserControlBarXpPanel extends ControlBarXpPanel
{
	/**
	 ** Attributi.
	 **/
	
	private String messageMode = null;
	private int messageZoom;
	private Gauge zoomGauge = null;
	
	/**
	 ** Costruttore.
	 **/
	
    public BrowserControlBarXpPanel (Window wn, Speaker sp, BrowserComponent component)
    {
	super (wn, sp, component);
	// With no component nothing is registered and no message is drawn.
	if (component == null) return;
	component.registerFocusCollector(this);
	// The starting mode, text 38, is the same text the 2D navigation entry sets, and zoom starts
	// at 100, so the footer first shows that mode at 100%.
	setMessageMode(WordsForDisplay.getText(38));
	setMessageZoom(100);
	drawMessage();
	}
	protected FunctionProducer createFunctionProducer ()
	{
	return new BrowserFunctionProducer();
	}
	
	/**
	 ** Facilities.
	 **/
	
	public void setMessageMode (String ns)
	{
	messageMode = ns;
	}
	public void setMessageZoom (int ns)
	{
	messageZoom = ns;
	}
	public void drawMessage ()
	{
	// The result is text 24, the mode, " ~ ", text 25, the zoom and "%"; with zoom 100 it ends in
	// "100%".
	axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(30);
	sb.append(WordsForDisplay.getText(24));
	sb.append(messageMode);
	sb.append(" ~ ");
	sb.append(WordsForDisplay.getText(25));
	sb.append(messageZoom);
	sb.append("%");
	getDescription().setText(sb.toString(), false);
	}
	private Activity getTextualeActivity (Activity main, String mes)
	{
	// A null text returns main untouched; otherwise setMessageMode runs before main, so the
	// drawMessage at the head of a chosen activity already sees the new mode.
	if (mes == null) return main;
	ListActivity la = new ListActivity(2);
	Object[] args = {mes};
	la.add(new TransmitterActivity(this, getClass(), "setMessageMode", args, Transmitter.STRING));
	la.add(main);
	return la;
	}
	
	/**
	 ** Implementazione dei riferimenti.
	 **/
	
	protected void addFunctionsToPanel (ApplFunctionSelectXpPanel pannel, Window window)
    {
	ListActivity dtt = new ListActivity(5);
	Terminable xbr = BrowserCentre.getBrowserLauncher();
	// The first entry holds only the launcher's terminate call, or an empty list when
	// BrowserCentre has no launcher.
	if (xbr != null) dtt.add(new TransmitterActivity(xbr, Terminable.class, "terminate"));
	pannel.addItem(new Envelop(null, WordsForDisplay.getText(35), 0, false, null, null, dtt));
	zoomGauge = new ZoomGauge((BrowserComponent)getControlled(), this);
	// Back, forward, reload with the argument true, and stop run last in the chosen sequence,
	// after the bar has handed activation to the browser.
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(26), 0, false, null, null, getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "back"))));
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(27), 0, false, null, null, getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "forward"))));
	Boolean[] tr = {Boolean.TRUE};
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(28), 0, false, null, null, getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "reload", tr, Transmitter.NATIVE_BOOLEAN))));
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(29), 0, false, null, null, getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "stop"))));
	// Zoom in and out share one argument array holding 30 and call the gauge directly, without the
	// redraw and focus switch of the chosen sequence.
	Integer[] arrayIntegers = new Integer[1];
	arrayIntegers[0] = new Integer(30);
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(30), 0, false, null, null, new TransmitterActivity(zoomGauge, Gauge.class, "inc", arrayIntegers, Transmitter.NATIVE_INTEGER)));
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(31), 0, false, null, null, new TransmitterActivity(zoomGauge, Gauge.class, "dec", arrayIntegers, Transmitter.NATIVE_INTEGER)));
	// Each scroll entry stores its mode text (36, 37 or 38) before calling setScroll,
	// setQuickScroll or set2DNavigation on the browser.
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(32), 0, false, null, null, getTextualeActivity(getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "setScroll")), WordsForDisplay.getText(36))));
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(33), 0, false, null, null, getTextualeActivity(getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "setQuickScroll")), WordsForDisplay.getText(37))));
	pannel.addItem(new Envelop (null, WordsForDisplay.getText(34), 0, false, null, null, getTextualeActivity(getChoosedActivity(new TransmitterActivity(getControlled(), getControlled().getClass(), "set2DNavigation")), WordsForDisplay.getText(38))));
    }
}
