/*
 * A borderless AWT window that shows a tooltip after a delay and hides it later, driven by timer
 * ticks. Drawing and sizing go through a pluggable ITooltipPainter, and the default
 * StringTooltipPainter splits and draws plain text. start registers with Timer and resets the tick
 * counter; each timerEvent advances the counter, showing the window at tickShow and hiding and
 * stopping it at tickHide. The preferred size is cached from the painter and cleared by update(),
 * which setInfo calls after changing the text or the painter.
 */
package com.cyremex.util.component.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.StringTokenizer;
import java.util.Vector;

import ro.mc.util.Timer;
import ro.mc.util.TimerInterface;

public class TooltipWindow extends Window implements TimerInterface {

	protected boolean			started;			// <Pa?z jest uruchomiony?
	protected int				tickCount;			// <Z?oony licznik taktow
	protected int				tickShow;			// <Tick, na ktorym pow?oka ma byc widoczna
	protected int				tickHide;			// <Tick, na ktorym pow?oka ma byc schowana
	protected int				tickDelay;			// <Tick coun period

	protected int				originX;			// <Polozenie pow?oki
	protected int				originY;			//

	/**
	 * Cache filled by getPreferredSize and cleared by update().
	 */
	protected Dimension			prefSize;			// <Preferowane wymiary
	protected ITooltipPainter	painter;			// <Malarz podpowiedzi

	private static final Color TOOLTIP_BACKGROUND = new Color(0xFFFFE1);
	private static final Color TOOLTIP_FOREGROUND = Color.black;

	//=========================================================ITooltipPainter

	public static interface ITooltipPainter {

		public void install		(TooltipWindow tooltip);
		public void uninstall	(TooltipWindow tooltip);
		public int getTooltipWidth();
		public int getTooltipHeight();
		public void paintTooltip(TooltipWindow tooltip, Graphics g);
		public void update(String info);
	}

	//==================================================StringTooltipPainter

	public static class StringTooltipPainter implements ITooltipPainter {

		protected String				info;					// <Tekst podpowiedzi
		protected String[]				lines;					//
		protected FontMetrics			fm;						// <Fontmetrics, sluzy do wyliczania szerokosci/wysokosci
		protected Color					backColor;				// <Kolory
		protected Color					foreColor;				//
		protected Color					borderColor;			//
		/**
		 * Splitting is decided on the length of the whole text, so text no longer than maxChars in
		 * total is never cut.
		 */
		protected int					maxChars;				// <Maksymalna liczba znakow w wierszu, -1=brak limitu
		protected Dimension				prefSize;				// <Preferowane wymiary

		public StringTooltipPainter() {
			this(-1);
		}

		public StringTooltipPainter(int maxChars) {
			this.maxChars = maxChars;
			init();
		}

		public void install		(TooltipWindow tooltip) {}
		public void uninstall	(TooltipWindow tooltip) {}

		public int getTooltipWidth(){
			return getPreferredSize().width;
		}

		public int getTooltipHeight(){
			return getPreferredSize().height;
		}

		public void paintTooltip(TooltipWindow tooltip, Graphics g){
			final String[] tmpLines;
			if((tmpLines = lines) != null) {
				final Dimension	size = tooltip.getSize();
				final int		maxY = size.height;
				final int		maxX = size.width;
				final Color		borderColor = this.borderColor;

				g.setColor(backColor);
				g.fillRect(0,0,maxX,maxY);

				// The first baseline sits 2 pixels below the top and later lines step by the font
				// height, which matches the 4-pixel height padding added in getPreferredSize.
				int pozY = fm.getAscent() + 2, dy = fm.getHeight();
				int i = 0, length = tmpLines.length;

				g.setColor(foreColor);
				g.setFont(fm.getFont());

				for(; i < length; i++, pozY += dy) g.drawString(tmpLines[i], 4, pozY);

				g.setColor(borderColor);
				g.draw3DRect(0,0,maxX-1,maxY-1, true);
			}
		}

		public void update(String info){
			// A null text becomes one space so the tokenizer still yields one line.
			if(info == null) info = " ";
			this.info = info;

			// Clearing the cache forces lines and size to be rebuilt for the new text.
			prefSize = null;
			getPreferredSize();
		}

		protected void init(){
			foreColor	= TooltipWindow.TOOLTIP_FOREGROUND;
			backColor	= TooltipWindow.TOOLTIP_BACKGROUND;
			borderColor	= Color.gray;

			fm = Toolkit.getDefaultToolkit().getFontMetrics(new Font("SansSerif", Font.PLAIN, 12));
		}

		protected Dimension getPreferredSize(){
			if(prefSize == null){
				prefSize = new Dimension(0,0);

				// Tabs become spaces, and the text is split on CR and LF; runs of these delimiters
				// yield no empty lines.
				StringTokenizer tok = new StringTokenizer(info = info.replace('\t', ' '), "\n\r", false);
				final int maxChars = this.maxChars;

				if(maxChars > 0 && info.length() > maxChars){		// Tekst przekracza maksymalna wartosc kolumn, budujemy drugi kontener z ciêtymi wierszami

					Vector list = new Vector(tok.countTokens());
					String tmp;

					while(tok.hasMoreTokens()){

						// Cuts long lines into maxChars pieces, e.g. maxChars 10 turns a
						// 25-character line into pieces of 10, 10 and 5.
						for(tmp = tok.nextToken(); tmp.length() > maxChars; tmp = tmp.substring(maxChars)) list.addElement(tmp.substring(0, maxChars));

						list.addElement(tmp);
					}

					lines = new String[list.size()];
					list.copyInto(lines);

				}else{
					lines = new String[tok.countTokens()];

					for(int i = 0, length = lines.length; i < length; i++) lines[i] = tok.nextToken();
				}

				int     tmp, i1;
				final String[] tmpLines;
				i1 = (tmpLines = lines).length;

				for(;--i1 >= 0;)	{

					if((tmp = fm.stringWidth(tmpLines[i1])) > prefSize.width) prefSize.width = tmp;
				}

				// Adds 4 pixels on each side, matching the x offset of 4 used in paintTooltip.
				prefSize.width += 8;
				prefSize.height = tmpLines.length * fm.getHeight() + 4;
			}
			return prefSize;
		}
	}

