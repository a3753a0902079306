/*
 * Lays out and paints list items. When the tree changes, each item box takes its number from the
 * LI siblings before it and picks its marker style from its own style and its nesting depth. An LI
 * outside a list widens its minimum and maximum width to make room. During painting, paintShape
 * works out the marker's offset and text, caches them in the box, and registers the marker with
 * the formatter through addPaintInfo. paintBullet then draws a marker from a box's cacheStyle and
 * cacheString, so it relies on structureChange and paintShape having run for that box. Boxes come
 * from newListBox, which can reuse pooled instances, so initialize must reset every cached field.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;

/**
 * Block box for a list item. Computes, caches and paints the item's
 * marker (bullet, number, letter or roman numeral).
 * A "lonelyLI" is an LI whose parent is not a list element.
 */
public class CSSListBox extends CSSBlockBox
{

  // Left offset of lonely LI's, before scaling
  public static final int LEFT_LONELY_LI = 15;
  // Bullet size, before scaling
  public static final int DIM_BULLET = 5;

  // LIshape fields
  private int indexNumber;
  /**
   * Set at the start of paint and cleared once the marker has been painted, so only the first line
   * of the item triggers a marker.
   */
  private boolean firstLine = false;
  // Cached marker position relative to the box, marker text and style
  private int cacheIntX = -1;
  /**
   * A value of -1 in either cached offset means the marker position has not been computed;
   * paintShape reuses the cache only when both are set.
   */
  private int cacheIntY = -1;
  /**
   * Marker text, such as "3." or "iv.", that paintBullet draws for the text styles.
   */
  private String cacheString = "";
  /**
   * Final marker style after nesting, set in structureChange; -1 until then, and paintShape and
   * paintBullet both branch on it.
   */
  private int cacheStyle = -1;

  /**
   * True when the parent box's node is neither of the two list ids checked in structureChange.
   */
  private boolean lonelyLI = false;
  /**
   * Forces paintShape to discard the cached position the next time it runs.
   */
  private boolean needRecalc;

  /**
   * This constructor only exists to be called from newListBox
   */
  CSSListBox()
  {

  }

  /**
   *
   * @param node ADOMNode
   * @param formatter CSSFormatter
   * @param elem CSSElement
   */
  CSSListBox( ADOMNode node, CSSFormatter formatter, CSSElement elem )
  {
    // Sets up through initialize, so a new box and a pooled one start out the same way.
    initialize( node, formatter, elem );
  }

  /**
   * Finds a List box in the pool or creates a new one
   */
  public static final CSSListBox newListBox( ADOMNode node,
                                             CSSFormatter formatter,
                                             CSSElement elem )
  {
    BoxesPool boxesPool = formatter.boxesPool;
    // With no pool on this formatter a fresh box is always built; otherwise a pooled list box is
    // reused when one is available, and initialize wipes its previous state.
    if( boxesPool != null )
    {
      CSSListBox box = BoxesPool.getList( ACSSSuperBox.CSS_LIST_BOX );
      if( box != null )
      {
        box.initialize( node, formatter, elem );
      }
      else
      {
        box = new CSSListBox( node, formatter, elem );
      }
      return box;
    }
    return new CSSListBox( node, formatter, elem );
  }

  public void initialize( ADOMNode node, CSSFormatter formatter,
                          CSSElement elem )
  {
    // The parent is set up first; the fields below are then reset because a pooled box still holds
    // the values from its last use.
    super.initialize( node, formatter, elem, 1 );

    indexNumber = 1;
    firstLine = false;
    cacheIntX = -1;
    cacheIntY = -1;
    cacheString = "";
    cacheStyle = -1;
    lonelyLI = false;

    needRecalc = true;
    // 61 = list-style-type
    int listType = elem.decode( 61 );
    // Style 34 numbers from zero, so the default start of 1 becomes 0; structureChange applies the
    // same rule to the first LI.
    if( listType == 34 )
    {
      indexNumber = 0;
    }

    // Extra text indent to make room for the marker
    if( elem.decode( 60 ) == 65 )
    {
      // This changes the CSSElement itself, so the extra 20 units of indent are seen by anything
      // else that reads that element.
      elem.textIndent += 20;
    }
  }

