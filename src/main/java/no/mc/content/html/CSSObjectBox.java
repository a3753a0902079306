/*
 * Lays out, paints and hit-tests one replaced element (an image, applet, frame or form control)
 * inside the CSS box tree. It hands rendering and intrinsic size to an AContentHandler and, when
 * one exists, to an AWT/Swing component. Pooled boxes come from newObjectBox, which clears a
 * reused box with nullify before initialize fills it. Sizing runs initMinMax first to set
 * contentWidth/contentHeight; layoutOnLines and findOnLines then place the box on the current line
 * by advancing the formatter's shared childOffset. paintLine queues paint requests with the
 * formatter and paintImage draws the content. For an element with a usemap attribute, the box
 * lazily parses the referenced map's areas into a coordinate table and uses it for hit-testing,
 * event routing and drawing the focused area's outline.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.services.AContentHandler;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.dom.html.CHTMLMapElement;

/** A CSSObjectBox formats, optionally paints and handles interaction with HTML objects, applets, inline frames, images etc. 
  * The actual formatting/rendering for each media type is done by subclasses of  {@link  AContentHandler}.
  */
class CSSObjectBox extends ACSSBox implements EventListener {

	/**
	 * When true, initMinMax skips resolving type 2 width and height against the parent and keeps
	 * the raw CSS values.
	 */
	public boolean petec = false;

	/**
	 * Set by initMinMax when a type 2 width or height cannot yet be resolved because the parent
	 * has no size. The next layoutOnLines then copies its computed width and height into
	 * contentWidth/contentHeight and clears the flag.
	 */
	boolean noWidthCalculated = false;

	/**
	 * True while initialize hides the component, false once it ends, and set true again each time
	 * paintImage draws the content.
	 */
	boolean changeToVisible;

	/**
	 * Copied from the formatter's resourceID each time the box is initialized.
	 */
	private int resourceID = 0;

	/**
	 * Shape codes kept in slot 0 of every coordinate array in mapsCoord; the parsed coords follow
	 * from slot 1 on.
	 */
	private static final int AREA_RECT = 0;
	private static final int AREA_CIRCLE = 1;
	private static final int AREA_POLY = 2;

	private static final boolean SIMPLE_OBJECTS_PAINT = true;
	private static final boolean PAINT_MARKER_ON_COMPONENTS=false;
	CSSObjectBox() {
	}
	
	/** Creates a new CSSObjectBox.
	  */
	CSSObjectBox(CDOMElement domNode, CSSFormatter cssFormatter, CSSElement cssElement,
		AContentHandler contentHandler, Component visComp) {
		initialize(domNode, cssFormatter, cssElement, contentHandler, visComp);
	}
	
	
	/** 
	* Obtain a CSSObjectBox from BoxesPool. 
	  * When no CSSObjectBox is available in the BoxPool, create a new one.
	  */
	public final static CSSObjectBox newObjectBox(CDOMElement domNode, CSSFormatter cssFormatter, CSSElement cssElement, AContentHandler contentHandler, Component visComp) {
		BoxesPool bp = cssFormatter.boxesPool;
		CSSObjectBox box;
		if (bp != null) {
			// getObject is static, so the local pool reference only decides whether pooling is
			// tried at all. A pooled box still carries its previous element's state, which is why
			// nullify runs before initialize.
			box = BoxesPool.getObject(ACSSSuperBox.CSS_OBJECT_BOX);
			if (box != null) {
				box.nullify();
				box.initialize(domNode, cssFormatter, cssElement, contentHandler, visComp);
				return box;
			}
		}
		return new CSSObjectBox(domNode, cssFormatter, cssElement, contentHandler, visComp);
	}

	/**
	 * Resets the box state; also used when a box is reused from the pool.
	 * */
	public final void initialize(CDOMElement domNode, CSSFormatter cssFormatter, CSSElement cssElement, AContentHandler contentHandler, Component visComp) {
		super.initialize(domNode, cssFormatter, cssElement);
		this.resourceID = cssFormatter.resourceID;
		// setVisible(false) below acts only if the component is currently visible, so a pooled or
		// new component starts hidden. changeToVisible is true during that call and false
		// afterwards.
		this.changeToVisible = true;
		this.contentWidth = 0;
		this.contentHeight = 0;
		this.contentHandler = contentHandler;
		this.visComponent = visComp;
		// Keyboard navigation over image map areas restarts from the first area.
		curentFocusedIndex = 0;
		if (visComponent != null)
			setVisible(false);
		changeToVisible = false;
	}
	
	/** ObjectBox may contain Components (i.e. Frame, applet, swing elements that might be clicked or used for input/output and have their state displayed (such as scrolling, checked, etc) */
	Component visComponent;
	
	/**
	 * Routes DOM events arriving at the object. A property change on an image swaps the picture
	 * and repaints. A click while a map area holds keyboard focus goes to that area. Every other
	 * event is hit-tested against the image map, with mouse-out and mouse-over synthesised as the
	 * pointer crosses areas.
	 */
	public final void handleEvent(Event evt) {
		CDOMEvent cev= (CDOMEvent)evt;
		CDOMElement _domNode = (CDOMElement) getNode();
		CDOMElement cdomElem=null;
		int eventId=cev.getEventId();
		if(eventId==CDOMEvent.EVENT_PROPERTYCHANGE &&
			 contentHandler instanceof no.mc.content.html.ContentHandler_IMAGE){
			cev.stopPropagation();
			((no.mc.content.html.ContentHandler_IMAGE)contentHandler).changeImage(cev.getNewValue(), _domNode);
			cssFormatter.doRepaint();
		}else if(eventId==CDOMEvent.EVENT_CLICK && focusedArea!=null){
			// A zero x or y keeps the keyboard-focused area as the target. Otherwise the area
			// under the pointer replaces it; if that is null, nothing is dispatched and
			// focusedArea stays null afterwards.
			if((cev.getX()!=0) && (cev.getY()!=0))
				focusedArea=getArea(cev.getX(), cev.getY());
			if(focusedArea!=null)
				focusedArea.dispatchEvent(cev);			
		}else{
			// getArea returns null when the element has no usable map, so every event then just
			// clears lastArea below.
			cdomElem=getArea(cev.getX(), cev.getY());

			// leaving the previous area
			if(lastArea!=null && lastArea!=cdomElem){
				// The same event object is reused. Its id is switched to mouse-out for the area
				// being left and then restored, so the new target still sees the original id.
				cev.setEventId(CDOMEvent.EVENT_MOUSEOUT);
				lastArea.dispatchEvent(cev);
				cev.setEventId(eventId);
				lastArea=null;
			}
			// Moving into a different area, including from no area, is delivered as mouse-over.
			// Moving within the same area stays a move.
			if(eventId==CDOMEvent.EVENT_MOUSEMOVE){
				if(cdomElem!=lastArea)
					cev.setEventId(CDOMEvent.EVENT_MOUSEOVER);
			}
			// A mouse-out forgets the tracked area, so the next move inside the object counts as
			// entering an area again.
			lastArea=(eventId!=CDOMEvent.EVENT_MOUSEOUT)?cdomElem:null;
			if(cdomElem!=null)
				cdomElem.dispatchEvent(cev);
		}
	}
	
