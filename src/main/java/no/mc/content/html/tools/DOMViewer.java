/*
 * A debugging panel for a DOM subtree. It shows the subtree as a tree of elements, attributes and
 * text, and can also show a tree of the layout boxes that a CSSFormatter built for the document.
 * Both trees are rebuilt lazily: a rebuild happens only when the document's change counter differs
 * from the value cached at the last rebuild, or when the caller forces it. A right-click stores
 * the clicked tree node in lastNodeHit or lastBoxHit and shows a popup, and the popup actions then
 * read that field. Those actions can dispatch DOM events, toggle a box's visibility or border, or
 * jump between the two trees. The nested FindDialog searches the DOM tree by element name,
 * attribute text or text content, through the outer findText.
 */
package no.mc.content.html.tools;

import com.cyremex.util.component.text.TextFieldCompl;

import java.awt.CheckboxGroup;
import java.awt.event.ItemListener;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import javax.swing.JTextArea;

import no.mc.content.html.CSSFormatter;

public final class DOMViewer extends javax.swing.JPanel
{
  /**
   * The same Dimension instance is returned to every caller and every viewer, so the layout always
   * asks for 240 by 300.
   */
  private static final java.awt.Dimension PREF_SIZE = new java.awt.Dimension(240,300);
  /**
   * Always the document that owns rootNode. When the two are the same object, the tree header
   * shows the document URL instead of the node's text.
   */
  private ro.mc.dom.CDOMDocument domDocument;
  private ro.mc.dom.ADOMNode rootNode;

  /**
   * scrollPosition and scrollMode are only stored and returned by their accessors; nothing else in
   * this class reads them.
   */
  private java.awt.Point scrollPosition;
  private int scrollMode;
  JTextArea source;
  com.cyremex.util.component.tree.GUITree domTree;
  /**
   * Set by a right-click on a DOM tree node and read by every DOM popup action. It stays null
   * until the first right-click that hits a node.
   */
  com.cyremex.util.component.tree.GUITreeNode lastNodeHit;

  JTextArea console;

  com.cyremex.util.component.tab.TabControl tabControl;

  /**
   * Change counters seen at the last DOM tree and box tree rebuilds. Each starts at -1, so the
   * first non-forced update rebuilds unless the counter itself reports -1.
   */
  private int treeChange;
  private int boxChange;

  /**
   * 16x16 icons cropped from one strip image in initGUI and shared by every tree row that uses
   * them.
   */
  private java.awt.Image elementImg;
  private java.awt.Image attributeImg;
  private java.awt.Image rootImg;

  /**
   * Created lazily by the first F3 press or Find menu choice, then reused and only hidden between
   * searches.
   */
  FindDialog findDialog;
  /**
   * May be null when the one-argument constructor is used. In that case updateBoxTree returns
   * without building anything, and the debug insert and paste actions skip insertBox.
   */
  private CSSFormatter formatter;
  com.cyremex.util.component.tree.GUITree boxTree;
  com.cyremex.util.component.tree.GUITreeNode lastBoxHit;
  /**
   * lastSelected carries the selected DOM node across a DOM tree rebuild so it can be selected
   * again. clone holds the node taken by Copy node or Copy full-tree; Paste inserts a fresh deep
   * copy of it, so repeated pastes never share nodes.
   */
  private ro.mc.dom.ADOMNode lastSelected, clone;

  /**
   * Style 1 is Font.BOLD; used for the fixed action entries that the popups build on each
   * right-click.
   */
  static final java.awt.Font popupFontCustom =
  new java.awt.Font("Times Roman", 1, 12);

  /** DOMViewer */
  public DOMViewer(ro.mc.dom.ADOMNode root)
  {
    // No formatter, and noSource is true, so the Source tab is left out and the box tree stays
    // empty.
    this(root, null, true);
  }

  public DOMViewer(ro.mc.dom.ADOMNode root, no.mc.content.html.CSSFormatter form)
  {
    // Keeps the Source tab, and passes the formatter that the box tree and the debug insert
    // actions use.
    this(root, form, false);
  }

  public DOMViewer(ro.mc.dom.ADOMNode root, no.mc.content.html.CSSFormatter form, boolean noSource)
  {
    // root must be non-null, since its document is read on the next line.
    this.rootNode = root;
    this.domDocument = root.getDocument();
    this.formatter = form;
    this.scrollPosition = new java.awt.Point();
    // The -1 sentinels force the first lazy update of each tree to populate it.
    this.boxChange = this.treeChange = -1;
    // The GUI is built after every field is set, because the listeners and tree builders read
    // domDocument, rootNode and formatter.
    initGUI(noSource);
  }

  /** getPreferredSize */
  public final java.awt.Dimension getPreferredSize()
  {
    return PREF_SIZE;
  }

  public int getScrollPositionX()
  {
    return scrollPosition.x;
  }

  public int getScrollPositionY()
  {
    return scrollPosition.y;
  }

  public void setScrollPosition(int x, int y)
  {
    scrollPosition.x = x;
    scrollPosition.y = y;
  }

  public int getScrollMode()
  {
    return scrollMode;
  }

  public void setScrollMode(int mode)
  {
    scrollMode = mode;
  }

  /** documentFinished */
  public final void documentFinished()
  {
  }

  /** reset */
  public final void reset()
  {
    // Clears the text areas and both trees, but leaves treeChange and boxChange as they are. After
    // a reset, only a forced update or a new tree change repopulates the trees.
    console.setText("");
    source.setText("");

    domTree.removeAll();
    boxTree.removeAll();

    tabControl.setActiveTab(0);
  }

  /** source */
  final void source(String info)
  {
    // Appends a line to the Source area, adding a newline separator only when the area already has
    // text.
    String allText = source.getText();
    String text = ((allText.length() > 0) ? "\n" : "") + info;
    // Caps the text by dropping as many leading characters as the new chunk is long, so the size
    // stays near the limit. For example, 33010 existing characters and a 21-character chunk lose
    // their first 21 characters and then end at 33010 again. The cut can fall in the middle of a
    // line.
    if(allText.length() > 33000)
    {
      source.replaceRange("", 0, text.length());
    }

    source.append(text);
  }

  /** report */
  public final void report(String info)
  {
    // The same capped append as in source, but writing to the console area.
    String allText = console.getText();
    String text = ((allText.length() > 0) ? "\n" : "") + info;
    if(allText.length() > 33000)
    {
      console.replaceRange("", 0, text.length());
    }

    console.append(text);
  }

  public final void report(String head, String info)
  {
    // For example, report("domtree", "x") appends "[domtree] x".
    report("[" + head + "] " + info);
  }