  void structureChange( boolean change )
  {
    // super runs first, so parentBox and the sibling links read below reflect the new structure.
    super.structureChange( change );
    // An LI whose parent is not a list element is a lonely LI
    int x = parentBox.domNode.getNodeId();
    // Only the parent's node id is checked; any id other than these two marks the item as lonely,
    // and nothing here sets the flag back to false.
    if( x != 101 && x != 69 )
    {
      lonelyLI = true;
    }
    // 61 = list-style-type
    if( cssElement.decode( 61 ) == 103 )
    {
      // Style 103 matches no case in paintShape or paintBullet, so such an item keeps its number
      // but registers and draws no marker.
      cacheStyle = 103;
      return;
    }
    // Number this item after the last preceding LI sibling
    ACSSSuperBox box = parentBox.firstBox;
    // The number comes from the nearest earlier LI sibling, not from a count, so non-LI boxes in
    // between do not shift the numbering.
    if( box != this )
    {
      // Traverse from the beginning
      int lastIndex = -1;
      while( box != this )
      {
        if( box.domNode != null &&
            box.domNode.getNodeId() == Element.TAG_LI )
        {
          // Relies on every LI box among the siblings being a CSSListBox; any other box type would
          // throw a ClassCastException here.
          lastIndex = ( ( CSSListBox ) box ).indexNumber;
        }
        box = box.nextBox;
      }
      lastIndex++;
      // With no earlier LI, lastIndex stays at -1 and becomes 0 after the increment, so the
      // starting value is chosen from the style instead.
      if( lastIndex == 0 )
      {
        if( cssElement.decode( 61 ) == 34 )
        {
          lastIndex = 0;
        }
        else
        {
          lastIndex = 1;
        }
      }
      // Example: siblings LI(1), a text box, LI(2), then this box give lastIndex 2, so this item
      // becomes 3.
      indexNumber = lastIndex;
    }
    else
    {
      // We're the first LI
      if( cssElement.decode( 61 ) == 34 )
      {
        ( ( CSSListBox ) box ).indexNumber = 0;
      }
      else
      {
        ( ( CSSListBox ) box ).indexNumber = 1;
      }
    }
    // Nested lists switch to the next bullet style, for 2 levels only
    box = this;
    // Checks at most two enclosing items: each pass climbs two parentBox steps, from item to list
    // box to the outer item.
    int i = 1;
    int listStyle = cssElement.decode( 61 );
    while( i <= 2 )
    {
      i++;
      box = box.parentBox;
      if( box == null )
      {
        break;
      }
      box = box.parentBox;
      // If the box two levels up is not a list box, nesting ends and the style is left as it is.
      if( box != null && box instanceof CSSListBox )
      {
        if( listStyle == 21 )
        {
          listStyle = 143;
        }
        // The 21 test comes first, so one pass changes a style only once: a 37 item nested once
        // becomes 21 and nested twice becomes 143, while a 21 item becomes 143 after one level.
        if( listStyle == 37 )
        {
          listStyle = 21;
        }

      }
      else
      {
        break;
      }
    }
    // Stored for paintShape and paintBullet; the style on the element itself is not changed.
    cacheStyle = listStyle;
  }

  void initMinMax()
  {
    // When info status 3 is set, the widths are left alone and the marker cache is not
    // invalidated.
    if( isInfoStatus( 3 ) )
    {
      return;
    }
    super.initMinMax();
    // A width change can move the first content box, so the cached marker offset is recomputed on
    // the next paint.
    needRecalc = true;
    int leftScalat = ( int ) ( LEFT_LONELY_LI * cssFormatter.scaleFactor );
    if( isSingleLI() )
    {
      firstRealBox();
      int minim = firstBoxWidth( this );
      // Example at scale 1.0: the offset is 15; a first box 40 wide and a min width of 50 give 50
      // < 55, so the min becomes 55 and the max grows by 15.
      if( getMinWidth() < minim + leftScalat )
      {
        setMinWidth( minim + leftScalat );
        setMaxWidth( getMaxWidth() + leftScalat );
      }
    }
  }

