package com.cyremex.util.component.guitree;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * GuiTree offers a graphic interface, very poweRFul for presentation and
 * hierarchical management.
 */
public class GuiTree extends JPanel implements MouseListener, FocusListener, KeyListener, AdjustmentListener {

    private static final String IMAGE_PATH = "/resource/images/";
    /**
     * The order is fixed, because getImage picks images by index. Slots 0 and 1 are the editable
     * folder, closed and open. Slot 2 is the editable leaf. Slots 3 to 5 are the read-only
     * versions. Slot 6 is used for folders when images are turned off.
     */
    private static final String[] IMAGES_NAME = {"Folder.gif", "FolderOpened.gif", "favorite.gif","FolderRO.gif","FolderOpenedRO.gif",
                "favoriteRO.gif","iconXML.gif"};
    
    /**
     * Holds one slot more than IMAGES_NAME. The no-image mode reads the slot at index
     * IMAGES_NAME.length for non-folder nodes, and the constructor never loads that slot.
     */
    private static final transient Image[] IMAGIS = new Image[IMAGES_NAME.length + 1]; // Internal use
    private static final Font FONT = new Font("Dialog", Font.PLAIN, 12);
    private static final boolean DOUBLE_BUFF = true;
    private static final int LEVEL_DEPTH = 16; // ADDITION DISTANCE BETWEEN THE CHILDREN AND THEIR PARENT (X - coordinate)
    private static final int CROSS_SIZE = 8; // PLUSS SIZE
    private static final int TEXT_INSET = 3; // TEXT INSET, IMAGE NODE
    private static final int IMAGE_INSET = 0; // INSET BETWEEN THE TOP AND THE FIRST IMAGE ( Y - COORDINATE )
    private static final int SELECTED_INSET = 2; // RECTANGLE INSET-INCREASE, REGARDING THE TEXT ( FOR THE NODE SELECTED
    private static final int GAP = 4;
    private static final char[] WWW = {'w', 'w', 'w', '.'};
    private static final Color BACKGROUND = Color.white; // THE BACKGROUND COLOR
    private static final Color FOREGROUND = Color.black; // LINES  AND TEXT COLOR
    private static final Color SELECTED_FOREGROUND = Color.white; // SELECTED TEXT COLOR
    private static final Color SELECTED_BACKGROUND = new Color(0, 0, 128); // SELECTED BACKGROUND COLOR
    private EntryInfo rootNode = null; // ROOTNODE
    private Vector existingNodes = null; // THE CHILDREN NODES VISIALS
    private int viewCount = 0; // THE NUMBER OF THE VISIAL NODES
    private int startInset = 0;
    private boolean noImage = false;
    private Image nodeImage = null; // AN TEMPORARY NODE IMAGE
    private static MediaTracker mt = null; // INSTANCE OBJECT OF MEDIATRACKER
    private static int instanceCount = 0; // INSTANCE COUNT
    private PopupMenu popupMenu = null; // POPUPMENU OBJECT
    private int viewHeight = 0; // THE HEIGHT OF THE VISIAL AREA
    private int viewWidth = 0; // THE WIDTH  -"-
    private int viewWidest = 0; // THE WIDEST WIDTH ACCEPTED OF AN NODE
    private int nodeHeight = 0; // THE NODE HEIGHT
    private int textBaseLine = 0;
    private boolean hasFocus; // REGISTER WHICH COMPONENT HAS FOCUS
    private int selected; // THE SELECTED CHILD-NODE
    private FontMetrics fontMetrics;
    private JScrollBar vScroll; // THE VERTICALScroll
    private boolean vScrollShow = false; // booleanEAN REGARDING THE VISIBILITY OF THE VERTICAL SCROLL
    private int vScrollPosition = 0;
    private int vScrollWidth;
    private JScrollBar hScroll; // THE HORIZONTALScroll
    private boolean hScrollShow = false;
    private int hScrollPosition = 0;
    private int hScrollHeight = 0;
    private int hScrollLineIncrement = GAP;
    private boolean horizontalAutoScroll = false;
    private Graphics gr;
    private TreeActionEvent actionEvent;
    private Image offImage;
    private Graphics offGraphics;

    /**
     * Constructor without parameters
     */
    public GuiTree() {
        super();
        // The images are static and shared by every tree. Only the first live instance loads them,
        // and destroy flushes them once the last instance goes away. instanceCount keeps this
        // balanced, so each constructed tree must call destroy exactly once.
        if (instanceCount == 0) {
            String basePath = System.getProperty("user.dir").concat(IMAGE_PATH);

            mt = new MediaTracker(new Label());
            // Overwrites the working-directory path, so the lookup goes through getResource on the
            // class path.
            basePath = IMAGE_PATH;
            for (int i = 0; i < IMAGES_NAME.length; i++) {
                if (IMAGIS[i] == null) {
                    IMAGIS[i] = Toolkit.getDefaultToolkit().getImage(getClass().getResource(basePath.concat(IMAGES_NAME[i])));
                    mt.addImage(IMAGIS[i], i);
                }
            }

            try {
                // Blocks the constructor until every image has loaded. Otherwise getWidth could
                // return -1 on the first paint and break the text offsets.
                mt.waitForAll();
            } catch (InterruptedException ex) {
                System.out.println("Eroare la imagini!!!");
            }
        }

        existingNodes = new Vector(2);
        rootNode = null;
        selected = 0;
        instanceCount++;
        hasFocus = true;
        vScroll = new JScrollBar(JScrollBar.VERTICAL);
        vScroll.setVisible(false);
        add(vScroll);
        hScroll = new JScrollBar(JScrollBar.HORIZONTAL);
        hScroll.setVisible(false);
        add(hScroll);
        vScroll.addAdjustmentListener(this);
        hScroll.addAdjustmentListener(this);
        addMouseListener(this);
        addKeyListener(this);
        addFocusListener(this);
        setBackground(BACKGROUND);
        setLayout(null);
        setFont(FONT);
        fontMetrics = getFontMetrics(FONT);
        // Row height is the font height plus 2 pixels. Every y coordinate is a row index times
        // nodeHeight. For example, with a 15-pixel font, row 3 starts at y = 51.
        nodeHeight = fontMetrics.getHeight() + 2;
        // Distance from the bottom of the row up to the text baseline, used by drawString.
        textBaseLine = fontMetrics.getMaxDescent() + 2;
        hScrollLineIncrement = fontMetrics.charWidth('a');
    }