	/** Implementation of the relation marked parent in the documentation.
	  * In this case this is a link between a BOX and a CSS BLOCK contaning the BOX.
	  * Also since HTML components live outside of the boxes tree in SWING, the
	  * Color parameters conforming to inheritance rules are set as required 
	  * @argument parent ACSSSuperBox reference to parent BOX
	  */
	final void setParent(ACSSSuperBox parent) {
		Color cc=cssElement.color;
		Color bcc = cssElement.backgroundColor;
		// The image handler gets the element's own background color, which may be null; ancestor
		// colors are never passed to it.
		if(contentHandler instanceof ContentHandler_IMAGE)
			((ContentHandler_IMAGE)contentHandler).setBgColor (bcc);		

		parentBox = parent;
		
		if (visComponent == null)
			return;

		// configures the colors for SWING objects (visComponent)

		ACSSSuperBox b = this;
		// Only checkboxes inherit colors. The walk climbs parent boxes until both a text and a
		// background color are found or the root is passed; other components use only the
		// element's own colors.
		if (visComponent instanceof JCheckBox) {
			while (b != null)  {
				if(b.cssElement!=null){
					if (cc == null)
						cc = b.cssElement.color;
					if (bcc == null)
						bcc = b.cssElement.backgroundColor;
					if (cc != null && bcc != null)
						break;
				}
				b = b.parentBox;
			}
		}
		if (bcc != null && visComponent instanceof JCheckBox)
			visComponent.setBackground(bcc);
		else if(cssElement.backgroundColor != null)
			visComponent.setBackground(cssElement.backgroundColor);
		// The foreground never comes from ancestors, even for checkboxes: it needs the element's
		// own color and hasPropertySet(33) to be true.
		if (cssElement.color != null
				&& cssElement.hasPropertySet(33))
			visComponent.setForeground(cssElement.color);
	}

	/**
	 * Renders the content and holds its rendered size. initMinMax, layoutOnLines and updateSize
	 * read that size through getRenderedWidth/Height and write it through setRenderedSize.
	 */
	AContentHandler contentHandler;
	
	/**
	 * Maps each area element to an int array: the shape code, then 4 rectangle, 3 circle or an
	 * even number of polygon coordinates in unscaled image pixels. It is null until updateMap
	 * runs.
	 */
	private Hashtable mapsCoord;

	/**
	 * Null until updateMap finds the map. getArea, moveFocus and setFocus call updateMap whenever
	 * it is still null, so lookup is retried on each use while it fails.
	 */
	private CHTMLMapElement map;

	/**
	 * The DOM element that has the current focus in the image map. 
	 * */
	private CDOMElement focusedArea;
	/**
	 * Area under the pointer at the previous mouse event, used to detect entering and leaving
	 * areas.
	 */
	private CDOMElement lastArea;
	
	/**
	 * Index into map.getAreas() of the keyboard-focused area; moveFocus steps it and setFocus
	 * reads it.
	 */
	private int curentFocusedIndex;

	/** Helper method for paint / find : used to obtain the area the user clicked on, thus obtaining the key to the hashtable containing all image map areas. */
	private final CDOMElement getArea(int x, int y) {
		if (map == null && !updateMap())
			return null;
		
		CDOMElement ret = null;
		
		// Both enumerations walk the same unmodified Hashtable and are advanced together, which
		// pairs each area key with its coordinate array.
		Enumeration enu = mapsCoord.elements();
		Enumeration ten = mapsCoord.keys();
		while (enu.hasMoreElements()) {
			CDOMElement a = (CDOMElement) ten.nextElement();
			int[] coord = (int[]) enu.nextElement();
			// Every hit overwrites ret, but only a hit on an area without nohref stops the scan.
			// The result is the first such area in table order, or else the last nohref area
			// containing the point, or null.
			if (contains(x,y,coord)) {
				ret = a;
				if (!a.hasAttribute(Element.ATTR_NOHREF))
					break;
			}
		}
		return ret;
	}

	/**
	 * Update this image map. Reparses the areas of the map element referenced by
	 * the attribute usemap of the HTML element that generated this object box.
	 */
	private final boolean updateMap() {
		CDOMElement _domNode = (CDOMElement) getNode();

		// usemap
		String mapName = _domNode.getAttribute(Element.ATTR_USEMAP);
		// An element without a usemap value has no map, and map stays null.
		if (mapName.equals("")) 
			return false;
		if (!(_domNode.getDocument() instanceof CHTMLDocument))
			return false;
		CHTMLDocument doc = (CHTMLDocument) _domNode.getDocument();
		
		// The first character of the usemap value is dropped before looking up the map by name, so
		// "#nav" looks up "nav".
		map = (CHTMLMapElement) doc.getMaps().namedItem(
				mapName.substring(1)); 
		if (map == null) 
			return false;
		
		HTMLCollection mapAreas = map.getAreas();
		
		// A fresh table replaces any earlier one, so calling updateMap again, as attributeChanged
		// does, rebuilds every area from the current DOM.
		mapsCoord = new Hashtable(13);
		CDOMElement area;
		for (int i = 0; i < mapAreas.getLength(); i++) {
			area = (CDOMElement) mapAreas.item(i);
			if (area == null) 
				continue;
			treatMapArea(area);
		}
		return true;
	}
	
	
	/**
	 * Parses one area's coords attribute into mapsCoord. An empty shape counts as a rectangle; an
	 * unknown shape or too few numbers drops the area; extra numbers are ignored. Example: shape
	 * "poly" with coords "0,0,10,0,10,10,5" gives 7 tokens, s becomes 6 and the stored array is
	 * [2,0,0,10,0,10,10].
	 */
	private final void treatMapArea(CDOMElement area) {
		String coords = area.getAttribute(Element.ATTR_COORDS);
		if (DOMUtil.isEmptyString(coords))
			return;
		String shape = area.getAttribute(Element.ATTR_SHAPE);
		StringTokenizer t = new StringTokenizer(coords, " ,");
		int s = t.countTokens();
		int type = -1;
		if (DOMUtil.isEmptyString(shape) || shape.equalsIgnoreCase("rect")||shape.equalsIgnoreCase("rectangle"))
			type = AREA_RECT;
		else
		if (shape.equalsIgnoreCase("poly") || shape.equalsIgnoreCase("polygon"))
			type = AREA_POLY;
		else
		if (shape.equalsIgnoreCase("circle"))
			type = AREA_CIRCLE;			
		// The shift pair clears the lowest bit, rounding an odd polygon count down to whole x,y
		// pairs. A rectangle needs at least 4 numbers, a circle 3 and a polygon 6.
		if (type == AREA_RECT && s >= 4)
			s = 4;
		else
		if (type == AREA_POLY && s >= 6)
			s = s >> 1 << 1;
		else
		if (type == AREA_CIRCLE && s >= 3)
			s = 3;
		else
			return;		
		// Slot 0 holds the shape, so s numbers need s + 1 slots.
		int[] coord = new int[s + 1];
		coord[0] = type;
		int i = 0;
		// The post-increment fills slots 1 to s and stops after s numbers even if tokens remain.
		while (t.hasMoreTokens() && i++ < s) {
			try {
				coord[i] = Integer.parseInt(t.nextToken());
			} catch (Exception e) {
				// A single token that parseInt rejects, such as "10px", discards the whole area
				// rather than storing a partial one.
				coord = null;
				break;
			}
		}
		if (coord != null)
			mapsCoord.put(area, coord);
	}
	