  boolean paint( int previousBottomOffset, boolean realPaint,
                 CSSBlockBox block, CSSFloater floater, boolean tableCell )
  {
    // Lets paintLine draw the marker on the first line when it is not drawn here.
    firstLine = true;
    int margLeft = 0;
    int margTop = 0;
    // Margins count only when info status 25 is clear and the formatter's global noMargin flag is
    // off.
    if( !isInfoStatus( 25 ) && !CSSFormatter.noMargin )
    {
      margLeft = CSSUtil.getUnitValue( cssElement.marginLeft );
      margTop = CSSUtil.getUnitValue( cssElement.marginTop );
    }

    int leftScalat = ( int ) ( LEFT_LONELY_LI * cssFormatter.scaleFactor );
    int offX = 0;
    // An LI outside a list, with the 106/74 setting, starts at the x its floater gives for the
    // current line.
    if( lonelyLI && CSSFormatter.isTag( domNode, 57 ) &&
        ( cssElement.decode( 106 ) == 74 ) )
    {
      offX = this.floater.getLineRelativeX( this );
    }
    if( !lonelyLI )
    {
      // Shift by the text indent
      offX += ( cssFormatter.scaleFactor * CSSUtil.getUnitValue(
          cssElement.textIndent, getParentContentWidth() ) );
    }
    // Under info status 26 or a layout pass (realPaint false), the marker is left for paintLine or
    // for the zero-height case below.
    if( !isInfoStatus( 26 ) && realPaint )
    {
      // Shift the shape down by the largest top margin of the leading
      // block children
      int margineCopilBlock = 0;
      // Follows the chain of first children while they are block boxes and keeps the largest top
      // margin. For example, margins 8 then 12 give 12, so the marker lines up with the first line
      // of text inside nested blocks.
      for( ACSSSuperBox copilBlock = firstBox;
          copilBlock != null && ACSSSuperBox.isBlock( copilBlock );
          copilBlock = copilBlock.firstBox )
      {
        margineCopilBlock =
            Math.max( margineCopilBlock,
                      CSSUtil.getUnitValue( copilBlock.cssElement.marginTop ) );
      }
      // absX and absY are shared by the formatter, so the shift is undone straight after painting;
      // otherwise every box painted later would be offset as well.
      cssFormatter.absX += offX + margLeft;
      cssFormatter.absY += margTop + margineCopilBlock;
      paintShape( realPaint );
      cssFormatter.absX -= offX + margLeft;
      cssFormatter.absY -= margTop + margineCopilBlock;
      // Cleared so paintLine does not register the marker a second time.
      firstLine = false;
    }
    // Paint all lines
    boolean rezult = super.paint( previousBottomOffset, realPaint, block, floater,
                                  tableCell );
    // Paint shape anyway if there was no height
    if( getBoxHeight() == 0 && realPaint )
    {
      // A box with no height paints no lines, so paintLine never drew the marker; it is drawn
      // here, shifted by the margins but without the child top-margin correction.
      cssFormatter.absX += offX + margLeft;
      cssFormatter.absY += margTop;
      paintShape( realPaint );
      cssFormatter.absX -= offX + margLeft;
      cssFormatter.absY -= margTop;
    }
    return rezult;
  }

  void paintLine( int previousBottomOffset, boolean realPaint,
                  CSSBlockBox block, CSSFloater floater, boolean tableCell )
  {
    super.paintLine( previousBottomOffset, realPaint, block, floater, tableCell );
    // Info statuses 8 and 9 stop any marker painting from this line.
    if( isInfoStatus( 8 ) || isInfoStatus( 9 ) )
    {
      return;
    }

    int spaceLeft = 0;
    int spaceTop = 0;
    if( !isInfoStatus( 25 ) )
    {
      spaceLeft = CSSUtil.getUnitValue( cssElement.borderLeftWidth ) +
          CSSUtil.getUnitValue( cssElement.paddingLeft );
      spaceTop = CSSUtil.getUnitValue( cssElement.borderTopWidth ) +
          CSSUtil.getUnitValue( cssElement.paddingTop );
    }
    int leftScalat = ( int ) ( LEFT_LONELY_LI * cssFormatter.scaleFactor );
    // Only the first line painted in a real pass draws the marker; clearing firstLine keeps later
    // lines from repeating it.
    if( firstLine && realPaint )
    {
      int offX = 0;
      if( lonelyLI && CSSFormatter.isTag( domNode, 57 ) &&
          ( cssElement.decode( 106 ) == 74 ) )
      {
        offX = this.floater.getLineRelativeX( this );
      }
      if( !lonelyLI )
      {
        offX += ( cssFormatter.scaleFactor * CSSUtil.getUnitValue(
            cssElement.textIndent, getParentContentWidth() ) );
      }
      // Paint shape
      paintShape( realPaint );
      firstLine = false;
    }
  }

