/*
 * Column group box that accepts only column boxes as children and does no layout, painting or hit
 * testing of its own: each of those hooks is empty or returns true. newTableColumnGroupBox reuses
 * a pooled box after nullify and initialize when the formatter has a pool with a free box, and
 * constructs a new box otherwise.
 */
package no.mc.content.html;

import java.awt.Dimension;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.dom.ADOMNode;

class CSSTableColumnGroupBox extends ACSSSuperBox {

  CSSTableColumnGroupBox() {
    super();
  }

  CSSTableColumnGroupBox(ADOMNode domNode, CSSFormatter formatter, CSSElement cssElement) {
    super();
    initialize(domNode, formatter, cssElement);
  }

  /**
   * Both fallback branches build a new box, so this factory never returns null.
   */
  static final CSSTableColumnGroupBox newTableColumnGroupBox(ADOMNode de, CSSFormatter formatter, CSSElement ce) {
    CSSTableColumnGroupBox returnboxinfo;
    
    final BoxesPool boxesPool = formatter.boxesPool;

    if (boxesPool != null) {
      returnboxinfo = BoxesPool.getColumnGroup(ACSSSuperBox.CSS_TABLECOLUMNGROUP_BOX);
      if (returnboxinfo != null) {
        returnboxinfo.nullify();
        returnboxinfo.initialize(de, formatter, ce);
      }
      else
        returnboxinfo = new CSSTableColumnGroupBox(de, formatter, ce);
    }
    else
      returnboxinfo = new CSSTableColumnGroupBox(de, formatter, ce);

    return returnboxinfo;
  }

  final void initialize(ADOMNode domNode, CSSFormatter formatter, CSSElement cssElement) {
    super.initialize(domNode, formatter, cssElement);
  }
  
  final ACSSSuperBox appendBoxPrivate(ACSSSuperBox box) {
    // only column boxes may be added to a column group
    if (box.getClassId() != ACSSSuperBox.CSS_TABLECOLUMN_BOX)
      return null;

    return super.appendBoxPrivate(box);
  }

  public final int getClassId() {
    return ACSSSuperBox.CSS_TABLECOLUMNGROUP_BOX;
  }

  /**
   * From here down, each hook is empty or returns true without reading its arguments, so a column
   * group adds no size or drawing of its own.
   */
  final void setParentForNewLine(ACSSSuperBox box, CSSBlockBox parent) {
  }

  final void alignAndCalculate(ACSSSuperBox box, boolean find) {
  }

  final void translate(int shiftX) {
  }

  final void translate(int shiftX, boolean shiftOthersBoxes) {
  }

  final boolean paint(int top, boolean realPaint, CSSBlockBox block, CSSFloater floater, boolean addShadow) {
    return true;
  }

  final boolean layoutOnLines(CSSBlockBox block, CSSFloater floater, int lineNumb, boolean realPaint, boolean addShadow) {
    return true;
  }

  final void paintLine(int top, boolean realPaint, CSSBlockBox block, CSSFloater floater, boolean addShadow) {
  }

  final boolean findOnLines(Rectangle rect, CSSFindRezult fRez, int x, int y, CSSBlockBox block, CSSFloater floater, int lineNumb) {
    return true;
  }

  final void findOnLine(Rectangle rect, CSSFindRezult fRez, int x, int y, CSSBlockBox block, CSSFloater floater) {
  }

  final boolean find(Rectangle rect, CSSFindRezult fRez, int x, int y, CSSFloater floater, int lineNumb, boolean abs) {
    return true;
  }

  final void getMinMax(Dimension minMax, CSSBlockBox block) {
  }

}