	final int getContentHeight() {
		return contentHeight;
	}
	
	public int contentWidth, contentHeight;
	
	final int getContentBaseline() {
		return 0;
	}
	
	final void translate(int x) {
		translate(x, false);
	}
	
	/**
	 * During find passes only the box's left edge moves. During layout absoluteX moves as well, so
	 * the absolute position used by painting and hit-testing follows the box.
	 */
	final void translate(int x, boolean find) {
		setBoxLeft(getBoxLeft() + x);
		if (!find)
			absoluteX += x;
	}
	
	/**
	 * Fills only the content rectangle, offset past the top and left border and padding unless the
	 * box is a simple box. Boxes flagged SHIFT_HIDDEN or SHIFT_NONE paint nothing. The translation
	 * is undone so the caller's origin is kept.
	 */
	public final void fillBackground(Graphics g, Color color) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return;
		int t = 0;
		int l = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			t = CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.paddingTop);
			l = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
		}

		g.setColor(color);
		g.translate(l, t);
		g.fillRect(0,0,contentWidth,contentHeight);
		g.translate(- l,- t);
	}
	
	/**
	 * Draws nothing itself. It queues paint requests with the formatter in root-relative
	 * coordinates: one sized to the box minus its margins when a border exists, and one for the
	 * content rectangle offset by border and padding.
	 */
	final void paintLine(int top, boolean paint, CSSBlockBox parent, CSSFloater floater, boolean dcd) {
		if (!paint)
			return;
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			// Hidden objects also hide their component, unless CSSFormatter.HIDE_OBJECTS is set.
			if (!CSSFormatter.HIDE_OBJECTS && visComponent != null)
				visComponent.setVisible(false);
			return;
		}
		if (getBoxHeight() == 0)
			return;
		
		// A box reaching lastHeight or starting above 0 is reported with its visible and cut-off
		// amounts, and the formatter's answer decides whether queuing goes on. Example: absoluteY
		// 90, height 30 and lastHeight 100 report 10 visible and 20 beyond.
		if (absoluteY + getBoxHeight() >= cssFormatter.lastHeight) {
			if (!cssFormatter.reportOverflow(this, cssFormatter.lastHeight - absoluteY, 
					absoluteY + getBoxHeight() - cssFormatter.lastHeight))
				return;
		} else
		if (absoluteY < 0) {
			if (!cssFormatter.reportUnderflow(this, -absoluteY, absoluteY + getBoxHeight()))
				return;
		}
		int pt = 0;
		int pl = 0;
		int mb = 0, mt = 0, ml = 0, mr = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			if (!cssFormatter.noMargin) {
				mr = CSSUtil.getUnitValue(cssElement.marginRight);
				ml = CSSUtil.getUnitValue(cssElement.marginLeft);
				mb = CSSUtil.getUnitValue(cssElement.marginBottom);
				mt = CSSUtil.getUnitValue(cssElement.marginTop);
			}
			pt = CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.paddingTop);
			pl = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
		}
		
		// absY is shared with other boxes, so it is shifted by the top margin only while positions
		// are computed and restored before returning.
		cssFormatter.absY += mt;
		
		int ll = cssFormatter.absX - cssFormatter.rootBox.absoluteX;
		int lt = cssFormatter.absY - cssFormatter.rootBox.absoluteY;
		
		if (ACSSSuperBox.hasBorder(cssElement, false, false)) {
			int lw = getBoxWidth() - (mr + ml);
			int lh = getBoxHeight() - (mb + mt);
			cssFormatter.addPaintInfo(1, this, ll, lt, lw, lh);
		}
		
		ll += pl;
		lt += pt;
		cssFormatter.addPaintInfo(3, this, ll, lt, contentWidth, contentHeight);
		
		cssFormatter.absY -= mt;
	}
	
	/**
	 * Draws eight handles on a frame 7 pixels outside the content: the corners and the edge
	 * midpoints. The first pass draws black 7-pixel squares, the second white 5-pixel squares
	 * inset by 1. Example: content 100x50 gives a 114x64 frame, and the top middle handle starts
	 * at x = 107 >> 1 = 53.
	 */
	final void paintResizeMarker(Graphics g) {
		if (!isInfoStatus(ACSSSuperBox.SHIFT_MARKED_RESIZE))
			return;
		int lx = -7;
		int ly = -7;
		int w = contentWidth + 14;
		int h = contentHeight + 14;
		g.translate(lx, ly);
		for (int l = 0; l < 2; l++) {
			g.setColor(l == 0 ? Color.black : Color.white);
			int d = 7 - (l << 1);			
			g.fillRect(l, l, d, d);
			g.fillRect((w - 7 >> 1) + l, l, d, d);
			g.fillRect(w - 7 + l, l, d, d);
			g.fillRect(l, (h - 7 >> 1) + l, d, d);
			g.fillRect(w - 7 + l, (h - 7 >> 1) + l, d, d);
			g.fillRect(l, h - 7 + l, d, d);
			g.fillRect((w - 7 >> 1) + l, h - 7 + l, d, d);
			g.fillRect(w - 7 + l, h - 7 + l, d, d);
		}
		
		g.translate(-lx, -ly);		
	}

	/**
	 * Paints the content through the handler with the origin moved down past the top margin,
	 * border and padding and right past the left border and padding. The left margin is not
	 * applied here. The resize marker is drawn last.
	 */
	final void paintImage(Graphics g) {
		
		int pt = 0;
		int pl = 0;
		int mb = 0, mt = 0, ml = 0, mr = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			if (!cssFormatter.noMargin) {
				mr = CSSUtil.getUnitValue(cssElement.marginRight);
				ml = CSSUtil.getUnitValue(cssElement.marginLeft);
				mb = CSSUtil.getUnitValue(cssElement.marginBottom);
				mt = CSSUtil.getUnitValue(cssElement.marginTop);
			}
			pt = CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.paddingTop);
			pl = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
		}
		
		boolean changed = false;
		// Selected objects paint in XOR mode against light gray, and paint mode is restored after
		// the marker.
		if (isInfoStatus(ACSSSuperBox.SHIFT_SELECTED)) {
			g.setXORMode(Color.lightGray);
			changed=true;
		}
		
		g.translate(pl, pt+mt);
		changeToVisible = true;
		contentHandler.paint(g);
		g.translate(-pl, -(pt+mt));
		
		paintResizeMarker(g);

		if (changed)
			g.setPaintMode();
	}
	
	final void paintForm(Component parentComponent, Graphics g, int parentXOffset, int parentYOffset) {
	}

