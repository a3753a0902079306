/*
 * Lays out, paints and hit-tests a table row group whose children are table rows. Boxes come from
 * newTableRowGroupBox, which reuses a pooled instance when the formatter has a pool. Any non-row
 * box appended is gathered into an anonymous row, so every child stays a row. calcHeight stacks
 * the rows vertically, and makeGrid gives each cell its grid column and row and updates the parent
 * table's row and column counts. paint and find walk the rows, shifting coordinates by each row's
 * offset, and the line-layout hooks inherited from ACSSSuperBox are empty here.
 */
package no.mc.content.html;

import java.awt.Dimension;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.dom.ADOMNode;

class CSSTableRowGroupBox extends ACSSSuperBox {

    CSSTableRowGroupBox() {

    }

    CSSTableRowGroupBox( ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement ) {

        initialize( domNode, cssFormatter, cssElement );
    }

    /**
     * A pooled box is nullified before initialize runs again, so no state from its earlier use
     * leaks in, including the anonymous row.
     */
    static final CSSTableRowGroupBox newTableRowGroupBox( ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement ) {

        BoxesPool boxesPool = cssFormatter.boxesPool;
        if( boxesPool != null ) {
            // Reuse a pooled row group when one is available.
            CSSTableRowGroupBox rGroup = BoxesPool.getRowGroup( ACSSSuperBox.CSS_TABLEROWGROUP_BOX );
            if( rGroup != null ) {
                rGroup.nullify();
                rGroup.initialize( domNode, cssFormatter, cssElement );
            } else {
                rGroup = new CSSTableRowGroupBox( domNode, cssFormatter, cssElement );
            }
            return rGroup;
        } else {
            return new CSSTableRowGroupBox( domNode, cssFormatter, cssElement );
        }
    }

    final void initialize( ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement ) {

        super.initialize( domNode, cssFormatter, cssElement );
    }

    /**
     * Row that collects consecutive non-row children; cleared when a real row is appended and on
     * nullify.
     */
    private CSSTableRowBox anonymousRow;

    /**
     * A run of non-row boxes goes into one lazily made anonymous row. A real row ends the run, so
     * boxes after it start a new anonymous row. For a non-row box the result is the anonymous
     * row's append result.
     */
    final ACSSSuperBox appendBoxPrivate( ACSSSuperBox box ) {

        if( box.getClassId() != ACSSSuperBox.CSS_TABLEROW_BOX) {
            if( anonymousRow == null ) {
                // Wrap non-row children into an anonymous row.
                CSSElement anonymousEl = CSSElement.newCSSElement( cssElement, cssFormatter.getCSSCollection() );
                anonymousEl.encode( 42, 156);
                anonymousRow = CSSTableRowBox.newTableRowBox( null, cssFormatter, anonymousEl );
                super.appendBoxPrivate( anonymousRow );
            }
            return anonymousRow.appendBoxPrivate( box );
        } else {
            anonymousRow = null;
        }
        return super.appendBoxPrivate( box );
    }
    
    final void setParentForNewLine( ACSSSuperBox box, CSSBlockBox parent ) {
    }

    final void alignAndCalculate( ACSSSuperBox box, boolean find ) {
    }

    final void translate( int dx ) {
    }
    
    final void translate( int dx, boolean toolkit ) {
    }
    
    final boolean layoutOnLines( CSSBlockBox block, CSSFloater floaters, int childShift, boolean realPaint, boolean optimizeMode ) {
        return true;
    }

    final void paintLine( int top, boolean realPaint, CSSBlockBox block, CSSFloater floaters, boolean hasBG ) {
    }

    final boolean findOnLines( Rectangle onScreen, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floaters, int shiftTop ) {
        return true;
    }

    final void findOnLine( Rectangle onScreen, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floaters ) {
    }

    final boolean find( Rectangle onScreen, CSSFindRezult findRezult, int x, int y, CSSFloater floaters, int shiftTop, boolean abs ) {
        return true;
    }

    final void getMinMax( Dimension dim, CSSBlockBox root ) {
    }

    /**
     * Passes each row its top relative to this group and adds level after every row, then takes
     * one level back so it falls only between rows. Rows of 20 and 30 with level 2 give 22, then
     * 54, then 52. With no rows the height stays 0.
     */
    final int calcHeight( int rgTop, int leftLim, int rightLim, int level, int interval ) {

        setBoxTop( rgTop );
        setBoxLeft( 0 );
        setBoxWidth( rightLim );
        setBoxHeight( 0 );
        if( firstBox == null ) {
            return 0;
        }
        ACSSSuperBox rowBox = firstBox;
        while( rowBox != null ) {
            setBoxHeight( getBoxHeight() + ((CSSTableRowBox)rowBox).calcHeight( getBoxHeight(), leftLim, rightLim, level, interval ) + level );
            rowBox = rowBox.nextBox;
        }
        setBoxHeight( getBoxHeight() - level );
        return getBoxHeight();
    }