    /**
     * Update methode; invokes paint methode; SUN specification
     *
     * @param Graphics for reseponsing
     */
    @Override
    public void update(Graphics g) {
        // Skips the default clear of the background. The whole frame is drawn into the off-screen
        // buffer, so clearing the screen first would only cause flicker.
        paint(g);
    }

    /**
     * Is invoked to paint this component; SUN specification
     *
     * @param Graphics for reseponsing
     */
    @Override
    public void paint(Graphics g) {
        refreshBuffer();
        if (offGraphics != null) {
            offGraphics.setColor(BACKGROUND);
            offGraphics.fillRect(0, 0, viewWidth, viewHeight);
            paint_custom(offGraphics);
            g.drawImage(offImage, 0, 0, null);
        }
    }

    /**
     * Is invoked in paint methode; to paint this component
     *
     * @param Graphics for reseponsing
     */
    private void paint_custom(Graphics g) {
        // viewWidest and viewCount are rebuilt on every paint. Mouse, key and scroll code all read
        // the values left by the last paint.
        viewWidest = 0;
        viewCount = 0;

        // PAINT THE LAST LINE; THE MARGINS FOR X AND Y - COORDINATE
        g.setColor(FOREGROUND);
        g.drawLine(viewWidth - 1, 0, viewWidth - 1, viewHeight);
        EntryInfo node = null;
        // existingNodes is a flat pre-order list: each node is followed at once by all of its
        // descendants. A collapsed folder's descendants are skipped, so only visible rows are
        // drawn and counted.
        int size = existingNodes.size();
        for (int i = 0; i < size; i++) {
            node = (EntryInfo) existingNodes.elementAt(i);
            if (node instanceof FolderEntryInfo && !((FolderEntryInfo) node).isExpanded()) {
                i = skipChildrenNodes(node, i + 1);
            }
            drawNodeText(node, viewCount, g);
            viewCount++;
        }
        // After this line viewCount is the index of the last visible row, not the number of rows.
        // With 5 visible rows it is 4. selected must stay in the range 0 to viewCount.
        viewCount--;
        // The number of whole rows that fit above the horizontal bar. The hScrollHeight used here
        // is the one from the previous paint.
        int inRectCount = (viewHeight - hScrollHeight) / nodeHeight;
        if (viewCount >= inRectCount) {
            vScrollShow = true;
            vScrollWidth = vScroll.getPreferredSize().width;
        } else {
            vScrollShow = false;
            vScrollWidth = 0;
        }
        if (viewWidest > viewWidth - vScrollWidth) {
            hScrollShow = true;
            hScrollHeight = hScroll.getPreferredSize().height;
        } else {
            hScrollShow = false;
            hScrollHeight = 0;
            hScrollPosition = 0;
        }
        if (vScrollShow) {
            vScroll.reshape(viewWidth - vScrollWidth, 0, vScrollWidth, viewHeight - hScrollHeight);
            // The value, visible amount, minimum and maximum are all counted in rows. The maximum
            // is the row count, viewCount + 1.
            vScroll.setValues(vScrollPosition,inRectCount,0,viewCount + 1);
            vScroll.setBlockIncrement(inRectCount - 1);
        } else {
            // Once the vertical bar is hidden, a leftover offset would keep the top rows off
            // screen. It is reset and the tree painted again.
            if(vScrollPosition > 0){
                vScrollPosition = 0;
                repaint();
            }
        }
        if (hScrollShow) {
            hScroll.reshape(0, viewHeight - hScrollHeight, viewWidth, hScrollHeight);
            // Horizontal values are in pixels, up to the widest node measured in this paint.
            hScroll.setValues(hScrollPosition, viewWidth - vScrollWidth, 0, viewWidest);
            hScroll.setBlockIncrement(viewWidth - vScrollWidth);
            hScroll.setUnitIncrement(hScrollLineIncrement);
        }
        vScroll.setVisible(vScrollShow);
        hScroll.setVisible(hScrollShow);
    }

    /**
     * To change the size of this Component to the specified width and height
     *
     * @param int x, the new <x,y> coordinates of this component
     * @param int y, the new <x,y> coordinates of this component
     * @param int width, the new width of this component
     * @param int height, the new height of this component
     */
    @Override
    public final void reshape(int x, int y, int width, int height) {
        // The view size is stored before the buffer is refreshed, so the buffer is sized to the
        // new bounds.
        viewWidth = width;
        viewHeight = height;
        refreshBuffer();
        super.reshape(x, y, width, height);
    }