/**
 * Changes the component only when its visibility actually differs from vis; without a component it
 * does nothing.
 */
void setVisible(boolean vis) {
	if (visComponent != null && visComponent.isVisible() != vis)
		visComponent.setVisible(vis);
}

/**
 * Image handlers are reset first. The box then removes its handler from the formatter's
 * objectBoxes and itself from the repaint list, and the base class destroys the rest.
 */
public final void destroy() {
	if (contentHandler != null) {
		if (contentHandler instanceof ContentHandler_IMAGE) {
			contentHandler.reset(-1);
		}
	}
	if (cssFormatter != null && cssFormatter.objectBoxes != null)
		cssFormatter.objectBoxes.remove(contentHandler);
	if (cssFormatter != null && cssFormatter.repaintList != null)
		cssFormatter.repaintList.removeElement(this);
	super.destroy();
}
	
	/**
	 * An object always counts as content, even at zero size.
	 */
	final boolean isEmpty() {
		return false;
	}

	/**
	 * Hit-tests this box on one line during a find pass, with r holding its top-left corner.
	 * Margins are removed from the size and the top margin is added to r.y, which changes the
	 * caller's rectangle. Type -3 with this box as lookupBox asks for the caret at ret.index; type
	 * -2 maps the point to a caret. Both set type 1 once answered.
	 */
	final void findOnLine(Rectangle r, CSSFindRezult ret, int toCoordX, int toCoordY,
			CSSBlockBox parent, CSSFloater floater) {
		if (getBoxWidth() == 0)
			return;
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return;
		int l = getBoxWidth();
		int h = getBoxHeight();
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			if (!cssFormatter.noMargin) {
				r.y += CSSUtil.getUnitValue(cssElement.marginTop);
				l = l - (CSSUtil.getUnitValue(cssElement.marginRight) + CSSUtil
						.getUnitValue(cssElement.marginLeft));
				h = h - (CSSUtil.getUnitValue(cssElement.marginBottom) + CSSUtil
						.getUnitValue(cssElement.marginTop));
			}
		}
		if (ret.type == -3 && ret.lookupBox == this) {
			// Index 0 puts the caret at the left edge, spanning the object; any other index puts a
			// zero-width caret on the last pixel column.
			if (ret.index == 0) {
				ret.caretX = r.x;
				ret.caretW = l;
			} else {
				ret.caretX = r.x + l - 1;
				ret.caretW = 0;
			}
			ret.caretY = r.y;
			ret.caretH = h;
			ret.caretO = 0;
			ret.type = 1;
			ret.foundBox = this;
			ret.objectX = 0;
			ret.objectY = 0;
			ret.isObject = true;
		}
		
		if (r.x <= toCoordX && toCoordX <= r.x + l
				&& r.y <= toCoordY && toCoordY <= r.y + h) {
			ret.foundBox = this;
			ret.objectX = toCoordX - r.x;
			ret.objectY = toCoordY - r.y;
			ret.isObject = true;
			if (ret.type == -2) {
				// The half of the object containing x picks the side. Example: with l 40, objectX
				// up to 20 gives index 0, and 21 or more gives index 1 with the caret at r.x + 39.
				if (ret.objectX <= (l >> 1)) {
					ret.index = 0;
					ret.caretX = r.x;
					ret.caretW = l;
				} else {
					ret.index = 1;
					ret.caretX = r.x + l - 1;
					ret.caretW = 0;
				}
				ret.caretY = r.y;
				ret.caretH = h;
				ret.caretO = 0;
				ret.type = 1;
			}
		}
	}

	/**
	 * Applies the same width and height rules as layoutOnLines for a find pass, but breaks lines
	 * with breakLineFind. It leaves absolute coordinates, contentWidth/Height and the handler's
	 * rendered size untouched. Both methods advance the formatter's shared childOffset, so sibling
	 * boxes continue after this one.
	 */
	final boolean findOnLines(Rectangle r, CSSFindRezult ret, int toCoordX, int toCoordY, CSSBlockBox parent,
			CSSFloater floater, int prevMarginOnLeft) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return false;
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_LEFT);
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_RIGHT);
		int ml = 0, bl = 0, mr = 0, br = 0, mt = 0, mb = 0, bt = 0, bb = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && cssElement != null) {
			if (!cssFormatter.noMargin) {
				mr = CSSUtil.getUnitValue(cssElement.marginRight);
				mt = CSSUtil.getUnitValue(cssElement.marginTop);
				mb = CSSUtil.getUnitValue(cssElement.marginBottom);
				ml = cssFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft);
			}
			bl = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
			br = CSSUtil.getUnitValue(cssElement.borderRightWidth) + CSSUtil.getUnitValue(cssElement.paddingRight);
			bt = CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.paddingTop);
			bb = CSSUtil.getUnitValue(cssElement.borderBottomWidth) + CSSUtil.getUnitValue(cssElement.paddingBottom);
		}
		int blockWidth = floater.getWidth();
		setBoxLeft(parent.cssFormatter.childOffset + ml);
		if (parent.cssFormatter.childOffset + ml + bl > blockWidth)
			breakLineFind(r, ret, toCoordX, toCoordY, parent, floater);
		else
			parent.cssFormatter.childOffset += ml + bl;
		int w = contentHandler.getRenderedWidth();
		if (CSSUtil.getUnitType(cssElement.width) == 1) {
			if (CSSUtil.getUnitType(cssElement.marginLeft) == 1 || CSSUtil.getUnitType(cssElement.marginRight) == 1) {
				mr = 0;
				ml = 0;
			}
		} else {
			w = CSSUtil.getUnitValue(cssElement.width);
			if (CSSUtil.getUnitType(cssElement.width) == 2)
				w = w * blockWidth / 100;
			if (CSSUtil.getUnitType(cssElement.marginLeft) == 1 || CSSUtil.getUnitType(cssElement.marginRight) == 1)
				ml = mr = blockWidth - w >> 1;
		}
		setBoxWidth(w + bl + br
				+ (!cssFormatter.noMargin ? CSSUtil.getUnitValue(cssElement.marginLeft) : 0) + mr);
		int h = contentHandler.getRenderedHeight();
		if (CSSUtil.getUnitType(cssElement.height) == 1) {
			if (CSSUtil.getUnitType(cssElement.marginTop) == 1 || CSSUtil.getUnitType(cssElement.marginBottom) == 1) {
				mb = 0;
				mt = 0;
			}
		} else {
			h = CSSUtil.getUnitValue(cssElement.height);
			if (CSSUtil.getUnitType(cssElement.height) == 2) {
				if (contentHandler != null && contentHandler.getName() == "NETSCAPE")
					h = h * cssFormatter.getViewportHeight() / 100;
				else if (CSSUtil.getUnitType(parent.cssElement.height) == 0)
					h = h * CSSUtil.getUnitValue(parent.cssElement.height) / 100;
				else
					h = h * parent.getHeightForPercent() / 100;
			}
		}
		setBoxHeight(h + bb + bt + mb + mt);
		if (parent.cssFormatter.childOffset + w > floater.getWidth() - getSpaceRight())
			breakLineFind(r, ret, toCoordX, toCoordY, parent, floater);
		parent.cssFormatter.childOffset += w + br + mr;
		return true;
	}

	final boolean layoutOnLines(CSSBlockBox parent, CSSFloater floater, int previousMargin, boolean paint,
			boolean tableCell) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN))
			return true;
		initMinMax();
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_LEFT);
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_RIGHT);
		int ml = 0, bl = 0, mr = 0, br = 0, mt = 0, mb = 0, bt = 0, bb = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && cssElement != null) {
			if (!cssFormatter.noMargin) {
				mr = CSSUtil.getUnitValue(cssElement.marginRight);
				mt = CSSUtil.getUnitValue(cssElement.marginTop);
				mb = CSSUtil.getUnitValue(cssElement.marginBottom);
				ml = cssFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft);
			}
			bl = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
			br = CSSUtil.getUnitValue(cssElement.borderRightWidth) + CSSUtil.getUnitValue(cssElement.paddingRight);
			bt = CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.paddingTop);
			bb = CSSUtil.getUnitValue(cssElement.borderBottomWidth) + CSSUtil.getUnitValue(cssElement.paddingBottom);
		}
		// The position is taken before any line break below: line height plus the formatter's absY
		// vertically, and the shared childOffset plus absX horizontally.
		absoluteY = parent.getCurrentLineHeight() + cssFormatter.absY;
		absoluteX = parent.cssFormatter.childOffset + cssFormatter.absX;
		int blockWidth = floater.getWidth();
		setBoxLeft(cssFormatter.childOffset + ml);
		// If the left margin plus border and padding no longer fit on the line, the line is
		// broken. Otherwise childOffset moves past them so the content starts after them.
		if (cssFormatter.childOffset + ml + bl > floater.getWidth())
			breakLine(parent, floater, paint, tableCell);
		else
			parent.cssFormatter.childOffset += ml + bl;
		int w = contentHandler.getRenderedWidth();
		// With a type 1 width the handler's rendered width is kept, and type 1 horizontal margins
		// drop to zero. Otherwise the CSS width replaces it.
		if (CSSUtil.getUnitType(cssElement.width) == 1) {
			if (CSSUtil.getUnitType(cssElement.marginLeft) == 1 || CSSUtil.getUnitType(cssElement.marginRight) == 1) {
				mr = 0;
				ml = 0;
			}
		} else {
			w = CSSUtil.getUnitValue(cssElement.width);
			if (CSSUtil.getUnitType(cssElement.width) == 2) {
				// Type 2 widths scale by blockWidth and then subtract margins, borders and
				// padding. Example: 50 with blockWidth 400, ml and mr 10 and bl and br 2 gives 200
				// - 24 = 176.
				w = w * blockWidth / 100;
				w -= ml + mr + bl + br;
			}
			// A type 1 horizontal margin makes both margins half the remaining width. Example:
			// blockWidth 400 and w 176 give ml = mr = 112.
			if (CSSUtil.getUnitType(cssElement.marginLeft) == 1 || CSSUtil.getUnitType(cssElement.marginRight) == 1)
				ml = mr = blockWidth - w >> 1;
		}
		if (noWidthCalculated)
			contentWidth = w;
		setBoxWidth(w + bl + br
				+ (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !cssFormatter.noMargin ? CSSUtil.getUnitValue(cssElement.marginLeft) : 0) + mr);
		int h = contentHandler.getRenderedHeight();
		if (CSSUtil.getUnitType(cssElement.height) == 1) {
			if (CSSUtil.getUnitType(cssElement.marginTop) == 1 || CSSUtil.getUnitType(cssElement.marginBottom) == 1) {
				mb = 0;
				mt = 0;
			}
		} else {
			h = CSSUtil.getUnitValue(cssElement.height);
			if (CSSUtil.getUnitType(cssElement.height) == 2) {
				// Type 2 heights resolve against the viewport height for the handler named
				// "NETSCAPE", against the parent's own value when the parent height is type 0, and
				// otherwise against parent.getHeightForPercent().
				if (contentHandler != null && contentHandler.getName() == "NETSCAPE")
					h = h * cssFormatter.getViewportHeight() / 100;
				else if (CSSUtil.getUnitType(parent.cssElement.height) == 0)
					h = h * CSSUtil.getUnitValue(parent.cssElement.height) / 100;
				else
					h = h * parent.getHeightForPercent() / 100;
			}
		}
		if (noWidthCalculated) {
			contentHeight = h;
			noWidthCalculated = false;
		}
		setBoxHeight(h + bb + bt + mb + mt);
		if (contentHandler.getName() == "NETSCAPE") {
			// plugins without a size get a default one
			int leftMargin = !isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !cssFormatter.noMargin
					? CSSUtil.getUnitValue(cssElement.marginLeft) : 0;
			// A box width made only of borders and margins means zero content width. It is then
			// given 240 pixels times scaleFactor (360 at 1.5), and the height is handled the same
			// way with 200.
			if (getBoxWidth() == bl + br + leftMargin + mr) {
				w = (int) (240.0F * cssFormatter.scaleFactor);
				setBoxWidth(w + bl + br
						+ (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !cssFormatter.noMargin ? CSSUtil.getUnitValue(cssElement.marginLeft) : 0) + mr);
				contentWidth = w;
			}
			if (getBoxHeight() == bb + bt + mb + mt) {
				h = (int) (200.0F * cssFormatter.scaleFactor);
				setBoxHeight(h + bb + bt + mb + mt);
				contentHeight = h;
			}
		}
		// Only the content width is checked against the right edge. A break here comes after the
		// box size has already been set.
		if (cssFormatter.childOffset + w > floater.getWidth() - getSpaceRight())
			breakLine(parent, floater, paint, tableCell);
		cssFormatter.childOffset += w + br + mr;
		// The final size goes back to the handler so that rendering matches the laid-out box.
		contentHandler.setRenderedSize(w, h);
		return true;
	}

	/**
	 * Content width plus the space that getSpaceLeft and getSpaceRight report on both sides.
	 */
	public final int firstBoxWidth(CSSBlockBox parent) {
		return getSpaceRight() + getSpaceLeft() + contentWidth;
	}

	/**
	 * Raises minMaxInfo.width to this object's full width and adds the same amount to
	 * minMaxInfo.height. Without SHIFT_NONE it also resolves a missing background from ancestors
	 * and adds to the parent's continuous-content size.
	 */
	final void getMinMax(Dimension minMaxInfo, CSSBlockBox parent) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return;
		initMinMax();
		int margins = getSpaceLeft() + getSpaceRight();
		if (minMaxInfo.width < contentWidth + margins)
			minMaxInfo.width = contentWidth + margins;
		minMaxInfo.height += contentWidth + margins;
		Color bcc = cssElement.backgroundColor;
		String bImage = null;
		if (bcc == null) {
			// take the background of the nearest ancestor that defines one
			ACSSSuperBox b = parent;
			do {
				bcc = b.cssElement.backgroundColor;
				bImage = b.cssElement.backgroundImage;
				b = b.parentBox;
			} while (bcc == null && b != null && bImage == null);
			// The found color and image are written into this element's style, so later calls find
			// a background of their own and skip the walk. The walk also stops at the first
			// ancestor with a background image.
			cssElement.backgroundColor = bcc;
			cssElement.backgroundImage = bImage;
		}
		// Inside a continuous-content run the width is added to the parent's running size. A box
		// flagged SHIFT_HAS_A_SPACE also clears the parent's continuous flag, but its width is
		// still added.
		if (parent.isInfoStatus(ACSSSuperBox.SHIFT_CONTINOUS_CONTENT)) {
			if (isInfoStatus(ACSSSuperBox.SHIFT_HAS_A_SPACE))
				parent.setInfoStatus(false, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);
			parent.setContSize(parent.getContSize() + contentWidth + margins);
		}
	}

	/**
	 * Computes contentWidth and contentHeight once until SHIFT_INITIALIZED is cleared again. Each
	 * dimension takes the resolved CSS value if positive, else the other dimension times the
	 * handler's aspect ratio, else the handler's rendered size, else 30 pixels.
	 */
	final void initMinMax() {
		if (isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED))
			return;
		super.initMinMax();
		ACSSSuperBox parent = getParentBlock(false);
		// A component's preferred size, measured after the CSS font is applied, becomes the
		// rendered size. A handler without its own canvas is reset to -1, so the checks below
		// treat its size as unknown.
		if (visComponent != null) {
			visComponent.setFont(cssElement.getFont());
			visComponent.validate();
			contentHandler.setRenderedSize(visComponent.getPreferredSize().width,
					visComponent.getPreferredSize().height);
		}
		if (!contentHandler.useSelfCanvas())
			contentHandler.setRenderedSize(-1, -1);
		int w = CSSUtil.getUnitValue(cssElement.width);
		if (CSSUtil.getUnitType(cssElement.width) == 2 && !petec) {
			// When the parent has no width yet and its width is not type 0, resolution is put off:
			// noWidthCalculated is set and w keeps the raw CSS value.
			if (parent.getBoxWidth() <= 0 && CSSUtil.getUnitType(parent.cssElement.width) != 0) {
				noWidthCalculated = true;
			} else {
				// Example: 50 inside a parent 400 wide gives 200, less this element's horizontal
				// margins, padding and borders, and the result is then rescaled by the zoom
				// settings.
				if (CSSUtil.getUnitType(parent.cssElement.width) == 0)
					w = w * CSSUtil.getUnitValue(parent.cssElement.width) / 100;
				else
					w = w * parent.getBoxWidth() / 100;
				if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
					w -= (CSSUtil.getUnitValue(cssElement.marginLeft, parent.getBoxWidth())
							+ CSSUtil.getUnitValue(cssElement.paddingLeft, parent.getBoxWidth())
							+ CSSUtil.getUnitValue(cssElement.borderLeftWidth)
							+ CSSUtil.getUnitValue(cssElement.marginRight, parent.getBoxWidth())
							+ CSSUtil.getUnitValue(cssElement.paddingRight, parent.getBoxWidth())
							+ CSSUtil.getUnitValue(cssElement.borderRightWidth));
				}
				w = CSSUtil.getUnitValue(ACSSSuperBox.rescale(w, cssFormatter.scaleFactor,
						cssFormatter.shiftZooming));
			}
		}
		int h = CSSUtil.getUnitValue(cssElement.height);
		if (CSSUtil.getUnitType(cssElement.height) == 2 && !petec) {
			if (parent.getBoxHeight() <= 0 && CSSUtil.getUnitType(parent.cssElement.height) != 0) {
				noWidthCalculated = true;
			} else {
				if (CSSUtil.getUnitType(parent.cssElement.height) == 0)
					h = h * CSSUtil.getUnitValue(parent.cssElement.height) / 100;
				else
					h = h * parent.getBoxHeight() / 100;
				h = CSSUtil.getUnitValue(ACSSSuperBox.rescale(h, cssFormatter.scaleFactor,
						cssFormatter.shiftZooming));
			}
		}
		int dimWidth = contentHandler.getRenderedWidth();
		int dimHeight = contentHandler.getRenderedHeight();
		contentWidth = 30;
		contentHeight = 30;
		// Aspect-ratio example: h 100 with a rendered size of 200x50 gives contentWidth 100 * 200
		// / 50 = 400.
		if (w > 0)
			contentWidth = w;
		else if (h > 0 && dimWidth > 0 && dimHeight > 0 && !contentHandler.useSelfCanvas())
			contentWidth = h * dimWidth / dimHeight;
		else if (dimWidth > 0)
			contentWidth = dimWidth;
		if (h > 0)
			contentHeight = h;
		else if (w > 0 && dimHeight > 0 && dimWidth > 0 && !contentHandler.useSelfCanvas())
			contentHeight = w * dimHeight / dimWidth;
		else if (dimHeight > 0)
			contentHeight = dimHeight;
		// Rescaling applies only when neither CSS dimension gave a value, so sizes taken from the
		// handler or the 30-pixel fallback are zoomed here.
		if (!contentHandler.useSelfCanvas() && w == 0 && h == 0) {
			contentWidth = ACSSSuperBox.rescale(contentWidth, cssFormatter.scaleFactor, cssFormatter.shiftZooming);
			contentHeight = ACSSSuperBox.rescale(contentHeight, cssFormatter.scaleFactor, cssFormatter.shiftZooming);
		}
		// The handler is told a size only when it differs from its own. For the handler named
		// "NETSCAPE", a type 1 width or height becomes 240 or 200 pixels times scaleFactor.
		if (contentWidth != dimWidth || contentHeight != dimHeight) {
			if (contentHandler.getName() == "NETSCAPE") {
				if (CSSUtil.getUnitType(cssElement.width) == 1)
					contentWidth = (int) (240.0F * cssFormatter.scaleFactor);
				if (CSSUtil.getUnitType(cssElement.height) == 1)
					contentHeight = (int) (200.0F * cssFormatter.scaleFactor);
			}
			contentHandler.setRenderedSize(contentWidth, contentHeight);
		}
		// Equal minimum and maximum widths mean the object never shrinks or wraps inside.
		setMaxWidth(contentWidth);
		setMinWidth(contentWidth);
		setInitialized(true, false, true, false);
	}
	
	final void alignAndCalculate(ACSSSuperBox after, boolean align) {
	}

	/**
	 * Objects are painted through paintLine and paintImage; this always reports success.
	 */
	final boolean paint(int top, boolean paint, CSSBlockBox parent, CSSFloater floater, boolean dcd) {
		return true;
	}

	final boolean find(Rectangle r, CSSFindRezult ret, int x, int y, CSSFloater floater,
			int previousBottomOffset, boolean tableCell) {
		return true;
	}

	/**
	 * Steps keyboard focus through the map's areas in collection order. At either end it returns
	 * false without moving. Otherwise the focused area's href, resolved against the document URL
	 * when possible, is shown as transient browser status. Example: with 3 areas and index 2,
	 * moving forward returns false.
	 */
	boolean moveFocus(boolean forward) {
		if (map == null && !updateMap())
			return false;
		boolean ret = true;
		HTMLCollection areas = map.getAreas();
		int index = areas.getLength();
		if (forward) {
			if (curentFocusedIndex == index - 1)
				return false;
				focusedArea = (CDOMElement) areas.item(++curentFocusedIndex);
		} else {
			if (curentFocusedIndex == 0)
				return false;
				focusedArea = (CDOMElement) areas.item(--curentFocusedIndex);
		}
		if (focusedArea != null) {
			String area = focusedArea.getAttribute(Element.ATTR_HREF);
			URL url=domNode.getDocument().getRelativeURL(area);
			area= url==null?area:url.toExternalForm();
			cssFormatter.browserViewport.getBrowser().setTransientStatus(area);
		}
		return true;
	}

	/**
	 * Every branch returns false. Image inputs only update the base focus state. Component-backed
	 * objects also move AWT focus to the component, or to its parent when focus is turned off.
	 * Elements without usemap change nothing.
	 */
	public boolean setFocus(boolean on, boolean inverse) {
		if(domNode.getNodeId()==Element.TAG_INPUT&&
				"image".equalsIgnoreCase(domNode.getAttribute(Element.ATTR_TYPE))){
			super.setFocus(on, inverse);
			return false;
		}
		if (visComponent != null) {
			super.setFocus(on, inverse);
			if(on)
				visComponent.requestFocus();
			else
				visComponent.getParent().requestFocus();
			return false;
		}

		if (DOMUtil.isEmptyString(domNode.getAttribute(Element.ATTR_USEMAP)))
			return false;
		if (on && focusedArea == null) {
			if (map == null && !updateMap())
				return false;
			// An out-of-range stored index is reset to 0 before the area is picked.
			if (curentFocusedIndex > map.getAreas().getLength())
				curentFocusedIndex = 0;
				focusedArea = (CDOMElement) map.getAreas().item(curentFocusedIndex);
		}
		super.setFocus(on, inverse);
		return false;
	}

	/**
	 * For an image map without a component, draws the focused area's outline in XOR mode at the
	 * box's absolute position, MARKED_DIM pixels thick. Otherwise a component gets focus, and only
	 * AWT checkboxes and image inputs get the default marker.
	 */
	public final void paintMarker(Graphics g) {
		if (visComponent == null && !DOMUtil.isEmptyString(((CDOMElement) domNode).getAttribute(Element.ATTR_USEMAP))) {
			if (focusedArea == null){
				return;
			}
			int[] coord=(int[]) mapsCoord.get(focusedArea);
			if(coord==null)
				return;
			// Stored coordinates are in image pixels. With zoomed images they are scaled into a
			// copy, leaving mapsCoord unchanged. Example: scaleFactor 1.5 turns [0,10,20,30,40]
			// into [0,15,30,45,60].
			if(cssFormatter.scaleFactor!=1&&CSSFormatter.zoomImages){
				int [] coordCp=new int[coord.length];
				coordCp[0]=coord[0];
				for(int l=1;l<coordCp.length;l++)
					coordCp[l]=(int) (coord[l]*cssFormatter.scaleFactor);
				coord=coordCp;
			}

			g.translate(absoluteX, absoluteY);
			g.setColor(ACSSSuperBox.MARKED_COLOR);
			g.setXORMode(Color.lightGray);
			
			// Each pass l draws the outline inset by l pixels, so MARKED_DIM passes build a band
			// inward from the area's edge.
			if (coord[0] == AREA_RECT)
				for (int l = 0; l < ACSSSuperBox.MARKED_DIM; l++)
					g.drawRect(coord[1] + l, coord[2] + l, coord[3] - coord[1] - (l << 1), coord[4] - coord[2] - (l << 1));
			else
			if (coord[0] == AREA_POLY)
				for (int k = 1; k < coord.length; k+=2) {
					// the last point connects back to the first one
					int stopX = k + 3 < coord.length ? coord[k + 2] : coord[1];
					// Polygon edges are drawn as lines shifted down one pixel per pass, from each
					// point to the next.
					int stopY = k + 3 < coord.length ? coord[k + 3] : coord[2];
					for (int l = 0; l < ACSSSuperBox.MARKED_DIM; l++)
						g.drawLine(coord[k], coord[k+1] + l, stopX, stopY + l);
				}
			else
			if (coord[0] == AREA_CIRCLE)
				for (int l = 0; l < ACSSSuperBox.MARKED_DIM; l++)
					g.drawOval(coord[1] - coord[3] + l, coord[2] - coord[3] + l, (coord[3] << 1) - (l << 1), (coord[3] << 1) - (l << 1));
			
			g.translate(-absoluteX, -absoluteY);		
			g.setPaintMode();
		} else {
			if (visComponent != null) {
			visComponent.requestFocus();}
			if((visComponent instanceof Checkbox )||
					(CSSFormatter.isTag(domNode,Element.TAG_INPUT)&&
							"image".equalsIgnoreCase(((CDOMElement)domNode).getAttribute(Element.ATTR_TYPE)))
			)
			super.paintMarker(g);
		}
	}
	
	/**
	 * Tests a point against one stored area after scaling, as paintMarker does. Rectangles use the
	 * x1,y1,x2,y2 corners. Polygons split the pairs into x and y arrays. Circles need squared
	 * distance strictly below the squared radius. Example: circle [1,50,50,10] and point (56,58)
	 * give 36 + 64 = 100, not below 100, so the point is outside.
	 */
	private final boolean contains(int x, int y, int[] coord) {
		if(coord==null)
			return false;
		int[] coordCp;
		if(cssFormatter.scaleFactor!=1&&CSSFormatter.zoomImages){
			coordCp=new int[coord.length];
			coordCp[0]=coord[0];
			for(int l=1;l<coordCp.length;l++)
				coordCp[l]=(int) (coord[l]*cssFormatter.scaleFactor);
			}else
				coordCp=coord;
		if (coordCp[0] == AREA_RECT){
			return (new Rectangle(coordCp[1], coordCp[2],
					coordCp[3] - coordCp[1], coordCp[4] - coordCp[2]))
					.contains(x, y);
			}
		else if (coordCp[0] == AREA_POLY) {
			int[] ys = new int[coordCp.length >> 1];
			int[] xs = new int[coordCp.length >> 1];
			int k = 1, l = 0;
			while (k < coordCp.length) {
				xs[l] = coordCp[k];
				ys[l] = coordCp[k + 1];
				k += 2;
				l++;
			}
			Polygon p = new Polygon(xs, ys, xs.length);
			return p.contains(x,y);
		} else if (coordCp[0] == AREA_CIRCLE)
			return ((x - coordCp[1]) * (x - coordCp[1]) + (y - coordCp[2]) * (y - coordCp[2])) < (coordCp[3] * coordCp[3]);
		else return false;
	}
	
	/**
	 * Every change is passed to the handler, and setInitialized resets the state that initMinMax
	 * sets at its end, so sizes are recomputed. Code 150 also rebuilds the map table.
	 */
	public void attributeChanged(int attr, String from, String to) {
		super.attributeChanged(attr, from, to);
		if(attr==150)
			updateMap();
		contentHandler.attributeChanged(attr,from,to);
		setInitialized(false, false, true, false);
	}

	/**
	 * Releases references so a pooled box keeps nothing of its previous element. The component is
	 * only dropped, not hidden or removed from its container.
	 */
	final void nullify() {
		super.nullify();
		contentHandler = null;
		// The map and area elements belong to the document, so they are only released, not
		// destroyed, when the box is cleared for the pool.
		if (mapsCoord != null) {
			mapsCoord.clear();
			mapsCoord = null;
		}
		if (map != null) {
			map = null;
		}
		if (focusedArea != null) {
			focusedArea = null;
		}
		if (lastArea != null) {
			lastArea = null;
		}
		visComponent = null;
	}

	/**
	 * The area under the pointer wins over the keyboard-focused one; null when there is neither.
	 */
	final CDOMElement getSelectedArea() {
		return lastArea != null ? lastArea : focusedArea;
	}
	
	public final int getClassId(){
		return ACSSSuperBox.CSS_OBJECT_BOX;
	}
	
	/**
	 * The whole object is either selected or not, so index is ignored.
	 */
	public boolean isInsideSelection(int index) {
		return isInfoStatus(ACSSSuperBox.SHIFT_SELECTED);
	}
	
	/**
	 * An object without a component always reports itself invisible.
	 */
	final boolean isVisible() {
		return visComponent != null ? visComponent.isVisible() : false;
	}
	
	/**
	 * Fills and returns the caller's rectangle; its size is the content size, without margins,
	 * border or padding.
	 */
	public Rectangle getBounds(Rectangle r)
	{
		r.x=absoluteX;
		r.y=absoluteY;
		r.width=contentWidth;
		r.height=contentHeight;
		return r;
	}
	
	/**
	* Also sets the width/height attributes of the corresponding DOM element for images.
	*/  
	public final boolean updateSize(int width, int height) {
		if (width >= 0 && height >= 0) {
			contentHandler.setRenderedSize(width,height);
			cssElement.width=width;
			cssElement.height=height;
			if(domNode.getNodeId()==Element.TAG_IMG){
				domNode.setAttribute(Element.ATTR_WIDTH, String.valueOf(width));
				domNode.setAttribute(Element.ATTR_HEIGHT, String.valueOf(height));
			}
			setInitialized(false, true, true, false);
			return true;
		}
		return false;
	}

	/**
	 * Counts lines for a vertical caret move; lines is negative going up. A non-negative idx
	 * returns lines unchanged. The count moves one step toward zero if x lies in this box, if x is
	 * left of its right edge and the box starts a line, or if x is right of it and no box follows
	 * on the line.
	 */
	int jumpLines(int idx, int x, int lines, CSSFindRezult ret) {
		boolean up = (lines < 0);
		if (idx >= 0)
			return lines;
		if (absoluteX <= x && x < absoluteX + getBoxWidth())
			lines += up ? 1 : -1;
		else {
			ACSSSuperBox b = null;
			if (x < absoluteX + getBoxWidth() && isFirstOnLine()) {
				lines += up ? 1 : -1;
			} else if (absoluteX + getBoxWidth() < x
					&& ((b = getNextRealBox()) == null || b.isFirstOnLine())) {
				lines += up ? 1 : -1;
			}
		}
		// At zero this box is the target, and the half that x falls in picks the index. Example: x
		// - absoluteX 10 in a 40-wide box gives index 0.
		if (lines == 0) {
			ret.foundBox = this;
			ret.index = ((x - absoluteX) < (getBoxWidth() >> 1)) ? 0
					: 1;
			return 0;
		}
		return lines;
	}
	
	/**
	 * Maps a caret index, 0 at the left edge and 1 at the right, plus a subtype to a new index.
	 * Subtypes 6, 18 and 19 always give 0 and 7 gives 1. Subtype 2 gives 0 only from index 1, and
	 * subtype 3 gives -1 from index 0. Every other case also returns -1.
	 */
	int findRelativeIndex(int index, int subType) {
		switch (subType) {
		case 2:
			if (index == 1)
				return 0;
			break;
		case 3:
			if (index == 0)
				return -1;
			break;
		case 6:
			return 0;
		case 7:
			return 1;
		case 18:
		case 19:
			return 0;
		default:
			break;
		}
		return -1;
	}
}
