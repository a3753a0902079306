/*
 * Keeps a tree of positioned layers built over CSS block boxes and runs their measurement, layout,
 * painting and hit testing outside normal flow. addLayer finds the nearest enclosing layer box and
 * slots the new entry into that parent's sub-layer list, or into the top-level list, in ascending
 * zIndex order, while a hashtable maps each box to its LayerInfo. paint() runs a full pass that
 * computes each layer's absolute position and clip, lays it out, and records which ranges of the
 * formatter's paint lists it filled. paintSimple then replays those ranges into a Graphics under
 * the computed clips. Measurement passes run under the formatter's sync object, and hit testing
 * walks children before parents and higher z-index before lower.
 */
package no.mc.content.html;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import ro.mc.css.CSSUtil;
import ro.mc.css.ClipObject;
import ro.mc.dom.ADOMCompoundNode;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;

class CSSLayers
{
    /**
     * Maps every registered CSSBlockBox to its LayerInfo, top-level and nested alike, so lookups
     * by box need no tree walk.
     */
    private Hashtable layerHash = new Hashtable(1, 5.0f);
    /**
     * LayerInfo entries that have no enclosing layer, kept in ascending zIndex order; painting
     * walks it forwards and hit testing walks it backwards.
     */
    private Vector topLayers = new Vector(0, 5);
    /**
     * Largest right edge and bottom edge of unclipped top-level layers, measured from the root box
     * origin and rebuilt by each paint() call.
     */
    private int layersWidth;
    private int layersHeight;

    /**
     * Set once dimensionateLayers has measured every layer; it makes later measurement requests
     * return at once until reset() clears it.
     */
    private boolean layersAreDimensionated;
    /**
     * Supplies the root box, viewport size, paint-list counters and sync object that every pass
     * reads.
     */
    private CSSFormatter cssFormatter;

    /**
     * reset() runs before the formatter is stored; it only touches the empty containers here, so
     * the order is harmless.
     */
    CSSLayers(CSSFormatter formatter)
    {
        reset();
        cssFormatter = formatter;
    }

    /**
     * Resetting each top layer also resets its sub-layers recursively and removes their boxes from
     * layerHash; clear() then drops any entry the tree walk did not reach.
     */
    void reset()
    {
        layersWidth = 0;
        layersHeight = 0;
        layersAreDimensionated = false;
        int size = topLayers.size();
        for(int i = 0; i < size; i++)
        {
            LayerInfo topLayer = (LayerInfo)topLayers.elementAt(i);
            topLayer.reset();
        }
        layerHash.clear();
        topLayers.removeAllElements();
    }

    /**
     * Resolves the element to its main box and returns that layer's clip property, or null when
     * the element has no box or the box is not a registered layer.
     */
    ClipObject getLayerClip(CDOMElement element)
    {
        CSSBlockBox layer = (CSSBlockBox)element.getMainUserObject();

        if(layer == null)
            return null;
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return null;
        return layerInfo.getLayerClip();
    }

