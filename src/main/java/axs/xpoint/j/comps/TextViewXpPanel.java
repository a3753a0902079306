/*
 * Text view that is scrolled by key presses instead of scroll bars. activate adds it to the xpoint
 * key listeners, and keyPressed moves the JScrollPane viewport vertically by verticalDelta or
 * horizontally by 10 pixels, clamped to the content size. Optional arrow decorators on the east
 * side show whether more content lies above or below. The exit keys disactivate and unfocus the
 * panel; terminate also disactivates first. Subclasses can supply a different displayed component
 * through createInnerComponent.
 */
package axs.xpoint.j.comps;

import axs.util.properties.XiloSettings;
import axs.utilities.JdkAwtUtil;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class TextViewXpPanel extends ApplicationXpPanel implements XpKeyListener {

	private static final long serialVersionUID = 8209380961732955436L;
	
	private JScrollPane scroll = null;
	private JComponent innerComponent = null;
	private int onKey;
	private int backKey;
	private int exitKey;
	private int secondExitKey;
	private ArrowDecoratorXpPanel flowDecorator = null;
	private boolean smooth;
	private int verticalDelta;
	/**
	 * Step used by H and L; the five-argument constructor also passes it as the vertical step.
	 */
	private final static int horizontalDelta = 10;
	
	private String description = null;
	
	/**
	 * Gate for keyPressed, so events arriving after disactivate are ignored.
	 */
	private boolean active = false;

	public TextViewXpPanel(
			boolean scroller, 
			Activity backActivity, 
			String text, 
			boolean decorator,
			boolean smooth) {
		// Uses 10 as the vertical step and no description.
		this(scroller, backActivity, text, decorator, smooth, horizontalDelta, null);
	}
	
	public TextViewXpPanel(
			boolean scroller, 
			Activity backActivity, 
			String text, 
			boolean decorator,
			boolean smooth,
			int verticalDelta,
			String description) {
		// Fixed keys: J steps the view down, K steps it up, and X and F both exit.
		this(scroller, backActivity, KeyEvent.VK_J, KeyEvent.VK_K, KeyEvent.VK_X, KeyEvent.VK_F, 
				text, decorator, smooth, verticalDelta, description);
	}

	protected TextViewXpPanel(
			boolean scroller, 
			Activity backActivity, 
			int onKey, 
			int backKey, 
			int oneLevelUpKey,
			int sendKey,
			String text, 
			boolean decorator,
			boolean smooth,
			int verticalDelta,
			String description) {
		super(new BorderLayout(), backActivity);
		// Runs inside this constructor, so an override runs before any subclass field initializers
		// and must not depend on them.
		createInnerComponent(text);
		
		final int textFontSize = XiloSettings.getXPointPanelInfoFontSize();
		// A non-positive configured size keeps the component's default font.
		if (textFontSize>0) this.innerComponent.setFont(new Font("SansSerif", Font.PLAIN, textFontSize));
		this.innerComponent.setBackground(JdkAwtUtil.WHITE);
		this.innerComponent.setOpaque(true);
		
		this.setOnKey(onKey);
		this.setBackKey(backKey);
		this.setExitKey(oneLevelUpKey);
		this.setSecondExitKey(sendKey);
		// Scroll bars are never shown; scrolling happens only by moving the viewport in
		// setPositionY and setPositionX.
		if (scroller) {
			scroll = new JScrollPane(this.innerComponent);
			if (XiloSettings.isScrollDimensioned()) {
				scroll.setPreferredSize(new Dimension(2000,2000));
			}
			scroll.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			this.add(scroll, BorderLayout.CENTER);
		} else {
			this.add(this.innerComponent, BorderLayout.CENTER);
		}
		
		if (decorator) {
			flowDecorator = new ArrowDecoratorXpPanel(
					Iks.getXpoint().getUpArrow(), 
					Iks.getXpoint().getDownArrow());
			this.add(flowDecorator, BorderLayout.EAST);
		}
		this.smooth = smooth;
		this.verticalDelta = verticalDelta;
		this.description = description;
	}
	
	protected void createInnerComponent(String text) {
		JLabel label = new JLabel(text);
		label.setHorizontalAlignment(JLabel.CENTER);
		this.setInnerComponent(label);
	}
	
	protected void setInnerComponent(JComponent c) {
		this.innerComponent = c;
	}

         /**
          * setPositionY(0) keeps the current offset, clamped to range, and only refreshes the
          * arrows; at offset 0 the up arrow is turned off.
          */
         public void activate(){
                  active = true;
                  if (flowDecorator!=null)
                  {flowDecorator.activate();
                  setPositionY(0);}
                  Iks.getXpoint().addKeyListener(this);
                  if (description!=null) {
                	  Iks.getXpoint().getDescription().setText(description, false);
                  }
          }
          	
                   public void disactivate() {
                	   active = false;
                	   if (flowDecorator!=null) { 
                		   flowDecorator.disactivate();
                	   }
                	   Iks.getXpoint().removeKeyListener(this);
                   }

                  
          	public void keyPressed(KeyEvent me) {
                  // Only the on, back and two exit keys plus the fixed H and L keys are handled;
                  // any other code returns before the keystroke is marked.
                  if (!active) return;

                  int code = me.getKeyCode();

                  if (code!=this.getOnKey() &&
                	  code!=this.getBackKey() &&
                	  code!=this.getExitKey() &&
                	  code!=KeyEvent.VK_H &&
                	  code!=KeyEvent.VK_L &&
                	  code!=this.getSecondExitKey()) return;

                  setKeyStroke();

                  // Exit is checked first, so an exit key equal to a scroll key exits.
                  if (code==this.getExitKey() || code==this.getSecondExitKey()) {
                	  this.upLevelUnfocusing(); 
                  } else if (code==this.getOnKey()) {
                          setPositionY(verticalDelta);
                  } else if(code==this.getBackKey()) {
                          setPositionY(-verticalDelta);
                  } else if (code==KeyEvent.VK_H) {
                	  setPositionX(-horizontalDelta);
                  } else if (code==KeyEvent.VK_L) {
                	  setPositionX(horizontalDelta);
                  }
          	}

          	protected void upLevelUnfocusing() {
          		disactivate();
          		unfocusing();
          	}
          	
          	private void setKeyStroke() {
              	Iks.getXpoint().setKeyStroked();
          	}
          	
          	/**
          	 * Example: a viewport height of 100 and content of 300 give a maxAllowed of 200. At y
          	 * 190 a step of 20 gives 210, which smooth mode turns into 191 and plain mode clamps
          	 * to 200, so smooth mode creeps one pixel per press near either end. Content shorter
          	 * than the viewport makes maxAllowed negative, and the final clamp leaves the offset
          	 * at 0.
          	 */
          	private void setPositionY(int delta) {
          		JViewport viewport = scroll.getViewport();
          		int viewportDimension = viewport.getSize().height; 

          		int innerDimension = innerComponent.getSize().height;
          		int maxAllowed = innerDimension-viewportDimension;
          		
          		Point currentPosition = viewport.getViewPosition();
          		int x = currentPosition.getLocation().x;
          		int y = currentPosition.getLocation().y;
          		
          		int newY = y+delta;
          		
          		if (smooth) {
          			if (newY>=maxAllowed) newY = y+1;
          			if (newY<=0) newY = y-1;
          		}
          		
          		if (newY>maxAllowed)  newY = maxAllowed;
          		if (newY<0) newY = 0;
          		
          		viewport.setViewPosition(new Point(x, newY));
          		
          		decorate(newY, viewportDimension, innerDimension);
          	}
          	
          	/**
          	 * Same clamping as setPositionY but on the x axis; the arrows are not updated because
          	 * they only show vertical state.
          	 */
          	private void setPositionX(int delta) {
          		JViewport viewport = scroll.getViewport();
          		int viewportDimension = viewport.getSize().width; 
          		int innerDimension = innerComponent.getSize().width;
          		int maxAllowed = innerDimension-viewportDimension;
          		Point currentPosition = viewport.getViewPosition();
          		int x = currentPosition.getLocation().x;
          		int y = currentPosition.getLocation().y;
          		int newX = x+delta;
          		
             		if (smooth) {
          			if (newX>=maxAllowed) newX = x+1;
          			if (newX<=0) newX = x-1;
          		}
           		
          		if (newX>maxAllowed)  newX = maxAllowed;
          		if (newX<0) newX = 0;
          		viewport.setViewPosition(new Point(newX, y));
          	}          	
          	
          	/**
          	 * The up arrow lights when the view is below the top, and the down arrow while content
          	 * extends past the visible bottom; an offset of 200 with 100 visible out of 300 gives
          	 * up on and down off.
          	 */
          	private void decorate(int startingPoint, int visibleSize, int overallSize) {
          		
          		if (flowDecorator==null) return;
          		
          		if (startingPoint>0) {
          			flowDecorator.activateUp(true);
          			
          		} else {
          			flowDecorator.activateUp(false);
          		}
          		
          		if (startingPoint+visibleSize<overallSize) {
           			flowDecorator.activateDown(true);
          		} else {
          			flowDecorator.activateDown(false);
          		}
          	}
          		

          	
          	
          	public void keyReleased(KeyEvent nme) {}
          	public void keyTyped(KeyEvent nme) {}

          	public boolean isReady() {
          		return true;
          	}

          	/**
          	 * disactivate runs first, so the key listener is removed before the superclass
          	 * terminates.
          	 */
          	public final void terminate() {
          		disactivate();
          		super.terminate();
          	}
          	
          	private int getBackKey() {
          		return backKey;
          	}

          	private void setBackKey(int backKey) {
          		this.backKey = backKey;
          	}

          	private int getExitKey() {
          		return exitKey;
          	}

          	private void setExitKey(int exitKey) {
          		this.exitKey = exitKey;
          	}
          	
          	private int getSecondExitKey() {
          		return secondExitKey;
          	}
          	
          	private void setSecondExitKey(int secondExitKey) {
          		this.secondExitKey = secondExitKey;
          	}

			private int getOnKey() {
				return onKey;
			}

			private void setOnKey(int onKey) {
				this.onKey = onKey;
			}
			
			protected JComponent getInnerComponent() {
				return this.innerComponent;
			}

			@Override
			public void postDisactivate() {}
}