  /** initGUI */
  private final void initGUI(boolean noSource)
  {
    source = new JTextArea();
    source.setBackground(java.awt.Color.white);
    source.setForeground(java.awt.Color.black);
    source.setFont(new java.awt.Font("Times Roman", java.awt.Font.PLAIN, 15));

    domTree = new com.cyremex.util.component.tree.GUITree();
    domTree.setCursor(java.awt.Cursor.getDefaultCursor());
    domTree.setBackground(java.awt.Color.white);
    domTree.setForeground(java.awt.Color.black);
    domTree.setFont(new java.awt.Font("Times Roman", java.awt.Font.PLAIN, 15));

    boxTree = new com.cyremex.util.component.tree.GUITree();
    boxTree.setCursor(java.awt.Cursor.getDefaultCursor());
    boxTree.setBackground(java.awt.Color.white);
    boxTree.setForeground(java.awt.Color.black);
    boxTree.setFont(new java.awt.Font("Times Roman", java.awt.Font.PLAIN, 15));

    console = new JTextArea();
    console.setBackground(java.awt.Color.black);
    console.setForeground(java.awt.Color.white);
    console.setFont(new java.awt.Font("Monospaced", java.awt.Font.BOLD, 14));

    tabControl = new com.cyremex.util.component.tab.TabControl();
    tabControl.setBackground(java.awt.SystemColor.control);

    // labels, colors and components are parallel arrays indexed by the loop below, and their order
    // is the tab order.
    String[] labels = {"Source", "DOM Tree"};
    java.awt.Color[] colors =
    {
      java.awt.Color.red,
      java.awt.Color.blue,
    };

    java.awt.Component[] components = {source, domTree};

    java.awt.Font font = new java.awt.Font("Times Roman", java.awt.Font.PLAIN, 16);
    // Starting at 1 when noSource is set skips the Source tab, so the DOM tree becomes tab index
    // 0.
    for(int i=(noSource ? 1:0); i<labels.length; i++)
    {
      if(i==2 && this.formatter == null)
      {
        continue;
      }

      com.cyremex.util.component.tab.SimpleTab tab =
          new com.cyremex.util.component.tab.SimpleTab(tabControl);
      tab.setLabel(labels[i]);
      tab.setBackground(colors[i]);
      tab.setComponent(components[i]);
      tab.setFont(font);
      tab.setColor(java.awt.Color.white);
      tabControl.addTab(tab);
    }

    this.setLayout(new java.awt.BorderLayout());
    this.add(tabControl);

    // Gaining focus triggers only a lazy rebuild, so clicking into a tree costs nothing unless the
    // document changed.
    domTree.addFocusListener(new java.awt.event.FocusAdapter()
    {
      public void focusGained(java.awt.event.FocusEvent event)
      {
        updateDomTree(false);
      }
    });

    // Gaining focus rebuilds the box tree lazily, only when the document changed.
    boxTree.addFocusListener(new java.awt.event.FocusAdapter()
    {
      public void focusGained(java.awt.event.FocusEvent event)
      {
        updateBoxTree(false);
      }
    });

    // One listener is shared by all four components, and it tells them apart with getComponent().
    java.awt.event.KeyAdapter keyListener =
        new java.awt.event.KeyAdapter()
    {
      public final void keyPressed(java.awt.event.KeyEvent event)
      {
        java.awt.Component comp = event.getComponent();
        int keyCode = event.getKeyCode();
        // TAB picks the active tab from the focused component instead of moving focus, and the
        // event is consumed so focus traversal does not also run. When tab 2 is chosen, report("")
        // appends a newline if the console already has text and nothing if it is empty.
        if(keyCode == java.awt.event.KeyEvent.VK_TAB)
        {
          int tab = 0;
          if(comp == source)
          {
            tab = 1;
          }
          else if(comp == domTree)
          {
            tab = 1;
          }
          else if(comp == boxTree)
          {
            tab = 2;
          }
          else if(comp == console)
          {
            tab = 0;
          }

          tabControl.setActiveTab(tab);
          if(tab==2)
          {
            report("");
          }
          event.consume();
        }
        else if(comp == domTree && keyCode == java.awt.event.KeyEvent.VK_F3)
        {
          if(findDialog == null)
          {
            findDialog = new FindDialog(DOMViewer.this, ro.mc.util.AWTUtil.getFrame(DOMViewer.this));
          }

          findDialog.setVisible(true);
        }
        else if(comp == domTree && keyCode==java.awt.event.KeyEvent.VK_F1 ||
                keyCode==java.awt.event.KeyEvent.VK_F2 ||
                keyCode==java.awt.event.KeyEvent.VK_F4)
        {
          sourceIndex(domTree.getSelectedNode(), (keyCode==java.awt.event.KeyEvent.VK_F1) ? 1 :
                                                 (keyCode==java.awt.event.KeyEvent.VK_F2) ? 2 : 0);
        }
        else if(keyCode == java.awt.event.KeyEvent.VK_F5)
        {
          // F5 forces a rebuild of whichever tree has focus, even if the change counter is
          // unchanged.
          if(comp==domTree)
          {
            updateDomTree(true);
          }
          else if(comp==boxTree)
          {
            updateBoxTree(true);
          }
        }
      }
    };

    console.addKeyListener(keyListener);
    domTree.addKeyListener(keyListener);
    boxTree.addKeyListener(keyListener);
    source.addKeyListener(keyListener);

    //dom tree popup menu
    final javax.swing.JPopupMenu pop = new javax.swing.JPopupMenu("DOMTree");
    final javax.swing.JMenuItem itemUpdate = new javax.swing.JMenuItem("Update");
    final javax.swing.JMenuItem itemCollapse = new javax.swing.JMenuItem("Collapse all");
    final javax.swing.JMenuItem itemExpand = new javax.swing.JMenuItem("Expand all");
    final javax.swing.JMenuItem itemFind = new javax.swing.JMenuItem("Find");
    final javax.swing.JMenu itemEvent = new javax.swing.JMenu("Events");

    pop.add(itemFind);
    pop.add(itemEvent);
    pop.add("-");

    final javax.swing.JMenu itemBoxes = new javax.swing.JMenu("Tree Test");

    final javax.swing.JMenuItem itemAppCopy = new javax.swing.JMenuItem("Copy node");
    final javax.swing.JMenuItem itemAppCopyTree = new javax.swing.JMenuItem("Copy full-tree");
    final javax.swing.JMenuItem itemAppPasteTree = new javax.swing.JMenuItem("Paste");
    final javax.swing.JMenuItem itemAppInline = new javax.swing.JMenuItem("Append inline");
    final javax.swing.JMenuItem itemAppInlineFirst = new javax.swing.JMenuItem("Insert first");
    final javax.swing.JMenuItem itemAppBlock = new javax.swing.JMenuItem("Append block");
    final javax.swing.JMenuItem itemAppBlockFirst = new javax.swing.JMenuItem("Insert block");
    final javax.swing.JMenuItem itemAppHR = new javax.swing.JMenuItem("Append HR");
    final javax.swing.JMenuItem itemAppHRFirst = new javax.swing.JMenuItem("Insert HR");

    itemBoxes.add(itemAppCopy);
    itemBoxes.add(itemAppCopyTree);
    itemBoxes.add(itemAppPasteTree);
    itemBoxes.addSeparator();
    itemBoxes.add(itemAppInline);
    itemBoxes.add(itemAppInlineFirst);
    itemBoxes.add(itemAppBlock);
    itemBoxes.add(itemAppBlockFirst);
    itemBoxes.add(itemAppHR);
    itemBoxes.add(itemAppHRFirst);

    pop.add("-");
    pop.add(itemUpdate);
    pop.add(itemExpand);
    pop.add(itemCollapse);

    domTree.add(pop);
    // Matches the source item by identity. Any item not listed here, such as the dynamic Events
    // entries built on right-click, falls through to popupEvent with the selected node's data cast
    // to CDOMElement.
    java.awt.event.ActionListener popupAction = new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent event)
      {
        javax.swing.JMenuItem item = (javax.swing.JMenuItem)event.getSource();
        if(item == itemFind)
        {
          if(findDialog == null)
          {
            findDialog = new FindDialog(DOMViewer.this, ro.mc.util.AWTUtil.getFrame(DOMViewer.this));
          }

          findDialog.setVisible(true);
        }
        else if(item == itemUpdate)
        {
          updateDomTree(true);
        }
        else if(item == itemAppCopy)
        {
          debugClone(lastNodeHit, 1);
        }
        else if(item == itemAppCopyTree)
        {
          debugClone(lastNodeHit, 2);
        }
        else if(item == itemAppPasteTree)
        {
          debugClone(lastNodeHit, 3);
        }
        else if(item == itemAppInline)
        {
          debugInsertInline(lastNodeHit, false);
        }
        else if(item == itemAppBlock)
        {
          debugInsertBlock(lastNodeHit, false);
        }
        else if(item == itemAppInlineFirst)
        {
          debugInsertInline(lastNodeHit, true);
        }
        else if(item == itemAppBlockFirst)
        {
          debugInsertBlock(lastNodeHit, true);
        }
        else if(item == itemAppHR)
        {
          debugInsertHR(lastNodeHit, false);
        }
        else if(item == itemAppHRFirst)
        {
          debugInsertHR(lastNodeHit, true);
        }
        else if(item == itemExpand || item == itemCollapse)
        {
          popupExpandCollapse(lastNodeHit, (item == itemExpand));
          // Selects the right-clicked node again after its whole subtree was expanded or
          // collapsed.
          domTree.setSelectedNode(lastNodeHit, false, true, true);
        }
        else
        {
          popupEvent(item.getText(), (ro.mc.dom.CDOMElement)domTree.getSelectedNode().getDataObject());
        }
      }
    };

    itemUpdate.addActionListener(popupAction);
    itemAppCopy.addActionListener(popupAction);
    itemAppCopyTree.addActionListener(popupAction);
    itemAppPasteTree.addActionListener(popupAction);
    itemAppBlock.addActionListener(popupAction);
    itemAppInline.addActionListener(popupAction);
    itemAppBlockFirst.addActionListener(popupAction);
    itemAppInlineFirst.addActionListener(popupAction);
    itemAppHR.addActionListener(popupAction);
    itemAppHRFirst.addActionListener(popupAction);


    itemCollapse.addActionListener(popupAction);
    itemExpand.addActionListener(popupAction);
    itemEvent.addActionListener(popupAction);
    itemFind.addActionListener(popupAction);

    // Multiple selection lets findText and goFromBoxToDom highlight every match at once.
    domTree.setMultipleSelectionStatus(true);
    domTree.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mousePressed(java.awt.event.MouseEvent event)
      {
        // The modifiers must equal the right-button mask exactly, so a right-click with Shift or
        // Ctrl held opens no menu.
        if(event.getModifiers() == java.awt.event.MouseEvent.BUTTON3_MASK)
        {
          int x = event.getX();
          int y = event.getY();
          com.cyremex.util.component.tree.GUITreeNode node = domTree.getNodeAtPosition(x,y);

          if(node != null)
          {
            // The clicked node becomes the selection and is stored in lastNodeHit, which the menu
            // actions read after pop.show returns.
            domTree.setSelectedNode(node, false, true, false);
            domTree.repaint();

            lastNodeHit = node;

            // Expand all and Collapse all are enabled only for nodes that have something to open.
            itemExpand.setEnabled(node.isExpandable());
            itemCollapse.setEnabled(node.isExpandable());

            itemEvent.setEnabled(node.getChild() != null);
            // The Events submenu starts empty and disabled, and is enabled again below only if at
            // least one entry was added.
            itemEvent.removeAll();
            itemEvent.setEnabled(false);

            // Entries are built only for tree nodes that have children, such as elements with
            // attributes or child nodes. Text rows and attribute rows are leaves and get none.
            if(node.getChild() != null)
            {
              javax.swing.JMenuItem item = null;
              ro.mc.dom.ADOMNode domNode = (ro.mc.dom.ADOMNode)node.getDataObject();
              com.cyremex.dom.events.EventSupport eventSupport = null;

              boolean hasActions = false;

              int nodeId = domNode.getNodeId();
              // For node ids 0 and 5, a non-empty attribute 47 adds a "Go to" entry. popupEvent
              // handles it in its fallback branch, which reports event-go and dispatches a click
              // event.
              if(nodeId == 0 || nodeId == 5)
              {
                String ref = ((ro.mc.dom.CDOMElement)domNode).getAttribute(47);
                if(!ro.mc.dom.DOMUtil.isEmptyString(ref))
                {
                  item = new javax.swing.JMenuItem("Go to : " + ref);
                  item.setFont(popupFontCustom);
                  itemEvent.add(item);
                  item.addActionListener(popupAction);

                  hasActions = true;
                }
              }
              else if(nodeId == 50)
              {
                // Input elements get a form entry chosen by their internal type: 4 and 8 give
                // "Submit form", and 5 gives "Reset form".
                switch(((ro.mc.dom.html.CHTMLInputElement)domNode).getTypeIntern())
                {
                  case 4 :
                  case 8 :
                    item = new javax.swing.JMenuItem("Submit form");
                    item.setFont(popupFontCustom);
                    itemEvent.add(item);
                    hasActions = true;
                  break;

                  case 5 :
                    item = new javax.swing.JMenuItem("Reset form");
                    item.setFont(popupFontCustom);
                    itemEvent.add(item);
                    hasActions = true;
                  break;

                }
              }
              else if(nodeId == 33)
              {
                // Node id 33 always gets both form entries. popupEvent only logs these entries to
                // the console.
                item = new javax.swing.JMenuItem("Submit form");
                item.setFont(popupFontCustom);
                itemEvent.add(item);
                item.addActionListener(popupAction);

                item = new javax.swing.JMenuItem("Reset form");
                item.setFont(popupFontCustom);
                itemEvent.add(item);
                item.addActionListener(popupAction);

                hasActions = true;
              }

              // One "on"-prefixed entry is added for each event id from 0 to 53 that has a
              // registered handler. A separator is added first only if form or link entries
              // already sit above.
              if(domNode != null && (eventSupport = domNode.getEventSupport()) != null && eventSupport.hasEvents())
              {
                if(hasActions)
                {
                  itemEvent.addSeparator();
                }

                hasActions = true;

                for(int i=0; i<=53; i++)
                {
                  if(!eventSupport.hasEvent(i))
                  {
                    continue;
                  }

                  item = new javax.swing.JMenuItem("on" + com.cyremex.dom.events.CDOMEvent.eventName(i));
                  itemEvent.add(item);
                  item.addActionListener(popupAction);
                }
              }

              if(hasActions)
              {
                itemEvent.setEnabled(true);
              }
            }

            // The menu opens at the click point, after the Events submenu has been filled.
            pop.show(domTree, x, y);
          }
        }
      }
    });

    //box tree popup menu
    final javax.swing.JPopupMenu boxPop = new javax.swing.JPopupMenu("BoxTree");

    final javax.swing.JMenuItem boxItemUpdate = new javax.swing.JMenuItem("Update");
    final javax.swing.JMenuItem boxItemCollapse = new javax.swing.JMenuItem("Collapse all");
    final javax.swing.JMenuItem boxItemExpand = new javax.swing.JMenuItem("Expand all");
    final javax.swing.JMenuItem boxItemDomSelection = new javax.swing.JMenuItem("Go DOM");

    final javax.swing.JMenu boxItemBehaviours = new javax.swing.JMenu("Behaviours");

    boxPop.add(boxItemBehaviours);
    boxPop.add(boxItemDomSelection);
    boxPop.add("-");
    boxPop.add(boxItemUpdate);
    boxPop.add(boxItemExpand);
    boxPop.add(boxItemCollapse);

    boxTree.add(boxPop);
    // The Update, Expand all, Collapse all and Go DOM items are matched by identity; any other
    // item is a Behaviours entry and goes to boxBehaviourEvent.
    java.awt.event.ActionListener boxPopAction = new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent event)
      {
        javax.swing.JMenuItem item = (javax.swing.JMenuItem)event.getSource();
        if(item == boxItemDomSelection)
        {
          goFromBoxToDom(lastBoxHit);
        }
        else if(item == boxItemUpdate)
        {
          updateBoxTree(true);
        }
        else if(item == boxItemExpand || item == boxItemCollapse)
        {
          popupExpandCollapse(lastBoxHit, (item == boxItemExpand));
          boxTree.setSelectedNode(lastBoxHit, false, true, true);
        }
        else
        {
          boxBehaviourEvent(item.getText(), (no.mc.content.html.ACSSSuperBox)boxTree.getSelectedNode().getDataObject());
        }
      }
    };

    boxItemUpdate.addActionListener(boxPopAction);
    boxItemCollapse.addActionListener(boxPopAction);
    boxItemExpand.addActionListener(boxPopAction);
    boxItemBehaviours.addActionListener(boxPopAction);
    boxItemDomSelection.addActionListener(boxPopAction);

    boxTree.setMultipleSelectionStatus(true);
    boxTree.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mousePressed(java.awt.event.MouseEvent event)
      {
        // The same exact right-button rule as in the DOM tree applies here.
        if(event.getModifiers() == java.awt.event.MouseEvent.BUTTON3_MASK)
        {
          int x = event.getX();
          int y = event.getY();
          com.cyremex.util.component.tree.GUITreeNode node = boxTree.getNodeAtPosition(x,y);
          if(node != null)
          {
            boxTree.setSelectedNode(node, false, true, false);
            boxTree.repaint();

            // Stored for Go DOM and for the expand and collapse actions, which run after the menu
            // closes.
            lastBoxHit = node;

            boxItemExpand.setEnabled(node.isExpandable());
            boxItemCollapse.setEnabled(node.isExpandable());

            boxItemBehaviours.removeAll();
            boxItemBehaviours.setEnabled(false);

            javax.swing.JMenuItem item = null;
           no.mc.content.html.ACSSSuperBox box = (no.mc.content.html.ACSSSuperBox)node.getDataObject();
            boolean hasBehaviours = false;
            // Behaviour entries exist only for boxes that carry an element; for any other box the
            // submenu stays disabled.
            if(box.getElement() != null)
            {
              hasBehaviours = true;
              // The labels offer the opposite of the current state. A value of 172 counts as
              // visible, and boxBehaviourEvent writes 172 or 54 to match.
              boolean isVisible = box.getElement().decode(114) == 172;
              // A border counts as present only if none of the four sides is style 103. For
              // example, if one side is 103 and three are 141, the entry reads "Set Border".
              boolean hasBorder = box.getElement().decodeBorderStyle(10) != 103 &&
                                  box.getElement().decodeBorderStyle(16) != 103 &&
                                  box.getElement().decodeBorderStyle(20) != 103 &&
                                  box.getElement().decodeBorderStyle(26) != 103;
              String label1 = (isVisible) ? "Set Invisible" : "Set Visible";
              String label2 = (hasBorder) ? "Remove Border" : "Set Border";

              item = new javax.swing.JMenuItem(label2);
              item.setFont(popupFontCustom);
              boxItemBehaviours.add(item);
              item.addActionListener(boxPopAction);

              item = new javax.swing.JMenuItem(label1);
              item.setFont(popupFontCustom);
              boxItemBehaviours.add(item);
              item.addActionListener(boxPopAction);
            }

            if(hasBehaviours)
            {
              boxItemBehaviours.setEnabled(true);
            }

            boxPop.show(boxTree, x, y);
          }
        }
      }
    });

    java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();

    // The strip is loaded as a resource relative to this class's package.
    java.awt.Image fullImage = toolkit.getImage(getClass().getResource("images/TreeIcons.gif"));

    // Crops the 16x16 tiles at (112,0), (112,16) and (0,80) for the element, attribute and root
    // icons.
    this.elementImg = toolkit.createImage(
        new FilteredImageSource(fullImage.getSource(),
  	                           new CropImageFilter(112, 0,16,16)));

    this.attributeImg = toolkit.createImage(
        new FilteredImageSource(fullImage.getSource(),
  	                           new CropImageFilter(112, 16,16,16)));

    this.rootImg = toolkit.createImage(
        new FilteredImageSource(fullImage.getSource(),
  	                           new CropImageFilter(0, 80,16,16)));

    // Waits until all three crops are loaded so trees never paint half-loaded icons. Any
    // exception, including interruption, is ignored and can leave the icons incomplete.
    java.awt.MediaTracker traker = new java.awt.MediaTracker(this);
    try
    {
      traker.addImage(elementImg, 0);
      traker.addImage(attributeImg, 1);
      traker.addImage(rootImg, 2);
      traker.waitForAll();
    }
    catch(Exception ex){}
  }

  /** selectNode */
  public final void selectNode(com.cyremex.dom.Node hitNode)
  {
    // Brings the tree up to date first, so hitNode has a row if it is in the current DOM. The
    // search then starts at the first top-level entry, which follows the header row.
    updateDomTree(false);
    selectNode(domTree.getRootNode().getSibling(), hitNode);
  }

  /** selectNode */
  private final boolean selectNode(com.cyremex.util.component.tree.GUITreeNode node, Object dataObject)
  {
    // A depth-first search that compares data objects by identity. On the first match it expands
    // every ancestor, selects the row and stops; rows inside a matched node are not searched.
    boolean retval = (node!=null && node.getDataObject()==dataObject);
    if(retval)
    {
      com.cyremex.util.component.tree.GUITreeNode selNode = node;
      while(node != null)
      {
        node.expand();
        node = node.getParent();
      }

      domTree.setSelectedNode(selNode, false, true, true);
      return retval;
    }

    if(node!= null)
    {
      node = node.getChild();
      while(node != null && !retval)
      {
        retval = selectNode(node, dataObject);
        node = node.getSibling();
      }
    }

    return retval;
  }

  /** iterate */
  public final void iterate(int mode)
  {
    // Prints the nodes returned by a DOM NodeIterator to standard output, numbered from 0. Mode 0
    // walks forward from firstChild with nextNode; any other mode walks backward from lastChild
    // with previousNode.
    com.cyremex.dom.traversal.NodeIterator iterator = domDocument.createNodeIterator(domDocument.getRootElement(), 4, null);

    Object node = null;
    int i = 0;

    System.out.println(" ----------------------------------------------------");

    node = ((mode == 0) ? iterator.firstChild() : iterator.lastChild());
    System.out.println(" [" + (i++) + "] " + node);
    while((node = ((mode == 0) ? iterator.nextNode() : iterator.previousNode())) != null)
    {
      System.out.println(" [" + (i++) + "] " + node);
    }
  }

  public final void sourceIndex(com.cyremex.util.component.tree.GUITreeNode node, int mode)
  {
    if(node == null)
    {
      return;
    }

    // Attribute rows carry no data object, so the parent element row is used instead.
    com.cyremex.dom.Node dom = (com.cyremex.dom.Node)node.getDataObject();
    if(dom == null)
    {
      node = node.getParent();
      if(node == null)
      {
        return;
      }

      dom = (com.cyremex.dom.Node)node.getDataObject();
    }

    if(dom != null)
    {
      com.cyremex.util.component.tree.GUITreeNode parent;
      String strIndex;

      switch(mode)
      {
        case 0:

          // Mode 0 asks for a source index, prefilled with the node's own index. Cancelling
          // returns null and does nothing.
          strIndex = com.cyremex.services.ABrowserServices.getBrowserServices().showPrompt
            (ro.mc.util.AWTUtil.getFrame(this), "Find source index", "Index to find : ",
             String.valueOf(dom.getSourceIndex()), 0
            );
          if(strIndex!=null)
          {
            // dom is cleared first, so an input that fails to parse or an exception from the
            // lookup leaves it null and leads to the alert.
            dom = null;

            try
            {
              dom = domDocument.getNodeByIndex(Integer.parseInt(strIndex), dom);
            }
            catch(Exception ex){}

            if(dom != null)
            {
              selectNode(dom);
            }
            else
            {
              com.cyremex.services.ABrowserServices.getBrowserServices().showAlert
                (ro.mc.util.AWTUtil.getFrame(this), "Find source index",
                 "There is no node with the index  : " + strIndex, 0
                );
            }
          }

        break;

        case 1:
        case 2:

          int type = dom.getNodeType();
          // Text nodes (type 3) are labelled by their value and others by their name, and labels
          // over 150 characters become 148 characters plus "...". For example, a 200-character
          // text becomes a 151-character label.
          String label = (type == 3) ? dom.getNodeValue() : dom.getNodeName();
          if(label.length() > 150)
          {
            label = label.substring(0, 148) + "...";
          }

          // Mode 2 notifies the DOM of a tree change and writes plain labels. Mode 1 prefixes each
          // label with "[sourceIndex] ".
          if(mode==2)
          {
            dom.notifyTreeChanged(dom, dom, 3);
          }
          else //mode==1
          {
            label = "[" + (dom.getSourceIndex()) + "] " + label;
          }

          parent = node.getParent();

          // Recurses to the parent before setting this label, so every ancestor up to a row
          // without a parent is relabelled too.
          sourceIndex(parent, mode);
          node.setText(label);
          domTree.repaint();

        break;
      }
    }
  }

  /** debugClone */
  public void debugClone(com.cyremex.util.component.tree.GUITreeNode node, int mode)
  {
    // Mode 1 keeps a shallow copy of the node and mode 2 a deep copy. Mode 3 pastes only if a copy
    // exists.
    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();
    if(mode==1 || mode==2)
    {
      clone = (ro.mc.dom.ADOMNode)dom.copyNode((mode==2));
    }
    else if(clone!=null && mode==3)
    {
      // The stored clone is copied again, so clone stays intact for further pastes.
      ro.mc.dom.ADOMNode copy = (ro.mc.dom.ADOMNode)clone.copyNode(true);
      ro.mc.dom.ADOMNode parent = (ro.mc.dom.ADOMNode)dom.getParent();
      ro.mc.dom.ADOMNode after = (ro.mc.dom.ADOMNode)dom.getNext();

      // Inserting before the next sibling places the copy directly after the clicked node.
      parent.insertBefore(copy, after);

      if(formatter != null)
      {
        formatter.insertBox(copy, dom, false, true);
      }

      // The DOM tree is rebuilt before the copy is selected, so the copy has a row to select.
      updateDomTree(true);

      selectNode(copy);
    }
  }

  /** debugInsertInline */
  public void debugInsertInline(com.cyremex.util.component.tree.GUITreeNode node, boolean first)
  {
    System.out.println("Inserting inline. Pe prima pozitie? : " + first);
    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();

    ro.mc.dom.ADOMNode parent = (ro.mc.dom.ADOMNode)dom.getParent();
    // With first set, the new node goes before the clicked node; otherwise it goes before the
    // clicked node's next sibling, which puts it right after the clicked node.
    ro.mc.dom.ADOMNode after = dom;
    if(!first)
    {
      after = (ro.mc.dom.ADOMNode)dom.getNext();
    }

    // Builds element 6 with a style string in attribute 143 and a text child before inserting it.
    // The DOM insertion comes before insertBox, which receives both the new node and the clicked
    // node.
    ro.mc.dom.CDOMElement inlineNode = (ro.mc.dom.CDOMElement)domDocument.createElement(6);
    inlineNode.setAttribute(143, "font-size:15px; border:blue dashed 1px;");

    ro.mc.dom.CDOMText text = (ro.mc.dom.CDOMText)domDocument.createTextNode("Acesta e un inline inserat");
    inlineNode.appendChild(text);
    parent.insertBefore(inlineNode, after);

    if(formatter != null)
    {
      formatter.insertBox(inlineNode, dom, first, true);
    }

    updateDomTree(true);
  }

  /** debugInsertBlock */
  public void debugInsertBlock(com.cyremex.util.component.tree.GUITreeNode node, boolean first)
  {
    System.out.println("Inserting block Pe prima pozitie? : " + first);
    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();

    ro.mc.dom.ADOMNode parent = (ro.mc.dom.ADOMNode)dom.getParent();
    ro.mc.dom.ADOMNode after = dom;
    if(!first)
    {
      after = (ro.mc.dom.ADOMNode)dom.getNext();
    }

    // The same insertion logic as debugInsertInline, using element 26 with a larger style string.
    ro.mc.dom.CDOMElement blockNode = (ro.mc.dom.CDOMElement)domDocument.createElement(26);
    blockNode.setAttribute(143,
      "font-face: \"sansserif\";font-size:18px; border:red solid 2px; outline-color: green; outline-width: 1px; outline-style: dashed; padding: 10px;");

    ro.mc.dom.CDOMText text = (ro.mc.dom.CDOMText)domDocument.createTextNode("Acesta e un block inserat");
    blockNode.appendChild(text);
    parent.insertBefore(blockNode, after);

    if(formatter != null)
    {
      formatter.insertBox(blockNode, dom, first, true);
    }

    updateDomTree(true);
  }

  /** debugInsertHR */
  public void debugInsertHR(com.cyremex.util.component.tree.GUITreeNode node, boolean first)
  {
    System.out.println("Inserting block Pe prima pozitie? : " + first);
    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();

    ro.mc.dom.ADOMNode parent = (ro.mc.dom.ADOMNode)dom.getParent();
    ro.mc.dom.ADOMNode after = dom;
    if(!first)
    {
      after = (ro.mc.dom.ADOMNode)dom.getNext();
    }

    // Element 43 is inserted with no attributes or children, using the same before/after rule as
    // the other inserts.
    ro.mc.dom.CDOMElement blockNode = (ro.mc.dom.CDOMElement)domDocument.createElement(43);
    parent.insertBefore(blockNode, after);

    if(formatter != null)
    {
      formatter.insertBox(blockNode, dom, first, true);
    }

    updateDomTree(true);
  }

  /** findText */
  private static final void findText(com.cyremex.util.component.tree.GUITreeNode node,
                                     java.util.Vector nodes, int what, String strIndex)
  {
    // Header and attribute rows have no data object and end the search on their branch.
    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();
    if(dom == null)
    {
      return;
    }

    int type = dom.getNodeType();

    // Text nodes (type 3) match, when what is 2, by a case-sensitive substring of their value;
    // they are always leaves.
    if(type == 3)
    {
      if(what == 2 && dom.getNodeValue().indexOf(strIndex) != -1)
      {
        nodes.addElement(node);
      }

      return;
    }
    else if(type == 1)
    {
      // Elements match an exact, case-insensitive name when what is 0, or any attribute whose
      // name=value text contains the query when what is 1. The break stops a row from being added
      // twice. Children are searched even when the element itself matched.
      if(what == 0 && dom.getNodeName().equalsIgnoreCase(strIndex))
      {
        nodes.addElement(node);
      }
      else if(what == 1)
      {
        ro.mc.dom.CDOMElement dome = (ro.mc.dom.CDOMElement)dom;
        int size = dome.getAttributesCount();
        for(int i=0; i<size; i++)
        {
          if(dome.getAttributeNameValue(i).indexOf(strIndex) != -1)
          {
            nodes.addElement(node);
            break;
          }
        }
      }
    }


    node = node.getChild();
    while(node != null)
    {
      findText(node, nodes, what, strIndex);
      node = node.getSibling();
    }
  }

  /** findBoxinDom */
  public final void findBoxinDom(com.cyremex.util.component.tree.GUITreeNode nodeBox,
                                 com.cyremex.util.component.tree.GUITreeNode node, java.util.Vector nodes)
  {
    // Boxes without a DOM node yield no matches. Otherwise every DOM tree row whose data object is
    // that node, compared by identity, is collected from the whole subtree.
    no.mc.content.html.ACSSSuperBox box = (no.mc.content.html.ACSSSuperBox)nodeBox.getDataObject();
    ro.mc.dom.ADOMNode domBox = box.getNode();
    if(domBox == null)
    {
      return;
    }

    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();
    if(domBox == dom)
    {
      nodes.addElement(node);
    }

    node = node.getChild();
    while(node != null)
    {
      findBoxinDom(nodeBox, node, nodes);
      node = node.getSibling();
    }
  }

  /** findNodeinBox */
  public final void findNodeinBox(com.cyremex.util.component.tree.GUITreeNode node,
                                  com.cyremex.util.component.tree.GUITreeNode box,
                                 java.util.Vector boxes)
  {
    // The reverse of findBoxinDom: it walks the box tree under box and collects every box whose
    // DOM node is this row's data object. Attribute rows have none and return at once.
    no.mc.content.html.ACSSSuperBox secondBox = (no.mc.content.html.ACSSSuperBox)box.getDataObject();
    ro.mc.dom.ADOMNode domBox = secondBox.getNode();
    ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();
    if(dom == null)
    {
      return;
    }

    if(dom == domBox)
    {
      boxes.addElement(box);
    }

    box = box.getChild();

    while(box != null)
    {
      findNodeinBox(node, box, boxes);
      box = box.getSibling();
    }
  }

  /** findText */
  private final boolean findText(int what, String strIndex)
  {
    java.util.Vector nodes = new java.util.Vector();
    // Starts at the first top-level row after the header and visits each top-level sibling in
    // turn.
    com.cyremex.util.component.tree.GUITreeNode node = domTree.getRootNode().getSibling();
    while(node != null)
    {
      findText(node, nodes, what, strIndex);
      // Each top-level subtree is fully collapsed even when nothing matches, so a failed search
      // still folds the tree.
      popupExpandCollapse(node, false);
      node = node.getSibling();
    }

    int size = nodes.size();
    if(size==0)
    {
      return false;
    }

    // Expanding the ancestors of each match leaves only the paths to the matches open.
    for(int i=0; i<size; i++)
    {
      node = (com.cyremex.util.component.tree.GUITreeNode)nodes.elementAt(i);
      while(node != null)
      {
        node.expand();
        node = node.getParent();
      }
    }

    domTree.setSelectedNodes(nodes, false, true, true);
    return true;
  }

  /** goFromBoxToDom */
  public final void goFromBoxToDom(com.cyremex.util.component.tree.GUITreeNode box)
  {
    java.util.Vector nodes = new java.util.Vector();
    com.cyremex.util.component.tree.GUITreeNode rootDomTree = domTree.getRootNode();
    com.cyremex.util.component.tree.GUITreeNode node = rootDomTree.getSibling();

    // Uses the DOM tree as it stands, without a refresh.
    findBoxinDom(box, node, nodes);

    int size = nodes.size();
    if(size==0)
    {
      // With no match, the failure is logged to the console and the tab at index 2 is activated.
      report("No DOM nodes found for this box");
      tabControl.setActiveTab(2);
      return;
    }

    tabControl.setActiveTab(0);
    // Collapses the first top-level subtree before opening the paths to the matches, so only those
    // paths stay expanded.
    popupExpandCollapse(node, false);
    for(int i=0; i<size; i++)
    {
      node = (com.cyremex.util.component.tree.GUITreeNode)nodes.elementAt(i);
      while(node != null)
      {
        node.expand();
        node = node.getParent();
      }
    }

    domTree.setSelectedNodes(nodes, false, true, true);
  }

  /** goFromDomToBox */
  public final void goFromDomToBox(com.cyremex.util.component.tree.GUITreeNode node)
  {
    java.util.Vector boxes = new java.util.Vector();
    // The box tree is refreshed lazily first, so the search runs over current boxes.
    updateBoxTree(false);
    com.cyremex.util.component.tree.GUITreeNode rootBoxTree = boxTree.getRootNode();
    com.cyremex.util.component.tree.GUITreeNode box = rootBoxTree.getSibling();

    findNodeinBox(node, box, boxes);

    int size = boxes.size();
    if(size==0)
    {
      report("No boxes found for this node");
      tabControl.setActiveTab(2);
      return;
    }

    tabControl.setActiveTab(1);
    // Collapses the first box subtree before opening the paths to the matched boxes.
    popupExpandCollapse(box, false);
    for(int i=0; i<size; i++)
    {
      box = (com.cyremex.util.component.tree.GUITreeNode)boxes.elementAt(i);
      while(box != null)
      {
        box.expand();
        box = box.getParent();
      }
    }

    boxTree.setSelectedNodes(boxes, false, true, true);
  }

  /** popupEvent */
  private final void popupEvent(String command, ro.mc.dom.CDOMElement dom)
  {
    // Computed before any dispatch and used only by the report branches.
    String info = dom.toString();
    // Entries built from event names drop the "on" prefix before dispatch. For example, "onX"
    // dispatches an event named "X". The "Go to" entries fall through to the final branch.
    if(command.startsWith("on"))
    {
      dom.dispatchEvent(new com.cyremex.dom.events.CDOMEvent(command.substring(2)));
    }
    else if(command.equals("Submit form"))
    {
      report("event-submit-form", info);
    }
    else if(command.equals("Reset form"))
    {
      report("event-reset-form", info);
    }
    else
    {
      report("event-go", info);
      dom.dispatchEvent(new com.cyremex.dom.events.CDOMEvent(com.cyremex.dom.events.CDOMEvent.EVENT_CLICK));
    }
  }

  /** boxBehaviourEvent */
  private final void boxBehaviourEvent(String command, no.mc.content.html.ACSSSuperBox box)
  {
    // Boxes exist only after updateBoxTree ran, which returns early without a formatter, so
    // formatter is non-null whenever a box reaches here.
    if(box.getElement() == null)
    {
      return;
    }

    if(command.equalsIgnoreCase("Set Visible"))
    {
      // Writes the same 172 value that the menu builder reads as visible, so the entry label flips
      // on the next right-click.
      box.getElement().encode(114, 172);
    }
    else if(command.equalsIgnoreCase("Set Invisible"))
    {
      box.getElement().encode(114, 54);
    }
    else if(command.equalsIgnoreCase("Set Border"))
    {
      // Widths of zero become 1 and missing colours become dark gray, while set values are kept.
      // Styles are then set to 141 so the menu builder sees a border.
      if(box.getElement().borderBottomWidth == 0)
      {
        box.getElement().borderBottomWidth = 1;
      }
      if(box.getElement().borderTopWidth == 0)
      {
        box.getElement().borderTopWidth = 1;
      }
      if(box.getElement().borderRightWidth == 0)
      {
        box.getElement().borderRightWidth = 1;
      }
      if(box.getElement().borderLeftWidth == 0)
      {
        box.getElement().borderLeftWidth = 1;
      }
      if(box.getElement().borderBottomColor == null)
      {
        box.getElement().borderBottomColor = java.awt.Color.darkGray;
      }
      if(box.getElement().borderTopColor == null)
      {
        box.getElement().borderTopColor = java.awt.Color.darkGray;
      }
      if(box.getElement().borderRightColor == null)
      {
        box.getElement().borderRightColor = java.awt.Color.darkGray;
      }
      if(box.getElement().borderLeftColor == null)
      {
        box.getElement().borderLeftColor = java.awt.Color.darkGray;
      }
      box.getElement().encodeBorderStyle(10, 141);
      box.getElement().encodeBorderStyle(16, 141);
      box.getElement().encodeBorderStyle(20, 141);
      box.getElement().encodeBorderStyle(26, 141);
    }
    else if(command.equalsIgnoreCase("Remove Border"))
    {
      // Writing 103 on all four sides makes hasBorder false, so the next menu offers "Set Border".
      box.getElement().encodeBorderStyle(10, 103);
      box.getElement().encodeBorderStyle(16, 103);
      box.getElement().encodeBorderStyle(20, 103);
      box.getElement().encodeBorderStyle(26, 103);
    }

    // Marks the box for recalculation and then runs the formatter's layout pass so the change
    // shows.
    box.setInitialized(false, true, true, false);
    formatter.doCalc();
  }

  /** popupExpandCollapse */
  private static final void popupExpandCollapse(com.cyremex.util.component.tree.GUITreeNode node,
                                                boolean dir)
  {
    // Applies the same state to every row in the subtree, recursively; dir set to true expands.
    if(dir)
    {
      node.expand();
    }
    else
    {
      node.collapse();
    }

    node = node.getChild();
    while(node != null)
    {
      popupExpandCollapse(node, dir);
      node = node.getSibling();
    }
  }

  /** expandCollapseSelected */
  public final void expandCollapseSelected(boolean dir)
  {
    // Acts only on the DOM tree's selection and does nothing when nothing is selected.
    com.cyremex.util.component.tree.GUITreeNode node = domTree.getSelectedNode();
    if(node != null)
    {
      popupExpandCollapse(node, dir);
    }
  }

  /** updateBoxTree */
  final void updateBoxTree(boolean force)
  {
    if(this.formatter == null)
    {
      return;
    }

    // Compared against the document's counter, while the DOM tree uses rootNode's counter.
    int change = domDocument.getTreeChanges();
    if(!force && boxChange == change)
    {
      return;
    }

    report("boxtree", "populate document : " + domDocument.getURL());
    // The counter is stored before the rebuild, so lazy calls made during it return at once.
    boxChange = change;

    boxTree.removeAll();
    com.cyremex.util.component.tree.GUITreeNode rootNode =
      new com.cyremex.util.component.tree.GUITreeNode(" Document : " + domDocument.getURL(), rootImg,
                                  null, domTree);

    boxTree.insert(rootNode, null, -2000);
    // Box rows are added from the box that findRelativeBox(null, 15) returns, recursively through
    // addBoxNode.
    addBoxNode(formatter.findRelativeBox(null, 15), null);

    com.cyremex.util.component.tree.GUITreeNode node = domTree.getRootNode();
    com.cyremex.util.component.tree.GUITreeNode body = node.getSibling();
    if(body != null)
    {
      boxTree.setSelectedNode(body, false, true, true);
      body.expand();
    }
  }

  /** updateDomTree */
  final void updateDomTree(boolean force)
  {
    // Runs only when rootNode reports a new change count or force is set.
    int change = rootNode.getTreeChanges();
    if(!force && treeChange==change)
    {
      return;
    }

    report("domtree", "populate DOM tree : " + rootNode);
    // Stored before the rebuild, so the selectNode call below finds the counter current, and its
    // nested updateDomTree(false) returns immediately.
    treeChange = change;

    com.cyremex.util.component.tree.GUITreeNode node = domTree.getSelectedNode();
    if(node != null)
    {
      // Remembers the DOM node behind the selection, using the owning element for an attribute
      // row, because removeAll drops the rows.
      ro.mc.dom.ADOMNode dom = (ro.mc.dom.ADOMNode)node.getDataObject();
      if(dom == null)
      {
        com.cyremex.util.component.tree.GUITreeNode parent = node.getParent();
        if(parent != null)
        {
          dom = (ro.mc.dom.ADOMNode)parent.getDataObject();
        }
      }
      this.lastSelected = dom;
    }
    else
    {
      this.lastSelected = null;
    }

    domTree.removeAll();
    com.cyremex.util.component.tree.GUITreeNode rootNode =
      new com.cyremex.util.component.tree.GUITreeNode(
          (this.rootNode == this.domDocument) ? (" Document : " +
           this.domDocument.getURL()) : this.rootNode.toString(), rootImg,
          null, domTree);

    domTree.insert(rootNode, null, -2000);
    addDomNode(this.rootNode, null);

    // Expands the first row labelled "HTML", and selects it when there was no previous selection.
    node = domTree.getNodeByText("HTML");
    if(node != null)
    {
      node.expand();
    }

    // If the remembered node is no longer in the DOM, selectNode finds no row and nothing is
    // selected.
    if(this.lastSelected != null)
    {
      selectNode(this.lastSelected);
    }
    else if(node != null)
    {
      domTree.setSelectedNode(node, false, true, true);
    }
  }

  /** addBoxNode */
  private final void addBoxNode(no.mc.content.html.ACSSSuperBox box, com.cyremex.util.component.tree.GUITreeNode relative)
  {
    com.cyremex.util.component.tree.GUITreeNode node = null;
    int id = box.getClassId();
    String kind;
    java.awt.Image image = null;

    ro.mc.dom.ADOMNode dom = box.getNode();
    // text boxes show their content instead of the element name
    if(id == 4)
    {
      kind = "TEXT - " + dom.getNodeValue();
    }
    else
    {
      // Maps the box class id to a label and an icon. Ids with no case get "NOT KNOWN" and no
      // icon.
      switch(id)
      {
        case 0:

          kind = "INLINE";
          image = elementImg;

        break;

        case 7:

          kind = "BLOCK";
          image = attributeImg;
          // A block without a DOM node is labelled as anonymous.
          if(dom == null)
          {
            kind += " - [anonymous]";
          }

        break;

        case 11:

          kind = "LIST";
          image = attributeImg;

        break;

        case 8:

          kind = "TABLE";
          image = attributeImg;

        break;

        case 9:

          kind = "TABLE CELL";
          image = attributeImg;

        break;

        case 3:

          kind = "TABLE ROW";
          image = attributeImg;

        break;

        case 2:

          kind = "TABLE ROW GROUP";
          image = attributeImg;

        break;

        case 1:

          kind = "OBJECT";
          image = elementImg;

        break;

        default:

          kind = "NOT KNOWN";

        break;
      }

      if(dom != null)
      {
        kind += (" - <" + dom.getNodeName() + ">");
      }
    }

    // Labels are truncated as in sourceIndex: over 150 characters become 148 plus "...".
    if(kind.length() > 150)
    {
      kind = kind.substring(0, 148) + "...";
    }

    node = new com.cyremex.util.component.tree.GUITreeNode(kind, image, null, boxTree);
    node.setDataObject(box);
    boxTree.insert(node, relative, -2000);
    relative = node;
    // The box from findRelativeBox(box, 11), then each box from findRelativeBox(previous, 13), is
    // added under this row, recursively, until null is returned.
    box = formatter.findRelativeBox(box, 11);
    while(box != null)
    {
      addBoxNode(box, relative);
      box = formatter.findRelativeBox(box, 13);
    }
  }

  /** addDomNode */
  private final void addDomNode(ro.mc.dom.ADOMNode node, com.cyremex.util.component.tree.GUITreeNode relative)
  {
    int type = node.getNodeType();
    com.cyremex.util.component.tree.GUITreeNode treeNode = null;

    // Text nodes (type 3) become leaf rows with their truncated value and their node as data
    // object.
    if(type == 3)
    {
      String info = node.getNodeValue();
      if(info.length() > 150)
      {
        info = info.substring(0, 148) + "...";
      }

      treeNode = new com.cyremex.util.component.tree.GUITreeNode(info, null, null, domTree);
      treeNode.setDataObject(node);
      domTree.insert(treeNode, relative, -2000);
      return;
    }
    else if(type == 1)
    {
      // Elements get a row with their node as data object, plus one row for each attribute.
      // Attribute rows have no data object, which is why other methods fall back to the parent
      // row.
      treeNode = new com.cyremex.util.component.tree.GUITreeNode(node.getNodeName(), elementImg, null,
                                                           domTree);
      treeNode.setDataObject(node);
      domTree.insert(treeNode, relative, -2000);
      relative = treeNode;

      ro.mc.dom.CDOMElement domEle = (ro.mc.dom.CDOMElement)node;
      int size = domEle.getAttributesCount();
      for(int i=0; i<size; i++)
      {
        String info = domEle.getAttributeNameValue(i);
        treeNode = new com.cyremex.util.component.tree.GUITreeNode(info, attributeImg, null,
                                                             domTree);
        domTree.insert(treeNode, relative, -2000);
      }
    }

    // Node types other than text and element add no row of their own, so their children are
    // attached to the caller's row.
    node = (ro.mc.dom.ADOMNode)node.getFirst();
    while(node != null)
    {
      addDomNode(node, relative);
      node = (ro.mc.dom.ADOMNode)node.getNext();
    }
  }

  /**
   * A modal find dialog. Enter in the field runs the search, the radio group chooses what to
   * match, and the dialog hides on success but stays open when nothing matches.
   */
  static final class FindDialog extends java.awt.Dialog implements java.awt.event.ActionListener
  {
    private CheckboxGroup group;
    TextFieldCompl input;

    private final DOMViewer owner;

    /** Constructor for toplevel Dialog*/
    FindDialog(DOMViewer owner, java.awt.Frame frame)
    {
      super(frame, "Find ...", true);

      this.owner = owner;
      setBackground(java.awt.SystemColor.control);
      setLayout(new java.awt.BorderLayout());
      // Needed so processWindowEvent receives window events without a registered listener.
      enableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);

      input = new TextFieldCompl();
      this.add(input, java.awt.BorderLayout.NORTH);

      input.addActionListener(this);
      // Escape hides the dialog without disposing it, so the same instance is shown again later.
      input.addKeyListener(new java.awt.event.KeyAdapter()
      {
        public void keyPressed(java.awt.event.KeyEvent event)
        {
          if(event.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE)
          {
            event.consume();
            setVisible(false);
          }
        }
      });

      // A fixed-insets panel that holds the three radio buttons in one row.
      java.awt.Panel bottomPanel = new java.awt.Panel(new java.awt.GridLayout(1,3))
      {
        private java.awt.Insets insets;

        {
          insets = new java.awt.Insets(3,10,3,10);
        }

        public java.awt.Insets getInsets(){return insets;}
      };

      // Any radio change sends focus back to the text field, so the user can press Enter right
      // away.
      ItemListener itemListener = new ItemListener()
      {
        public void itemStateChanged(java.awt.event.ItemEvent event)
        {
          input.requestFocus();
        }
      };

      group = new java.awt.CheckboxGroup();
      java.awt.Checkbox check = new java.awt.Checkbox("Element", true, group);
      check.addItemListener(itemListener);
      bottomPanel.add(check);
      check = new java.awt.Checkbox("Attribute", false, group);
      check.addItemListener(itemListener);
      bottomPanel.add(check);
      check = new java.awt.Checkbox("Text", false, group);
      check.addItemListener(itemListener);
      bottomPanel.add(check);

      add(bottomPanel, java.awt.BorderLayout.CENTER);

      pack();
      setResizable(false);

      ro.mc.util.AWTUtil.centerInScreen(this);
    }

    /**
     * Only the closing event is handled: the dialog is hidden and kept for reuse.
     */
    public final void processWindowEvent(java.awt.event.WindowEvent event)
    {
      if(event.getID() == java.awt.event.WindowEvent.WINDOW_CLOSING)
      {
        setVisible(false);
      }
    }

    /** setVisible */
    public final void setVisible(boolean dir)
    {
      // Because the dialog is modal, super.setVisible(true) returns only once it is hidden. The
      // text is therefore already selected the next time it opens, and typing replaces the last
      // query.
      super.setVisible(dir);
      if(dir)
      {
        input.selectAll();
      }
    }

    //listen to the text field
    public final void actionPerformed(java.awt.event.ActionEvent event)
    {
      // Blank input is ignored, and the dialog stays open.
      String strIndex = input.getText().trim();
      if(strIndex.equals(""))
      {
        return;
      }

      String kind = group.getSelectedCheckbox().getLabel();

      // Maps the selected label to the mode of the outer findText: Element gives 0, Attribute
      // gives 1, and anything else gives 2 (text).
      int what = 2;
      what = (kind.equals("Element")) ? 0 : what;
      what = (kind.equals("Attribute")) ? 1 : what;

      if(owner.findText(what, strIndex))
      {
        setVisible(false);
      }
    }
  }
}