	//==============================================================Constructor

	public TooltipWindow(Frame parent) {
		this(parent, null);
	}

	public TooltipWindow(Frame parent, ITooltipPainter crtPainter) {

		// The painter must be installed before anything asks for the size, because
		// getPreferredSize reads it.
		super(parent);

		if(crtPainter == null) crtPainter = new StringTooltipPainter();
		setInfo(crtPainter);

		started = false;
		tickCount = 0;
		tickShow = 2;
		tickHide = 30;
		tickDelay = 200;
	}

	//=========================================================================

	public void update(Graphics g){
		// Paints directly without the default background clear, since paintTooltip fills the whole
		// area itself.
		paint(g);
	}

	public void paint(Graphics g){
		painter.paintTooltip(this, g);
	}

	public Dimension getPreferredSize(){
		if(prefSize == null) prefSize = new Dimension(painter.getTooltipWidth(), painter.getTooltipHeight());
		return prefSize;
	}

	public void dispose(){
		// Stops the timer before releasing the painter so no tick arrives while the window is torn
		// down.
		stop();
		if(painter != null){
			painter.uninstall(this);
			painter = null;
		}
		super.dispose();
	}

	//====================================================================Timer

	public void timerEvent(int id)
	{
		// With the defaults, the window shows on the call where the counter equals 2 and hides
		// when it reaches 30.
		if(tickCount == tickShow) showTooltip();
		else if(tickCount == tickHide) hideTooltip();

		tickCount++;	// Iterujemy licznik
	}

	//==========================================

	public void setTick(int tickShow, int tickHide, int tickDelay){
		this.tickShow = tickShow;
		this.tickHide = tickHide;
		this.tickDelay = tickDelay;
		// Restarting registers the timer again with the new tickDelay and resets the counter.
		stop();
		start();
	}

	public void setDelay(int delay){
		if(delay > 0){
			// Integer division, e.g. a delay of 500 with tickDelay 200 gives a tickShow of 2.
			tickShow = delay / tickDelay;
			stop();
			start();
		}
	}

	public void hideTooltip(){
		setVisible(false);
		stop();
		tickCount = 0;			// Zerujemy licznik
	}

	public void showTooltip(){

		if(!isShowing()){

			Dimension size = getPreferredSize(), screen = getToolkit().getScreenSize();

			// Moves the window back inside the screen, e.g. originX 900 with width 200 on a
			// 1024-pixel screen becomes 824; the zero checks come last, so a tooltip wider than
			// the screen starts at 0.
			if(originX + size.width > screen.width) originX = screen.width - size.width;
			if(originY + size.height > screen.height) originY = screen.height - size.height;
			if(originX < 0) originX = 0;
			if(originY < 0) originY = 0;
													// Uzupe³niamy wymiary
			setBounds(originX, originY, size.width, size.height);
			setVisible(true);
		}
	}

	public void setOrigin(int x, int y){
		originX = x;
		originY = y;

		// While the window is hidden, the origin is only stored and gets clamped later by
		// showTooltip.
		if(isShowing())
		{
			Dimension size = getPreferredSize(), screen = getToolkit().getScreenSize();

			if(originX + size.width > screen.width) originX = screen.width - size.width;
			if(originY + size.height > screen.height) originY = screen.height - size.height;
			if(originX < 0) originX = 0;
			if(originY < 0) originY = 0;

			setLocation(originX, originY);
		}
	}

	//=========================================================================

	public void setInfo(String info){	// Domyœlnym malarzem podpowiedzi jest malarz StringTooltipPainter

		painter.update(info);
		update();
	}

	public void setInfo(ITooltipPainter newPainter){	// Pozwala na dowolny wygl¹d podpowiedzi

		if(newPainter != null){

			// Installing the same painter again skips uninstall and install but still refreshes
			// the size.
			if(newPainter != painter){

				if(painter != null) painter.uninstall(this);
				newPainter.install(this);
				painter = newPainter;
			}
			update();
		}
	}

	public void update(){
		prefSize = null;

		// A hidden window keeps the cleared cache until it is next shown.
		if(isShowing()){
			getPreferredSize();
			setSize(prefSize.width, prefSize.height);

			repaint();
		}
	}

	//====================================================================Timer

	public void start(){
		// The started flag keeps the window from being registered with Timer twice, while the
		// counter reset below still restarts the countdown.
		if(!started){
			Timer.startTimer(this, 0, tickDelay, true);
			started = true;
		}
		tickCount = 0;	// Zerujemy licznik
	}

	public void stop(){
		if(started){
			Timer.stopTimer(this, 0);
			started = false;
		}
	}
}