  /**
   * Computes and caches the marker position and text, and registers
   * the marker with the formatter for painting.
   */
  public void paintShape( boolean realPaint )
  {
    // The global noMargin flag suppresses every marker.
    if( CSSFormatter.noMargin )
    {
      return;
    }

    int bulletHeight = cssElement.fontMetrics.getAscent();
    // No ZERO LI
    int bulletHeight1;
    // The scaled bullet size is truncated to an int, and a result below 2 is set to 1. For
    // example, scale 0.3 gives 1 and scale 1.0 gives 5.
    if( ( int ) ( DIM_BULLET * cssFormatter.scaleFactor ) < 2 )
    {
      bulletHeight1 = 1;
    }
    else
    {
      bulletHeight1 = ( int ) ( DIM_BULLET * cssFormatter.scaleFactor );
    }
    int trX = 0;
    // After initialize or initMinMax the cached offsets are dropped, so the switch below
    // recomputes them.
    if( needRecalc )
    {
      firstLine = true;
      cacheIntX = -1;
      cacheIntY = -1;
      needRecalc = false;
    }

    if( !isInfoStatus( 26 ) )
    {
      // Descend through anonymous boxes to the first real one
      ACSSSuperBox box = firstBox;
      // Anonymous boxes (no DOM node) that are not text boxes are skipped, so trX is the left edge
      // of the first real content box.
      while( box != null && box.firstBox != null &&
             ( box.domNode == null && box.getClassId() != ACSSSuperBox.CSS_TEXT_BOX ) )
      {
        box = box.firstBox;
      }
      trX = ( box != null ) ? box.getBoxLeft() : 0;
    }
    else
    {
      // Under info status 26 the first child's left edge is used directly, and an LI outside a
      // list with the 106/74 setting uses 0.
      trX = ( firstBox != null ) ? firstBox.getBoxLeft() : 0;
      if( isSingleLI() && cssElement.decode( 106 ) == 74 )
      {
        trX = 0;
      }
    }
    // trX = offset to paint the bullet for CSSListBox children
    int trY = ( firstBox != null ) ? firstBox.getBoxTop() : 0;
    // The 106/74 setting always pins the marker to the box's left edge, whatever was chosen above.
    if( cssElement.decode( 106 ) == 74 )
    {
      trX = 0;
    }
    if( cssElement.decode( 113 ) == 163 )
    {
      trY = 0;
    }
    // Reuse the cached position
    if( cacheIntX != -1 && cacheIntY != -1 && realPaint )
    {
      // A cached offset is reused as it is, so text widths and line heights are not measured
      // again; the marker is still registered again at the current absolute position.
      cssFormatter.addPaintInfo( 4, this,
                                 cssFormatter.absX -
                                 cssFormatter.rootBox.absoluteX + trX -
                                 cacheIntX,
                                 cssFormatter.absY -
                                 cssFormatter.rootBox.absoluteY +
                                 cacheIntY, bulletHeight1, bulletHeight1 );
      return;
    }
    String s = "";
    char[][] levels = null;

    // 87 = lower-roman
    // 170 = upper-roman
    if( cacheStyle == 87 ||
        cacheStyle == 170 )
    {
      // One row per decimal position (units, tens, hundreds), holding that position's one, five
      // and ten symbols; calcDigit indexes it by position and digit.
      levels = new char[ 3 ][ 3 ];
      levels[ 0 ][ 0 ] = 'I';
      levels[ 0 ][ 1 ] = 'V';
      levels[ 0 ][ 2 ] = 'X';
      levels[ 1 ][ 0 ] = 'X';
      levels[ 1 ][ 1 ] = 'L';
      levels[ 1 ][ 2 ] = 'C';
      levels[ 2 ][ 0 ] = 'C';
      levels[ 2 ][ 1 ] = 'D';
      levels[ 2 ][ 2 ] = 'M';
    }
    // The gap here is 10 scaled units, separate from LEFT_LONELY_LI.
    int leftScalat = ( int ) ( 10 * cssFormatter.scaleFactor );
    switch( cacheStyle )
    {
      case 21 :
      case 143 :
        // Bullets sit one bullet width plus the gap to the left of trX.
        cacheIntX = leftScalat + bulletHeight1;
        if( isInfoStatus( 26 ) )
        {
          // Example with ascent 12: no line height gives 8; a line height of 18 gives 18 - 8 = 10.
          // Without status 26 the offset is 6.
          cacheIntY = ( getCurrentLineHeight() == 0 ?
                        ( 2 * bulletHeight ) / 3 :
                        getCurrentLineHeight() - ( 2 * bulletHeight ) / 3 );

        }
        else
        {
          cacheIntY = bulletHeight / 2;
        }

        cssFormatter.addPaintInfo( 4, this,
                                   cssFormatter.absX -
                                   cssFormatter.rootBox.absoluteX + trX -
                                   cacheIntX,
                                   cssFormatter.absY -
                                   cssFormatter.rootBox.absoluteY +
                                   cacheIntY, bulletHeight1, bulletHeight1 );
        break;

      case 34 :
      case 33 : // numbers
       // Example: indexNumber 12 gives "12.", cached for paintBullet.
       s = String.valueOf( indexNumber );
        StringBuffer str = new StringBuffer( s );
        str.append( "." );
        s = new String( str );
        cacheString = s;

        cacheIntX = 0;
        for( int i = 0; i < s.length(); i++ )
        {
          cacheIntX += cssElement.fontMetrics.charWidth( s.charAt( i ) );
        }
        cacheIntX += leftScalat;
        // No wider than the parent's left margin
        cacheIntX = ( cacheIntX > ( parentBox.isInfoStatus( 25 ) ||
                                    CSSFormatter.noMargin ? 0 :
                                    CSSUtil.getUnitValue(
                                        parentBox.cssElement.marginLeft ) ) ) ?
            ( parentBox.isInfoStatus( 25 ) ||
              CSSFormatter.noMargin ? 0 :
              CSSUtil.getUnitValue( parentBox.cssElement.marginLeft ) ) :
            cacheIntX;

        if( isInfoStatus( 26 ) )
        {
          cacheIntY = ( getCurrentLineHeight() == 0 ?
                        ( 2 * bulletHeight ) / 3 :
                        getCurrentLineHeight() - ( 1 * bulletHeight ) / 3 );

        }
        else
        {
          cacheIntY = ( 3 * bulletHeight ) / 4;
        }
        // A line shorter than a third of the ascent would make the offset negative, so it is
        // floored at 0.
        cacheIntY = ( cacheIntY < 0 ? 0 : cacheIntY );
        cssFormatter.addPaintInfo( 4, this,
                                   cssFormatter.absX -
                                   cssFormatter.rootBox.absoluteX + trX -
                                   cacheIntX,
                                   cssFormatter.absY -
                                   cssFormatter.rootBox.absoluteY +
                                   cacheIntY, bulletHeight1, bulletHeight1 );
        break;

      case 37 :

        // An LI outside a list drops the extra bullet width, so its marker sits closer to the
        // content.
        if( isSingleLI() )
        {
          cacheIntX = leftScalat;
        }
        else
        {
          cacheIntX = leftScalat + bulletHeight1;
        }
        if( isInfoStatus( 26 ) )
        {
          cacheIntY = ( getCurrentLineHeight() == 0 ?
                        ( 2 * bulletHeight ) / 3 :
                        getCurrentLineHeight() - ( 2 * bulletHeight ) / 3 );
        }
        else
        {
          cacheIntY = bulletHeight / 2;
        }
        cssFormatter.addPaintInfo( 4, this,
                                   cssFormatter.absX -
                                   cssFormatter.rootBox.absoluteX + trX -
                                   cacheIntX,
                                   cssFormatter.absY -
                                   cssFormatter.rootBox.absoluteY +
                                   cacheIntY,

                                   bulletHeight1, bulletHeight1 );
        break;

      case 84 : // lower-latin
      case 168 : { // upper-latin
          StringBuffer sb = new StringBuffer( "" );
          int cn = indexNumber;
          int catul = 0;
          int restul = 0;
          do
          {
            // Works like base 26 with no zero digit. Example: 28 gives remainder 1 ('b') and carry
            // 1, then remainder 0 ('a'), so the text is "ab."; 26 gives "z.".
            catul = ( cn - 1 ) / 26;
            restul = ( cn - 1 ) % 26;
            sb.insert( 0, ( char ) ( 97 + restul ) );
            cn = catul;
          }
          while( catul > 0 );
          sb.append( "." );
          s = new String( sb );

          if( cacheStyle == 168 )
          {
            // Only the case changes; the width below is measured on the final text.
            s = s.toUpperCase();
          }
          cacheString = s;
          cacheIntX = 0;
          for( int i = 0; i < s.length(); i++ )
          {
            cacheIntX += cssElement.fontMetrics.charWidth( s.charAt( i ) );
          }
          cacheIntX += leftScalat;
          cacheIntX = ( cacheIntX > ( parentBox.isInfoStatus( 25 ) ||
                                      CSSFormatter.noMargin ? 0 :
                                      CSSUtil.getUnitValue(
                                          parentBox.cssElement.marginLeft ) ) ) ?
              ( parentBox.isInfoStatus( 25 ) ||
                CSSFormatter.noMargin ? 0 :
                CSSUtil.getUnitValue( parentBox.cssElement.marginLeft ) ) :
              cacheIntX;

          if( isInfoStatus( 26 ) )
          {
            cacheIntY = ( getCurrentLineHeight() == 0 ?
                          ( 2 * bulletHeight ) / 3 :
                          getCurrentLineHeight() - bulletHeight / 3 );

          }
          else
          {
            cacheIntY = ( 3 * bulletHeight ) / 4;
          }
          cacheIntY = ( cacheIntY < 0 ? 0 : cacheIntY );
          cssFormatter.addPaintInfo( 4, this,
                                     cssFormatter.absX -
                                     cssFormatter.rootBox.absoluteX + trX -
                                     cacheIntX,
                                     cssFormatter.absY -
                                     cssFormatter.rootBox.absoluteY +
                                     cacheIntY, bulletHeight1, bulletHeight1 );
        }

        break;

        // 87 = lower-roman
      case 87 : {
          // Example: 1994 gives the digits [1,9,9,4], which map to M, CM, XC and IV, then are
          // lower-cased, so the text is "mcmxciv." after the leading space that toRoman adds.
          s = toRoman( numar_to_array( indexNumber ), levels );
          s = s.toLowerCase();
          StringBuffer strLR = new StringBuffer( s );
          strLR.append( "." );
          s = new String( strLR );
          cacheString = s;
          cacheIntX = 0;
          for( int i = 0; i < s.length(); i++ )
          {
            cacheIntX += cssElement.fontMetrics.charWidth( s.charAt( i ) );
          }
          cacheIntX += leftScalat;
          cacheIntX = ( cacheIntX > ( parentBox.isInfoStatus( 25 ) ||
                                      CSSFormatter.noMargin ? 0 :
                                      CSSUtil.getUnitValue(
                                          parentBox.cssElement.marginLeft ) ) ) ?
              ( parentBox.isInfoStatus( 25 ) ||
                CSSFormatter.noMargin ? 0 :
                CSSUtil.getUnitValue( parentBox.cssElement.marginLeft ) ) :
              cacheIntX;

          if( isInfoStatus( 26 ) )
          {
            cacheIntY = ( getCurrentLineHeight() == 0 ?
                          ( 2 * bulletHeight ) / 3 :
                          getCurrentLineHeight() - bulletHeight / 3 );

          }
          else
          {
            cacheIntY = ( 3 * bulletHeight ) / 4;
          }
          cacheIntY = ( cacheIntY < 0 ? 0 : cacheIntY );
          cssFormatter.addPaintInfo( 4, this,
                                     cssFormatter.absX -
                                     cssFormatter.rootBox.absoluteX + trX -
                                     cacheIntX,
                                     cssFormatter.absY -
                                     cssFormatter.rootBox.absoluteY +
                                     cacheIntY, bulletHeight1, bulletHeight1 );
        }

        break;

        // 170 = upper-roman
      case 170 : {
          // The table is already upper-case, so no case change is needed; width and placement
          // follow the same rules as lower-roman.
          s = toRoman( numar_to_array( indexNumber ), levels );
          StringBuffer strUP = new StringBuffer( s );
          strUP.append( "." );
          s = new String( strUP );

          cacheString = s;
          cacheIntX = 0;
          for( int i = 0; i < s.length(); i++ )
          {
            cacheIntX += cssElement.fontMetrics.charWidth( s.charAt( i ) );
          }
          cacheIntX += leftScalat;
          cacheIntX = ( cacheIntX > ( parentBox.isInfoStatus( 25 ) ||
                                      CSSFormatter.noMargin ? 0 :
                                      CSSUtil.getUnitValue(
                                          parentBox.cssElement.marginLeft ) ) ) ?
              ( parentBox.isInfoStatus( 25 ) ||
                CSSFormatter.noMargin ? 0 :
                CSSUtil.getUnitValue( parentBox.cssElement.marginLeft ) ) :
              cacheIntX;

          if( isInfoStatus( 26 ) )
          {
            cacheIntY = ( getCurrentLineHeight() == 0 ?
                          ( 2 * bulletHeight ) / 3 :
                          getCurrentLineHeight() - bulletHeight / 3 );

          }
          else
          {
            cacheIntY = ( 3 * bulletHeight ) / 4;
          }
          cacheIntY = ( cacheIntY < 0 ? 0 : cacheIntY );
          cssFormatter.addPaintInfo( 4, this,
                                     cssFormatter.absX -
                                     cssFormatter.rootBox.absoluteX + trX -
                                     cacheIntX,
                                     cssFormatter.absY -
                                     cssFormatter.rootBox.absoluteY +
                                     cacheIntY, bulletHeight1, bulletHeight1 );
        }

        break;

      default :
        break;
    }
  }