    /**
     * Assigns grid positions and returns upperCells followed by this group's cells. Expects
     * parentBox to be a CSSTableBox and every cell to be a CSSTableCellBox; rows without cells are
     * not counted as grid rows.
     */
    final Object[] makeGrid( Object[] upperCells ) {
        
        int ncells = 0, nrows = 0;
        for( ACSSSuperBox row = firstBox; row != null; row = row.nextBox ) {
            for( ACSSSuperBox cell = row.firstBox; cell != null; cell = cell.nextBox ) {
                ++ ncells;
            }
            if( row.firstBox != null ) {
                ++ nrows;
            }
        }
        // Cells in document order; map refers to a cell by its index here plus one.
        Object[] curCells = new Object[ ncells ];
        int index = 0; 
        for( ACSSSuperBox row = firstBox; row != null; row = row.nextBox ) {
            for( ACSSSuperBox cell = row.firstBox; cell != null; cell = cell.nextBox ) {
                curCells[ index ++ ] = cell;
            }
        }
        
        CSSTableBox table = (CSSTableBox) parentBox;
        index = 0;
        // map holds, per column, one plus the curCells index of a cell spanning several rows, or 0
        // when the column is free.
        int cols = 0, map_length = 10, orig = 0, rowNo = 0, l;
        int []map = new int[ map_length ];
        CSSTableCellBox cell;

        for ( ACSSSuperBox row = firstBox; row != null; row = row.nextBox ) {

            orig = 0;
            for ( cell = (CSSTableCellBox) row.firstBox; cell != null; cell = (CSSTableCellBox) cell.nextBox ) {

                int span;
                // Skip columns still occupied by cells spanning from earlier rows.
                while ( orig < map_length && map[orig] > 0 && ((CSSTableCellBox)curCells[ map[orig] - 1 ]).gridY + ((CSSTableCellBox)curCells[ map[orig] - 1 ]).rowSpan > rowNo) {
                    orig += ((CSSTableCellBox) curCells[ map[orig] - 1 ]).colSpan;
                }
                cell.gridX = orig;
                cell.gridY = rowNo;

                // Implement attributes rowspan and colspan.
                if( cell.rowSpan == 0 || cell.rowSpan + cell.gridY > nrows ) {
                    // A rowSpan of 0, or one running past the group's last row, is cut to end at
                    // that row: with 3 rows, a cell at gridY 1 gets 2.
                    cell.rowSpan = nrows - cell.gridY;
                }

                // A colSpan of 0 on a row's last cell stretches it to the widest earlier row, at
                // least 1 column; elsewhere it becomes 1.
                if ( cell.colSpan == 0 ) {
                    if ( cell.nextBox == null ) {
                        cell.colSpan = Math.max( cols - cell.gridX, 1 );
                    } else {
                        cell.colSpan = 1;
                    }
                }
                span = cell.colSpan;

                // Mark the cells this cell occupies.
                if ( orig + span > map_length ) {
                    // Grows map to the cell's last column plus five spare slots, keeping existing
                    // marks.
                    int []temp = new int[ orig + span + 5 ];
                    System.arraycopy( map, 0, temp, 0, map_length );
                    map = temp;
                    map_length = orig + span + 5;
                }
                // Only multi-row cells are marked, since single-row cells never block later rows.
                if ( cell.rowSpan > 1 ) {
                    for( l = orig; l < orig + span; ) {
                        map[l++] = index + 1;
                    }
                }

                orig += span;
                ++ index;
            }
            if( row.firstBox != null ) {
                ++ rowNo;
            }
            cols = Math.max( cols, orig );
        }

        // Grid rows so far are local to this group; adding the table's row count puts them after
        // earlier groups' rows.
        int oldRows = table.nrRows;
        if ( oldRows > 0 ) {
            for ( index = 0; index < curCells.length; index ++ ) {
                ((CSSTableCellBox)curCells[ index ]).gridY += oldRows;
            }
        }

        table.nrRows += nrows;
        table.nrCols = Math.max( table.nrCols, cols );

        Object[] finalCells = new Object[ upperCells.length + curCells.length ];
        System.arraycopy( upperCells, 0, finalCells, 0, upperCells.length );
        System.arraycopy( curCells, 0, finalCells, upperCells.length, curCells.length );

        curCells = null;

        return finalCells;
    }

    /**
     * Moves the formatter's running absolute position by each row's offset while that row paints,
     * then moves it back so the next row starts from the group's position.
     */
    final boolean paint( int top, boolean realPaint, CSSBlockBox block, CSSFloater floaters, boolean hasBG ) {

        if ( isInfoStatus( 9 )) {
            // not displayed
            return true;
        }

        ACSSSuperBox row = firstBox;
        while( row != null ) {

            int tx = row.getBoxLeft();
            int ty = row.getBoxTop();
            cssFormatter.absX += tx;
            cssFormatter.absY += ty;
            row.setAbsolutePosition( cssFormatter.absX, cssFormatter.absY );
            ((CSSTableRowBox)row).paint( 0, realPaint, block, floaters, false );
            cssFormatter.absX -= tx;
            cssFormatter.absY -= ty;
            row = row.nextBox;
        }
        return true;
    }

    /**
     * Shifts findBox into each row's coordinates and restores it afterwards, stopping at the first
     * row that sets foundBox; returns true either way.
     */
    final boolean find( Rectangle findBox, CSSFindRezult findRezult, int x, int y, CSSFloater floaters ) {

        ACSSSuperBox row = firstBox;
        while( row != null ) {

            int tx = row.getBoxLeft();
            int ty = row.getBoxTop();
            findBox.translate( tx, ty );
            ((CSSTableRowBox)row).find( findBox, findRezult, x, y, floaters );
            findBox.translate( -tx, -ty );
            if( findRezult.foundBox != null ) {
                return true;
            }
            row = row.nextBox;
        }
        return true;
    }

    final void nullify() {

        super.nullify();
        anonymousRow = null;
    }

    void structureChange( boolean updateWidth ) {
        
    }
    
    public final int getClassId() {
        return ACSSSuperBox.CSS_TABLEROWGROUP_BOX;
    }

}
