/*
 * Builds and lays out CSS block boxes, wrapping runs of inline boxes in anonymous blocks once a
 * block child appears, so that a block holds either inline boxes (SHIFT_JUST_INLINES set) or block
 * boxes. initMinMax and getMinMax measure minimum and maximum widths first; calcLayout then stores
 * the width and floater, and paint either stacks block children vertically or flows inline
 * children into lines through a CSSFloater. Line layout shares static state (lineRect,
 * blockBaseLine, descent, findBoxHeight, findBoxWidth) across every block box, so
 * alignAndCalculate must run for a line before paintLine or findOnLine reads that state. find and
 * findOnLine replay the paint offsets to locate the box and caret under a point. Content sizes,
 * paddings, the top margin and the current line height are packed into int fields through bit
 * masks.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;
import ro.mc.util.Debuger;

// Block boxes, used for block-level and floating elements
// and as the base of table cell boxes.
class CSSBlockBox extends ACSSBox
{
  // anonymous block collecting the inline boxes appended after block children
  CSSBlockBox       anonymousBlock;
  // bounds of the line being laid out
  static Rectangle  lineRect = new Rectangle();
  // space for the top margin of the current block in the last 13 bits
  // the height of the current line of inline blocks in the other 19 bits
  private int       curLH_marginT = 0;
  // floater passed in the last calcLayout
  CSSFloater        floater;
  // this int holds the content size in its lowest 16 bits
  // and the content space in the highest 16 bits
  int               content = 0;
  // line state used while searching
  static int        findBoxHeight = 0;
  /**
   * findBoxHeight and findBoxWidth stand in for the box height and width while find runs, and
   * alignAndCalculate reads them in find mode; being static, they are shared by every block box.
   */
  static int        findBoxWidth = 0;
  // fontMetrics descent variable
  static int        descent = -1;
  // baseline of the current line
  static int        blockBaseLine = 0;
  // horizontal paddings in the lowest 16 bits,
  // vertical paddings in the highest 16 bits
  int               blockPaddings = 0;

  /**
   * Leaves every field at its default; the setup a usable box needs comes from initialize, as the
   * four-argument constructor shows.
   */
  CSSBlockBox()
  {
  }

  /**
   * Delegates all setup to initialize, so a box built here and a reused box reinitialised later
   * start from the same state.
   */
  CSSBlockBox(ADOMNode domNode, CSSFormatter cssf, CSSElement cssElement, int INFO_STATUS)
  {
    initialize(domNode, cssf, cssElement, INFO_STATUS);
  }

  /**
   * Resets both per-box state and the static line state, so calling it for any box also clears
   * lineRect, the find sizes, descent and blockBaseLine shared by all block boxes. A fresh block
   * starts as inline-only, first on its line, with continuous content, not anonymous and without a
   * table wrapper; the insertion methods set the anonymous flag afterwards on the wrappers they
   * create.
   */
  public void initialize(ADOMNode domNode, CSSFormatter cssf, CSSElement cssElement, int INFO_STATUS)
  {
    super.initialize(domNode, cssf, cssElement, INFO_STATUS);
    curLH_marginT = 0;
    lineRect.setBounds(0, 0, 0, 0);
    setInfoStatus(true, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
    content = 0;
    blockPaddings = 0;
    setInfoStatus(false, ACSSSuperBox.SHIFT_BLOCK_WITH_TABLE);
    findBoxHeight = 0;
    findBoxWidth = 0;
    setInfoStatus(true, ACSSSuperBox.SHIFT_JUST_INLINES);
    anonymousBlock = null;
    setInfoStatus(false, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
    descent = -1;
    blockBaseLine = 0;
    setInfoStatus(true, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);
  }

  /**
   * After the superclass clears its own state, the references to the trailing anonymous block and
   * to the floater from the last calcLayout are dropped.
   */
  void nullify()
  {
    super.nullify();
    if (anonymousBlock!=null) {
      anonymousBlock = null;
    }
    floater = null;
  }
  
  /**
   * Without a formatter only the superclass teardown runs. Otherwise the layer list is read before
   * super.destroy(), and boxes of kinds 3, 4 and 5, the kinds the insertion methods register with
   * addLayer, are removed from it afterwards.
   */
  public void destroy()
  {
    if (cssFormatter==null) {
      super.destroy();
      return;
    }
    
    CSSLayers layers = cssFormatter.layers;
    super.destroy();
    
    int position = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
    if (position==3 || position==4 || position==5) {
      layers.removeLayer(this);
    }
  }
  
  // appends a box, wrapping inline boxes into anonymous blocks
  // when this block holds block children
  ACSSSuperBox appendBoxPrivate(ACSSSuperBox child)
  {
    // A null child is ignored and returns null before any flag is read.
    if (child==null) {
      return null;
    }
    
    // A block wrapping a table forwards every append to its first child.
    if (isInfoStatus(ACSSSuperBox.SHIFT_BLOCK_WITH_TABLE)) {
      return firstBox.appendBoxPrivate(child);
    }
    if (child.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_INLINE) { //if we append an inline element
      // While the block holds only inline boxes, the child joins the line content through the
      // superclass append.
      if (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES)) {
        return super.appendBoxPrivate(child); // then bring it to line;
      }

      // Once block children exist, consecutive inline children share one trailing anonymous block.
      // It is created on the first such inline with a CSSElement derived from this block's
      // element, and reset to null whenever a block child is appended, so an inline after a block
      // starts a new wrapper. Example: appending block P, then inline T1, then inline T2 gives P
      // followed by one anonymous block holding T1 and T2.
      if (anonymousBlock==null) {
        CSSElement cssElem = CSSElement.newCSSElement(cssElement, cssFormatter.getCSSCollection());
        cssElem.encode(42, 11);

        anonymousBlock = new CSSBlockBox(null, cssFormatter, cssElem, 1);
        anonymousBlock.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
        super.appendBoxPrivate(anonymousBlock);
      }
      return anonymousBlock.appendBoxPrivate(child);
    } else { // if we append a block element
      // The first block child turns existing inline content into an anonymous block: every current
      // child is re-parented to the wrapper, which takes over the whole list, and the wrapper
      // becomes the only child before the new block is linked after it. Example: children T1, T2
      // plus block P become anonymous[T1, T2] followed by P.
      if (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES) && firstBox!=null) {
        CSSElement cssElem = CSSElement.newCSSElement(cssElement, cssFormatter.getCSSCollection());
        cssElem.encode(42, 11);
        
        CSSBlockBox block  = new CSSBlockBox(null, cssFormatter, cssElem, 1);

        ACSSSuperBox child1 = firstBox;
        
        block.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS); // set the anonymous block flag to the new block

        for( ; child1!=null; child1 = child1.nextBox) {
          child1.parentBox = block;
        }

        block.firstBox = firstBox;
        block.lastBox  = lastBox;
        firstBox     = null;
        lastBox      = null;
        super.appendBoxPrivate(block);
      }
      
      // a paragraph following inline content gets no bottom margin
      if (CSSFormatter.isTag(child.domNode, Element.TAG_BR) && firstBox!=null && (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES) || ((CSSBlockBox)lastBox)==anonymousBlock)) {
        // The BR child and every non-null pseudo-element style cached for its DOM node lose their
        // bottom margin. The SHIFT_JUST_INLINES test still holds right after the wrap above,
        // because the flag is cleared only once the child is linked.
        child.cssElement.marginBottom = 0;
        CSSElement[] elements = (CSSElement[])cssFormatter.getCachePseudo().get(child.domNode);
        
        if (elements!=null) {
          for (int ind=0; ind<elements.length; ind++) {
            if (elements[ind]!=null) {
              elements[ind].marginBottom = 0;
            }
          }
        }
      }

      // The block child is linked by hand at the tail rather than through the superclass, so its
      // nextBox is cleared and its parent set right here.
      if (lastBox!=null) {
        lastBox.nextBox = child;
        lastBox = child;
      } else {
        firstBox = child;
        lastBox = child;
      }
      child.nextBox = null;
      child.setParent(this);
      // From here the block holds block children, and the next inline append has to create a fresh
      // anonymous block after this child.
      setInfoStatus(false, ACSSSuperBox.SHIFT_JUST_INLINES);
      anonymousBlock = null;
      
      // Block kinds 3, 4 and 5 are also handed to the formatter's layers; destroy removes the same
      // kinds.
      int childPosition = child.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
      if (childPosition==3 || childPosition==4 || childPosition==5) {
        cssFormatter.layers.addLayer((CSSBlockBox)child);
      }

      return child;
    }
  }

  // inserts a box after sibling, wrapping inline boxes into anonymous blocks
  // when this block holds block children
  ACSSSuperBox insertBoxPrivate(ACSSSuperBox newChild, ACSSSuperBox sibling)
  {
    if (newChild==null) {
      return null;
    }

    // A null child returns null, and a block wrapping a table forwards the insertion to its first
    // child, as in appendBoxPrivate.
    if (isInfoStatus(ACSSSuperBox.SHIFT_BLOCK_WITH_TABLE)) {
      return firstBox.insertBoxPrivate(newChild, sibling);
    }
    
    if (newChild.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_INLINE) { //if we append an inline element
      if (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES)) {
        return super.insertBoxPrivate(newChild, sibling); // then bring it to line;
      }
      
      // The box right after the insertion point, or the first child when sibling is null, is cast
      // to CSSBlockBox because this block now holds only block children. If it is already an
      // anonymous wrapper, the inline goes into it with a null sibling instead of into a new
      // wrapper.
      CSSBlockBox toAppendBlock = (CSSBlockBox)(sibling==null ? firstBox : sibling.nextBox); // the box after sibling may already be an anonymous block
      if (toAppendBlock!=null && toAppendBlock.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
        return toAppendBlock.insertBoxPrivate(newChild, null);
      }

      CSSElement cssElem = CSSElement.newCSSElement(cssElement, cssFormatter.getCSSCollection());
      cssElem.encode(42, 11);
      // This local anonymousBlock shadows the field, so the trailing wrapper that appendBoxPrivate
      // reuses is left unchanged here.
      CSSBlockBox anonymousBlock = new CSSBlockBox(null, cssFormatter, cssElem, 1);
      anonymousBlock.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
      
      // find the last anonymous block up to sibling
      ACSSSuperBox analizeNode = firstBox, previousAnonimBlock = null;

      // Scans from the first child up to and including sibling, or the whole list when sibling is
      // null. An anonymous block whose last child is an inline box with a non-null clone is
      // remembered, and a later anonymous block without one clears it, so only the nearest open
      // wrapper before the insertion point counts; non-anonymous blocks in between leave it as it
      // is.
      for (; analizeNode!=null; analizeNode = analizeNode.nextBox) {
        if (analizeNode.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
          if (analizeNode.lastBox!=null && analizeNode.lastBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX && ((CSSInlineBox)analizeNode.lastBox).clone!=null) { // previous anonimous block has a non-closed inline element at the end
            previousAnonimBlock = analizeNode;
          } else {
            previousAnonimBlock = null;
          }
        }
        if (analizeNode==sibling) {
          break;
        }
      }

      // Without an open wrapper before it, the inline simply becomes the new wrapper's child.
      if (previousAnonimBlock==null) {
        anonymousBlock.appendBoxPrivate(newChild);
      } else {
        // continue the chain of cloned inline elements into the new anonymous block
        ACSSSuperBox analizeBox, newBoxParent = anonymousBlock;
        CSSInlineBox cloneCheck;
        // Walks down nested last children while they are inline boxes with a clone, building a
        // matching chain of fresh inline boxes nested one inside another in the new wrapper. At
        // each level the old box's clone now points at its new copy and the copy takes over the
        // old clone value. Example: a wrapper ending in B[I], both with clones, yields copies
        // B'[I'] and newChild lands inside I'.
        for (analizeBox = previousAnonimBlock.lastBox; analizeBox!=null && analizeBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX && (cloneCheck = ((CSSInlineBox)analizeBox).clone)!=null; analizeBox = analizeBox.lastBox) {
          ACSSSuperBox newBox = ((CSSInlineBox)analizeBox).newCSSInlineBox();
          ((CSSInlineBox)analizeBox).clone = (CSSInlineBox)newBox;
          ((CSSInlineBox)newBox).clone = cloneCheck;
          newBoxParent.appendBoxPrivate(newBox);
          newBoxParent = newBox;
        }
        newBoxParent.appendBoxPrivate(newChild);
      }

      // The filled wrapper is then inserted after sibling through the block branch of this same
      // method.
      return insertBoxPrivate(anonymousBlock, sibling);
    } else { // if we append a block element
      boolean brIsNewline = false;
      // An anonymous block never keeps a block child itself; the new block is placed among the
      // parent's children instead, and that parent call handles margins, flags and layers.
      if (this.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
        if (sibling==null) {
          // With no sibling the block goes before this wrapper: the loop finds this wrapper's
          // previous sibling in the parent's list, or null when this wrapper comes first.
          ACSSSuperBox block = this.parentBox.firstBox;
          
          if (block != this) {
            for (; block.nextBox!=this; block = block.nextBox);
          } else {
            block = null;
          }
          
          this.parentBox.insertBoxPrivate(newChild, block);
        } else {
          // Inserting after a middle child splits the wrapper: this wrapper keeps the children up
          // to sibling, the rest move into a new anonymous block, and the parent receives newChild
          // after this wrapper and the new block after newChild. Example: anonymous[T1, T2, T3]
          // with sibling T1 becomes anonymous[T1], newChild, anonymous[T2, T3].
          if (sibling.nextBox!=null) {
            ACSSSuperBox right = sibling.nextBox, moveNode, moveNode_;
            
            sibling.nextBox = null;
            this.lastBox = sibling;
            
            CSSElement cssElem = CSSElement.newCSSElement(this.cssElement, cssFormatter.getCSSCollection());
            
            cssElem.encode(42, 11);
            
            CSSBlockBox block = new CSSBlockBox(null, cssFormatter, cssElem, 1);
            
            block.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
            
            // The next box is read before each append because appending can rewire the moved box's
            // nextBox.
            for (moveNode=right; moveNode != null; moveNode = moveNode_) {
              moveNode_ = moveNode.nextBox;
              block.appendBoxPrivate(moveNode);
            }
            
            this.parentBox.insertBoxPrivate(newChild, this);
            this.parentBox.insertBoxPrivate(block, newChild);
            return newChild;
          }
          
          // When sibling is this wrapper's last child, no split is needed and the block simply
          // follows this wrapper in the parent.
          this.parentBox.insertBoxPrivate(newChild, this);
        }
        
      } else {
        if (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES) && firstBox!=null) { // move the inline children into anonymous blocks around the new block
          // With no sibling every inline child moves into one wrapper, the list is emptied, and
          // the new block is appended first with the wrapper after it.
          if (sibling==null) {
            CSSElement cssElem = CSSElement.newCSSElement(this.cssElement, cssFormatter.getCSSCollection());
            
            cssElem.encode(42, 11);
            
            CSSBlockBox block = new CSSBlockBox(null, cssFormatter, cssElem, 1);
            
            block.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS); // set the anonymous block flag to the new block
            ACSSSuperBox moveNode, moveNode_;
            
            for (moveNode = firstBox; moveNode != null; moveNode = moveNode_) {
              moveNode_ = moveNode.nextBox;
              block.appendBoxPrivate(moveNode);
            }

            this.firstBox = null;
            this.lastBox = null;
            this.appendBoxPrivate(newChild);
            this.appendBoxPrivate(block);
          } else {
            CSSElement cssElem = CSSElement.newCSSElement(this.cssElement, cssFormatter.getCSSCollection());
            
            cssElem.encode(42, 11);
            
            CSSBlockBox block = new CSSBlockBox(null, cssFormatter, cssElem, 1);
            
            block.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS); // set the anonymous block flag to the new block
            
            // take everything up to sibling into a new anonymous block,
            // take everything past sibling into another anonymous block
            ACSSSuperBox rightLimit = sibling.nextBox, moveNode, moveNode_;
            for (moveNode = firstBox; moveNode != rightLimit; moveNode = moveNode_) {
              moveNode_ = moveNode.nextBox;
              block.appendBoxPrivate(moveNode);
            }
            
            // Cutting sibling's link separates the left run, already moved, from the right run
            // that the second wrapper collects below.
            sibling.nextBox = null;
            this.firstBox = null;
            this.lastBox = null;
            
            this.appendBoxPrivate(block);
            this.appendBoxPrivate(newChild);
            
            // If sibling was the last child there is no right run and no second wrapper. Otherwise
            // the second wrapper becomes the trailing anonymousBlock so later inline appends join
            // it; it is set after the appends because each block append resets the field. Example:
            // T1, T2, T3 with a block after T1 gives anonymous[T1], the block, anonymous[T2, T3].
            if (rightLimit != null) {
              cssElem = CSSElement.newCSSElement(this.cssElement, cssFormatter.getCSSCollection());
              cssElem.encode(42, 11);
              
              block = new CSSBlockBox(null, cssFormatter, cssElem, 1);
              block.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS); // set the anonymous block flag to the new block
              
              for (moveNode = rightLimit; moveNode != null; moveNode = moveNode_) {
                moveNode_ = moveNode.nextBox;
                block.appendBoxPrivate(moveNode);
              }
              
              this.appendBoxPrivate(block);
              anonymousBlock = block;
            }
          }
          // Set because inline content now sits right before the new block, so a BR inserted here
          // loses its bottom margin below.
          brIsNewline = true;
        } else {
          // Otherwise a BR counts as following inline content only when the sibling before it is
          // an anonymous wrapper.
          brIsNewline = (sibling!=null && isBlock(sibling) && ((CSSBlockBox)sibling).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS));
          super.insertBoxPrivate(newChild, sibling);
        }

        // a paragraph following inline content gets no bottom margin
        if (brIsNewline && CSSFormatter.isTag(newChild.domNode, Element.TAG_BR)) {
          newChild.cssElement.marginBottom = 0;
          CSSElement[] elements = (CSSElement[])cssFormatter.getCachePseudo().get(newChild.domNode);
          
          if (elements!=null) {
            for (int ind=0; ind<elements.length; ind++) {
              if (elements[ind]!=null) {
                elements[ind].marginBottom = 0;
              }
            }
          }
        }
        
        // Any insertion that reaches this point leaves the block holding block children.
        setInfoStatus(false, ACSSSuperBox.SHIFT_JUST_INLINES);
        int position  = newChild.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        // Layer kinds are registered as in appendBoxPrivate. For any other inserted box that is an
        // anonymous wrapper followed by a BR, the pseudo-element styles cached for that BR lose
        // their bottom margin along with the BR itself.
        if (position==3 || position==4 || position==5) {
          cssFormatter.layers.addLayer((CSSBlockBox)newChild);
        } else if (newChild.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) && newChild.nextBox!=null && CSSFormatter.isTag(newChild.nextBox.domNode, Element.TAG_BR)) {
          // a paragraph following an anonymous block gets no bottom margin
          newChild.nextBox.cssElement.marginBottom = 0;
          CSSElement[] elements = (CSSElement[])cssFormatter.getCachePseudo().get(newChild.nextBox.domNode);
          
          if (elements!=null) {
            for (int ind=0; ind<elements.length; ind++) {
              if (elements[ind]!=null) {
                elements[ind].marginBottom = 0;
              }
            }
          }
        }
      }

      return newChild;
    }
  }
  
  void getMinMax(Dimension dim, CSSBlockBox container)
  {
    // Boxes flagged SHIFT_NONE leave dim unchanged.
    if (this.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
      return;
    }
    
    initMinMax();
    int position  = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
    
    // Kinds 3 and 4 add nothing to the container. Otherwise dim works as a running pair, width
    // holding the largest minimum width seen and height the largest maximum width. Example:
    // children measuring 50/200 and 80/120 leave dim at 80 by 200.
    if (position==3 || position==4) {
      return;
    } else {
      if (dim.width<getMinWidth()) {
        dim.width = getMinWidth();
      }

      if (dim.height<getMaxWidth()) {
        dim.height = getMaxWidth();
      }
    }
  }
  
  void initMinMax()
  {
    // Returns at once while SHIFT_INITIALIZED is set, so the widths are rebuilt only when the flag
    // is clear.
    if (isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED)) {
      return;
    }
    super.initMinMax();

    // Minimum, maximum and content size restart from zero before the children are measured.
    setMinWidth(0);
    setMaxWidth(0);
    setContSize(0);

    setInfoStatus(true, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);

    if (this.parentBox!=null) {
    }
    // For inline content every displayed child reports into one shared Dimension through its
    // getMinMax, and stopAfter collects the minimum width a float plus its following box need side
    // by side.
    if (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES)) {
      Dimension dim = new Dimension(0, 0);
      ACSSSuperBox b = firstBox;
      int stopAfter = 0;
      boolean processing = false, reuse = false;

      for (; b!=null; b = b.nextBox) {
        if (b.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
          continue;
        }
        b.getMinMax(dim, this);
        // a floater followed by a normal element needs the sum of their min widths
        if (processing) {
          // After a float, the next block, inline or object box adds its own min width and sets
          // reuse, after which later floats no longer add theirs. Example: a float of min width
          // 100 followed by an inline box of min width 80 gives stopAfter 180, so the block's
          // minimum is at least 180.
          if (b.getClassId()==ACSSSuperBox.CSS_BLOCK_BOX || b.getClassId()==ACSSSuperBox.CSS_INLINE_BOX || b.getClassId()==ACSSSuperBox.CSS_OBJECT_BOX) {
            stopAfter += ((ACSSBox)b).getMinWidth();
            processing = false;
            reuse = true;
          }
        }
        // A box counts as floating when its own kind is the float kind or when its last child's
        // kind is; the && binds before the ||.
        if (b.lastBox!=null && b.lastBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT || b.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT) {
          processing = true;
          if (!reuse) {
            stopAfter += ((ACSSBox)b).getMinWidth();
          }
        }
      }
      // A text indent whose unit type is not 1 widens the first line: the minimum covers the first
      // box width plus the indent, and the preferred width grows by the indent. Example: a first
      // box 50 wide and an indent of 20 give a minimum of at least 70.
      if (CSSUtil.getUnitType(cssElement.textIndent)!=1) {
        if (dim.width<firstBoxWidth(this)+CSSUtil.getUnitValue(cssElement.textIndent, getParentContentWidth())) {
          dim.width = firstBoxWidth(this)+CSSUtil.getUnitValue(cssElement.textIndent, getParentContentWidth());
        }
        dim.height+=CSSUtil.getUnitValue(cssElement.textIndent, getParentContentWidth());
      }

      // The minimum covers both the widest inline measure and the float run in stopAfter; the
      // content size stays zero for inline content before the extras are added below.
      if (getMinWidth()<dim.width) {
        setMinWidth(dim.width);
      }
      if (getMinWidth()<stopAfter) {
        setMinWidth(stopAfter);
      }
      if (getMaxWidth()<dim.height) {
        setMaxWidth(dim.height);
      }
    } else {
      // For block children absLeftFlt marks that a float run is open, and absLeft becomes true
      // once a non-floating real block follows a float, after which floats stop adding their min
      // widths to stopAfter.
      boolean absLeftFlt = false, absLeft = false;
      int stopAfter = 0;
      CSSBlockBox b = (CSSBlockBox)firstBox, af = null;

      for (; b!=null; b = (CSSBlockBox)b.nextBox) {
        if (b.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
          continue;
        }
        b.initMinMax();

        if (absLeftFlt) {
          if (!b.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) && !CSSFormatter.isTag(b.getNode(), Element.TAG_BR)) {
            if (b.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT) {
              absLeftFlt = true;
            } else {
              absLeftFlt = false;
              absLeft = true;
            }
          }
          // A BR whose decoded clear value is 103 keeps the float run open when the previous
          // sibling is an anonymous wrapper ending in a float; between two floating siblings it
          // subtracts its own min width from stopAfter and ends the run. Any other clear value
          // ends the run.
          if (CSSFormatter.isTag(b.getNode(), Element.TAG_BR)) {
            int clear = b.cssElement.decode(31);
            if (clear==103) {
              if (af!=null && af.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
                if (af.lastBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT) {
                  absLeftFlt = true;
                }
              } else if (af!=null && af.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT && b.nextBox!=null && b.nextBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT) {
                stopAfter-=b.getMinWidth();
                absLeftFlt = false;
                absLeft = true;
              }
            } else {
              absLeftFlt = false;
              absLeft = true;
            }
          }
        }

        int position  = b.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        // Block kind 2 opens or continues a float run; its min width adds to stopAfter only until
        // a non-floating block has followed a float.
        if (position==2) {
          absLeftFlt = true;
          if (!absLeft) {
            stopAfter += b.getMinWidth();
          }
        }
        af = b;

        // Kinds 3 and 4 stay out of all three widths; every other child can raise the minimum,
        // maximum and content size, and the minimum also covers the float run in stopAfter.
        if (position!=3 && position!=4) {
          if (getMinWidth()<b.getMinWidth()) {
            setMinWidth(b.getMinWidth());
          }
          if (getMinWidth()<stopAfter) {
            setMinWidth(stopAfter);
          }
          if (getMaxWidth()<b.getMaxWidth()) {
            setMaxWidth(b.getMaxWidth());
          }
          if (getContSize()<b.getContSize()) {
            setContSize(b.getContSize());
          }
        }
      }
    }

    // borders plus paddings, and margins; table cells leave out the left margin
    int marginLeft = 0,
        marginRight = 0,
        paddingLeft = 0,
        paddingRight = 0;


    // Simple boxes add nothing; otherwise borders and paddings count, and margins too unless the
    // formatter disables them. Paddings and margins are resolved against a base of 0 here.
    if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
      paddingLeft  = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft, 0);
      paddingRight = CSSUtil.getUnitValue(cssElement.borderRightWidth) + CSSUtil.getUnitValue(cssElement.paddingRight, 0);
      if (!cssFormatter.noMargin) {
        marginLeft = CSSUtil.getUnitValue(cssElement.marginLeft, 0);
        marginRight= CSSUtil.getUnitValue(cssElement.marginRight, 0);
      }
    }

    // Example: borders 1, paddings 5 and margins 10 on each side with a minimum of 100 give 132
    // for a plain block and 122 for a table cell.
    if (getClassId()==ACSSSuperBox.CSS_TABLECELL_BOX) {
      setMinWidth(getMinWidth() + paddingRight + paddingLeft + marginRight);
      setMaxWidth(getMaxWidth() + paddingRight + paddingLeft + marginRight);
      setContSize(getContSize()+ paddingRight + paddingLeft + marginRight);
    } else {
      setMinWidth(getMinWidth() + paddingLeft + paddingRight + marginLeft + marginRight);
      setMaxWidth(getMaxWidth() + paddingLeft + paddingRight + marginLeft + marginRight);
      setContSize(getContSize()+ paddingLeft + paddingRight + marginLeft + marginRight);
    }

    // Only a positive width value takes effect below; table cells are left out.
    int widthEx = CSSUtil.getUnitValue(cssElement.width, 0);

    if (widthEx>0 && getClassId()!=ACSSSuperBox.CSS_TABLECELL_BOX) { // setup explicit width if this is a fixed size block
      // A fixed width smaller than the content minimum is rewritten in the style to the minimum
      // less the extras; otherwise the minimum becomes the fixed width plus the extras. The
      // maximum always becomes the fixed width read above plus the extras. Example: width 100 with
      // extras 20 and a content minimum of 60 give minimum and maximum 120.
      if (getMinWidth()>widthEx+(paddingLeft + paddingRight + marginLeft + marginRight)) {
        cssElement.width = CSSUtil.setUnitType(getMinWidth() - (paddingLeft + paddingRight + marginLeft + marginRight), 0);
      } else {
        setMinWidth(widthEx + paddingLeft + paddingRight + marginLeft + marginRight);
      }
      setMaxWidth(widthEx + paddingLeft + paddingRight + marginLeft + marginRight);
    }
    setInitialized(true, false, false, false);
  }

  public int getHeightForPercent()
  {
    // Resolves the height that percentage heights refer to by walking up the parents: the root
    // uses the viewport height, a table cell its cell height, a fixed height its own value, a
    // percent height that share of the parent's result, and anything else passes the parent's
    // result through. Example: a parent resolving to 400 and a height of 50% give 200.
    if (this==cssFormatter.rootBox) {
      return cssFormatter.getViewportHeight();
    }
    if (getClassId()==ACSSSuperBox.CSS_TABLECELL_BOX) {
      return ((CSSTableCellBox)this).tableCellHeight;
    }
    if (CSSUtil.getUnitType(cssElement.height)==0) {
      return CSSUtil.getUnitValue(cssElement.height);
    } else if (CSSUtil.getUnitType(cssElement.height)==2) {
      CSSBlockBox container = (CSSBlockBox)parentBox;
      return CSSUtil.getUnitValue(cssElement.height, container.getHeightForPercent());
    } else {
      CSSBlockBox container = (CSSBlockBox)parentBox;
      return container.getHeightForPercent();
    }
  }

  /**
   * A block counts as a single box, and getBoxWidths returns its box width as the only entry.
   */
  int getBoxCount()
  {
    return 1;
  }

  int[] getBoxWidths()
  {
    return new int[]{getBoxWidth()};
  }

  // starts a new line in the floater
  final boolean newLine(int lineWidth, boolean realPaint, CSSFloater floater, boolean find)
  {
    // The first-on-line flag is set before the floater opens the line; the paint and find loops
    // clear it after each child they process.
    setInfoStatus(true, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
    return floater.newLine(lineWidth, this, realPaint, find);
  }

  // lays out block children one below the other,
  // or inline children on lines
  boolean paint(int prevBottom, boolean realPaint, CSSBlockBox container, CSSFloater floater, boolean absContainer)
  {
    // Boxes flagged SHIFT_NONE, or whose SHIFT_INITIALIZED flag is clear, report success without
    // laying anything out.
    if (isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
      return true;
    }

    if (!isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED)) {
      return true;
    }

    int tx = 0, ty = 0;
    // The stored top margin and the formatter's break position are reset first; the margin is set
    // again below only when margins apply.
    setMarginT(0);

    cssFormatter.breakBox = null;
    cssFormatter.breakNumber = -1;

    // handle borders
    int borderTop  = 0,
        borderBottom  = 0,
        borderLeft = 0,
        borderRight= 0;

    // handle margins
    int marginLeft = 0,
        marginRight= 0,
        marginTop  = 0,
        marginBottom  = 0;


    // handle paddings
    int paddingLeft  = 0,
        paddingRight = 0,
        paddingTop  = 0,
        paddingBottom  = 0;

    // Paddings and margins resolve against the parent's content width; borders take plain values.
    int containerWidth = getParentContentWidth();

    if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
      paddingLeft  = CSSUtil.getUnitValue(cssElement.paddingLeft, containerWidth);
      paddingRight = CSSUtil.getUnitValue(cssElement.paddingRight, containerWidth);
      paddingTop  = CSSUtil.getUnitValue(cssElement.paddingTop, containerWidth);
      paddingBottom  = CSSUtil.getUnitValue(cssElement.paddingBottom, containerWidth);

      borderTop  = CSSUtil.getUnitValue(cssElement.borderTopWidth);
      borderBottom  = CSSUtil.getUnitValue(cssElement.borderBottomWidth);
      borderLeft = CSSUtil.getUnitValue(cssElement.borderLeftWidth);
      borderRight= CSSUtil.getUnitValue(cssElement.borderRightWidth);

      if (!cssFormatter.noMargin) {
        marginLeft = CSSUtil.getUnitValue(cssElement.marginLeft, containerWidth);
        marginRight= CSSUtil.getUnitValue(cssElement.marginRight, containerWidth);
        marginTop  = CSSUtil.getUnitValue(cssElement.marginTop, containerWidth);
        marginBottom  = CSSUtil.getUnitValue(cssElement.marginBottom, containerWidth);
        // The top margin collapses against the previous sibling's bottom margin prevBottom, so a
        // 30 top margin after a 20 bottom margin leaves an offset of only 10.
        setMarginT(collapseMargins(prevBottom, marginTop));
      }
    }

    // Horizontal and vertical padding sums are packed into blockPaddings, 16 bits each.
    setHPaddings(paddingLeft + paddingRight);
    setVPaddings(paddingTop + paddingBottom);

    // floaters, table cells and positioned blocks take the whole layout width;
    // other blocks with a given width are placed by their auto margins or text alignment
    int dx = 0, autoLeft = 0, autoRight = 0;

    int position  = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
    
    // Kind 2, layer kinds 3 to 5 and boxes laid out as an absolute container take cwidth, the
    // width stored by calcLayout.
    if (position==2 || absContainer || position==3 || position==4 || position==5) {
      setBoxWidth(cwidth);
    } else {
      int width_type = CSSUtil.getUnitType(cssElement.width);
      // An auto width (unit type 1) also fills cwidth; an anonymous wrapper with one child and
      // both margins auto is then shifted right by half the free space. Example: cwidth 600 and a
      // child 200 wide give dx 200.
      if (width_type == 1) {
        setBoxWidth(cwidth);
        if (isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) && firstBox == lastBox &&
            CSSUtil.getUnitType(cssElement.marginLeft) == 1 &&
            CSSUtil.getUnitType(cssElement.marginRight)== 1) {
          dx = cwidth - firstBox.getBoxWidth();
          dx >>= 1;
        }
      } else {
        int boxWidth = 0;
        
        // A percent width resolves against cwidth and is the whole box width; any other width
        // counts as content width and gets margins, borders and paddings added.
        if (CSSUtil.getUnitType(cssElement.width)==2) {
          boxWidth = CSSUtil.getUnitValue(cssElement.width, cwidth);
        } else {
          boxWidth = CSSUtil.getUnitValue(cssElement.width)+marginLeft+borderLeft+paddingLeft+
                     borderRight+paddingRight+marginRight;
        }
        
        setBoxWidth(boxWidth);
        
        int extraSpace = cwidth - boxWidth;
        int align = 0;
        dx = 0;

        autoLeft = CSSUtil.getUnitType(cssElement.marginLeft);
        autoRight= CSSUtil.getUnitType(cssElement.marginRight);

        // Auto margins place the box inside extraSpace. With neither margin auto the block's
        // decoded alignment decides: 18 and 94 split the space evenly, 121 shifts the box by all
        // of it, and any other value keeps it at the left. Example: cwidth 600, a box 400 wide and
        // both margins auto give dx 100.
        if (autoLeft == 1 && autoRight == 1) {
          dx = extraSpace >> 1;
        } else if (autoLeft != 1 && autoRight == 1) {
          dx = 0;
        } else if (autoLeft == 1 && autoRight != 1) {
          dx = extraSpace;
        } else {
          align = cssElement.decode(106);
          switch (align) {
            case 18:
            case 94:
              dx = extraSpace >> 1;
              break;
            case 74:
              dx = 0;
              break;
            case 121:
              dx = extraSpace;
              break;
            default:
              dx = 0;
              break;
          }
        }
        // autoLeft and autoRight now carry the actual left and right spacing to floater.exitBlock:
        // 100 and 100 in the example above.
        autoLeft = dx;
        autoRight= extraSpace- dx;

        // The shift moves both the stored left and the absolute x; cssFormatter.absX gets the same
        // dx only while children are laid out and loses it again before paint returns.
        setBoxLeft(getBoxLeft() + dx);
        absoluteX += dx;
      }
    }

    CSSFormatter.PaintInfo backgPI = null;

    // Hidden boxes, and the root when the formatter has no htmlCSS, record no background.
    if (!isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) && !(this==this.cssFormatter.rootBox && this.cssFormatter.htmlCSS==null)) {
      // create a PaintInfo object for the background
      if (realPaint && ACSSSuperBox.hasBackground(cssElement)) {
        // The background spans the box less its horizontal margins and starts below the collapsed
        // top margin, in coordinates relative to the root box. Its height is not known yet, so it
        // is recorded as 0 and filled in at the end of paint.
        int backgWidth = getBoxWidth() - (marginLeft + marginRight);
        int backgAbsX  = cssFormatter.absX - cssFormatter.rootBox.absoluteX + marginLeft + dx;
        int backgAbsY  = cssFormatter.absY - cssFormatter.rootBox.absoluteY + getMarginT();
        backgPI = cssFormatter.addPaintInfo(2, this, backgAbsX, backgAbsY, backgWidth, 0);
      }
    }

    // childOffset starts at zero for this block; the inline branch adds the text indent to it.
    cssFormatter.childOffset = 0;

    // startBox and stopBox mark the children forming the current line; alignAndCalculate later
    // replaces stopBox.
    startBox = firstBox;
    stopBox = lastBox;

    getBoxHeight();

    setBoxHeight(0); // the box height is a sum of child heights

    // The content width excludes margins, borders and paddings on both sides and is stored as the
    // content space. Example: a box 600 wide with margins 10, borders 1 and paddings 5 on each
    // side leaves 568.
    int _width = getBoxWidth() - (marginLeft+marginRight+borderLeft+paddingLeft+borderRight+paddingRight);
    setContSpace(_width);

    tx = marginLeft+borderLeft+paddingLeft;
    ty = getMarginT()+borderTop+paddingTop;

    // Height accumulates from the top of the content area; child heights are added to it as they
    // are placed.
    setBoxHeight(ty);

    if (!isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES)) { // block children
      setCurrentLineHeight(0);

      CSSBlockBox _c;

      cssFormatter.absX += dx;
      // enterBlock gives the floater this block's top offset, horizontal insets and width before
      // any child is placed; the matching exitBlock after the loop closes it, so the two calls
      // must stay paired.
      floater.enterBlock(this, getMarginT()+borderTop+paddingTop, borderLeft+paddingLeft+marginLeft, borderRight+paddingRight+marginRight, getBoxWidth());
      int childPrevBottom = 0;
      
      setBoxHeight(getMarginT()+borderTop+paddingTop);

      // When absContainer is true this block is cast to CSSTableCellBox, and its verticalOffset
      // pushes the content down.
      if (absContainer) {
        setBoxHeight(getBoxHeight() + ((CSSTableCellBox)this).verticalOffset);
        setCurrentLineHeight(getCurrentLineHeight() + ((CSSTableCellBox)this).verticalOffset);
      }

      for (_c = (CSSBlockBox)firstBox; _c != null; _c = (CSSBlockBox)_c.nextBox) {
        if (_c.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
          continue;
        }

        int boxType  = _c.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        // Kind 1 children flow in normal order. A decoded clear value of 74 first moves the flow
        // below the last left floater, 14 below the last floater and 121 below the last right
        // floater; 103 moves nothing.
        if (boxType==1) {
          // get clear property
          int clear = _c.cssElement.decode(31);

          if (clear!=103) {
            if (clear==74) {
              floater.goUnderTheLastLeftFloater(this);
            } else if (clear==14) {
              floater.goUnderTheLastFloater(this);
            } else if (clear==121) {
              floater.goUnderTheLastRightFloater(this);
            }
          }
          boolean isPercentWidth = CSSUtil.getUnitType(_c.cssElement.width)==2;

          // Tables and HR rules start at the floater's current line position. A fixed width, or a
          // minimum width, larger than the space left beside floats opens a new line of that
          // width, and the box is placed again at the new line position.
          if (_c.getClassId()==ACSSSuperBox.CSS_TABLE_BOX || CSSFormatter.isTag(_c.domNode, Element.TAG_HR)) {
            _c.setBoxLeft(floater.getLineRelativeX(this));
            if (isPercentWidth) {
              if (this==this.cssFormatter.rootBox) {
                _width = cssFormatter.getViewportWidth(true);
              }
            } else {
              _width = floater.getSpace();
            }

            // fixed width
            if (CSSUtil.getUnitType(_c.cssElement.width) == 0) {
              // A nested table uses its own box width; other fixed-width boxes use their width
              // plus this block's borders, paddings and margins.
              int tableSize = 0;
              if (_c.getClassId()==ACSSSuperBox.CSS_TABLE_BOX) {
                tableSize = _c.getBoxWidth(); // nested tables
              } else {
                tableSize = CSSUtil.getUnitValue(_c.cssElement.width)+
                            (borderLeft+paddingLeft+borderRight+paddingRight+marginLeft+marginRight); // other types of boxes
              }

              if (_width < tableSize) {
                newLine(tableSize, realPaint, floater, false);
              }
            } else {
              if (_width < _c.getMinWidth()) {
                newLine(_c.getMinWidth(), realPaint, floater, false);
              }
            }
            
            _c.setBoxLeft(floater.getLineRelativeX(this));
          } else {
            // Other blocks sit at the content left edge and get the full content width.
            _c.setBoxLeft( marginLeft+borderLeft+paddingLeft );
            _width = getBoxWidth() - (marginLeft+marginRight+borderLeft+paddingLeft+borderRight+paddingRight);
          }

          _c.setBoxTop(getBoxHeight());

          tx  = _c.getBoxLeft();
          ty  = _c.getBoxTop();
          // absX and absY accumulate the absolute origin of the box being laid out; each addition
          // is undone after the child paints, so they must stay balanced.
          cssFormatter.absX += tx;
          cssFormatter.absY += ty;

          _c.setAbsolutePosition(cssFormatter.absX, cssFormatter.absY);

          // A floating block laying out a percent-width table scales the width up by 100 over the
          // percentage before passing it on. Example: width 300 and 50% give 600, and 50% of 600
          // is 300 again.
          if (getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT && isPercentWidth && _c.getClassId() == ACSSSuperBox.CSS_TABLE_BOX) {
            int percentage = CSSUtil.getUnitValue(_c.cssElement.width);
            _width = _width*100 / percentage;
          }

          // calcLayout only stores the width and floater; paint then lays out the child with them,
          // using the previous sibling's bottom margin for collapsing.
          _c.calcLayout(_width, floater);

          _c.paint(childPrevBottom, realPaint, this, floater, false);

          cssFormatter.absX -= tx;
          cssFormatter.absY -= ty;

          setCurrentLineHeight(getCurrentLineHeight()+_c.getBoxHeight());
          setBoxHeight(getBoxHeight()+_c.getBoxHeight());

          // The next sibling collapses its top margin against this child's bottom margin, unless
          // the child is the last block, whose bottom margin is left out.
          if (_c.isLastBlock()) {
            childPrevBottom = 0;
          } else {
            childPrevBottom = (!cssFormatter.noMargin && !_c.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) ? CSSUtil.getUnitValue(_c.cssElement.marginBottom, containerWidth) : 0;
          }
        } else if (boxType!=3 && boxType!=4) {
          // Kind 5 layers are pinned to the page at the current flow position yet still take
          // vertical space here: their height is measured and added to this block's height, and a
          // wider layer widens the block.
          if (boxType==5) {
            tx = floater.getLineRelativeX(this);
            ty = getBoxHeight();

            cssFormatter.absX += tx;
            cssFormatter.absY += ty;
            
            cssFormatter.layers.setLeftFromPage(_c, cssFormatter.absX);
            cssFormatter.layers.setTopFromPage(_c, cssFormatter.absY);

            cssFormatter.absX -= tx;
            cssFormatter.absY -= ty;
            
            // getParentContentHeight gives -1 when the parent height is unknown; a percent height
            // then becomes auto by rewriting its unit type to 1.
            int dim = _c.getParentContentHeight();
            
            // a percent height can't be used without a known parent height
            if (dim==-1 && CSSUtil.getUnitType(_c.cssElement.height)==2) {
              _c.cssElement.height = CSSUtil.setUnitType(_c.cssElement.height, 1);
            } else {
              _c.setBoxHeight(CSSUtil.getUnitValue(_c.cssElement.height, dim));
            }

            // auto height takes the height of the layer's content
            if (CSSUtil.getUnitType(_c.cssElement.height) == 1) {
              // absX and absY are saved before dimensionateLayer and restored after it, so the
              // flow position survives measuring the layer.
              int layerT = cssFormatter.absY;
              int layerL = cssFormatter.absX;

              int lGetHeight = cssFormatter.layers.dimensionateLayer(_c);
              
              cssFormatter.absX = layerL;
              cssFormatter.absY = layerT;

              _c.setBoxHeight(lGetHeight);
            }
            
            // a fixed height grows to fit the layer's content
            if (CSSUtil.getUnitType(_c.cssElement.height)==0) {
              int layerT = cssFormatter.absY;
              int layerL = cssFormatter.absX;

              int lGetHeight = cssFormatter.layers.dimensionateLayer(_c);
              
              cssFormatter.absX = layerL;
              cssFormatter.absY = layerT;

              // A fixed height is a lower bound here. Example: height 100 with content measuring
              // 140 gives 140, while content of 60 keeps 100.
              _c.setBoxHeight(Math.max(lGetHeight, CSSUtil.getUnitValue(_c.cssElement.height)));
            }

            int parentWidth = _c.getParentContentWidth();

            // The layer's outer height adds its top margin, borders and paddings, and its bottom
            // margin unless it is the last block.
            _c.setBoxHeight(
              _c.getBoxHeight() +
              CSSUtil.getUnitValue(_c.cssElement.marginTop, parentWidth) +
              CSSUtil.getUnitValue(_c.cssElement.borderTopWidth) +
              CSSUtil.getUnitValue(_c.cssElement.paddingTop, parentWidth) +
              CSSUtil.getUnitValue(_c.cssElement.paddingBottom, parentWidth) +
              CSSUtil.getUnitValue(_c.cssElement.borderBottomWidth) +
              (_c.isLastBlock() ? 0 : CSSUtil.getUnitValue(_c.cssElement.marginBottom, parentWidth))
            );

            setCurrentLineHeight(getCurrentLineHeight()+_c.getBoxHeight());
            setBoxHeight(getBoxHeight()+_c.getBoxHeight());
            
            _c.setBoxWidth(CSSUtil.getUnitValue(_c.cssElement.width, parentWidth));
            
            if (getBoxWidth()<_c.getBoxWidth()) {
              setBoxWidth(_c.getBoxWidth());
            }
          } else if (boxType==2) {
            // Kind 2 boxes are placed by the floater beside the line flow and add nothing to this
            // block's height here.
            floater.processFloater(_c, this, realPaint);
          }
        } else {
          // position to page
          tx = floater.getLineRelativeX(this);
          // Kinds 3 and 4 only record their page position and take no space in the flow.
          ty = getBoxHeight();

          cssFormatter.absX += tx;
          cssFormatter.absY += ty;

          cssFormatter.layers.setLeftFromPage(_c, cssFormatter.absX);
          cssFormatter.layers.setTopFromPage(_c, cssFormatter.absY);

          cssFormatter.absX -= tx;
          cssFormatter.absY -= ty;
        }
      }

      // The exit margin is what exitBlock and the height receive below the content: borders and
      // paddings, plus the bottom margin unless this is a last block other than the root.
      int exitMargin = 0;
      if (isLastBlock() && this!=this.cssFormatter.rootBox) {
        // the last block leaves out its bottom margin
        exitMargin = borderBottom+paddingBottom;
      } else {
        exitMargin = marginBottom+borderBottom+paddingBottom;
      }

      floater.exitBlock(this, borderLeft+paddingLeft+marginLeft, autoLeft, borderRight+paddingRight+marginRight, autoRight, exitMargin, getBoxWidth(), realPaint, false);
      setBoxHeight(getBoxHeight()+exitMargin);

      if (absContainer) {
        ((CSSTableCellBox)this).contentHeight = getBoxHeight() - ((CSSTableCellBox)this).verticalOffset;
      }

      // A fixed height, or a percent height on blocks of the absolute, relative or fixed kind with
      // a known parent height, acts as a minimum: shorter content is stretched. Example: fixed
      // height 100, collapsed top margin 10 and bottom margin 10, no borders or paddings and not
      // last give 120.
      if (!absContainer && CSSUtil.getUnitType(cssElement.height) == 0 &&
          getBoxHeight()<CSSUtil.getUnitValue(cssElement.height)+getMarginT()+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom) ||
          !absContainer && CSSUtil.getUnitType(cssElement.height)==2 &&
          (getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_ABSOLUTE || getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_RELATIVE || getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FIXED) &&
          getParentContentHeight() != -1 &&
          getBoxHeight() < CSSUtil.getUnitValue(cssElement.height, getParentContentHeight())+marginTop+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom)) {
        setBoxHeight(CSSUtil.getUnitValue(cssElement.height, getParentContentHeight())+getMarginT()+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom));
      }

      // A non-floating block that ends with zero width takes cwidth.
      if (getBoxWidth()==0 && getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)!=ACSSSuperBox.BLOCK_FLOAT) {
        setBoxWidth(Math.max(getBoxWidth(), cwidth));
      }

      // The border is recorded once the height is final, because paintBorder reads the box height.
      paintBorder(prevBottom, realPaint, absContainer);

      // Takes back the dx added before the children were laid out.
      cssFormatter.absX -= dx;
    } else {
      setCurrentLineHeight(0);

      if (absContainer) {
        setBoxHeight(getBoxHeight() + ((CSSTableCellBox)this).verticalOffset);
        setCurrentLineHeight(getCurrentLineHeight() + ((CSSTableCellBox)this).verticalOffset);
      }

      // Inline content flows into lines: the first line opens with the first box's width, the
      // origin moves to the content area, and the text indent offsets the first child.
      if (firstBox!=null) {
        cssFormatter.absX += dx;

        floater.enterBlock(this, getMarginT()+borderTop+paddingTop, borderLeft+paddingLeft+marginLeft, borderRight+paddingRight+marginRight, getBoxWidth());
        newLine(firstBox.firstBoxWidth(this), realPaint, floater, false);

        cssFormatter.absX += tx;
        cssFormatter.absY += ty;
        cssFormatter.childOffset += CSSUtil.getUnitValue(cssElement.textIndent, getParentContentWidth());

        ACSSSuperBox b;
        int prevMarginOnLeft = 0;

        for (b = firstBox; b!=null; b = b.nextBox) {
          if (b.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
            continue;
          }
          // Each child places itself on lines through the floater; breakBox records the last child
          // laid out, and the first-on-line flag is cleared so later children continue the current
          // line.
          b.layoutOnLines(this, floater, prevMarginOnLeft, realPaint, absContainer);
          cssFormatter.breakBox = b;
          cssFormatter.breakNumber = -1;
          setInfoStatus(false, ACSSSuperBox.SHIFT_FIRST_ON_LINE);

          // take the right margin of the analized item and place it on left of the next item
          prevMarginOnLeft = (b.cssElement == null) ? 0 : (!cssFormatter.noMargin && !b.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) ? CSSUtil.getUnitValue(b.cssElement.marginRight, b.getParentContentWidth()) : 0;
        }

        // The last line is still open after the loop; alignAndCalculate closes it at lastBox and
        // paintLine then places and paints its boxes, in this order because paintLine reads the
        // baseline and line size alignAndCalculate leaves in the static fields.
        alignAndCalculate(lastBox, false);
        
        paintLine(0, realPaint, this, floater, absContainer);

        cssFormatter.absX -= tx;
        cssFormatter.absY -= ty;

        int exitMargin = 0;
        
        if (isLastBlock() && this!=this.cssFormatter.rootBox) {
          // the last block leaves out its bottom margin
          exitMargin = borderBottom+paddingBottom;
        } else {
          exitMargin = marginBottom+borderBottom+paddingBottom;
        }

        floater.exitBlock(this, borderLeft+paddingLeft+marginLeft, autoLeft, borderRight+paddingRight+marginRight, autoRight, exitMargin, getBoxWidth(), realPaint, false);
        setBoxHeight(getBoxHeight()+exitMargin);


        if (!absContainer && CSSUtil.getUnitType(cssElement.height) == 0 &&
            getBoxHeight()<CSSUtil.getUnitValue(cssElement.height)+getMarginT()+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom) ||
            !absContainer && CSSUtil.getUnitType(cssElement.height)==2 &&
            (getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_ABSOLUTE || getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_RELATIVE || getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FIXED) &&
            getParentContentHeight() != -1 &&
            getBoxHeight() < CSSUtil.getUnitValue(cssElement.height, getParentContentHeight())+marginTop+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom)) {
          setBoxHeight(CSSUtil.getUnitValue(cssElement.height, getParentContentHeight())+getMarginT()+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom));
        }

        paintBorder(prevBottom, realPaint, absContainer);

        if (absContainer) {
          ((CSSTableCellBox)this).contentHeight = getBoxHeight() - ((CSSTableCellBox)this).verticalOffset;
        }

        cssFormatter.absX -= dx;
      } else { // empty block
        // Without children the height is only the block's own top part, borders, paddings and,
        // unless it is last, its bottom margin, raised to any fixed or qualifying percent minimum.
        alignAndCalculate(null, false);

        if (isLastBlock()) {
          setBoxHeight(getBoxHeight()+borderBottom+paddingBottom);
        } else {
          setBoxHeight(getBoxHeight()+(marginBottom+borderBottom+paddingBottom));
        }

        if (!absContainer && CSSUtil.getUnitType(cssElement.height)==0 &&
            getBoxHeight()<CSSUtil.getUnitValue(cssElement.height)+marginTop+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom) ||
            !absContainer && CSSUtil.getUnitType(cssElement.height)==2 &&
            (getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_ABSOLUTE || getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_RELATIVE || getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FIXED) &&
            getParentContentHeight() != -1 &&
            getBoxHeight() < CSSUtil.getUnitValue(cssElement.height, getParentContentHeight())+marginTop+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom)) {
          int crtHeight = CSSUtil.getUnitValue(cssElement.height, getParentContentHeight())+marginTop+borderTop+paddingTop+borderBottom+paddingBottom+(isLastBlock() ? 0 : marginBottom);

          // For an HR the top and bottom borders are taken back out of that minimum height.
          if (CSSFormatter.isTag(domNode, Element.TAG_HR)) {
            crtHeight -= borderTop+borderBottom;
          }
          setBoxHeight(crtHeight);
        }

        cssFormatter.absX += dx;

        paintBorder(prevBottom, realPaint, absContainer);

        // The floater receives the absolute bottom edge of this empty block through cutHallWay.
        floater.cutHallWay(absoluteY+getBoxHeight(), true);
        cssFormatter.absX -= dx;
      }
    }

    if (backgPI!=null) {
      // The background height is filled in now: a table cell uses its cell height, other blocks
      // the box height less the collapsed top margin and, unless last, the bottom margin.
      backgPI.height = absContainer ? ((CSSTableCellBox)this).tableCellHeight : getBoxHeight() - ((isLastBlock() ? 0 : marginBottom)+getMarginT());
    }
    return true;
  }

  public boolean isSingleLI()
  {
    return false;
  }

  // adds the paint info for the border of this block
  void paintBorder(int prevMargin, boolean realPaint, boolean absContainer)
  {
    // Borders are recorded only in the painting pass, when realPaint is true.
    if (!realPaint) { // return if we don't paint the real page
      return;
    }

    // Border paint info is added only when the style has a border and the box is not hidden.
    boolean hasBord = ACSSSuperBox.hasBorder(cssElement, false, false);
    if (hasBord && !isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN)) {
      int containerWidth = getParentContentWidth();
      int marginRight =0, marginLeft =0, marginBottom =0;

      if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !cssFormatter.noMargin) {
        marginRight = CSSUtil.getUnitValue(cssElement.marginRight, containerWidth);
        marginLeft  = CSSUtil.getUnitValue(cssElement.marginLeft, containerWidth);
        marginBottom  = CSSUtil.getUnitValue(cssElement.marginBottom, containerWidth);
      }

      int marginTop = getMarginT();
      
      // The border box spans the box width less the horizontal margins and the height less the
      // collapsed top margin and, for blocks that are not last, the bottom margin; table cells use
      // their cell size instead. Example: width 300 with margins 10 and height 120 with top and
      // bottom margins 10 give 280 by 100.
      int borderAbsX = getBoxWidth()-(marginRight+marginLeft);
      int borderAbsY = getBoxHeight() - marginTop;
      if (!isLastBlock()) {
        borderAbsY -= marginBottom;
      }

      // Positions are made relative to the root box and then shifted past the left and top
      // margins.
      int ax = cssFormatter.absX - cssFormatter.rootBox.absoluteX;
      int ay = cssFormatter.absY - cssFormatter.rootBox.absoluteY;

      int bordWidth  = borderAbsX;
      int bordHeight = borderAbsY;

      if (absContainer) {
        bordWidth = ((CSSTableCellBox)this).tableCellWidth;
        bordHeight= ((CSSTableCellBox)this).tableCellHeight;
      }

      cssFormatter.addPaintInfo(1, this, ax+marginLeft, ay+marginTop, bordWidth, bordHeight);
    }
  }

  boolean find(Rectangle carati, CSSFindRezult ret, int pointIndexX, int pointIndexY, CSSFloater floater, int prevMargin, boolean absContainer)
  {
    if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
      return false;
    }

    // Each distance is positive on the side where the point lies outside the box and zero or
    // negative otherwise, so the point is inside when all four are at most zero.
    int pixelsInLeft = absoluteX - pointIndexX;
    int pixelsInRight= pointIndexX - (absoluteX + getBoxWidth());
    int pixelsInTop = absoluteY - pointIndexY;
    int pixelsBottom= pointIndexY- (absoluteY + getBoxHeight());

    // the point lies inside this box
    if (pixelsInLeft<=0 && pixelsInRight<=0 && pixelsInTop<=0 && pixelsBottom<=0) {
      int containerWidth = getParentContentWidth();
      // A childless block is a caret target on its own. When ret.type is -2, a point in the left
      // half gives index 0 with a caret spanning the box from its left edge, and the right half
      // index 1 with a zero-width caret at the right edge. Example: width 40 and a point 15 pixels
      // in give index 0; 25 pixels in give index 1.
      if (firstBox==null) {
        ret.foundBox = this;
        if (ret.type == -2) {
          if ((pointIndexX - absoluteX) <= getBoxWidth() >> 1) {
            ret.index   = 0;
            ret.caretX  = absoluteX;
            ret.caretW  = getBoxWidth();
          } else {
            ret.index   = 1;
            ret.caretX  = absoluteX + getBoxWidth() - 1;
            ret.caretW  = 0;
          }
          ret.caretY  = absoluteY;
          ret.caretH  = getBoxHeight();
          ret.caretO  = 0;
          ret.type    = 1;
        }
        return true;
      } else {
        // findBoxWidth takes cwidth here, so alignAndCalculate in find mode measures lines against
        // it.
        findBoxWidth = cwidth;
        if (isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES)) {
          if (firstBox==null) {
            ret.foundBox = this;
            return true;
          }
          int marginTop = 0,
              verticalOffset = 0, horizontalOffset = 0;

          // These offsets mirror what paint adds before inline content: the collapsed top margin
          // plus top border and padding, and the left margin, border and padding. With noMargin or
          // a simple box all of them are zero, borders and paddings included.
          if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !cssFormatter.noMargin) {
            marginTop = CSSUtil.getUnitValue(cssElement.marginTop, containerWidth);

            marginTop = collapseMargins(prevMargin, marginTop);
            
            horizontalOffset = CSSUtil.getUnitValue(cssElement.marginLeft, containerWidth)+
                               CSSUtil.getUnitValue(cssElement.borderLeftWidth)+
                               CSSUtil.getUnitValue(cssElement.paddingLeft, containerWidth);

            verticalOffset   = marginTop+
                               CSSUtil.getUnitValue(cssElement.borderTopWidth)+
                               CSSUtil.getUnitValue(cssElement.paddingTop, containerWidth);
          }

          startBox = firstBox;
          stopBox = lastBox;

          // findBoxHeight stands in for the box height during the search; alignAndCalculate adds
          // each line's height to it in find mode.
          findBoxHeight     = verticalOffset;
          setCurrentLineHeight(0);

          if (absContainer) {
            findBoxHeight+= ((CSSTableCellBox)this).verticalOffset;
            setCurrentLineHeight(getCurrentLineHeight()+((CSSTableCellBox)this).verticalOffset);
          }

          floater.findEnterBlock(this);

          newLine(firstBox.firstBoxWidth(this), false, floater, true);

          // carati shrinks by the left offset and is shifted into the content area before the
          // children are searched; it is shifted back after findOnLine.
          carati.width   -= horizontalOffset;

          // move the carati with the found offset
          carati.translate(horizontalOffset, verticalOffset);

          cssFormatter.childOffset += CSSUtil.getUnitValue(cssElement.textIndent, getParentContentWidth());
          int findPrevMargin = 0;

          // The search stops at the first child that sets ret.foundBox; between children the break
          // position and first-on-line flag are updated as in paint.
          for (ACSSSuperBox b = firstBox; b!=null; b = b.nextBox) {
            b.findOnLines(carati, ret, pointIndexX, pointIndexY, this, floater, findPrevMargin);
            if (ret.foundBox!=null) {
              return true;
            }
            // carry on;
            cssFormatter.breakBox      = b;
            cssFormatter.breakNumber   = -1;
            setInfoStatus(false, ACSSSuperBox.SHIFT_FIRST_ON_LINE);

            // compute for marginRight
            findPrevMargin = b.cssElement==null ? 0 : (!cssFormatter.noMargin && !b.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) ? CSSUtil.getUnitValue(b.cssElement.marginRight, containerWidth) : 0);
          }

          // alignAndCalculate may move boxes and updates the static line state
          alignAndCalculate(lastBox, true);

          // findOnLine searches the final line using the static baseline and line size that
          // alignAndCalculate has just set.
          findOnLine(carati, ret, pointIndexX, pointIndexY, this, floater);

          carati.translate(-horizontalOffset, -verticalOffset);

          if (ret.foundBox==null) {
            ret.foundBox = this;
            if (ret.type == -2) { // place the caret on the deepest first or last box
              // A point in the upper half of the block picks the start, otherwise the end; a text
              // box at the end uses its index count as the caret index.
              boolean findFromLeft = (pointIndexY - absoluteY) <= getBoxHeight() >> 1;
              ACSSSuperBox foundDeepestZero = findFromLeft ? firstBox : lastBox;

              while ((findFromLeft ? foundDeepestZero.firstBox : foundDeepestZero.lastBox)!=null) {
                foundDeepestZero = findFromLeft ? foundDeepestZero.firstBox : foundDeepestZero.lastBox;
              }

              if (findFromLeft) {
                ret.index   = 0;
                ret.caretX  = foundDeepestZero.absoluteX;
                ret.caretW  = foundDeepestZero.getBoxWidth();
              } else {
                ret.index   = (foundDeepestZero.getClassId() == ACSSSuperBox.CSS_TEXT_BOX) ? ((CSSTextBox)foundDeepestZero).getIndexCount() : 1;
                ret.caretX  = foundDeepestZero.absoluteX + foundDeepestZero.getBoxWidth() - 1;
                ret.caretW  = 0;
              }
              ret.caretY  = foundDeepestZero.absoluteY;
              ret.caretH  = foundDeepestZero.getBoxHeight();
              ret.caretO  = 0;
              ret.type    = 1;

              ret.foundBox = foundDeepestZero;

              return true;
            }
          }

          return true;
        } else {
          // Among block children only kind 1 is searched: the first whose box contains the point,
          // edges included, receives the search with the previous kind 1 sibling's bottom margin
          // for collapsing. When none contains it the method still returns true without a result.
          int childPrevMargin = 0;
          CSSBlockBox b;

          for (b = (CSSBlockBox)firstBox; b!=null; b = (CSSBlockBox)b.nextBox) {
            int boxType = b.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);

            if (boxType==1) {
              if (b.absoluteX<=pointIndexX && b.absoluteX +b.getBoxWidth() >= pointIndexX &&
                  b.absoluteY<=pointIndexY && b.absoluteY +b.getBoxHeight()>= pointIndexY) {
                carati.x  = b.absoluteX;
                carati.y  = b.absoluteY;
                if (absContainer) {
                  setCurrentLineHeight(getCurrentLineHeight()+((CSSTableCellBox)this).verticalOffset);
                }
                b.find(carati, ret, pointIndexX, pointIndexY, floater, childPrevMargin, false);
                // A child that finds nothing leaves this block as the result.
                if (ret.foundBox==null) {
                  ret.foundBox = this;
                }
                return true;
              }
              if (b.isLastBlock()) {
                childPrevMargin = 0;
              } else {
                childPrevMargin = (!cssFormatter.noMargin && !b.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) ? CSSUtil.getUnitValue(b.cssElement.marginBottom, containerWidth) : 0;
              }
            }
          }
          
          return true;
        }
      }
    } else if (cssFormatter.canOwnCaret(this)) {
      // remember the nearest point of this box
      int xToUse = pointIndexX, yToUse = pointIndexY;

      // The point is clamped one pixel inside the nearest edge on each axis and stored when its
      // Manhattan distance to the point beats the stored nearest point, or when none is stored yet
      // (-1). Example: a box spanning x 100 to 200 and a point at x 50 give xToUse 101.
      if (pixelsInLeft>0) {
        xToUse = absoluteX+1;
      } else if (pixelsInRight>0) {
        xToUse = absoluteX+getBoxWidth()-1;
      }
      if (pixelsInTop>0) {
        yToUse = absoluteY+1;
      } else if (pixelsBottom>0) {
        yToUse = absoluteY+getBoxHeight()-1;
      }

      if (ret.nearestX == -1 || ret.nearestY == -1
          || Math.abs(pointIndexX - ret.nearestX)+Math.abs(pointIndexY - ret.nearestY) >
          Math.abs(pointIndexX - xToUse)+Math.abs(pointIndexY - yToUse)) {
        ret.nearestX = xToUse;
        ret.nearestY = yToUse;
      }
    }
    // false means the point did not fall inside this box.
    return false;
  }

  // searches the boxes of the current line for the point
  void findOnLine(Rectangle carati, CSSFindRezult ret, int pointIndexX, int pointIndexY, CSSBlockBox container, CSSFloater floater)
  {
    if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
      return;
    }

    // Runs only when a lookup box is set or a search height has been accumulated; it places each
    // box of the current line as paintLine does, translating carati instead of the formatter's
    // absolute position.
    if (ret.lookupBox!=null || findBoxHeight!=0) {
      int containerWidth = getParentContentWidth();
      int marginTop = 0;

      ACSSSuperBox startB = getRealStartBox();
      ACSSSuperBox stopB = stopBox.nextRealBox();

      FontMetrics fM = cssElement.fontMetrics;
      descent = fM.getDescent();

      // The loop covers real boxes from the line's start up to, but not including, the real box
      // after stopBox.
      for (ACSSSuperBox ibox = startB; ibox!=null && ibox!=stopB; ibox = ibox.nextRealBox()) {
        int valign = (ibox.cssElement==null) ? 0 : ibox.cssElement.decode(113);
        // Text boxes sit with their descent below the baseline: top equals baseline minus height
        // plus descent. Example: baseline 12, text height 16 and descent 4 give top 0.
        if (ibox.getClassId()==ACSSSuperBox.CSS_TEXT_BOX) {
          ibox.setBoxTop(blockBaseLine - (ibox.getBoxHeight() - descent));
        } else if (valign!=6 && valign!=103) {
          if (valign==163) {
            ibox.setBoxTop(0);
          } else if (valign!=94 && valign!=18) {
            if (valign==159) {
              ibox.setBoxTop(blockBaseLine - (ibox.getBoxHeight() - descent));
            } else if (valign==15) {
              ibox.setBoxTop(lineRect.height - ibox.getBoxHeight());
            } else if (valign==160) {
              ibox.setBoxTop(blockBaseLine - fM.getAscent());
            } else if (valign==147) {
              int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
              ibox.setBoxTop(blockBaseLine - (fM.getAscent()-(fM.getDescent()<<1) + realHeight));
            } else if (valign==146) {
              int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
              ibox.setBoxTop(blockBaseLine - (realHeight - descent));
            }
          } else {
            ibox.setBoxTop(blockBaseLine - ((ibox.getBoxHeight() >> 1) + descent));
          }
        } else if (ibox.getClassId()==ACSSSuperBox.CSS_INLINE_BOX) {
          boolean overYet = false;
          if (((CSSInlineBox)ibox).hasTopAlignment()) {
            int difBase = blockBaseLine - ((CSSInlineBox)ibox).getBaseLineHeight();
            int difHeight = lineRect.height - ibox.getBoxHeight();
            difHeight = difHeight > difBase ? difBase : difHeight;
            ibox.setBoxTop(0);
            ibox.setBoxHeight(ibox.getBoxHeight() + difHeight);
            ((CSSInlineBox)ibox).baseLineHeight += difBase;
            overYet = true;
          }
          if (((CSSInlineBox)ibox).hasBottomAlignment()) {
            ibox.setBoxHeight(Math.max(lineRect.height - blockBaseLine + ((CSSInlineBox)ibox).getBaseLineHeight(), ibox.getBoxHeight()));
            ibox.setBoxTop(lineRect.height - ibox.getBoxHeight());
            overYet = true;
          }
          if (!overYet) {
            ibox.setBoxTop(blockBaseLine - ((CSSInlineBox)ibox).getBaseLineHeight());
            int lineHeight = ibox.calcLineHeight();
            if (lineHeight > 0) {
              ibox.setBoxTop(ibox.getBoxTop() + (lineHeight - ibox.getBoxHeight() > 0 ? lineHeight - ibox.getBoxHeight() : 0));
            }
          }
        } else {
          ibox.setBoxTop(blockBaseLine - ibox.getBoxHeight());
        }

        // handle top margins
        if (!ibox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && cssFormatter.noMargin && ibox.cssElement!=null) {
          marginTop = CSSUtil.getUnitValue(ibox.cssElement.marginTop, containerWidth);
        } else {
          marginTop = 0;
        }

        int lineY = getCurrentLineHeight();
        lineY  += ibox.getBoxTop() + marginTop;

        int lineX = ibox.getBoxLeft();

        carati.translate(lineX, lineY);

        // Inline children are laid out at the floater's width before their own lines are searched.
        if (ibox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_INLINE) {
          ibox.calcLayout(floater.getWidth(), floater);
        }

        if (ibox.getBoxHeight()>=0) {
          ibox.findOnLine(carati, ret, pointIndexX, pointIndexY, container, floater);
          if (ret.foundBox!=null) {
            return;
          }
        }
        carati.translate(-lineX, -lineY);
      }
      // Moving past the line adds its height to the running line height, as paintLine does.
      setCurrentLineHeight(getCurrentLineHeight()+lineRect.height);
    }
  }
  
  // computes the baseline and the height of the current line and aligns its boxes
  void alignAndCalculate(ACSSSuperBox stopBox, boolean findMode)
  {
    // lineRect, descent and blockBaseLine are static and shared by every block box; this method
    // rebuilds them for the current line, so paintLine or findOnLine has to run right after it.
    lineRect.width = 0;
    lineRect.height = 0;
    // space taken by textIndent
    lineRect.width += CSSUtil.getUnitValue(cssElement.textIndent, getParentContentWidth());

    FontMetrics fM = cssElement.fontMetrics;
    descent = fM.getDescent();
    // The given stop box replaces this.stopBox and ends the line at that box.
    this.stopBox = stopBox;

    int textAlign = cssElement.decode(106), newBaseLineHeight = 0;
    blockBaseLine = 0;

    ACSSSuperBox startB = this.getRealStartBox(), ibox;
    if (startB==null) {
      return;
    }

    int containerWidth = getParentContentWidth();

    if (stopBox==null) {}
    ACSSSuperBox stopB = this.stopBox.nextRealBox();

    // First pass: the line width sums the box widths after the text indent, and the baseline
    // becomes the largest height any box needs above it. Example: a text box 16 high with descent
    // 4 needs 12, and a non-inline box 30 high whose alignment is 6 or 103 needs 30, so
    // blockBaseLine becomes 30.
    for (ibox = startB; ibox!=null && ibox!=stopB; ibox = ibox.nextRealBox()) {
      if (ibox.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
        // if box not displayed then don't check it
        continue;
      }
      newBaseLineHeight = 0;

      int valign = (ibox.cssElement==null) ? 0 : ibox.cssElement.decode(113);

      lineRect.width += ibox.getBoxWidth();

      if (valign!=6 && valign!=103) {
        if (ibox.getClassId()==ACSSSuperBox.CSS_TEXT_BOX) {
          newBaseLineHeight = ibox.getBoxHeight() - descent;
        } else if (valign==159) {
          newBaseLineHeight = ibox.getBoxHeight() - descent;
        } else if (valign==163) {
          newBaseLineHeight = 0;
        } else if (valign==15) {
          newBaseLineHeight = 0;
        } else if (valign!=94 && valign!=18) {
          if (valign==160) {
            newBaseLineHeight = fM.getAscent();
          } else if (valign==147) {
            int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
            newBaseLineHeight = fM.getAscent()-(fM.getDescent()<<1)+realHeight;
          } else if (valign==146) {
            int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
            newBaseLineHeight = realHeight - descent;
          }
        } else {
          newBaseLineHeight = (ibox.getBoxHeight() >> 1) + descent;
        }
      } else {
        newBaseLineHeight = (ibox.getClassId()==ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
      }

      if (newBaseLineHeight>blockBaseLine) {
        blockBaseLine = newBaseLineHeight;
      }
    }

    // Decoded text alignments 121 and 18 shift every box of the line by the free space beside
    // floats, 18 by half of it. Example: space 500 and line width 300 give a shift of 200, or 100
    // for 18.
    boolean rightAlign = false;
    int xtransl = 0;

    if (textAlign==121 || textAlign==18) {
      // enable the possibility for right/center alignment on line
      xtransl = floater.getSpace()-lineRect.width;
      if (textAlign==18) {
        xtransl /= 2;
      }
      rightAlign = true;
    }

    int maxBottomAlignmentWidth = 0;
    newBaseLineHeight = 0;
    // Second pass: the line height is the largest extent any box needs measured from the top,
    // using the baseline from the first pass; boxes with alignment 15 are tracked apart in
    // maxBottomAlignmentWidth. Example: a text box with descent 4 under baseline 30 needs 34.
    for (ibox = startB; ibox!=null && ibox!=stopB; ibox = ibox.nextRealBox()) {
      if (ibox.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
        continue;
      }

      int valign = (ibox.cssElement==null) ? 0 : ibox.cssElement.decode(113);

      if (valign!=6 && valign!=103) {
        if (ibox.getClassId()==ACSSSuperBox.CSS_TEXT_BOX) {
          newBaseLineHeight = blockBaseLine + descent;
        } else if (valign==159) {
          newBaseLineHeight = blockBaseLine + descent;
        } else if (valign==163) {
          newBaseLineHeight = ibox.getBoxHeight();
        } else if (valign==15) {
          newBaseLineHeight = 0;
          if (maxBottomAlignmentWidth<ibox.getBoxHeight()) {
            maxBottomAlignmentWidth = ibox.getBoxHeight();
          }
        } else if (valign!=94 && valign!=18) {
          if (valign==160) {
            newBaseLineHeight = blockBaseLine + ibox.getBoxHeight() - fM.getAscent();
          } else if (valign==147) {
            newBaseLineHeight = ibox.getBoxHeight();
          } else if (valign==146) {
            int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
            newBaseLineHeight = blockBaseLine + (ibox.getBoxHeight() - realHeight + descent);
          }
        } else {
          newBaseLineHeight = blockBaseLine + (ibox.getBoxHeight() == 1 ? 1 : (ibox.getBoxHeight() / 2)) - descent;
        }
      } else {
        newBaseLineHeight = (ibox.getClassId()==ACSSSuperBox.CSS_INLINE_BOX) ? blockBaseLine - ((CSSInlineBox)ibox).getBaseLineHeight() + ibox.getBoxHeight() : blockBaseLine;
      }

      if (newBaseLineHeight>lineRect.height) {
        lineRect.height = newBaseLineHeight;
      }

      if (rightAlign) {
        ibox.translate(xtransl, findMode);
      }
    }

    // The line is never shorter than its baseline.
    if (lineRect.height<blockBaseLine) {
      lineRect.height = blockBaseLine;
    }

    // apply the line-height of the block
    int vertAlignUnit = CSSUtil.getUnitType(cssElement.lineHeight);
    if (vertAlignUnit!=1) {
      int calcVal = 0;
      if (vertAlignUnit==0) {
        calcVal = CSSUtil.getUnitValue(cssElement.lineHeight);
      } else {
        int prntSize = cssElement.fontMetrics.getHeight();
        calcVal = CSSUtil.getUnitValue(cssElement.lineHeight, prntSize);
      }

      if (calcVal>lineRect.height) {
        blockBaseLine += calcVal-lineRect.height>0 ? calcVal - lineRect.height : 0;
        lineRect.height = calcVal;
      }
    }

    // Bottom-aligned boxes taller than the line also grow it from above.
    if (maxBottomAlignmentWidth>lineRect.height) {
      blockBaseLine += maxBottomAlignmentWidth - lineRect.height;
      lineRect.height = maxBottomAlignmentWidth;
    }

    // Outside find mode the line height adds to the box height and lineRect.width becomes the box
    // width less horizontal margins; in find mode findBoxWidth replaces the box width and the
    // height adds to findBoxHeight instead.
    if (!findMode) {
      lineRect.width = getBoxWidth() - (isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) ? 0 : (cssFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight, containerWidth) + CSSUtil.getUnitValue(cssElement.marginLeft, containerWidth)));
      setBoxHeight(getBoxHeight() + lineRect.height);
    } else {
      lineRect.width = findBoxWidth - (isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) ? 0 : (cssFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight, containerWidth) + CSSUtil.getUnitValue(cssElement.marginLeft, containerWidth)));
      findBoxHeight += lineRect.height;
    }
  }

  /**
   * Starts the next line at the given inline box by making it the start box.
   */
  void setParentforNewLine(CSSInlineBox sstartBox, CSSBlockBox container)
  {
    startBox = sstartBox;
  }

  // positions the boxes of the current line and paints them
  void paintLine(int prevBottom, boolean realPaint, CSSBlockBox container, CSSFloater floater, boolean absContainer)
  {
    // A block of zero height paints no line.
    if (getBoxHeight()==0) {
      return;
    }

    if (!isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) && !isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {

      getParentContentWidth();
      ACSSSuperBox startB = this.getRealStartBox(), ibox;
      if (startB==null) {
        return;
      }

      ACSSSuperBox stopB = this.stopBox.nextRealBox();

      FontMetrics fM = cssElement.fontMetrics;
      descent = fM.getDescent();

      // Boxes are placed from blockBaseLine and lineRect as set by the latest alignAndCalculate,
      // with the same vertical rules findOnLine uses.
      for (ibox = startB; ibox!=null && ibox!=stopB; ibox = ibox.nextRealBox()) {
        if (ibox.isInfoStatus(ACSSSuperBox.SHIFT_NONE) || ibox.isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN)) {
          // if box not displayed then don't paint it
          continue;
        }

        int valign = (ibox.cssElement==null) ? 0 : ibox.cssElement.decode(113);

        if (valign!=6 && valign!=103) {
          if (ibox.getClassId()==ACSSSuperBox.CSS_TEXT_BOX) {
            ibox.setBoxTop(blockBaseLine - (ibox.getBoxHeight() - descent));
          } else if (valign==159) {
            ibox.setBoxTop(blockBaseLine - (ibox.getBoxHeight() - descent));
          } else if (valign==163) {
            ibox.setBoxTop(0);
          } else if (valign==15) {
            ibox.setBoxTop(lineRect.height - ibox.getBoxHeight());
          } else if (valign!=94 && valign!=18) {
            if (valign==160) {
              ibox.setBoxTop(blockBaseLine - fM.getAscent());
            } else if (valign==147) {
              int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
              ibox.setBoxTop(blockBaseLine - (fM.getAscent()-(fM.getDescent()<<1) + realHeight));
            } else if (valign==146) {
              int realHeight = (ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) ? ((CSSInlineBox)ibox).getBaseLineHeight() : ibox.getBoxHeight();
              ibox.setBoxTop(blockBaseLine - (realHeight - descent));
            }
          } else {
            ibox.setBoxTop(blockBaseLine - ((ibox.getBoxHeight() >> 1) + descent));
          }
        } else if (ibox.getClassId()==ACSSSuperBox.CSS_INLINE_BOX) {
          boolean overYet = false;
          if (((CSSInlineBox)ibox).hasTopAlignment()) {
            int difBase = blockBaseLine - ((CSSInlineBox)ibox).getBaseLineHeight();
            int difHeight = lineRect.height - ibox.getBoxHeight();
            difHeight = difHeight > difBase ? difBase : difHeight;
            ibox.setBoxTop(0);
            ibox.setBoxHeight(ibox.getBoxHeight() + difHeight);
            ((CSSInlineBox)ibox).baseLineHeight += difBase;
            overYet = true;
          }
          if (((CSSInlineBox)ibox).hasBottomAlignment()) {
            ibox.setBoxHeight(Math.max(lineRect.height - blockBaseLine + ((CSSInlineBox)ibox).getBaseLineHeight(), ibox.getBoxHeight()));
            ibox.setBoxTop(lineRect.height - ibox.getBoxHeight());
            overYet = true;
          }
          if (!overYet) {
            ibox.setBoxTop(blockBaseLine - ((CSSInlineBox)ibox).getBaseLineHeight());
            int lineHeight = ibox.calcLineHeight();
            if (lineHeight > 0) {
              ibox.setBoxTop(ibox.getBoxTop() + (lineHeight - ibox.getBoxHeight() > 0 ? lineHeight - ibox.getBoxHeight() : 0));
            }
          }
        } else {
          ibox.setBoxTop(blockBaseLine - ibox.getBoxHeight());
        }

        // The box's top inside the line plus the running line height give its offset; absX and
        // absY carry it while the box is positioned, laid out and painted, then are restored.
        int lineY = getCurrentLineHeight();
        int lineX = ibox.getBoxLeft();

        lineY += ibox.getBoxTop();

        cssFormatter.absX += lineX;
        cssFormatter.absY += lineY;

        ibox.setAbsolutePosition(cssFormatter.absX, cssFormatter.absY);

        ibox.calcLayout(floater.getWidth(), floater);

        // Boxes of zero height are positioned and laid out but not painted.
        if (ibox.getBoxHeight()!=0) {
          ibox.paintLine(0, realPaint, container, floater, absContainer);
        }

        cssFormatter.absX -= lineX;
        cssFormatter.absY -= lineY;
      }

      // The next line starts below this one.
      setCurrentLineHeight(getCurrentLineHeight()+lineRect.height);
    }
  }

  void calcLayout(int width, CSSFloater floater)
  {
    // Layout is deferred: the width and floater are only stored here, and paint and
    // alignAndCalculate read them later.
    cwidth = width;
    this.floater = floater;
  }


  ACSSSuperBox findBox(int viewPortIndexX, int viewPortIndexY)
  {
    // This runs the loop only when the block has no inline-only flag, or has no children; it casts
    // the children to CSSBlockBox.
    if (!isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES) || firstBox==null) {
      CSSBlockBox b;
      for (b = (CSSBlockBox)firstBox; b!=null; b = (CSSBlockBox)b.nextBox) {
        int position  = b.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        if (position==3 || position==4 || position==5) {
          continue;
        }
        // Coordinates are relative to this block, edges included; a hit recurses into the child
        // with coordinates made relative to it, and layer kinds 3 to 5 are skipped. Example: point
        // 50,30 and a child at 10,20 recurse with 40,10.
        if (viewPortIndexX >= b.getBoxLeft() &&
            viewPortIndexX <= b.getBoxLeft()+ b.getBoxWidth()&&
            viewPortIndexY >= b.getBoxTop() &&
            viewPortIndexY <= b.getBoxTop() + b.getBoxHeight()) {
          return b.findBox(viewPortIndexX - b.getBoxLeft(), viewPortIndexY - b.getBoxTop());
        }
      }
      // No child contains the point.
      return null;
    }
    return null;
  }

  /**
   * Block boxes do no line layout of their own here and report success.
   */
  boolean layoutOnLines(CSSBlockBox container, CSSFloater floater, int prevMarginOnLeft, boolean realPaint, boolean absContainer)
  {
    return true;
  }

  /**
   * Block boxes do no line search of their own here and report success.
   */
  boolean findOnLines(Rectangle carati, CSSFindRezult ret, int pointIndexX, int pointIndexY, CSSBlockBox container, CSSFloater floater, int prevMarginOnLeft)
  {
    return true;
  }

  public int getClassId()
  {
    return ACSSSuperBox.CSS_BLOCK_BOX;
  }

  final boolean isLastBlock()
  {
    // A block is last when nothing follows or the next box is empty, and it has a DOM node that is
    // not a BR; anonymous wrappers, having no DOM node, are never last. Last blocks leave out
    // their bottom margin in paint.
    return(nextBox==null || nextBox.isEmpty()) && domNode != null && !(domNode.getNodeId() == Element.TAG_BR);
  }

  final int getContSize()
  {
    // The content size reads back as an unsigned 16-bit value, 0 to 65535.
    return content & 0x0000FFFF;
  }

  final int getContSpace()
  {
    return (content >> 16) & 0x0000FFFF;
  }

  final void setContSize(int val)
  {
    // Only the low 16 bits of val are kept. Example: 70000 reads back as 4464.
    content = (content & 0xFFFF0000) | (val & 0x0000FFFF);
  }

  final void setContSpace(int val)
  {
    // val is shifted without masking; getContSpace masks the result to 16 bits, so -1 reads back
    // as 65535.
    content = (content & 0x0000FFFF) | (val << 16);
  }

  final int getHPaddings()
  {
    return blockPaddings & 0x0000FFFF;
  }

  final int getVPaddings()
  {
    return (blockPaddings >> 16) & 0x0000FFFF;
  }

  final void setHPaddings(int val)
  {
    // Only the low 16 bits are kept; setVPaddings shifts into the upper half the same way
    // setContSpace does.
    blockPaddings = (blockPaddings & 0xFFFF0000) | (val & 0x0000FFFF);
  }

  final void setVPaddings(int val)
  {
    blockPaddings = (blockPaddings & 0x0000FFFF) | (val << 16);
  }

  // the margins can be eliminated or shortened
  // if the predecessor has a bottom margin
  final int collapseMargins(int bottomPrevMargin, int currMarginTop)
  {
    // Examples: previous 10 and top 15 give 5; previous 20 and top 15 give 0; previous 10 and top
    // -5 give -5; previous -10 and top -5 give 0; previous -5 and top -10 give -5.
    if (bottomPrevMargin >= 0) {
      if (currMarginTop >= 0)  {
        return(currMarginTop > bottomPrevMargin ? (currMarginTop - bottomPrevMargin) : 0);
      } else {
        return currMarginTop;
      }
    } else {
      if (currMarginTop < 0) {
        return(currMarginTop > bottomPrevMargin) ? 0 : currMarginTop - bottomPrevMargin;
      } else {
        return currMarginTop;
      }
    }
  }

  /**
   * The margin keeps 13 bits in two's complement, range -4096 to 4095. Example: -3 is stored as
   * 0x1FFD.
   */
  final void setMarginT(int val)
  {
    // keep the line height and insert the new marginT
    curLH_marginT = (curLH_marginT & 0xFFFFE000) | (val & 0x00001FFF);
  }

  /**
   * The line height uses the upper 19 bits; shifting by 13 keeps only values from -262144 to
   * 262143.
   */
  final void setCurrentLineHeight(int val)
  {
    // keep the marginT
    curLH_marginT = (curLH_marginT & 0x00001FFF) | (val << 13);
  }

  final int getCurrentLineHeight()
  {
    // Bit 0x40000 is the sign of the 19-bit field; when it is set the upper bits are filled with
    // ones.
    int valoare = (curLH_marginT >> 13) & 0x0007FFFF;
    if ((valoare & 0x00040000)!=0) {
      valoare |= 0xFFF80000;
    }
    return valoare;
  }

  final int getMarginT()
  {
    int valoare = curLH_marginT & 0x00001FFF;
    // Example: stored 0x1FFD has bit 0x1000 set and reads back as -3.
    if ((valoare & 0x00001000) != 0) { // sign bit
      valoare |= 0xFFFFE000;
    }
    return valoare;
  }

  final int getContentHeight()
  {
    return getBoxHeight();
  }

  final int getContentBaseline()
  {
    return 0;
  }

  int jumpLines(int lineHeight, int currentIndex, int linecount, CSSFindRezult find)
  {
    int domNodeID = -1;
    
    if( domNode == null ) {
      System.out.println( Debuger.getCallerContext() );
    }
    
    // Only childless boxes whose DOM node id is 43 or 14, where 14 also needs a nonzero height,
    // take part, and only when lineHeight is negative; otherwise linecount passes through
    // unchanged.
    if ((firstBox==null) &&
        ((domNodeID = domNode.getNodeId())==43||domNodeID==14)
        && (!(domNodeID == 14 && getBoxHeight()==0)) && lineHeight<0) {
      // A negative linecount moves toward zero by +1, a positive one by -1, when this box spans
      // currentIndex, when currentIndex lies before its right edge and it is first on its line, or
      // when currentIndex lies past its right edge and the next real box is missing or first on
      // its line. Example: linecount -1 and a box spanning the index reach 0.
      boolean jumpUp = linecount<0;

      if (this.absoluteX<=currentIndex && currentIndex<this.absoluteX+this.getBoxWidth()) {
        linecount+=jumpUp ? 1 : -1;
      } else {
        ACSSSuperBox lBox = null;

        if (currentIndex < this.absoluteX+this.getBoxWidth() && this.isFirstOnLine()) {
          linecount+=jumpUp ? 1 : -1;
        } else if (this.absoluteX+this.getBoxWidth() < currentIndex && ((lBox = this.getNextRealBox())==null || lBox.isFirstOnLine())) {
          linecount+=jumpUp ? 1 : -1;
        }
      }

      // Reaching zero makes this box the result, with index 0 or 1 by which half of it holds
      // currentIndex.
      if (linecount==0) {
        find.foundBox = this;
        find.index = (currentIndex - this.absoluteX) < getBoxWidth()>>1 ? 0 : 1;
        return 0;
      }
      return linecount;
    }
    return linecount;
  }

  int findRelativeIndex(int childIndex, int subType)
  {
    // if block has children boxes then don't interogate here
    if (firstBox!=null) {
      return -1;
    }
    // A childless block has two positions, 0 and 1; the subtype and child index choose one, and -1
    // means no mapping.
    if (subType==2 && childIndex==1) {
      return 0;
    }
    if (subType==3 && childIndex==0) {
      return 1;
    }
    if (subType==6) {
      return 0;
    }
    if (subType==7) {
      return 1;
    }
    if (subType==18 || subType==19) {
      return 0;
    }
    return -1;
  }

  void findLineIndex(int start, int subType, CSSFindRezult findRezult)
  {
    findRezult.foundBox = this;
    // Other subtypes set the found box but leave the index unchanged.
    if (subType==4) {
      findRezult.index = 0;
    } else if (subType==5) {
      findRezult.index = 1;
    }
  }

  public final int getIndexCount()
  {
    // A BR reports no index positions; every other block reports one.
    if (domNode!=null && domNode.getNodeId()==Element.TAG_BR) {
      return 0;
    }
    return 1;
  }
}