  /**
   * Paints the cached marker of the given list box at (tx, ty).
   */
  public void paintBullet( Graphics g, CSSListBox box, int tx, int ty )
  {
    // LIshape:
    int bulletHeight1;
    // The same scaled size as in paintShape, so the drawn shape matches the registered size.
    if( ( int ) ( DIM_BULLET * cssFormatter.scaleFactor ) < 2 )
    {
      bulletHeight1 = 1;
    }
    else
    {
      bulletHeight1 = ( int ) ( DIM_BULLET * cssFormatter.scaleFactor );
    }

    Color fontColor = box.cssElement.color;
    // The caller's colour and font are saved and restored at the end, so drawing a marker does not
    // change the Graphics state for later painting.
    Color oldColor = g.getColor();
    Font oldFont = g.getFont();

    g.setColor( fontColor );
    g.setFont( box.cssElement.getFont() );
    switch( box.cacheStyle )
    {
      case 21 : // hollow circle
        // Draws a ring: an outer rounded rectangle in the text colour, then a smaller one in the
        // background colour (white when none is set) on top.
        g.fillRoundRect( tx, ty, bulletHeight1 + 2, bulletHeight1 + 2,
                         bulletHeight1 - 2,
                         bulletHeight1 - 1 );
        g.translate( 1, 1 );
        g.setColor( box.cssElement.backgroundColor == null ? Color.white :
                    box.cssElement.backgroundColor );
        g.fillRoundRect( tx + 1, ty + 1, bulletHeight1, bulletHeight1,
                         bulletHeight1 - 3,
                         bulletHeight1 - 2 );
        g.setColor( box.cssElement.color );
        // Undoes the earlier translate, so later drawing on this Graphics is not shifted.
        g.translate( -1, -1 );
        break;

      case 37 : // filled circle
        // The arc size is half the bullet plus one, with a lower bound of 1.
        g.fillRoundRect( tx, ty, bulletHeight1, bulletHeight1,
                         bulletHeight1 / 2 +
                         1 < 1 ? 1 : bulletHeight1 / 2 + 1,
                         bulletHeight1 / 2 +
                         1 < 1 ? 1 : bulletHeight1 / 2 + 1 );
        break;

      case 33 :
       case 34 : // numbers
       case 84 : // lower-latin
      case 168 : // upper-latin
      case 87 : // lower-roman
      case 170 : // upper-roman
        // ty is used as the text baseline; the text is whatever paintShape last cached, so the
        // list styles must match the cases there.
        g.drawString( box.cacheString, tx, ty );
        break;

      case 143 : // square
        g.fillRect( tx, ty, bulletHeight1, bulletHeight1 );
        break;
         default : break;
    }
    g.setColor( oldColor );
    g.setFont( oldFont );

  }