    /**
     * Returns the DOM node of the enclosing layer's box, or null for a top-level or unregistered
     * layer.
     */
    Object getParentLayer(CDOMElement element)
    {
        CSSBlockBox layer = (CSSBlockBox)element.getMainUserObject();

        if(layer == null)
            return null;
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null || layerInfo.parentLayer == null)
            return null;
        return layerInfo.parentLayer.layer.domNode;
    }

    /**
     * Returns the DOM node of the next sibling in z order, which is the sibling painted just above
     * this one.
     */
    Object getSiblingAbove(CDOMElement element)
    {
        CSSBlockBox layer = (CSSBlockBox)element.getMainUserObject();

        if(layer == null)
            return null;
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return null;
        Vector siblings = null;

        // Top-level layers have the top list as siblings; nested layers use their parent's
        // sub-layer list.
        if(layerInfo.parentLayer == null)
            siblings = topLayers;
        else
            siblings = layerInfo.parentLayer.subLayers;
        int index = siblings.indexOf(layerInfo);

        // The last entry in the list has nothing above it.
        if(index >= siblings.size() - 1)
            return null;
        CSSBlockBox siblingAbove = ((LayerInfo)siblings.elementAt(index + 1)).layer;

        // A box without its own DOM node reports the node of its first child box instead.
        if(siblingAbove.domNode == null && siblingAbove.firstBox != null)
            return siblingAbove.firstBox.domNode;
        return siblingAbove.domNode;
    }

    /**
     * Mirror of getSiblingAbove: returns the entry just before this one in z order, or null when
     * this layer is first.
     */
    Object getSiblingBelow(CDOMElement element)
    {
        CSSBlockBox layer = (CSSBlockBox)element.getMainUserObject();

        if(layer == null)
            return null;
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return null;
        Vector siblings = null;

        if(layerInfo.parentLayer == null)
            siblings = topLayers;
        else
            siblings = layerInfo.parentLayer.subLayers;
        int index = siblings.indexOf(layerInfo);

        if(index <= 0)
            return null;
        CSSBlockBox siblingBelow = ((LayerInfo)siblings.elementAt(index - 1)).layer;

        if(siblingBelow.domNode == null && siblingBelow.firstBox != null)
            return siblingBelow.firstBox.domNode;
        return siblingBelow.domNode;
    }

    /**
     * Only the top-level list is checked; any nested layer implies a top-level one, since nesting
     * needs a registered parent.
     */
    boolean hasLayers()
    {
        return topLayers.size() != 0;
    }

    /**
     * Non-block boxes can never be layers, so they are rejected before the cast to CSSBlockBox.
     */
    final boolean hasLayer(ACSSSuperBox box)
    {
        if(!ACSSSuperBox.isBlock(box))
            return false;

        if(layerHash.containsKey((CSSBlockBox)box))
            return true;
        return false;
    }

    /**
     * Registers a box as a layer under its nearest enclosing layer. Ancestors need to be
     * registered first: when the enclosing box has no entry yet, the new LayerInfo is stored only
     * in the hash and is attached to no list.
     */
    void addLayer(CSSBlockBox box)
    {
        // Registering the same box twice is ignored, so the tree holds each box once.
        if(layerHash.containsKey(box))
            return;
        ACSSSuperBox absShell = box.parentBox;

        // Walks up from the parent box until it reaches the root or a box whose block kind is 3, 4
        // or 5; that box becomes the enclosing layer.
        while(absShell != null && absShell != cssFormatter.rootBox)
        {
            int kind = absShell.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);

            if(kind == 3 || kind == 4 || kind == 5)
                break;
            ADOMNode elem = absShell.domNode;

            // Boxes without a DOM node are stepped over through the box tree.
            if(elem == null)
            {
                absShell = absShell.parentBox;
                continue;
            }

            // While a parent box exists the walk stays in the box tree; only a detached box falls
            // back to its DOM parent below.
            if(absShell.parentBox != null || absShell == cssFormatter.rootBox)
            {
                absShell = absShell.parentBox;
                continue;
            }

            if(elem == null)
                break;
            // no parent box: continue the search through the DOM parent
            elem = (ADOMCompoundNode)elem.getParent();
            absShell = (ACSSSuperBox)elem.getMainUserObject();
        }
        LayerInfo newLayer;

        // No enclosing layer was found, so the box becomes a top-level layer.
        if(absShell == null || absShell == cssFormatter.rootBox)
        {
            newLayer = new LayerInfo(box, null, this);
            int zIndex = box.cssElement.zIndex;
            boolean inserted = false;
            int size = topLayers.size();

            // Inserts before the first entry with a strictly greater zIndex, so equal values keep
            // registration order. Example: with z-indices [0, 2, 2, 5], a new layer with zIndex 2
            // goes to index 3, just before the 5.
            for(int i = 0; i < size; i++)
            {
                CSSBlockBox existing = ((LayerInfo)topLayers.elementAt(i)).layer;

                if(zIndex < existing.cssElement.zIndex)
                {
                    topLayers.insertElementAt(newLayer, i);
                    inserted = true;
                    break;
                }
            }
            if(!inserted)
                topLayers.addElement(newLayer);
        } else
        {
            // The enclosing box's own LayerInfo becomes the parent; LayerInfo.addLayer orders the
            // sub-layers the same way as the top list.
            LayerInfo parent = (LayerInfo)layerHash.get(absShell);
            newLayer = new LayerInfo(box, parent, this);
            if(parent != null)
                parent.addLayer(newLayer);
        }
        layerHash.put(box, newLayer);
    }

    /**
     * Unregisters a layer and destroys its LayerInfo, which also unregisters every nested layer
     * below it through reset().
     */
    boolean removeLayer(CSSBlockBox layer)
    {
        if(topLayers == null)
            return false;
        // The hash entry goes first, so the box is unknown here even when it is then missing from
        // the sibling list and false is returned.
        LayerInfo layerInfo = (LayerInfo)layerHash.remove(layer);

        if(layerInfo == null)
            return false;
        if(layerInfo.parentLayer == null)
        {
            if(topLayers.removeElement(layerInfo))
            {
                layerInfo.destroy();
                return true;
            } else
            {
                return false;
            }
        } else
        {
            // The parent's removeLayer drops the entry from its sub-layer list and destroys it.
            return layerInfo.parentLayer.removeLayer(layerInfo);
        }
    }

    /**
     * Runs a measurement-only pass, paintLayer(true, false), over all top layers so that
     * positions, floaters and calculated heights exist before the real paint. It runs at most once
     * until reset().
     */
    public void dimensionateLayers()
    {
        if(layersAreDimensionated)
            return;

        if(topLayers != null)
        {
            int size = topLayers.size();

            if(size > 0)
            {
                // Holding the formatter's sync object keeps the layout these passes change from
                // being altered concurrently.
                Object sync = cssFormatter.getSyncObject();

                synchronized (sync)
                {
                    for(int i = 0; i < size; i++)
                    {
                        LayerInfo topLayer = (LayerInfo)topLayers.elementAt(i);
                        topLayer.paintLayer(true, false);
                    }
                }
            }
        }
        layersAreDimensionated = true;
    }

    /**
     * Measures one layer and returns its calculated content height; it returns 0 once the global
     * measurement has run or when the box is not registered.
     */
    public int dimensionateLayer(CSSBlockBox layer)
    {
        if(layersAreDimensionated)
            return 0;
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return 0;

        // When this layer's height unit type is not 0, sub-layers of kind BLOCK_RELATIVE with unit
        // type 2 height, top or bottom are switched to unit type 1. The change is written into
        // their cssElement, so it lasts beyond this call.
        if(CSSUtil.getUnitType(layerInfo.layer.cssElement.height) != 0)
        {
            int size = layerInfo.subLayers.size();

            for(int i = 0; i < size; i++)
            {
                CSSBlockBox box = ((LayerInfo)layerInfo.subLayers.elementAt(i)).layer;

                if(box.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) != ACSSSuperBox.BLOCK_RELATIVE)
                    continue;

                if(CSSUtil.getUnitType(box.cssElement.height) == 2)
                    box.cssElement.height = CSSUtil.setUnitType(box.cssElement.height, 1);

                if(CSSUtil.getUnitType(box.cssElement.top) == 2)
                    box.cssElement.top = CSSUtil.setUnitType(box.cssElement.top, 1);

                if(CSSUtil.getUnitType(box.cssElement.bottom) == 2)
                    box.cssElement.bottom = CSSUtil.setUnitType(box.cssElement.bottom, 1);
            }
        }
        Object sync = cssFormatter.getSyncObject();

        synchronized (sync)
        {
            // A positive cached height is returned without a new pass; 0 means the height has not
            // been measured yet.
            if(layerInfo.calcLayerHeight > 0)
            {
                return layerInfo.calcLayerHeight;
            } else
            {
                // A layer whose parent has a clip property is measured with clippedFormParent set,
                // which keeps it out of the page extents in later full passes.
                if(layerInfo.parentLayer == null || layerInfo.parentLayer.getLayerClip() == null)
                    layerInfo.paintLayer(true, false);
                else
                    layerInfo.paintLayer(true, true);
            }
            // May still be 0 when the pass finds content no taller than the computed height,
            // because calcLayerHeight is only written in that branch.
            return layerInfo.calcLayerHeight;
        }
    }

    /**
     * Full layout pass: every top layer, and recursively its sub-layers, computes position and
     * clip, lays out and records its paint-list ranges. It must run before paintSimple, which
     * reuses the ClipObject and ranges this pass sets.
     */
    void paint()
    {
        // The extents are rebuilt from zero because each paintLayer call only ever grows them.
        layersHeight = 0;
        layersWidth = 0;
        int size = topLayers.size();

        for(int i = 0; i < size; i++)
        {
            LayerInfo topLayer = (LayerInfo)topLayers.elementAt(i);
            topLayer.paintLayer(false, false);
        }
    }

    /**
     * Replays the paint items recorded by the last paint() into g, top layers in ascending z order
     * so later layers draw over earlier ones.
     */
    void paintSimple(Graphics g)
    {
        int size = topLayers.size();

        for(int i = 0; i < size; i++)
        {
            LayerInfo topLayer = (LayerInfo)topLayers.elementAt(i);
            topLayer.paintSimple(g);
        }
    }

    /**
     * Valid after paint(); reads 0 before the first pass.
     */
    public int getLayersHeight()
    {
        return layersHeight;
    }

    public int getLayersWidth()
    {
        return layersWidth;
    }

    /**
     * Moves the layer within its sibling list by newIndex; returns false for unknown boxes or when
     * the position does not change.
     */
    public boolean changeZIndex(CSSBlockBox layer, int newIndex)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return false;
        return layerInfo.changeZIndex(newIndex);
    }

    /**
     * When set, a layer of kind 3 takes its origin from the root box instead of from its parent
     * layer in the next paintLayer.
     */
    public void setRelativeToPage(CSSBlockBox layer, boolean isRelativeToPage)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
        {
            return;
        } else
        {
            layerInfo.relativeToPage = isRelativeToPage;
            return;
        }
    }

    /**
     * Sets the horizontal origin that paintLayer uses when it does not recompute leftRelative
     * itself, for instance when neither left nor right is set, or for kind 5.
     */
    public void setLeftFromPage(CSSBlockBox layer, int left)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
        {
            return;
        } else
        {
            layerInfo.leftRelative = left;
            return;
        }
    }

    public void setTopFromPage(CSSBlockBox layer, int top)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
        {
            return;
        } else
        {
            layerInfo.topRelative = top;
            return;
        }
    }

    /**
     * Shifts both the computed position and the origin, so the offset survives a pass that starts
     * again from the origin. Example: origin 100 and position 130 with addX 20 become 120 and 150.
     */
    public void translateLayer(CSSBlockBox layer, int addX, int addY)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
        {
            return;
        } else
        {
            layerInfo.leftAbsolut += addX;
            layerInfo.leftRelative += addX;
            layerInfo.topAbsolut += addY;
            layerInfo.topRelative += addY;
            return;
        }
    }

    /**
     * Returns the layer's horizontal origin, leftRelative, not its final absolute position; 0 for
     * unknown boxes.
     */
    public int getLeft(CSSBlockBox layer)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return 0;
        else
            return layerInfo.leftRelative;
    }

    /**
     * Returns the vertical origin, topRelative; 0 for unknown boxes.
     */
    public int getTop(CSSBlockBox layer)
    {
        LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

        if(layerInfo == null)
            return 0;
        else
            return layerInfo.topRelative;
    }

    /**
     * Picks the box that positions this layer by block kind: for kind 3 the enclosing layer's box,
     * or the root when there is none; for kind 5 the parent block; for kind 4 the root box. Any
     * other kind gives null.
     */
    final CSSBlockBox getContainingBlock(CSSBlockBox layer)
    {
        int kind = layer.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);

        if(kind == 3)
        {
            LayerInfo layerInfo = (LayerInfo)layerHash.get(layer);

            // A kind 3 box that was never registered has no known containing block.
            if(layerInfo == null)
                return null;
            return layerInfo.parentLayer == null ? cssFormatter.rootBox : layerInfo.parentLayer.layer;
        }

        if(kind == 5)
            return layer.getParentBlock(false);

        if(kind == 4)
            return cssFormatter.rootBox;
        return null;
    }

    /**
     * Hit-tests top layers from the last entry down, so the layer with the highest z-index that
     * contains the point wins and the search stops there.
     */
    public boolean findInLayers(Rectangle gRect, CSSFindRezult findRezult, int x, int y)
    {
        int size = topLayers.size();

        for(int i = size - 1; i >= 0; i--)
        {
            LayerInfo topLayer = (LayerInfo)topLayers.elementAt(i);
            if(topLayer.findInLayers(gRect, findRezult, x, y))
                return true;
        }
        return false;
    }

    /**
     * One node of the layer tree: one box with its parent, its z-ordered children, its computed
     * position and clip, and the ranges of the formatter's paint lists that its last full pass
     * filled.
     */
    class LayerInfo
    {

        /**
         * Child layers in ascending zIndex order; null once reset() has run, which every traversal
         * checks.
         */
        private Vector subLayers;
        private LayerInfo parentLayer;
        private boolean relativeToPage;
        private CSSBlockBox layer;
        /**
         * The owning CSSLayers, whose extents this layer grows during a full pass.
         */
        private CSSLayers dispecer;
        /**
         * Clip rectangle in absolute coordinates, created anew by each paintLayer call and
         * refilled by paintSimple; null until the first pass.
         */
        private ClipObject calcLayerClip;
        /**
         * True when getCalculatedClip has narrowed this layer's clip to its parent's, which
         * changes how an empty clip and overflow are treated.
         */
        private boolean inheritedClip;
        /**
         * Final position after offsets; leftRelative and topRelative below hold the origin those
         * offsets are added to.
         */
        private int leftAbsolut;
        private int topAbsolut;
        private int leftRelative;
        private int topRelative;
        /**
         * Set when a unit type 1 height was replaced by a measured content height.
         */
        private boolean hadAutoHeight;
        /**
         * Cached content height without vertical margins, borders and padding; 0 means unknown,
         * and getHeight returns any positive value directly.
         */
        private int calcLayerHeight = 0;
        /**
         * Layer size from the last full pass, used by paintSimple when the layer has no clip
         * property.
         */
        private int clipWidth;
        private int clipHeight;
        /**
         * Start and stop counts in the formatter's paint lists around this layer's paint call;
         * paintSimple replays only the items between them.
         */
        private int startLimitBorders;
        private int startLimitBackgrounds;
        private int startLimitTexts;
        private int startLimitHandlers;
        private int startLimitBullets;
        private int stopLimitBorders;
        private int stopLimitBackgrounds;
        private int stopLimitTexts;
        private int stopLimitHandlers;
        private int stopLimitBullets;

        LayerInfo(CSSBlockBox theLayer, LayerInfo hisParent, CSSLayers dis)
        {
            layer = theLayer;
            parentLayer = hisParent;
            subLayers = new Vector(0, 5);
            relativeToPage = false;
            dispecer = dis;
            hadAutoHeight = false;
            calcLayerClip = null;
            inheritedClip = false;
        }

        /**
         * Inserts before the first child with a strictly greater zIndex, so equal values stay in
         * insertion order.
         */
        public void addLayer(LayerInfo theLayer)
        {
            int zIndex = theLayer.layer.cssElement.zIndex;
            boolean inserted = false;
            int size = subLayers.size();

            for(int i = 0; i < size; i++)
            {
                CSSBlockBox box = ((LayerInfo)subLayers.elementAt(i)).layer;

                if(zIndex < box.cssElement.zIndex)
                {
                    subLayers.insertElementAt(theLayer, i);
                    inserted = true;
                    break;
                }
            }
            if(!inserted)
                subLayers.addElement(theLayer);
        }

        /**
         * Moves this entry to sit before the first sibling whose zIndex exceeds newIndex, or to
         * the end, then removes its old occurrence. Only the list position changes; this layer's
         * cssElement.zIndex keeps its old value.
         */
        public boolean changeZIndex(int newIndex)
        {
            // Top-level layers reorder inside the owner's top list.
            Vector layersList = parentLayer != null ? parentLayer.subLayers : dispecer.topLayers;
            if(layersList == null)
                return false;
            boolean inserted = false;
            boolean removed = false;
            int size = layersList.size();
            int i = 0;
            // Example: z-indices [1, 3, 7] with this at 3 and newIndex 9: no entry exceeds 9, this
            // is removed, and it is appended, giving [1, 7, this]. With newIndex 0 the first
            // greater entry is index 0, so this is inserted there and its old copy at index 2 is
            // removed.
            for(; i < size; i++)
            {
                LayerInfo layerAt = (LayerInfo)layersList.elementAt(i);
                if(!inserted && newIndex < layerAt.layer.cssElement.zIndex)
                {
                    // When the insertion point is this entry itself, the order would not change,
                    // so nothing is modified.
                    if(this == layerAt)
                        return false;
                    layersList.insertElementAt(this, i);
                    // The inserted element shifts the rest right; stepping i and size keeps the
                    // loop on the same following element.
                    i++;
                    size++;
                    inserted = true;
                    continue;
                }
                // Removing the old copy shifts the list left, so i steps back to visit the element
                // that moved into this slot.
                if(this == layerAt)
                {
                    layersList.removeElementAt(i);
                    i--;
                    size--;
                    removed = true;
                }
            }
            if(!removed)
                return false;
            // No greater sibling was found, so the entry goes to the end.
            if(!inserted)
                layersList.addElement(this);
            return true;
        }

        /**
         * Detaches this node and its whole subtree: each box is removed from layerHash and
         * references are dropped. Later passes skip the node because layer becomes null.
         */
        public void reset()
        {
            parentLayer = null;
            if(layer != null)
                layerHash.remove(layer);
            layer = null;
            dispecer = null;
            calcLayerClip = null;
            inheritedClip = false;

            if(subLayers != null)
            {
                int size = subLayers.size();

                for(int i = 0; i < size; i++)
                {
                    LayerInfo subLayer = (LayerInfo)subLayers.elementAt(i);
                    subLayer.reset();
                }
                subLayers.removeAllElements();
                subLayers = null;
            }
        }

        /**
         * Destroying a node is the same as resetting it.
         */
        public void destroy()
        {
            reset();
        }

        /**
         * Computes position and clip, lays the box out and paints it into the formatter's lists,
         * then recurses into sub-layers. With forDimensions true only layout and measurement
         * happen and height starts at 0; clippedFormParent keeps the layer out of the page
         * extents.
         */
        public void paintLayer(boolean forDimensions, boolean clippedFormParent)
        {
            // Reset nodes and boxes flagged SHIFT_NONE take no part; their sub-layers are skipped
            // too.
            if(layer == null || layer.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
                return;
            // Min and max widths are refreshed first because getWidth and the min-width check
            // below read them.
            layer.initMinMax();
            ACSSSuperBox root = cssFormatter.rootBox;
            int parentContentWidth = getParentContentWidth();
            int margL = 0;
            int margR = 0;
            int bordL = 0;
            int bordR = 0;
            int paddL = 0;
            int paddR = 0;
            int margT = 0;
            int margB = 0;
            int bordT = 0;
            int bordB = 0;
            int paddT = 0;
            int paddB = 0;

            // Margins, borders and padding are resolved only for SHIFT_SIMPLE_BOX layers;
            // otherwise they stay 0. Percentages use the parent content width, vertical ones
            // included.
            if(layer.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX))
            {
                margL = CSSUtil.getUnitValue(layer.cssElement.marginLeft, parentContentWidth);
                margR = CSSUtil.getUnitValue(layer.cssElement.marginRight, parentContentWidth);
                bordL = CSSUtil.getUnitValue(layer.cssElement.borderLeftWidth);
                bordR = CSSUtil.getUnitValue(layer.cssElement.borderRightWidth);
                paddL = CSSUtil.getUnitValue(layer.cssElement.paddingLeft, parentContentWidth);
                paddR = CSSUtil.getUnitValue(layer.cssElement.paddingRight, parentContentWidth);
                margT = CSSUtil.getUnitValue(layer.cssElement.marginTop, parentContentWidth);
                margB = CSSUtil.getUnitValue(layer.cssElement.marginBottom, parentContentWidth);
                bordT = CSSUtil.getUnitValue(layer.cssElement.borderTopWidth);
                bordB = CSSUtil.getUnitValue(layer.cssElement.borderBottomWidth);
                paddT = CSSUtil.getUnitValue(layer.cssElement.paddingTop, parentContentWidth);
                paddB = CSSUtil.getUnitValue(layer.cssElement.paddingBottom, parentContentWidth);
            }
            boolean visible = isVisible();
            int left = getLeft();
            int top = getTop();
            int right = getRight();
            int bottom = getBottom();
            // A side counts as set when its unit type is anything other than 1.
            boolean leftSetat = CSSUtil.getUnitType(layer.cssElement.left) != 1;
            boolean topSetat = CSSUtil.getUnitType(layer.cssElement.top) != 1;
            boolean rightSetat = CSSUtil.getUnitType(layer.cssElement.right) != 1;
            boolean bottomSetat = CSSUtil.getUnitType(layer.cssElement.bottom) != 1;
            int clipTop = 0;
            int clipLeft = 0;
            int clipRight = 0;
            int clipBottom = 0;
            boolean withClip = false;
            int width = getWidth();
            boolean mustRecalc1 = false;

            // With both horizontal margins of unit type 1, left and right set and width not of
            // unit type 1, the layer is centred. Example: parent content width 800, width 300 and
            // 20 of borders and padding give offX = (800 - 300 - 20) / 2 = 240.
            if(CSSUtil.getUnitType(layer.cssElement.marginLeft) == 1 && CSSUtil.getUnitType(layer.cssElement.marginRight) == 1 && leftSetat && rightSetat)
                mustRecalc1 = CSSUtil.getUnitType(layer.cssElement.width) != 1;
            boolean mustRecalc2 = false;

            // Same centring rule vertically; it is applied only in full passes, where a height is
            // known.
            if(CSSUtil.getUnitType(layer.cssElement.marginTop) == 1 && CSSUtil.getUnitType(layer.cssElement.marginBottom) == 1 && topSetat && bottomSetat)
                mustRecalc2 = CSSUtil.getUnitType(layer.cssElement.height) != 1;
            int offX = 0;
            int offY = 0;
            if(mustRecalc1)
                offX = (parentContentWidth - width - (bordL + bordR + paddL + paddR)) / 2;
            if(!layer.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX))
                width += margL + margR + bordL + bordR + paddL + paddR;
            boolean overflow = getOverflow();
            // Unless overflow is allowed, the width never drops below the laid-out minimum width.
            if(!overflow && width < layer.getMinWidth())
                width = layer.getMinWidth();
            int height = 0;
            // A measurement pass leaves height at 0, so getHeight is not called from here and its
            // call back into paintLayer cannot recurse.
            if(!forDimensions)
            {
                height = getHeight();
                if(mustRecalc2)
                    offY = (getParentContentHeight() - height - (bordT + bordB + paddT + paddB)) / 2;
                // The bottom margin is left out for the last block.
                height += margT + bordT + bordB + paddT + paddB + (layer.isLastBlock() ? 0 : margB);
            }
            int kind = layer.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
            // With left set, an origin is chosen by kind: for kind 3 the root box's content edge
            // (page-relative or top-level) or the parent's position plus its left margin and
            // border; for kind 4, 0. Other kinds keep their stored origin. Example: parent at 100,
            // margin 10, border 2, left 30 give origin 112 and position 142.
            if(leftSetat)
            {
                if(kind == 3)
                {
                    if(relativeToPage || parentLayer == null)
                        leftRelative = cssFormatter.rootBox.absoluteX + CSSUtil.getUnitValue(root.cssElement.marginLeft) + CSSUtil.getUnitValue(root.cssElement.borderLeftWidth);
                    else
                        leftRelative = parentLayer.leftAbsolut + CSSUtil.getUnitValue(parentLayer.layer.cssElement.marginLeft, parentLayer.getParentContentWidth()) + CSSUtil.getUnitValue(parentLayer.layer.cssElement.borderLeftWidth);
                } else
                if(kind == 4)
                    leftRelative = 0;
                leftAbsolut = leftRelative + left;
            }
            // Right-anchored: for kind 3 the stored origin, less the parent's left padding, plus
            // the parent content width, minus right and width. Example: 112 - 8 + 400 - 20 - 100 =
            // 384. For kind 4 the viewport width is used.
            if(!leftSetat && rightSetat)
            {
                if(kind == 3)
                {
                    int parentPaddingLeft = 0;
                    if(parentLayer != null)
                        parentPaddingLeft = CSSUtil.getUnitValue(parentLayer.layer.cssElement.paddingLeft, parentLayer.getParentContentWidth());
                    else
                        parentPaddingLeft = CSSUtil.getUnitValue(cssFormatter.rootBox.cssElement.paddingLeft);
                    leftAbsolut = (leftRelative - parentPaddingLeft) + parentContentWidth - right - width;
                } else
                if(kind == 4)
                {
                    leftRelative = 0;
                    leftAbsolut = cssFormatter.getViewportWidth(true) - right - width;
                } else
                if(kind == 5)
                    leftAbsolut = leftRelative;
            }
            // With neither side set, the layer sits at its origin.
            if(!leftSetat && !rightSetat)
                leftAbsolut = leftRelative;
            // Vertical counterpart of the left rule, using the root's top margin and border or the
            // parent's top margin and border.
            if(topSetat)
            {
                if(kind == 3)
                {
                    if(relativeToPage || parentLayer == null)
                        topRelative = cssFormatter.rootBox.absoluteY + CSSUtil.getUnitValue(root.cssElement.marginTop) + CSSUtil.getUnitValue(root.cssElement.borderTopWidth);
                    else
                        topRelative = parentLayer.topAbsolut + CSSUtil.getUnitValue(parentLayer.layer.cssElement.marginTop, parentLayer.getParentContentWidth()) + CSSUtil.getUnitValue(parentLayer.layer.cssElement.borderTopWidth);
                } else
                if(kind == 4)
                    topRelative = 0;
                topAbsolut = topRelative + top;
            }
            // Bottom-anchored: measured up from the parent's content bottom, or from the viewport
            // height for top-level layers. height is 0 in measurement passes, so those positions
            // ignore the layer's own height.
            if(!topSetat && bottomSetat)
                if(kind == 3)
                {
                    int parentMarginTop;
                    int parentBorderTop;
                    if(parentLayer != null)
                    {
                        parentMarginTop = CSSUtil.getUnitValue(parentLayer.layer.cssElement.marginTop, parentLayer.getParentContentWidth());
                        parentBorderTop = CSSUtil.getUnitValue(parentLayer.layer.cssElement.borderTopWidth);
                    } else
                    {
                        parentMarginTop = CSSUtil.getUnitValue(cssFormatter.rootBox.cssElement.marginBottom);
                        parentBorderTop = CSSUtil.getUnitValue(cssFormatter.rootBox.cssElement.borderBottomWidth);
                    }
                    if(parentLayer != null)
                        topAbsolut = (parentLayer.topAbsolut + parentMarginTop + parentBorderTop + getParentContentHeight()) - bottom - height;
                    else
                        topAbsolut = (parentMarginTop + parentBorderTop + cssFormatter.getViewportHeight()) - bottom - height;
                } else
                if(kind == 4)
                {
                    topRelative = cssFormatter.getViewportHeight();
                    topAbsolut = cssFormatter.getViewportHeight() - bottom - height;
                } else
                if(kind == 5)
                    topAbsolut = topRelative;
            if(!topSetat && !bottomSetat)
                topAbsolut = topRelative;
            // A fresh ClipObject per pass; paintSimple later overwrites its fields instead of
            // creating one.
            calcLayerClip = new ClipObject();

            if(!forDimensions)
            {
                // A clip property is offset from the layer's position, with percentages resolved
                // against getWidth and getHeight; otherwise the clip is the layer's own rectangle.
                if(hasClip())
                {
                    withClip = true;
                    calcLayerClip.left = leftAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.left, getWidth());
                    calcLayerClip.right = leftAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.right, getWidth());
                    calcLayerClip.top = topAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.top, getHeight());
                    calcLayerClip.bottom = topAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.bottom, getHeight());
                } else
                {
                    calcLayerClip.left = leftAbsolut;
                    calcLayerClip.right = leftAbsolut + width;
                    calcLayerClip.top = topAbsolut;
                    calcLayerClip.bottom = topAbsolut + height;
                }
                // Layers of kind 4 are not narrowed by parent clips; all others may be intersected
                // with the parent's calculated clip.
                if(kind != 4)
                    getCalculatedClip(calcLayerClip);
                clipLeft = calcLayerClip.left;
                clipRight = calcLayerClip.right;
                clipTop = calcLayerClip.top;
                clipBottom = calcLayerClip.bottom;
            }
            // The centring offset is reduced by the left or top value already in the position and
            // is only ever added. Example: offX 240 with left 40 adds 200.
            if(offX > 0)
                leftAbsolut += offX - left <= 0 ? 0 : offX - left;
            if(offY > 0)
                topAbsolut += offY - top <= 0 ? 0 : offY - top;
            // Preset just below the list ends, so a layer skipped below still gets stop limits.
            stopLimitTexts = cssFormatter.textsPaintCount - 1;
            stopLimitHandlers = cssFormatter.handlersPaintCount - 1;
            stopLimitBorders = cssFormatter.bordersPaintCount - 1;
            stopLimitBackgrounds = cssFormatter.backgroundsPaintCount - 1;
            stopLimitBullets = cssFormatter.bulletsPaintCount - 1;
            // Invisible layers are laid out only in measurement passes, and in full passes they
            // skip layout, painting and extents.
            if(visible || forDimensions)
            {
                int dx = leftAbsolut;
                int dy = topAbsolut;
                int realWidth = width;
                // The first pass creates a CSSFloater at the computed position and width; later
                // passes move and resize the existing one instead.
                if(layer.floater == null)
                {
                    CSSFloater floater = new CSSFloater(layer, leftAbsolut, topAbsolut, realWidth);
                    layer.calcLayout(realWidth, floater);
                } else
                {
                    layer.floater.resetFloater(leftAbsolut, topAbsolut, realWidth);
                    layer.floater.setOrigBlock(layer);
                }
                layer.setAbsolutePosition(leftAbsolut, topAbsolut);
                layer.calcLayout(realWidth, layer.floater);
                layer.setInfoStatus(true, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
                // The formatter's offset is set to this layer's position while it paints and is
                // taken off again afterwards, so nothing carries over between layers.
                cssFormatter.absX = 0;
                cssFormatter.absY = 0;
                cssFormatter.absX += dx;
                cssFormatter.absY += dy;
                // In full passes an empty clip that comes from a clip property or a parent clip
                // ends the pass for this layer and its sub-layers, after the offset is undone.
                // Otherwise the size is kept for paintSimple.
                if(!forDimensions)
                    if(clipRight >= clipLeft && clipBottom >= clipTop)
                    {
                        clipWidth = realWidth;
                        clipHeight = height;
                    } else
                    if(withClip || inheritedClip)
                    {
                        cssFormatter.absX -= dx;
                        cssFormatter.absY -= dy;
                        clipWidth = realWidth;
                        clipHeight = height;
                        return;
                    } else
                    {
                        clipWidth = realWidth;
                        clipHeight = height;
                    }
                // The list counts before painting mark where this layer's items begin; the counts
                // read after painting mark where they end.
                startLimitTexts = cssFormatter.textsPaintCount;
                startLimitHandlers = cssFormatter.handlersPaintCount;
                startLimitBorders = cssFormatter.bordersPaintCount;
                startLimitBackgrounds = cssFormatter.backgroundsPaintCount;
                startLimitBullets = cssFormatter.bulletsPaintCount;
                int savedY = cssFormatter.rootBox.absoluteY;
                int savedX = cssFormatter.rootBox.absoluteX;
                // For kind 4 the root box is moved to (0, 0) while painting, so the layer paints
                // against the viewport; its position is restored straight after.
                if(kind == 4)
                {
                    cssFormatter.rootBox.absoluteX = 0;
                    cssFormatter.rootBox.absoluteY = 0;
                }
                // Items are drawn into the lists only in full passes of visible layers;
                // measurement passes pass false.
                layer.paint(0, visible && !forDimensions, parentLayer != null ? parentLayer.layer : cssFormatter.rootBox, layer.floater, false);
                if(kind == 4)
                {
                    cssFormatter.rootBox.absoluteX = savedX;
                    cssFormatter.rootBox.absoluteY = savedY;
                }
                cssFormatter.absX -= dx;
                cssFormatter.absY -= dy;
                // Content no taller than the computed height makes the box take that height.
                // Taller content sets calcLayerHeight to its height without vertical extras.
                // Example: 250 - (10 + 2 + 5 + 5 + 2 + 10) = 216 when the block is not last.
                if(layer.getBoxHeight() <= height)
                {
                    layer.setBoxHeight(height);
                } else
                {
                    height = layer.getBoxHeight();
                    if(CSSUtil.getUnitType(layer.cssElement.height) == 1)
                    {
                        calcLayerHeight = height - (margT + bordT + paddT + paddB + bordB + (layer.isLastBlock() ? 0 : margB));
                        hadAutoHeight = true;
                    }
                    if(calcLayerHeight < height - (margT + bordT + paddT + paddB + bordB + (layer.isLastBlock() ? 0 : margB)))
                        calcLayerHeight = height - (margT + bordT + paddT + paddB + bordB + (layer.isLastBlock() ? 0 : margB));
                }
                stopLimitTexts = cssFormatter.textsPaintCount;
                stopLimitHandlers = cssFormatter.handlersPaintCount;
                stopLimitBorders = cssFormatter.bordersPaintCount;
                stopLimitBackgrounds = cssFormatter.backgroundsPaintCount;
                stopLimitBullets = cssFormatter.bulletsPaintCount;
                // Extents are measured from the root box origin and grow to the clip's right and
                // bottom when clipped, otherwise to width and height. Example: position 150, root
                // at 10 and width 200 make boxW 340.
                if(!forDimensions && !clippedFormParent)
                {
                    int boxW = leftAbsolut - cssFormatter.rootBox.absoluteX;
                    int boxH = topAbsolut - cssFormatter.rootBox.absoluteY;
                    if(withClip || inheritedClip)
                    {
                        boxW += clipRight;
                        boxH += clipBottom;
                    } else
                    {
                        boxW += width;
                        boxH += height;
                    }
                    if(dispecer.layersHeight < boxH)
                        dispecer.layersHeight = boxH;
                    if(dispecer.layersWidth < boxW)
                        dispecer.layersWidth = boxW;
                }
            }
            // reset() can leave the list null, so the walk stops here.
            if(subLayers == null)
                return;
            int size = subLayers.size();

            for(int i = 0; i < size; i++)
            {
                LayerInfo subLayer = (LayerInfo)subLayers.elementAt(i);
                // Children get withClip as clippedFormParent, so a layer with its own clip
                // property keeps its children out of the page extents.
                subLayer.paintLayer(forDimensions, withClip);
            }

        }

        /**
         * Replays this layer's recorded paint ranges into g under its clip, then its sub-layers.
         * calcLayerClip must already exist, so paintLayer has to have run for this node.
         */
        public final void paintSimple(Graphics g)
        {
            if(!isVisible() || layer.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
                return;
            int clipX = 0;
            int clipY = 0;
            int clipW = 0;
            int clipH = 0;
            boolean withClip = false;
            // Cleared so that getCalculatedClip below decides afresh whether the parent's clip
            // applies.
            inheritedClip = false;
            int kind = layer.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
            // The rectangle restored later is the whole viewport, not whatever clip g held before.
            Rectangle oldClip = new Rectangle(0, 0, cssFormatter.viewport.getViewportWidth(), cssFormatter.viewport.getViewportHeight());

            // Kind 4 layers start from the full viewport; others narrow the clip their parent left
            // on g.
            if(kind == 4)
                g.setClip(oldClip);
            int clipLeft = 0;
            int clipRight = 0;
            int clipTop = 0;
            int clipBottom = 0;
            int savedY = cssFormatter.rootBox.absoluteY;
            int savedX = cssFormatter.rootBox.absoluteX;
            if(kind == 4)
            {
                cssFormatter.rootBox.absoluteX = 0;
                cssFormatter.rootBox.absoluteY = 0;
            }
            // Rebuilt like in paintLayer, except that without a clip property the size stored by
            // the last full pass is used.
            if(hasClip())
            {
                withClip = true;
                calcLayerClip.left = leftAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.left, getWidth());
                calcLayerClip.right = leftAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.right, getWidth());
                calcLayerClip.top = topAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.top, getHeight());
                calcLayerClip.bottom = topAbsolut + CSSUtil.getUnitValue(layer.cssElement.clip.bottom, getHeight());
            } else
            {
                calcLayerClip.left = leftAbsolut;
                calcLayerClip.right = leftAbsolut + clipWidth;
                calcLayerClip.top = topAbsolut;
                calcLayerClip.bottom = topAbsolut + clipHeight;
            }
            if(kind != 4)
                getCalculatedClip(calcLayerClip);
            clipLeft = calcLayerClip.left;
            clipRight = calcLayerClip.right;
            clipTop = calcLayerClip.top;
            clipBottom = calcLayerClip.bottom;
            boolean overflow = getOverflow();
            // A non-empty clip is intersected into g. An empty clip from a clip property or parent
            // skips the layer and its sub-layers after restoring the root position. Otherwise the
            // stored rectangle is used directly.
            if(clipRight >= clipLeft && clipBottom >= clipTop)
            {
                g.clipRect(clipLeft, clipTop, clipRight - clipLeft, clipBottom - clipTop);
                clipX = clipLeft;
                clipY = clipTop;
                clipW = clipRight - clipLeft;
                clipH = clipBottom - clipTop;
            } else
            if(withClip || inheritedClip)
            {
                cssFormatter.rootBox.absoluteX = savedX;
                cssFormatter.rootBox.absoluteY = savedY;
                return;
            }
            else
            {
                g.clipRect(leftAbsolut, topAbsolut, clipWidth, clipHeight);
                clipX = leftAbsolut;
                clipY = topAbsolut;
                clipW = clipWidth;
                clipH = clipHeight;
            }
            // The five lists are replayed in a fixed order, so texts draw over borders and
            // backgrounds. Only the background call clamps a negative clip origin to 0.
            cssFormatter.paintBackgrounds(startLimitBackgrounds, stopLimitBackgrounds, g, clipX >= 0 ? clipX : 0, clipY >= 0 ? clipY : 0, clipW, clipH);
            cssFormatter.paintBorders(startLimitBorders, stopLimitBorders, g, clipX, clipY, clipW, clipH);
            cssFormatter.paintHandlers(startLimitHandlers, stopLimitHandlers, g, clipX, clipY, clipW, clipH);
            cssFormatter.paintTexts(startLimitTexts, stopLimitTexts, g, clipX, clipY, clipW, clipH);
            cssFormatter.paintBullets(startLimitBullets, stopLimitBullets, g, clipX, clipY, clipW, clipH);

            // The root position is restored before the children run, so a kind 4 child saves the
            // real values.
            if(kind == 4)
            {
                cssFormatter.rootBox.absoluteX = savedX;
                cssFormatter.rootBox.absoluteY = savedY;
            }
            // Layers that allow overflow, and layers without children, reset the clip now;
            // otherwise children paint inside this layer's clip and the reset follows after them.
            if(overflow || subLayers == null || subLayers.size() == 0)
                g.setClip(oldClip);
            if(subLayers == null)
                return;
            int size = subLayers.size();

            for(int i = 0; i < size; i++)
            {
                LayerInfo subLayer = (LayerInfo)subLayers.elementAt(i);
                subLayer.paintSimple(g);
            }

            if(!overflow)
                g.setClip(oldClip);
        }

        /**
         * Hit test: children first, from highest z down, then this layer. Edges count as inside;
         * on a hit gRect gets the layer origin, floaters are searched, then the box itself.
         */
        public boolean findInLayers(Rectangle gRect, CSSFindRezult findRezult, int x, int y)
        {
            int size = subLayers == null ? 0 : subLayers.size();

            for(int i = size - 1; i >= 0; i--)
            {
                LayerInfo subLayer = (LayerInfo)subLayers.elementAt(i);
                if(subLayer.findInLayers(gRect, findRezult, x, y))
                    return true;
            }

            boolean visible = isVisible();
            boolean inLayer;

            if(!visible)
                inLayer = false;
            else
            if(hasClip())
            {
                // A clip property limits the hit area to the clip offsets from the layer's
                // laid-out position.
                int clipTop = CSSUtil.getUnitValue(layer.cssElement.clip.top, getHeight());
                int clipBottom = CSSUtil.getUnitValue(layer.cssElement.clip.bottom, getHeight());
                int clipLeft = CSSUtil.getUnitValue(layer.cssElement.clip.left, getWidth());
                int clipRight = CSSUtil.getUnitValue(layer.cssElement.clip.right, getWidth());
                inLayer = layer.absoluteX + clipLeft <= x && layer.absoluteX + clipRight >= x && layer.absoluteY + clipTop <= y && layer.absoluteY + clipBottom >= y;
            } else
            if(parentLayer != null && parentLayer.getLayerClip() != null)
            {
                // Without its own clip the point must lie both in the parent's clip property,
                // offset from the parent box, and inside this box.
                ClipObject parentClip = parentLayer.getLayerClip();
                int parentClipLeft = CSSUtil.getUnitValue(parentClip.left, parentLayer.getWidth());
                int parentClipRight = CSSUtil.getUnitValue(parentClip.right, parentLayer.getWidth());
                int parentClipTop = CSSUtil.getUnitValue(parentClip.top, parentLayer.getHeight());
                int parentClipBottom = CSSUtil.getUnitValue(parentClip.bottom, parentLayer.getHeight());
                inLayer = parentLayer.layer.absoluteX + parentClipLeft <= x && parentLayer.layer.absoluteX + parentClipRight >= x && parentLayer.layer.absoluteY + parentClipTop <= y && parentLayer.layer.absoluteY + parentClipBottom >= y && layer.absoluteX <= x && layer.absoluteX + layer.getBoxWidth() >= x && layer.absoluteY <= y && layer.absoluteY + layer.getBoxHeight() >= y;
            } else
            {
                inLayer = layer.absoluteX <= x && layer.absoluteX + layer.getBoxWidth() >= x && layer.absoluteY <= y && layer.absoluteY + layer.getBoxHeight() >= y;
            }
            if(inLayer)
            {
                gRect.x = layer.absoluteX;
                gRect.y = layer.absoluteY;
                if(layer.floater != null && layer.floater.findInFloaters(gRect, findRezult, x, y))
                    return true;
                // The layer counts as hit even when find locates nothing inside; the layer box
                // itself then becomes the result.
                layer.find(gRect, findRezult, x, y, layer.floater, 0, false);

                if(findRezult.foundBox == null)
                    findRezult.foundBox = layer;
                return true;
            } else
            {
                return false;
            }
        }

        /**
         * Unit type 2 is resolved against the parent content width; any other type is read without
         * a base.
         */
        final int getLeft()
        {
            int left = 0;
            int type = CSSUtil.getUnitType(layer.cssElement.left);

            if(type == 2)
                left = CSSUtil.getUnitValue(layer.cssElement.left, getParentContentWidth());
            else
                left = CSSUtil.getUnitValue(layer.cssElement.left);
            return left;
        }

        final int getRight()
        {
            int right = 0;
            int type = CSSUtil.getUnitType(layer.cssElement.right);

            if(type == 2)
                right = CSSUtil.getUnitValue(layer.cssElement.right, getParentContentWidth());
            else
                right = CSSUtil.getUnitValue(layer.cssElement.right);
            return right;
        }

        /**
         * Unit type 2 is resolved against the parent content height; getBottom follows the same
         * rule.
         */
        final int getTop()
        {
            int top = 0;
            int type = CSSUtil.getUnitType(layer.cssElement.top);

            if(type == 2)
                top = CSSUtil.getUnitValue(layer.cssElement.top, getParentContentHeight());
            else
                top = CSSUtil.getUnitValue(layer.cssElement.top);
            return top;
        }

        final int getBottom()
        {
            int bottom = 0;
            int type = CSSUtil.getUnitType(layer.cssElement.bottom);

            if(type == 2)
                bottom = CSSUtil.getUnitValue(layer.cssElement.bottom, getParentContentHeight());
            else
                bottom = CSSUtil.getUnitValue(layer.cssElement.bottom);
            return bottom;
        }

        /**
         * BLOCK_RELATIVE layers use the parent block's content space. Top-level layers use the
         * viewport width minus the root's margins and borders, for example 1024 - (8 + 8) = 1008.
         * Nested layers use the parent's width plus its horizontal padding.
         */
        final int getParentContentWidth()
        {
            int parentWidth = 0;

            if(layer.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_RELATIVE)
            {
                CSSBlockBox parentBox = layer.getParentBlock(false);

                if(parentBox == cssFormatter.rootBox)
                    parentWidth = cssFormatter.rootBox.getContSpace();
                else
                    parentWidth = parentBox.getContSpace();
                return parentWidth;
            }

            if(parentLayer == null)
                parentWidth = cssFormatter.getViewportWidth(true);
            else
                parentWidth = parentLayer.getWidth();

            if(parentLayer != null && layer.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) != ACSSSuperBox.BLOCK_RELATIVE)
                parentWidth += CSSUtil.getUnitValue(parentLayer.layer.cssElement.paddingLeft, parentLayer.getParentContentWidth()) + CSSUtil.getUnitValue(parentLayer.layer.cssElement.paddingRight, parentLayer.getParentContentWidth());
            else
            {
                ACSSSuperBox root = cssFormatter.rootBox;
                parentWidth -= CSSUtil.getUnitValue(root.cssElement.marginLeft) + CSSUtil.getUnitValue(root.cssElement.marginRight) + CSSUtil.getUnitValue(root.cssElement.borderLeftWidth) + CSSUtil.getUnitValue(root.cssElement.borderRightWidth);
            }
            return parentWidth;
        }

        final int getParentContentHeight()
        {
            int parentHeight = 0;

            // BLOCK_RELATIVE layers use the viewport height under the root, else the parent
            // block's height value.
            if(layer.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_RELATIVE)
            {
                CSSBlockBox parentBox = layer.getParentBlock(false);
                if(parentBox == cssFormatter.rootBox)
                    parentHeight = cssFormatter.getViewportHeight();
                else
                    parentHeight = CSSUtil.getUnitValue(parentBox.cssElement.height);
                return parentHeight;
            }

            // Top-level layers take the viewport height minus the root's vertical margins and
            // borders; nested ones take the parent's height plus its vertical padding.
            if(parentLayer == null)
                parentHeight = cssFormatter.getViewportHeight();
            else
                parentHeight = parentLayer.getHeight();

            if(parentLayer != null)
                parentHeight += CSSUtil.getUnitValue(parentLayer.layer.cssElement.paddingTop, parentLayer.getParentContentWidth()) + CSSUtil.getUnitValue(parentLayer.layer.cssElement.paddingBottom, parentLayer.getParentContentWidth());
            else
            {
                ACSSSuperBox root = cssFormatter.rootBox;
                parentHeight -= CSSUtil.getUnitValue(root.cssElement.marginTop) + CSSUtil.getUnitValue(root.cssElement.marginBottom) + CSSUtil.getUnitValue(root.cssElement.borderTopWidth) + CSSUtil.getUnitValue(root.cssElement.borderBottomWidth);
            }
            return parentHeight;
        }

        final int getWidth()
        {
            int width = 0;
            int parentWidth = 0;
            parentWidth = getParentContentWidth();
            int type = CSSUtil.getUnitType(layer.cssElement.width);

            // Unit type 1 width stretches between left and right when both are set. Example: 800 -
            // (50 + 50) - 2 × (10 + 2 + 8) = 660. Otherwise the space left over is used if it is
            // below the maximum width, else the maximum width, less the horizontal extras; the
            // result is never negative.
            if(type == 1)
            {
                int right = CSSUtil.getUnitValue(layer.cssElement.right, parentWidth);
                int left = CSSUtil.getUnitValue(layer.cssElement.left, parentWidth);
                boolean rightSetat = CSSUtil.getUnitType(layer.cssElement.right) != 1;
                boolean leftSetat = CSSUtil.getUnitType(layer.cssElement.left) != 1;
                if(leftSetat && rightSetat)
                {
                    width = parentWidth - (left + right);
                    width -= CSSUtil.getUnitValue(layer.cssElement.marginLeft, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.borderLeftWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingLeft, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.marginRight, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.borderRightWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingRight, parentWidth);
                } else
                if(parentWidth - (left + right) < layer.getMaxWidth())
                {
                    width = parentWidth - (left + right);
                    width -= CSSUtil.getUnitValue(layer.cssElement.marginLeft, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.borderLeftWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingLeft, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.marginRight, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.borderRightWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingRight, parentWidth);
                } else
                {
                    width = layer.getMaxWidth();
                    width -= CSSUtil.getUnitValue(layer.cssElement.marginLeft, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.borderLeftWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingLeft, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.marginRight, parentWidth) + CSSUtil.getUnitValue(layer.cssElement.borderRightWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingRight, parentWidth);
                }
                if(width < 0)
                    width = 0;
            } else
            if(type == 2)
                width = CSSUtil.getUnitValue(layer.cssElement.width, parentWidth);
            else
                width = CSSUtil.getUnitValue(layer.cssElement.width);
            return width;
        }

        /**
         * Returns the cached height when known. Unit type 2 is a share of the parent content
         * height and type 0 the stated value. Unit type 1 between set top and bottom is stretched
         * and cached; otherwise a measurement pass finds it. Other types give 0.
         */
        final int getHeight()
        {
            if(calcLayerHeight > 0)
                return calcLayerHeight;
            int height = 0;
            int parentHeight = getParentContentHeight();
            int type = CSSUtil.getUnitType(layer.cssElement.height);

            if(type == 2)
            {
                height = CSSUtil.getUnitValue(layer.cssElement.height, parentHeight);
            } else
            if(type == 0)
            {
                height = CSSUtil.getUnitValue(layer.cssElement.height);
                height = Math.max(height, calcLayerHeight);
            } else
            {
                boolean bottomSetat = CSSUtil.getUnitType(layer.cssElement.bottom) != 1;
                boolean topSetat = CSSUtil.getUnitType(layer.cssElement.top) != 1;
                if(type == 1)
                    if(bottomSetat && topSetat)
                    {
                        // Top and bottom percentages here resolve against the parent content
                        // width.
                        int top = CSSUtil.getUnitValue(layer.cssElement.top, getParentContentWidth());
                        int bottom = CSSUtil.getUnitValue(layer.cssElement.bottom, getParentContentWidth());
                        height = parentHeight - (top + bottom);
                        height -= CSSUtil.getUnitValue(layer.cssElement.marginTop, getParentContentWidth()) + CSSUtil.getUnitValue(layer.cssElement.borderTopWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingTop, getParentContentWidth()) + CSSUtil.getUnitValue(layer.cssElement.marginBottom, getParentContentWidth()) + CSSUtil.getUnitValue(layer.cssElement.borderBottomWidth) + CSSUtil.getUnitValue(layer.cssElement.paddingBottom, getParentContentWidth());
                        calcLayerHeight = height;
                    } else
                    {
                        if(calcLayerHeight > 0)
                            return calcLayerHeight;
                        // Measuring fills calcLayerHeight; a parent clip property marks the run as
                        // clipped from the parent.
                        if(parentLayer != null && parentLayer.hasClip())
                            paintLayer(true, true);
                        else
                            paintLayer(true, false);
                        height = calcLayerHeight;
                    }
            }
            return height;
        }

        /**
         * True when decoded property 78 is not 54 and no own or inherited clip applies. A true
         * result lets the layer skip the minimum width, keeps its children from being narrowed to
         * its clip, and makes paintSimple reset the clip before its children.
         */
        private boolean getOverflow()
        {
            return layer.cssElement.decode(78) != 54 && !hasClip() && !inheritedClip;
        }

        /**
         * A clip property counts only when the layer's height and width values are both non-zero.
         */
        private boolean hasClip()
        {
            if(layer.cssElement.clip == null)
                return false;
            if(CSSUtil.getUnitValue(layer.cssElement.height) == 0 || CSSUtil.getUnitValue(layer.cssElement.width) == 0)
                return false;
            else
                return true;
        }

        /**
         * Narrows the clip to the parent's calculated clip unless the parent allows overflow. The
         * parent's clip must already be computed, which holds because both passes handle parents
         * before children.
         */
        private void getCalculatedClip(ClipObject calcLayerClip)
        {
            if(parentLayer != null)
            {
                if(!parentLayer.getOverflow())
                {
                    ClipObject.intersect(calcLayerClip, parentLayer.calcLayerClip);
                    inheritedClip = true;
                }
            } else
            {
                inheritedClip = false;
            }
        }

        /**
         * Decoded value 61 makes the layer take the value of its nearest ancestor layer whose
         * value is not 61. The values 172 and 132 mean visible. Example: 61 under 61 under 172 is
         * visible; with no such ancestor the layer is visible.
         */
        final boolean isVisible()
        {
            int visibility = layer.cssElement.decode(114);
            boolean visible = true;

            if(visibility != 61)
            {
                visible = visibility == 172 || visibility == 132;
            } else
            {
                LayerInfo parent;
                for(parent = parentLayer; parent != null && parent.layer.cssElement.decode(114) == 61; parent = parent.parentLayer);
                if(parent != null)
                {
                    int parentVisibility = parent.layer.cssElement.decode(114);
                    visible = parentVisibility == 172 || parentVisibility == 132;
                } else
                {
                    visible = true;
                }
            }
            return visible;
        }

        /**
         * Removes one direct child and destroys it, which also unregisters its subtree; a child
         * not in this list is left untouched.
         */
        boolean removeLayer(LayerInfo layer)
        {
            if(subLayers == null)
                return false;

            if(subLayers.removeElement(layer))
            {
                layer.destroy();
                return true;
            } else
            {
                return false;
            }
        }

        /**
         * Returns the clip property as declared, not the calculated absolute clip.
         */
        final ClipObject getLayerClip()
        {
            return layer.cssElement.clip;
        }
    }


}