    /**
     * Makes the off-screen buffer match the view size, creating it anew when the size changed.
     */
    private void refreshBuffer() {
        if (!DOUBLE_BUFF || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        if (offImage != null && offImage.getWidth(null) == viewWidth && offImage.getHeight(null) == viewHeight) {
            return;
        }
        if (offGraphics != null) {
            offGraphics.dispose();
        }
        if (offImage != null) {
            offImage.flush();
        }
        offImage = new java.awt.image.BufferedImage(viewWidth, viewHeight, java.awt.image.BufferedImage.TYPE_INT_RGB);
        offGraphics = offImage.getGraphics();
        offGraphics.setFont(FONT);
    }

    /**
     * Paints the selection of an option way of XOR color mode
     */
    protected final void paintSelection(Graphics g, int x, int y, int width, int height) {
        if (g == null) {
            // When called with no Graphics, it draws straight onto the screen through a cached
            // component Graphics. It returns silently when the component is not displayable yet.
            if (gr == null) {
                gr = getGraphics();
                if (gr == null) {
                    return;
                }
            }
            g = gr;
        }
        g.translate(x, y);
        g.setXORMode(SELECTED_BACKGROUND);
        g.setColor(SELECTED_FOREGROUND);
        g.fillRect(0, 0, width, height);
        g.setPaintMode();
        g.translate(-x, -y);
    }

    /**
     * Drawing the text nodes and all of S decorations ( @decorations = the
     * lines, the pluss sign, is seleced)
     */
    protected final void drawNodeText(EntryInfo node, int index, Graphics graf) {
        if (node == null) {
            return;
        }
        int depth = node.getDepth();
        // x is where the node image begins. Each level adds LEVEL_DEPTH pixels, and the horizontal
        // scroll moves everything left.
        int x = LEVEL_DEPTH * depth - hScrollPosition + startInset;
        int y = (index - vScrollPosition) * nodeHeight;
        graf.setColor(Color.lightGray);
        // The root has no vertical connector above it.
        if (node == rootNode) {
        } else {
            // A first child's connector starts just above its own row, right under its parent.
            // Later siblings connect up to the previous sibling at the same depth.
            if (isFirstChild(node.getParent(), node)) {
                graf.drawLine(x - CROSS_SIZE, (index - vScrollPosition) * nodeHeight - 2,
                        x - CROSS_SIZE, y + nodeHeight / 2);
            } else {
                graf.drawLine(x - CROSS_SIZE, getYPozitionSibling(depth, index - 1),
                        x - CROSS_SIZE, y + nodeHeight / 2);
            }
        }
        graf.drawLine(x - CROSS_SIZE, y + nodeHeight / 2, x, y + nodeHeight / 2);
        if (node instanceof FolderEntryInfo) {
            // The box is drawn only when the next list entry is a child of this folder. An empty
            // folder gets no box.
            if (isExpandable(node) == true) {
                graf.setColor(BACKGROUND);
                graf.fillRect(x - CROSS_SIZE - GAP, y + nodeHeight / 2 - GAP, CROSS_SIZE, CROSS_SIZE);
                graf.setColor(FOREGROUND);
                graf.drawRect(x - CROSS_SIZE - GAP, y + nodeHeight / 2 - GAP, CROSS_SIZE, CROSS_SIZE);
                graf.drawLine(x - CROSS_SIZE - GAP + 2, y + nodeHeight / 2, x - CROSS_SIZE + GAP - 2, y + nodeHeight / 2);
                // The vertical stroke turns the minus into a plus, marking a collapsed folder.
                if (((FolderEntryInfo) node).isExpanded() == false) {
                    graf.drawLine(x - CROSS_SIZE, y + nodeHeight / 2 - GAP + 2, x - CROSS_SIZE, y + nodeHeight / 2 + GAP - 2);
                }
            }
        }

        // DRAWING THE CORRESPONDENT IMAGE
        graf.translate(x, y);
        int imageWidth = drawImage(graf, node);
        graf.translate(-x, -y);
        int textOffset = x + imageWidth + TEXT_INSET;
        int stringWidth = fontMetrics.stringWidth(node.getName());

        // TREE NODE WIDEST IS ASSUMED
        int nodeWidth = startInset + depth * LEVEL_DEPTH + imageWidth + TEXT_INSET + stringWidth +
                2 * SELECTED_INSET;

        // THE MAXIMUM LEVELL LENGTH FROM THE ACTUAL CHILDREN
        if (viewWidest < nodeWidth) {
            viewWidest = nodeWidth;
        }
        graf.setColor(FOREGROUND);

        // DRAW THE NODE CORRESPONDING TEXT
        graf.drawString(node.getName(), textOffset, y + nodeHeight - textBaseLine);
        // index is a visible row number, the same kind of value as selected.
        if (index == selected) {
            paintSelection(graf, textOffset - SELECTED_INSET, y, stringWidth + 2 * SELECTED_INSET,
                    nodeHeight - 1);
        }
    }

    /**
     * To make an EXPANSION / COLLAPSE OF AN FOLDERNode
     */
    protected void actionPerformedNode(EntryInfo selectedNode) {
        if (selectedNode instanceof FolderEntryInfo) {
            boolean val = ((FolderEntryInfo) selectedNode).isExpanded();
            ((FolderEntryInfo) selectedNode).setExpanded(!val);     // SCHIMBA IMAGINEA FOLDER-ULUI
            int x = LEVEL_DEPTH * selectedNode.getDepth() - hScrollPosition;
            int y = (selected - vScrollPosition) * nodeHeight;
            repaint(0, y, viewWidth, viewHeight);
        }
    }

    /**
     * MOUSE LISTENER -- SUN specification
     */
    public void mousePressed(MouseEvent event) {
        if (!hasFocus) {
            hasFocus = true;
            requestFocus();
        }
        int oldSelected = selected;
        int x = event.getX();
        int y = event.getY();
        // Turns the click height into a visible row. For example, with nodeHeight 17 and
        // vScrollPosition 2, a click at y = 40 gives row 2 + 2 = 4.
        selected = y / nodeHeight + vScrollPosition;
        // A click below the last row changes nothing.
        if (selected > viewCount) {
            selected = oldSelected;
            return;
        }
        EntryInfo selectedNode = (EntryInfo) existingNodes.elementAt(getNodeIndex(selected));
        int depth = selectedNode.getDepth();

        // THE AREA OF THE PLUSS SIGN
        Rectangle toggleBox = new Rectangle(startInset + LEVEL_DEPTH * depth - CROSS_SIZE - GAP - hScrollPosition,
                (selected - vScrollPosition) * nodeHeight + nodeHeight / 2 - GAP, CROSS_SIZE, CROSS_SIZE);
        if (toggleBox.contains(x, y)) {
            if (actionEvent != null && actionEvent.notyfyActionChange(TreeActionEvent.ACTION_PERFORMED_NODE, null)) {
                deseneaza(selected - oldSelected);
                actionPerformedNode(selectedNode);
                return;
            }
        }
        // The hit area runs from the image start to the end of the text. A click outside it
        // restores the previous selection.
        int textBegin = LEVEL_DEPTH * depth - hScrollPosition + startInset;
        int textEnd = textBegin + getWidthImage(selectedNode) + TEXT_INSET +
                fontMetrics.stringWidth(selectedNode.getName());
        if (x >= textBegin && x <= textEnd) {
            // A double click toggles the folder. A single click only moves the highlight.
            // deseneaza gets the distance between the new and the old row.
            if (event.getClickCount() == 2 && !event.isMetaDown()) {
                if (actionEvent != null) {
                    if (actionEvent.notyfyActionChange(TreeActionEvent.ACTION_PERFORMED_NODE, null)) {
                        actionPerformedNode((EntryInfo) existingNodes.elementAt(getNodeIndex(selected)));
                        return;
                    }
                }
            } else {
                deseneaza(selected - oldSelected);
            }
            // A meta-down press, which AWT reports for the right button, opens the popup if the
            // listener accepts code -1.
            if (event.isMetaDown() && actionEvent != null) {
                if (actionEvent.notyfyActionChange(TreeActionEvent.SHOW_POPUP, null) && popupMenu != null) {
                    popupMenu.show(this, event.getX(), event.getY());
                }
            }
            return;
        }
        selected = oldSelected;
    }

    public void mouseReleased(MouseEvent event) {
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
    }

    public void mouseExited(MouseEvent event) {
    }

    /**
     * FOCUS EVENTS -- SUN specification
     */
    public void focusGained(FocusEvent event) {
        hasFocus = true;
    }

    public void focusLost(FocusEvent event) {
        hasFocus = false;
    }

    // ---------------------------ScrollBarS Listeners-----------------------------------------//
    /**
     * Invoked when the value of the adjustable has changed.
     *
     *
     * @param AdjustmentEvent e, an Adjustment event
     */
    public void adjustmentValueChanged(AdjustmentEvent event) {
        // The position is updated only when it really changed, so calling setValue from inside
        // this class causes no extra repaint.
        if (event.getAdjustable() == vScroll) {
            if (vScrollPosition != vScroll.getValue()) {
                vScrollPosition = vScroll.getValue();
                repaint();
            }
        }
        if (event.getAdjustable() == hScroll && hScrollPosition != hScroll.getValue()) {
            hScrollPosition = hScroll.getValue();
            repaint();
        }
    }

    // ------------------------------KEY EVENTS---------------------------------------------//
    // ONLY KEY PRESSED
    /**
     * Invoked when a key has been pressed.
     *
     *
     * @param KeyEvent key event
     */
    public void keyPressed(KeyEvent event) {
        // The selected node is resolved before the key is examined, so every case acts on the node
        // under the highlight.
        EntryInfo selectedNode = (EntryInfo) existingNodes.elementAt(getNodeIndex(selected));
        int countNodes = existingNodes.size() - 1;
        int keyCode = event.getKeyCode();
        // Modifier keys and non-action keys without a character are ignored. The rest either
        // move, toggle or start a search by first letter.
        if (keyCode == KeyEvent.VK_CANCEL ||
                keyCode == KeyEvent.VK_CLEAR ||
                keyCode == KeyEvent.VK_SHIFT ||
                keyCode == KeyEvent.VK_CONTROL ||
                keyCode == KeyEvent.VK_ALT ||
                keyCode == KeyEvent.VK_PAUSE ||
                keyCode == KeyEvent.VK_CAPS_LOCK ||
                (event.getKeyChar() == KeyEvent.CHAR_UNDEFINED && !event.isActionKey())) {
            // DO NOTHING
            return;
        }
        switch (keyCode) {
            case KeyEvent.VK_ENTER:
                if (actionEvent == null) {
                } else {
                    if (actionEvent.notyfyActionChange(TreeActionEvent.ACTION_PERFORMED_NODE, null)) {
                        actionPerformedNode(selectedNode);
                    }
                }
                break;
            case KeyEvent.VK_LEFT:
                // Ctrl+Left scrolls left by one character width, stopping at 0.
                if (event.isControlDown()) {
                    if (hScrollPosition > 0) {
                        hScroll.setValue(Math.max(hScrollPosition -= hScrollLineIncrement, 0));
                        repaint();
                    }
                    break;
                }
                // Left on an expanded folder collapses it. On a leaf or a collapsed folder there
                // is no break, so control falls into VK_UP and moves up one row.
                if (selectedNode instanceof FolderEntryInfo) {
                    boolean val = ((FolderEntryInfo) selectedNode).isExpanded();
                    if (val) {
                        ((FolderEntryInfo) selectedNode).setExpanded(!val);     // SCHIMBA IMAGINEA FOLDER-ULUI
                        repaint();
                        break;
                    }
                }
            case KeyEvent.VK_UP:
                if (selected != 0) {

                    // deactivate last node
                    selected--;
                    // When scrolling was needed, the whole tree is repainted. Otherwise only the
                    // two highlight rectangles are swapped with XOR.
                    if (scrollToViewNode()) {
                        repaint();
                    } else {
                        deseneaza(-1);
                    }
                }
                break;
            case KeyEvent.VK_RIGHT:
                if (event.isControlDown()) {
                    // The largest scroll offset still inside the range: the scroll maximum minus
                    // the visible width.
                    int max = hScroll.getMaximum() - (getSize().width - vScrollWidth);
                    if (hScrollShow && hScrollPosition < max) {
                        hScroll.setValue(Math.min(hScrollPosition += hScrollLineIncrement, max));
                        repaint();
                    }
                    break;
                }
                // Right on a collapsed folder expands it. Otherwise control falls into VK_DOWN and
                // moves down one row.
                if (selectedNode instanceof FolderEntryInfo) {
                    boolean val = ((FolderEntryInfo) selectedNode).isExpanded();
                    if (val == false) {
                        ((FolderEntryInfo) selectedNode).setExpanded(!val);// SCHIMBA IMAGINEA FOLDER-ULUI
                        repaint();
                        break;
                    }
                }
            case KeyEvent.VK_DOWN:
                if (selected != viewCount) {
                    selected++;
                    if (scrollToViewNode()) {
                        repaint();
                    } else {
                        deseneaza(1);
                    }
                }
                break;
            // Without Ctrl, the 0 key is a search key. With Ctrl it falls through to HOME.
            case KeyEvent.VK_0:
                if (!event.isControlDown()) {
                    findNodeByPressKey(event);
                    break;
                }
            case KeyEvent.VK_HOME:
                int oldSelected = selected;
                selected = 0;
                if (scrollToViewNode()) {
                    repaint();
                } else {
                    deseneaza(-oldSelected);
                }
                break;
            // Without Ctrl, P is a search key. With Ctrl it falls through to END.
            case KeyEvent.VK_P:
                if (!event.isControlDown()) {
                    findNodeByPressKey(event);
                    break;
                }
            case KeyEvent.VK_END:
                oldSelected = selected;
                selected = viewCount;
                if (scrollToViewNode()) {
                    repaint();
                } else {
                    deseneaza(viewCount - oldSelected);
                }
                break;
            // The listener must accept code 0 before the node and its subtree are removed.
            case KeyEvent.VK_DELETE:
                if (actionEvent == null) {
                } else {
                    if (actionEvent.notyfyActionChange(TreeActionEvent.DELETE_NODE, null)) {
                        deleteNode(selectedNode);
                    }
                }
                break;
            default:
                findNodeByPressKey(event);
                break;
        }

    // ---------------------- END OF KEY EVENT-----------------------------
    }

    /**
     * To find the node in the viewed nodes , by his name
     */
    private final void findNodeByPressKey(KeyEvent event) {
        // Searches forward from the row after the selection to the last row. If nothing is found
        // there, it wraps around to rows 1 through the old selection. Row 0, the root, is never
        // matched.
        int oldSelected = selected;
        selected = findNode(selected + 1,viewCount,event);
        if (selected > oldSelected) {
            if (scrollToViewNode()) {
                repaint();
            } else {
                deseneaza(selected - oldSelected);
            }
        } else {
            selected = findNode(1,oldSelected,event);
            // findNode returns startVal - 1 when nothing matches. For the wrapped search that is
            // 0, so the old selection is kept.
            if (selected == 0) {
                selected = oldSelected;
            }
            if (selected != oldSelected) {
                if (scrollToViewNode()) {
                    repaint();
                } else {
                    deseneaza(selected - oldSelected);
                }
            }
        }
    }

    /**
     * To find the node in the viewed nodes , by his name
     */
    private final int findNode(int startVal, int size, KeyEvent event) {
        // count and i advance together. count is the visible row passed to getNodeIndex.
        int count = startVal;
        char eventChar = Character.toLowerCase(event.getKeyChar());
        for (int i = startVal; i <= size; i++) {
            String str = ((EntryInfo) existingNodes.elementAt(getNodeIndex(count))).getName();
            int index = -1;
            if (str.length() > 4) {
                for (int j = 0; j < 4 && str.charAt(j) == WWW[j]; j++) {
                    index = j;
                }
            }
            count++;
            if (index < 3) {
                index = -1;
            }
            // For names starting with '<', the second character is compared instead.
            if (str.charAt(0) == '<') {
                index = 0;
            }
            if (eventChar == Character.toLowerCase(str.charAt(index + 1))) {
                return (count - 1);
            }
        }
        return startVal-1;
    }

    // WILL NOT BE IMPLEMENTED
    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Returns true if functional POSTCONDITIONS is used, from one node to his
     * parent
     *
     *
     * @param EntryInfo parent, the possible ancestor
     * @param EntryInfo node, the specified node to check
     *
     * @return true if functional POSTCONDITIONS is used, ot is false if otherwise
     */
    private static final boolean isDescendentOf(EntryInfo parent, EntryInfo node) {
        // Walks up the parent chain. A node counts as its own descendant.
        while (node != null) {
            if (parent == node) {
                return true;
            }
            node = node.getParent();
        }
        return false;
    }

    /**
     * Invoked when the nodeSelected has been activated. ELIMINATE THE MATHOD
     * SELECTION ( if exists) to the actual nodeSelected
     */
    private final void deseneaza(int k) {
        int yPosition = 0;
        int textOffset = 0;
        int imageWidth = -1;
        EntryInfo node = null;
        if (hasFocus) {
            node = (EntryInfo) existingNodes.elementAt(getNodeIndex(selected - k));
            imageWidth = getWidthImage(node);
            yPosition = (selected - k - vScrollPosition) * nodeHeight;
            textOffset = startInset + node.getDepth() * LEVEL_DEPTH + imageWidth + TEXT_INSET -
                    hScrollPosition;
            paintSelection(null, textOffset - SELECTED_INSET, yPosition,
                    fontMetrics.stringWidth(node.getName()) + 2 * SELECTED_INSET,
                    nodeHeight - 1);
            node = (EntryInfo) existingNodes.elementAt(getNodeIndex(selected));
            imageWidth = getWidthImage(node);
            yPosition = (selected - vScrollPosition) * nodeHeight;
            textOffset = startInset + node.getDepth() * LEVEL_DEPTH + imageWidth + TEXT_INSET -
                    hScrollPosition;
            paintSelection(null, textOffset - SELECTED_INSET, yPosition,
                    fontMetrics.stringWidth(node.getName()) + 2 * SELECTED_INSET,
                    nodeHeight - 1);
            if (actionEvent == null) {
            } else {
                actionEvent.notyfyActionChange(TreeActionEvent.SELECTED_NODE, node);
            }
        }
    }

    /**
     * Draws the image for folder or favorites, and returns his width
     */
    private final int drawImage(Graphics g, EntryInfo node) {
        // Returns the width taken by the image, including IMAGE_INSET, so the text is placed after
        // it. The image is centred vertically in the row.
        int imageWidth = IMAGE_INSET;
        nodeImage = getImage(node);
        if (nodeImage != null) {
            imageWidth += nodeImage.getWidth(null);
            g.drawImage(nodeImage, 0, (nodeHeight - nodeImage.getHeight(null)) / 2,null);
        }
        return imageWidth;
    }

    /**
     * Returns of witdh images, folder or favorite of one node
     */
    private final int getWidthImage(EntryInfo node) {
        nodeImage = getImage(node);
        if (nodeImage == null) {
            return IMAGE_INSET;
        }
        return IMAGE_INSET + nodeImage.getWidth(null);
    }

    /**
     * Returneaza pozitia unde incepe nodeSelected
     */
    private final int getNodeIndex(int offset) {
        int size = existingNodes.size();
        int count = 0;
        EntryInfo node = null;
        for (int i = 0; i < size; i++) {
            if (count == offset) {
                return i;
            }
            count++;
            node = (EntryInfo) existingNodes.elementAt(i);
            if (node instanceof FolderEntryInfo && !((FolderEntryInfo) node).isExpanded()) {
                // LET'S SKIP ALL OF THE CHILDREN OF THIS NODE
                i = skipChildrenNodes(node, i + 1);
            }
        }
        return 0;
    }

    /**
     * Let's skip al children nodes of this nodeSelected
     */
    private final int skipChildrenNodes(EntryInfo parent, int k) {
        int size = existingNodes.size();
        EntryInfo node = null;
        for (int i = k; i < size; i++) {
            node = (EntryInfo) existingNodes.elementAt(i);
            if (!isDescendentOf(parent, node)) return i - 1;
        }
        return size;
    }

    /**
     * Returns FALSE if this EntryInfo is NOT EXPANDABLE
     *
     *
     * @return true dacă este expandabil
     */
    private final boolean isExpandable(EntryInfo node) {
        // In pre-order, a folder has children exactly when the next entry's parent is that folder.
        int index = existingNodes.indexOf(node) + 1;
        if (index == existingNodes.size()) {
            return false;
        }
        EntryInfo child = (EntryInfo) existingNodes.elementAt(index);
        if (child == null) {
            return false;
        }
        return node == child.getParent();
    }

    /**
     * Returns FALSE if this EntryInfo es NOT FIRST CHILD
     */
    private final boolean isFirstChild(EntryInfo parent, EntryInfo node) {
        if (parent == null || node == null) {
            return true;
        }
        // Pre-order puts the first child right after its parent.
        int index = existingNodes.indexOf(parent);
        if ((EntryInfo) existingNodes.elementAt(index + 1) == node) {
            return true;
        }
        return false;
    }

    /**
     * Returns the Y position of a child sibling
     */
    private final int getYPozitionSibling(int depth, int index) {
        if (index < 0) {
            return 0;
        }
        EntryInfo node = (EntryInfo) existingNodes.elementAt(getNodeIndex(index));
        while (node != null) {
            if (depth == node.getDepth()) {
                if (node instanceof FolderEntryInfo && isExpandable(node)) {
                    return (index - vScrollPosition) * nodeHeight + nodeHeight / 4 + IMAGE_INSET + CROSS_SIZE + 2;
                }
                return (index - vScrollPosition) * nodeHeight;
            }
            index--;
            node = (EntryInfo) existingNodes.elementAt(getNodeIndex(index));
        }
        return 0;
    }

    /**
     * Returns an image, folder or favorite for an node
     */
    private final Image getImage(EntryInfo node) {
        // When images are turned off, slot 6 is used for folders and the slot after the named
        // images for other nodes.
        if(noImage){
          if (node instanceof FolderEntryInfo) {
                return IMAGIS[6];
            } else {
                return IMAGIS[7];
            }
        }
        if (node instanceof FolderEntryInfo) {
            if (node.getEditable()) {
                return ((FolderEntryInfo) node).isExpanded() ? IMAGIS[1] : IMAGIS[0];
            } else {
                return ((FolderEntryInfo) node).isExpanded() ? IMAGIS[4] : IMAGIS[3];
            }
        } else {
            return node.getEditable() ? IMAGIS[2] : IMAGIS[5];
        }
    }

    /**
     * Sets the rootNode.
     *
     * @param rootNode The rootNode to set
     */
    public final void setRootNode(EntryInfo node) {
        rootNode = node;
        // The root is appended to the list. Calling this a second time adds another entry without
        // removing the first.
        existingNodes.addElement(node);
    }

    /**
     * Returns the rootNode.
     */
    public final EntryInfo getRootNode() {
        return rootNode;
    }

    /**
     * Sets the horizontalAutoScroll.
     *
     * @param horizontalAutoScroll the horizontalAutoScroll to set
     */
    public final void setHorizontalAutoScroll(boolean val) {
        horizontalAutoScroll = val;
    }

    /**
     * Returns boolean "CAN BE SELECTED"
     */
    @Override
    public final boolean isFocusTraversable() {
        return (true);
    }

    /**
     * To eliminate a folder, or an favoriteNode, considerated by his depth
     * level elegible are ONLY THE NODE AND HIS CHILDREN AND ETC.
     */
    public final void deleteNode(EntryInfo nodeSelected) {
        // WE WILL TEST IF THE SENT REFERENCE IS A FOLDER - if the parent is
        // an FolderEntryInfo, then we will ELIMINATE ALL OF ITS CHILDREN
        if (nodeSelected instanceof FolderEntryInfo) {
            int index = existingNodes.indexOf(nodeSelected) + 1;
            int size = existingNodes.size();
            EntryInfo node = null;
            // Descendants sit right after the folder, so the loop stops at the first entry that is
            // not a descendant. The index is not advanced after a removal, because the next
            // element shifts into the same position.
            while (index < size) {
                node = (EntryInfo) existingNodes.elementAt(index);

                // We will test if this node is child, or descendent for FolderNode
                if (isDescendentOf(nodeSelected, node)) {
                    existingNodes.removeElementAt(index);
                    size--;
                    continue;
                }
                break;
            }
        }

        // ELIMINATE FINALLY THE FOLDER / FAVORITE NODE
        existingNodes.removeElement(nodeSelected);
        // viewCount still holds the last row from the previous paint. If the deleted row was the
        // last one, the selection moves up so it still points at a row.
        if (selected == viewCount) {

            // MUST DECREMENT THE SELECTED POSITION, in other hand we are outside of the array
            selected--;
        }
        repaint();
    }

    /**
     * To insert a subfolder, or a favoriteNode, considering by his level depth
     * Full reference for parent EntryInfo
     */
    public final void insertNode(EntryInfo node, EntryInfo parent) {
        if (node == null || parent == null) {
            return;
        }
        int parentPozition = existingNodes.indexOf(parent);
        // A parent that is not in the list is ignored, and nothing is inserted.
        if (parentPozition >= 0) { // must find the index of the node

            // FOLDERS GO AFTER THE LAST SUBFOLDER, FAVORITES AFTER ALL THE CHILDREN OF THE PARENT
            if (node instanceof FolderEntryInfo) {
                // A new folder goes after the parent's last folder subtree, so folders stay ahead
                // of the leaves under the same parent.
                existingNodes.insertElementAt(node, getLastFolderIndex(parent));
            } else {
                // A new leaf goes after all of the parent's descendants. For example, a parent at
                // index 4 with 3 descendants gets the new leaf at index 8.
                existingNodes.insertElementAt(node, parentPozition + getNumberOfChildren(parent) + 1);
            }
        }
    }

    /**
     * To Scroll at the view; THE selected NODE
     *
     * @return true, dacă s-a făcut scrollareaka
     */
    public final boolean scrollToViewNode() {
        // Returns true when either offset changed, and the caller then repaints everything instead
        // of XOR-swapping. Without any scrollbar nothing can move.
        if (selected == -1) {
            return false;
        }
        int rectCount;
        boolean retrunVal = false;
        if (vScrollShow == false && hScrollShow == false) {
            return false;
        }
        rectCount = (viewHeight - hScrollHeight) / nodeHeight;
        if (selected < vScrollPosition) {
            retrunVal = true;
            // Moving above the view scrolls so that the selected row becomes the bottom visible
            // row. For example, selected 5 with 10 rows per page gives offset 0 after clamping.
            vScrollPosition = selected - rectCount + 1;
            if (vScrollPosition < 0) {
                vScrollPosition = 0;
            }
            vScroll.setValue(vScrollPosition);
        } else if (selected > vScrollPosition + rectCount - 1) {
            retrunVal = true;
            // Near the end, the offset is pinned so the last row sits on the bottom line:
            // viewCount - rectCount + 1.
            if (selected > viewCount - rectCount) {
                vScrollPosition = viewCount - rectCount + 1;
            } else {
                vScrollPosition = selected;
            }
            vScroll.setValue(vScrollPosition);
        }
        if (horizontalAutoScroll) {
            EntryInfo node = (EntryInfo) existingNodes.elementAt(getNodeIndex(selected));
            int imageWidth = getWidthImage(node);
            int textBegin = node.getDepth() * LEVEL_DEPTH + startInset;
            int textEnd = textBegin + imageWidth + TEXT_INSET +
                    fontMetrics.stringWidth(node.getName()) + 2 * SELECTED_INSET;
            // Scrolls right just far enough to show the end of the text. Then it scrolls left, if
            // needed, so the start of the indent is visible. The start wins when both cannot fit.
            if (hScrollPosition + viewWidth - vScrollWidth < textEnd) {
                hScrollPosition = textEnd - viewWidth + vScrollWidth;
                retrunVal = true;
            }
            if (hScrollPosition > textBegin) {
                hScrollPosition = textBegin;
                retrunVal = true;
            }
        }
        return retrunVal;
    }

    /**
     * To return Node was selected, whanted by ROOTNODE position
     * 
     */
    public final EntryInfo getSelectedNode() {
        return (EntryInfo) existingNodes.elementAt(getNodeIndex(selected));
    }

    /**
     * To set the ROOTNODE at selected, with position
     */
    public final void setSelectedNode(EntryInfo node) {
        int oldSelected = selected;
        int size = existingNodes.size();
        selected = 0;
        EntryInfo currentNode = null;
        // Counts visible rows up to node and skips collapsed subtrees. A node that is not found or
        // is hidden leaves selected at the count of rows walked. selected never goes below 0 here.
        for (int i = 0; i < size; i++) {
            currentNode = (EntryInfo) existingNodes.elementAt(i);
            if (currentNode == node) {
                break;
            }
            if (currentNode instanceof FolderEntryInfo && !((FolderEntryInfo) currentNode).isExpanded()) {
                i = skipChildrenNodes(currentNode, i + 1);
            }
            selected++;
        }
        if (selected < 0) {
            selected = oldSelected;
        }
    }

    /**
     * To get the actual selected node
     */
    public final int getSelected() {
        return selected;
    }

    /**
     * To set the selected node from an specified position
     */
    public final void setSelected(int sel) {
        selected = sel;
    }

    /**
     * To return the full list node
     *
     */
    public final Vector getExistingNodes() {
        return existingNodes;
    }

    /**
     * To eliminate all nodes and children nodes
     */
    public final void removeAllNodes() {
        existingNodes.removeAllElements();
    }

    /**
     * Returns true if the node is customized, for an specified parent with type
     * specified
     *
     *
     * @param string nodeName
     * @param EntryInfo parent
     * @param boolean isFolder( or favoriteNode)
     * @return true dacă exite, iar în caz contrar returnează false
     */
    public final boolean existingNodeInTree(String nodeName, EntryInfo parent, boolean isFolder) {
        int index = existingNodes.indexOf(parent);
        int size = existingNodes.size();
        EntryInfo currentNode = null;
        // Only entries after the parent are checked. A match needs the same kind (folder or not),
        // an equal name, and this exact parent.
        for (int i = index + 1; i < size; i++) {
            currentNode = (EntryInfo) existingNodes.elementAt(i);
            // SHOULD VERIFY IF THE NAME(s) ARE EQUAL AND IS SAME OBJECT
            if (isFolder == currentNode instanceof FolderEntryInfo) {
                if (currentNode.getName().equals(nodeName)) {
                    if (currentNode.getParent() == parent) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * To return the number of nodes parent
     */
    public final int getNumberOfChildren(EntryInfo parent) {
        int nrOfChildren = 0;
        int index = existingNodes.indexOf(parent);
        int size = existingNodes.size();
        EntryInfo currentNode = null;
        for (int i = index + 1; i < size; i++) {
            currentNode = (EntryInfo) existingNodes.elementAt(i);
            // Counts every descendant, not only direct children. The loop does not stop at the end
            // of the subtree.
            if (isDescendentOf(parent, currentNode)) {
                nrOfChildren++;
                continue;
            }
        }
        return nrOfChildren;
    }

    /**
     * To get the number of elements starting from position index the parent, to
     * the last one of the first hierarchy level
     *
     *
     * @param parent the parent EntryInfo
     * @return the number of elements, or the index of the last EntryInfo first
     * hierarchy level
     */
    public final int getLastFolderIndex(EntryInfo parent) {
        int returnVal = 0;
        // The returned value starts just after the parent. Each folder descendant found moves it
        // past that folder's whole subtree, so it ends after the last folder subtree.
        int index = returnVal = existingNodes.indexOf(parent) + 1;
        int size = existingNodes.size();
        EntryInfo currentNode = null;
        while (index < size) {
            currentNode = (EntryInfo) existingNodes.elementAt(index);
            if (currentNode instanceof FolderEntryInfo && isDescendentOf(parent, currentNode)) {
                index += getNumberOfChildren(currentNode) + 1;
                returnVal = index;
            } else {
                index++;
            }
        }
        return returnVal;
    }

    /**
     * To assign one POPUP MENU, the event has been kicked
     *
     *
     * @param PopupMenu popUp
     */
    public final void setPopUp(PopupMenu popUp) {
        popupMenu = popUp;
        // it is necesary to add the PopupMenu to Component, per SUN as far as
        // the event kick specification
        add(popUp);
    }

    /**
     * To establish the ActionEvent
     */
    public final void addTreeActionEvent(TreeActionEvent ev) {
        actionEvent = ev;
    }

    /**
     * To destroy this component; there has to invoked when the component is
     * ELIMINATED
     */
    public final void destroy() {
        if (rootNode != null) {
            rootNode = null;
        }
        // The shared images are released only when the last tree is destroyed.
        instanceCount--;
        if (instanceCount == 0) { // internal use
            for (int i = 0; i < IMAGES_NAME.length; i++) {
                if (IMAGIS[i] != null) {
                    IMAGIS[i].flush();
                    IMAGIS[i] = null;
                }
            }
            if (mt != null) {
                mt = null;
            }
            if (nodeImage != null) {
                nodeImage.flush();
            }
        }
        if (nodeImage != null) {
            nodeImage = null;
        }
        if (existingNodes != null) {
            existingNodes = null;
        }
        if (gr != null) {
            gr.dispose();
        }
        gr = null;
        if (vScroll != null) {
            vScroll = null;
        }
        if (hScroll != null) {
            hScroll = null;
        }
        if (offImage != null) {
            offImage.flush();
            offImage = null;
        }
        if (offGraphics != null) {
            offGraphics.dispose();
            offGraphics = null;
        }
        actionEvent = null;
    }

    public final void setStratInset(int val){
        startInset = val;
    }

    public final void setNoImages(){
        noImage = true;
    }

    public static void main(String[] args) {
        new GuiTree();
    }
}