  public final int getClassId()
  {
    // Also the key newListBox uses to take a box of this type from the pool.
    return ACSSSuperBox.CSS_LIST_BOX;
  }

  /**
   * True for an LI that is not inside a list element
   */
  public boolean isSingleLI()
  {
    // Needs both the lonely flag from structureChange and the item's own tag being 57; initMinMax
    // and paintShape use this test.
    return ( lonelyLI && CSSFormatter.isTag( domNode, 57 ) );
  }

  // Roman numeral for digit d at decimal position l (0 = units)
  private static final StringBuffer calcDigit( int d, int l, char[][] levels )
  {
    StringBuffer str = new StringBuffer( 32 );
    // Positions of thousands and above repeat 'M' d times 10^(l-3). For example, digit 2 at l = 3
    // gives "MM".
    if( l > 2 )
    {
      for( int m = 1; m <= d * Math.pow( 10, l - 3 ); m++ )
      {
        str.append( 'M' );
      }
      return str;
    }
    // Digits 1 to 9 use the usual subtractive pattern from the position's row: 4 is one+five and 9
    // is one+ten.
    if( d == 1 )
    {
      return str.append( levels[ l ][ 0 ] );
    }
    if( d == 2 )
    {
      return str.append( levels[ l ][ 0 ] ).append( levels[ l ][ 0 ] );
    }
    if( d == 3 )
    {
      return str.append( levels[ l ][ 0 ] ).append( levels[ l ][ 0 ] ).
          append( levels[ l ][ 0 ] );
    }
    if( d == 4 )
    {
      return str.append( levels[ l ][ 0 ] ).append( levels[ l ][ 1 ] );
    }
    if( d == 5 )
    {
      return str.append( levels[ l ][ 1 ] );
    }
    if( d == 6 )
    {
      return str.append( levels[ l ][ 1 ] ).append( levels[ l ][ 0 ] );
    }
    if( d == 7 )
    {
      return str.append( levels[ l ][ 1 ] ).append( levels[ l ][ 0 ] ).
          append( levels[ l ][ 0 ] );
    }
    if( d == 8 )
    {
      return str.append( levels[ l ][ 1 ] ).append( levels[ l ][ 0 ] ).
          append( levels[ l ][ 0 ] ).append( levels[ l ][ 0 ] );
    }
    if( d == 9 )
    {
      return str.append( levels[ l ][ 0 ] ).append( levels[ l ][ 2 ] );
    }
    // A zero digit adds nothing, so 0 yields an empty numeral and only the appended dot is shown.
    return str;
  }

  private static final int[] numar_to_array( int n )
  {
    // Splits a number into its decimal digits, most significant first. For example, 407 gives [4,
    // 0, 7].
    String temp = String.valueOf( n );
    int[] rezult = new int[ temp.length() ];
    for( int i = 0; i < temp.length(); i++ )
    {
      rezult[ i ] = temp.charAt( i ) - '0';
    }
    return rezult;
  }

  private static final String toRoman( int[] n, char[][] levels )
  {
    // The buffer starts with one space, so every roman marker text begins with a space that also
    // counts in its measured width.
    StringBuffer r = new StringBuffer( " " );
    for( int c = 0; c < n.length; c++ )
    {
      r.append( calcDigit( n[ c ], n.length - c - 1, levels ) );
    }
    return r.toString();
  }
}
