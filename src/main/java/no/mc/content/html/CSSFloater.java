package no.mc.content.html;

import java.awt.Rectangle;

import ro.mc.css.CSSUtil;
import ro.mc.util.AsyncVector;

class CSSFloater {
    /** coridorul de dreptunghiuri libere, din care se aleg cele
        potrivite pt floaterele ce urmeaza sa fie plasate.
        Atunci cand un floater este plasat, dreptunghiurile afectate
        sunt taiate in acest coridor
     */
    private AsyncVector hallWay;

    /** floaterele primite prin {@link #addFloaterToPending}, procesate
        abia la trecerea pe o linie noua sau la iesirea din block
        */
    private AsyncVector pendingFloaters;

    private int originX;
    private int originY;
    private int originWidth;

    /** Offsetul la stanga al liniei curente fata de block
     */
    private int blockOffset;

    /** Blocul originar
     */
    private CSSBlockBox origBlock;

    /** Ultima adancime la care s-a taiat coridorul; de la ea se
        continua cautarea dreptunghiului curent
         */
    private int lastDepth;
    private int currentWidth;
    private int lastFloaterIndex;

    /** Dreptunghiul curent si adancimea in interiorul lui, pastrate
        ca sa nu se recalculeze de fiecare data pozitia de start
         */
    private int currentDrIndex;
    private int topDrDepth;

    /** Lista tuturor blocurilor floater din acest block. Utilizata la find
     */
    private AsyncVector listaFloatere;

    CSSFloater(CSSBlockBox firstBlock, int origX, int origY, int width) {
        originX = origX;
        originY = origY;
        blockOffset = 0;
        originWidth = width;
        hallWay = new AsyncVector(4, 2);
        // Height -1 marks the open-ended rectangle under everything placed so far. It always
        // remains the last element.
        hallWay.addElement(new Dreptunghi(originX, originY, width, -1));
        pendingFloaters = new AsyncVector(3, 1);
        origBlock = firstBlock;
        lastDepth = originY;
        lastFloaterIndex = 0;
        currentDrIndex = 0;
        topDrDepth = 0;
        currentWidth = width;
        listaFloatere = new AsyncVector(4, 2);
    } // constructor

    /** nullify method. Clears the vectors and drops all references
     */
    final void nullify() {
        if (hallWay != null) {
            hallWay.removeAllElements();
        }
        // The vectors are emptied before the references are dropped, unlike reset.
        hallWay = null;

        if (pendingFloaters != null) {
            pendingFloaters.removeAllElements();
        }
        pendingFloaters = null;

        origBlock = null;

        if (listaFloatere != null) {
            listaFloatere.removeAllElements();
        }
        listaFloatere = null;
    } // end of nullify

    /** reset method. Drops all references without clearing the vectors
     */
    final void reset() {
        // Unlike nullify, the vectors are not emptied. Any other holder of these vectors keeps
        // their contents.
        hallWay = null;
        pendingFloaters = null;
        origBlock = null;
        listaFloatere = null;
    } // end of reset

    /** resetFloater method, re-initializes the object
     */
    final void resetFloater() {
        blockOffset = 0;
        lastDepth = originY;
        lastFloaterIndex = 0;
        // Leaves a single open-ended rectangle (height -1) that spans the origin width. Every
        // method that reads the last element or the current index relies on this list never being
        // empty.
        hallWay.removeAllElements();
        pendingFloaters.removeAllElements();
        listaFloatere.removeAllElements();
        hallWay.addElement(new Dreptunghi(originX, originY, originWidth, -1));
        currentWidth = originWidth;
        currentDrIndex = 0;
        topDrDepth = 0;
    }

    /** resetWidth method used when only the width value is modified
     */
    final void resetWidth(int newWidth) {
        originWidth = newWidth;
        resetFloater();
    }

    /** resetFloater method used with a new origin and width
     */
    final void resetFloater(int newX, int newY, int newWidth) {
        originWidth = newWidth;
        originX = newX;
        originY = newY;
        resetFloater();
    } // end of resetFloater

    /** getOrigBlock method.
     */
    final CSSBlockBox getOrigBlock() {
        return origBlock;
    } // end of getOrigBlock

    /** setOrigBlock method.
     */
    final void setOrigBlock(CSSBlockBox block) {
        origBlock = block;
    } // end of setOrigBlock

    /** translate method.
     */
    final void translate(int offsetX, int offsetY) {
        int size = hallWay.size();
        for (int i = 0; i < size; i++) {
            Dreptunghi dr = (Dreptunghi)hallWay.elementAt(i);
            dr.translate(offsetX, offsetY);
        }
        originX += offsetX;
        originY += offsetY;
        // lastDepth is absolute, so it moves with the rectangles. Otherwise the forward-or-restart
        // choice in cutHallWay would compare against a stale depth.
        lastDepth += offsetY;
    } // end of translate

    /** processFloater method. Plaseaza floaterul in coridor, ii calculeaza
        layoutul, il afiseaza si taie dreptunghiurile ocupate de el.
        @return true
     */
    final boolean processFloater(CSSBlockBox fltr,
                                 CSSBlockBox block, boolean realPaint) {

        boolean faraLatime = false;
        boolean clearNone;
        boolean drFound = false;
        int index = 0;
        int size = hallWay.size();
        Dreptunghi dr = null;

        int floating = fltr.cssElement.decode(45);
        int latime = 0;

        ACSSBox actualFloater = fltr;
        // In this one case the box that gives width and min/max widths is the first child, not the
        // float block itself.
        if (fltr.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) &&
            fltr.firstBox.getClassId() == ACSSSuperBox.CSS_TABLE_BOX) {
            actualFloater = (ACSSBox) fltr.firstBox;
        }
        int clear = fltr.cssElement.decode(31);
        clearNone = clear == 103;
        /* PAS 1. latimea floaterului din proprietatea width; unitatile
           relative se raporteaza la spatiul parintelui.
         */
        if (CSSUtil.getUnitType(actualFloater.cssElement.width) == 2) {
            // For unit type 2, the width is resolved against the parent block's content space.
            // Every other unit type is resolved without that reference.
            latime = CSSUtil.getUnitValue(actualFloater.cssElement.width,
                                          fltr.getParentBlock(false).getContSpace());
        } else {
            latime = CSSUtil.getUnitValue(actualFloater.cssElement.width);
        }
        /* PAS 2. Daca latimea ramane 0, se determina din latimile
           minima/maxima ale floaterului.
         */
        if (latime == 0) {
            faraLatime = true;
            latime = actualFloater.getMaxWidth();
            // For this box class the search starts from the minimum width, so it needs a rectangle
            // at least that wide. The width is then limited to the smaller of that rectangle's
            // width and the maximum width.
            if (actualFloater.getClassId() == ACSSSuperBox.CSS_TABLE_BOX) {
                latime = actualFloater.getMinWidth();
                if (clearNone) {
                    // primul dreptunghi destul de lat
                    for (index = lastFloaterIndex; index < size; index++) {
                        dr = (Dreptunghi)hallWay.elementAt(index);
                        if (latime <= dr.getWidth()) {
                            drFound = true;
                            break;
                        }
                    } // end of for ()
                }
                // latimea se adapteaza la dreptunghiul gasit
                if (dr != null) {
                    latime = (dr.getWidth() < actualFloater.getMaxWidth())
                                ? dr.getWidth() : actualFloater.getMaxWidth();
                }
            }
        }else if (latime < actualFloater.getMinWidth()) {
            // latimea setata e prea mica
            latime = actualFloater.getMinWidth();
            if (clearNone) {
                // primul dreptunghi destul de lat
                for (index = lastFloaterIndex; index < size; index++) {
                    dr = (Dreptunghi)hallWay.elementAt(index);
                    if (latime <= dr.getWidth()) {
                        drFound = true;
                        break;
                    }
                } // end of for ()
            }
        } else {
            if (actualFloater.getClassId() != ACSSSuperBox.CSS_TABLE_BOX &&
                !actualFloater.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
                // se adauga marginile, borderurile si paddingurile
                latime += CSSUtil.getUnitValue(actualFloater.cssElement.marginLeft) +
                    CSSUtil.getUnitValue(actualFloater.cssElement.marginRight) +
                    CSSUtil.getUnitValue(actualFloater.cssElement.borderLeftWidth) +
                    CSSUtil.getUnitValue(actualFloater.cssElement.borderRightWidth) +
                    CSSUtil.getUnitValue(actualFloater.cssElement.paddingLeft) +
                    CSSUtil.getUnitValue(actualFloater.cssElement.paddingRight);
            }
        }

        if (!clearNone) {
            // conditiile de clear: se porneste de la ultimul dreptunghi
            if (clear == 74) {
                // With a clear value, placement starts from the last, open-ended rectangle, which
                // lies below every floater placed so far. It moves upward only while the
                // conditions below hold.
                dr = (Dreptunghi)hallWay.elementAt(size - 1);
                index = size - 1;
                drFound = (latime <= dr.getWidth());
                int leftPosition = dr.getLeftX();
                for (int i = size - 2; i >= lastFloaterIndex; i--) {
                    Dreptunghi dr_nou = (Dreptunghi)hallWay.elementAt(i);
                    if ((dr_nou.getLeftX() > leftPosition) &&
                        (latime <= dr_nou.getWidth())) {
                        dr = dr_nou;
                        index = i;
                        drFound = true;
                        break;
                    } // end of if ()
                } // end of for ()
            } else
            if (clear == 14) {
                dr = (Dreptunghi)hallWay.elementAt(size - 1);
                index = size - 1;
                drFound = (latime <= dr.getWidth());
            } else
            if (clear == 121) {
                dr = (Dreptunghi)hallWay.elementAt(size - 1);
                index = size - 1;
                drFound = (latime <= dr.getWidth());
                int rightPosition = dr.getRightX();
                for (int i = size - 2; i >= lastFloaterIndex; i--) {
                    Dreptunghi dr_nou = (Dreptunghi)hallWay.elementAt(i);
                    if ((dr_nou.getRightX() < rightPosition) &&
                        (latime <= dr_nou.getWidth())) {
                        dr = dr_nou;
                        index = i;
                        drFound = true;
                        break;
                    } // end of if ()
                } // end of for ()

            } // end of else if ()
        } // end of if ()

        // Fallback search: take the first rectangle, from lastFloaterIndex down, that is wide
        // enough for the floater. Searching from lastFloaterIndex keeps a later floater from being
        // placed above an earlier one.
        if (!drFound) {
            for (index = lastFloaterIndex; index < size; index++) {
                dr = (Dreptunghi)hallWay.elementAt(index);
                if (latime <= dr.getWidth()) {
                    drFound = true;
                    break;
                }
            } // end of for ()
            if (!drFound) {
                index = size - 1;
                dr = (Dreptunghi)hallWay.elementAt(index);
            }
        }

        // pozitia x a floaterului
        int flposx;
        if (floating == 74) {
            flposx = dr.getLeftX();
        } else {
            flposx = dr.getRightX() - latime;
        }

        // pozitia y a floaterului
        int flposy = dr.getUpY() +
            ((index == currentDrIndex) ? topDrDepth : 0);
        // An existing nested floater object on the box is reused and reset to the new origin and
        // width, so its vectors are not allocated again.
        CSSFloater localFloater = fltr.floater;
        if (localFloater == null) {
            localFloater = new CSSFloater(fltr, flposx, flposy, latime);
        } else {
            localFloater.resetFloater(flposx, flposy, latime);
            localFloater.setOrigBlock(fltr);
        }

        // pozitia absoluta pt. descendenti, mutata temporar la floater
        int tx = flposx - block.cssFormatter.absX;
        int ty = flposy - block.cssFormatter.absY;

        block.cssFormatter.absX += tx;
        block.cssFormatter.absY += ty;
        fltr.setAbsolutePosition(block.cssFormatter.absX,
                                 block.cssFormatter.absY);

        fltr.calcLayout(latime, localFloater);

        fltr.paint(0, realPaint, block, localFloater, false);

        // With no declared width, the real width is known only after layout. The cut below uses
        // that real width, not the estimate used for placement.
        if (faraLatime) {
            // latimea reala rezultata din layout
            latime = fltr.getBoxWidth();
            fltr.absoluteX = actualFloater.absoluteX;
            fltr.absoluteY = actualFloater.absoluteY;
        }

        addFloaterToList(fltr);

        // se reface pozitia absoluta
        block.cssFormatter.absX -= tx;
        block.cssFormatter.absY -= ty;

        // se taie dreptunghiurile ocupate de floater
        boolean gata = false;

        // A non-zero topDrDepth means the floater starts partway down its rectangle. The part
        // above is split off so the text already laid out there keeps its full width.
        if (topDrDepth > 0) {
            // floaterul incepe in mijlocul dreptunghiului: se desparte
            Dreptunghi nou = new Dreptunghi(dr);
            nou.setDownY(flposy);
            dr.setUpY(flposy);
            hallWay.insertElementAt(nou, index);
            // The split rectangle goes in at index, so every position at or after it moves down by
            // one. The current rectangle index must follow it, or it would point at the upper
            // half. For example, with currentDrIndex 2 and index 2, the current rectangle becomes
            // 3 and its top is now flposy, so the depth offset restarts at 0.
            if (currentDrIndex >= index) {
                currentDrIndex ++;
                topDrDepth = 0;
            }
            // From here on index points at the lower half, which begins at flposy and is the first
            // rectangle the floater can cut.
            index ++;
        } // end of if ()
        // Later floaters search no higher than this rectangle.
        lastFloaterIndex = index;
        for (int i = index; i < hallWay.size(); i++) {
            dr = (Dreptunghi)hallWay.elementAt(i);
            Dreptunghi nou = new Dreptunghi(dr);
            boolean isCut = false;
            if (floating == 121) {
                isCut = (dr.getRightX() > flposx);
            } else
            if (floating == 74) {
                isCut = (dr.getLeftX() < flposx + latime);
            } // end of if ()
            if (isCut) {
                if (floating == 121) {
                    dr.setRightX(flposx);
                    dr.setRightMargin(0);
                } else if (floating == 74) {
                    dr.setLeftX(flposx + latime);
                    dr.setLeftMargin(0);
                } // end of if ()

                // A height of -1 marks the open-ended bottom rectangle. That rectangle, or any
                // that reaches below the floater's bottom edge, is split at flposy plus the box
                // height. The part below the floater keeps the full width.
                if ((dr.getHeight() == -1) ||
                    (dr.getDownY() > flposy + fltr.getBoxHeight())) {
                    // dreptunghiul trece sub floater: se desparte
                    gata = true;
                    nou.setUpY(flposy + fltr.getBoxHeight());
                    dr.setDownY(flposy + fltr.getBoxHeight());
                    // A bounded remainder stays right after its rectangle to keep the list ordered
                    // by depth. An open-ended remainder must stay last, because several methods
                    // read the last element as the space below every floater.
                    if (nou.getHeight() != -1) {
                        hallWay.insertElementAt(nou, i+1);
                    } else {
                        hallWay.addElement(nou);
                    } // end of else
                } else
                if (dr.getDownY() == flposy + fltr.getBoxHeight()) {
                    gata = true;
                } // end of if ()

            } else {
                // A rectangle that ends above the floater's bottom is not narrowed here and is
                // skipped. Reaching the open-ended rectangle, or one that goes below the floater,
                // without cutting it ends the loop.
                if ((dr.getDownY() < flposy + fltr.getBoxHeight()) &&
                    (dr.getHeight() != -1)) {
                    continue;
                } // end of if ()
                gata = true;
                break;
            } // end of if ()

            if (gata) break; //break for
        } // end of for ()

        // A cut can narrow the rectangle that holds the current line, so the cached width is read
        // again.
        currentWidth = ((Dreptunghi)hallWay.elementAt(currentDrIndex)).getWidth();

        return true;
    } // end of processFloater

    /** getLineRelativeX method. Pozitia x a liniei curente relativ la block
     */
    final int getLineRelativeX(CSSBlockBox block) {
        return ((Dreptunghi)hallWay.elementAt(currentDrIndex)).getLeftX() -
            block.absoluteX;
    } // end of getLineRelativeX

    final int getLineAbsoluteX() {
        return ((Dreptunghi)hallWay.elementAt(currentDrIndex)).getLeftX();
    } // end of getLineAbsoluteX

    final int getLineAbsoluteY() {
        return ((Dreptunghi)hallWay.elementAt(currentDrIndex)).getUpY() +
            topDrDepth;
    } // end of getLineAbsoluteY

    /** findInFloaters
     */
    final boolean findInFloaters(Rectangle gRect, CSSFindRezult findRezult,
                                 int x, int y) {
        for (int i = 0; i < listaFloatere.size(); i++) {
            CSSBlockBox _floter = (CSSBlockBox)listaFloatere.elementAt(i);
            if (_floter.absoluteX <= x &&
                _floter.absoluteX + _floter.getBoxWidth() >= x &&
                _floter.absoluteY <= y &&
                _floter.absoluteY + _floter.getBoxHeight() >= y) {

                gRect.x = _floter.absoluteX;
                gRect.y = _floter.absoluteY;

                // dau find
                CSSFloater floatersFloater = _floter.floater;
                // A floater whose nested floater is this object is searched directly. This keeps
                // the recursion from calling back into this method forever.
                if (floatersFloater == null || floatersFloater == this ||
                    !floatersFloater.findInFloaters(gRect, findRezult, x, y)) {
                    _floter.find(gRect, findRezult, x, y, floatersFloater, 0,
                                 false);
                }
                // A hit inside the floater's bounds always succeeds. When no inner box matched,
                // the floater itself becomes the result.
                if (findRezult.foundBox == null) {
                    findRezult.foundBox = _floter;
                }

                return true;

            } // end of if ()

        } // end of for ()
        return false;
    } // end of findInFloaters

    /** cut hall way at absoluteDepth
     */
    final void cutHallWay(int absoluteDepth, boolean newDr) {
        int size = hallWay.size();
        if (newDr) { // se creeaza un dreptunghi nou la aceasta adancime
            Dreptunghi dr = (Dreptunghi)hallWay.elementAt(currentDrIndex);
            // adancimea e in afara dreptunghiului curent
            if (dr.getUpY() + topDrDepth> absoluteDepth ||
                (dr.getHeight() != -1 && dr.getDownY() <= absoluteDepth)) {
                // The search restarts from 0 when the depth moves back up above the last cut.
                // Otherwise it continues after the current rectangle, because rectangles are
                // ordered by depth.
                int start = (absoluteDepth >= lastDepth) ? (currentDrIndex + 1) : 0;
                for (int i = start; i < size; i++) {
                    dr = (Dreptunghi)hallWay.elementAt(i);
                    if(dr.getUpY() <= absoluteDepth &&
                       (dr.getHeight() == -1 || dr.getDownY() > absoluteDepth)) {
                        Dreptunghi nou = new Dreptunghi(dr);
                        dr.setDownY(absoluteDepth);
                        nou.setUpY(absoluteDepth);
                        hallWay.insertElementAt(nou, i + 1);
                        currentDrIndex = i + 1;
                        topDrDepth = 0;
                        // The new rectangle is inserted at i+1. If lastFloaterIndex was at or
                        // after i, it shifts with the list. If it was before, it jumps to the new
                        // rectangle, so later floater searches never start above this depth.
                        if (lastFloaterIndex >= i)  {
                            lastFloaterIndex ++;
                        } else {
                            lastFloaterIndex = currentDrIndex;
                        } // end of if ()
                        break;
                    } // end of if ()
                } // end of for ()
            } else {
                Dreptunghi nou = new Dreptunghi(dr);
                dr.setDownY(absoluteDepth);
                nou.setUpY(absoluteDepth);
                hallWay.insertElementAt(nou, currentDrIndex + 1);
                if (lastFloaterIndex >= currentDrIndex)  {
                    lastFloaterIndex ++;
                } else {
                    lastFloaterIndex = currentDrIndex + 1;
                } // end of if ()
                currentDrIndex ++;
                topDrDepth = 0;
            } // end of if ()
        } else { // se muta doar pozitia curenta
            Dreptunghi dr = (Dreptunghi)hallWay.elementAt(currentDrIndex);
            // adancimea e in afara dreptunghiului curent
            if (dr.getUpY() + topDrDepth> absoluteDepth ||
                (dr.getHeight() != -1 && dr.getDownY() <= absoluteDepth)) {
                int start = (absoluteDepth >= lastDepth) ? (currentDrIndex + 1) : 0;
                for (int i = start; i < size; i++) {
                    dr = (Dreptunghi)hallWay.elementAt(i);
                    if(dr.getUpY() <= absoluteDepth &&
                       (dr.getHeight() == -1 || dr.getDownY() > absoluteDepth)) {
                        currentDrIndex = i;
                        if (lastFloaterIndex < currentDrIndex)  {
                            lastFloaterIndex = currentDrIndex;
                        } // end of if ()
                        // The position is inside rectangle i, not at its top. topDrDepth keeps the
                        // offset, so with upY 100 and depth 130 the line starts 30 below the top.
                        topDrDepth = absoluteDepth - dr.getUpY();
                        break;
                    } // end of if ()
                } // end of for ()
            } else {
                topDrDepth = absoluteDepth - dr.getUpY();
            } // end of if ()
        } // end of if ()
        lastDepth = absoluteDepth;
        currentWidth = ((Dreptunghi)hallWay.elementAt(currentDrIndex)).getWidth();
    } // end of cutHallWay

    final int getWidth() { return currentWidth + blockOffset; }
    final int getSpace() { return currentWidth; }

    /** addFloaterToPending method
        Floaterele se pastreaza in asteptare pana la procesarea
        la linia urmatoare sau la iesirea din block
         */
    final void addFloaterToPending(CSSBlockBox fltr) {
        pendingFloaters.addElement(fltr);
    } // end of addFloaterToPending

    /** addFloaterToList method, toate floaterele din acest block
     */
    final void addFloaterToList(CSSBlockBox blockFloat) {
        listaFloatere.addElement(blockFloat);
    } // end of addFloaterToList

    /** newLine method.
        @return true daca s-a gasit loc pentru noua linie,
                 false daca nu s-a gasit loc
        Se seteaza direct si currentLineHeight al blockului.
     */
    final boolean newLine(int requiredWidth, CSSBlockBox block,
                          boolean realPaint, boolean find) {
        block.getAbsX();
        block.getAbsY();
        boolean rezult = true;
        // The current position first moves to the bottom of the finished line. Pending floaters
        // are then placed at that depth, before the next line is fitted.
        cutHallWay(block.getCurrentLineHeight() + block.getAbsY(), false);
        if (!find) {
            // Procesam toate floaterele in asteptare
            int pFNumber = pendingFloaters.size();
            for (int i = 0; i < pFNumber; i++) {
                processFloater(
                    (CSSBlockBox)pendingFloaters.elementAt(i), block, realPaint);
            }
            pendingFloaters.removeAllElements();
        }
        Dreptunghi dr = (Dreptunghi)hallWay.elementAt(currentDrIndex);
        currentWidth = dr.getWidth();

        int size = hallWay.size();
        // When the current rectangle is too narrow, the line moves down to the first rectangle
        // that is wide enough. If the open-ended rectangle is reached first, the method returns
        // false.
        if (dr.getWidth() < requiredWidth) {
            for(int i = currentDrIndex + 1; i < size; i++) {
                dr = (Dreptunghi)hallWay.elementAt(i);
                if (dr.getWidth() >= requiredWidth) {
                    currentDrIndex = i;
                    currentWidth = dr.getWidth();
                    topDrDepth = 0;
                    break;
                } else if (dr.getHeight() == -1) {
                    rezult = false;
                    break;
                } // end of else
            } // end of for (int i = currentDrIndex + 1; i < size; i++)
        } // end of if ()

        // The line height is written as the distance from the block's top to where the line now
        // starts.
        block.setCurrentLineHeight((dr.getUpY() + topDrDepth) - block.getAbsY());

        if (!find) {
            block.setBoxHeight((dr.getUpY() + topDrDepth) - block.absoluteY);
        }

        block.cssFormatter.childOffset = dr.getLeftX() -
            block.getAbsX();

        // blockOffset keeps the left offset, so getWidth returns the available width plus that
        // offset.
        blockOffset = block.cssFormatter.childOffset;
        return rezult;
    } // end of newLine

    /** findEnterBlock method
     */
    final void findEnterBlock(CSSBlockBox block) {
        // The search state goes back to the origin, so the next cut scans the corridor from its
        // first rectangle.
        currentDrIndex = 0;
        topDrDepth = 0;
        lastDepth = originY;
        blockOffset = 0;
        cutHallWay(block.getAbsY(), false);
    } // end of findEnterBlock


    /** enterBlock method. Se intra intr-un block in care pot exista si
        floatere
        @param topMargins top margins
    */
    final void enterBlock(CSSBlockBox block,
                          int topMargins,
                          int leftMargins,
                          int rightMargins,
                          int blockWidth) {
        int absoluteX = block.absoluteX;
        int absoluteY = block.absoluteY;
        // A new rectangle is split off only when the block has a side margin, so the narrowing
        // starts at the block's top. A zero margin only moves the current position.
        boolean newRectangle = (leftMargins != 0 || rightMargins != 0);

        cutHallWay(absoluteY + topMargins, newRectangle);
        int size = hallWay.size();

        // se adauga la hallway padding + margin + border
        for (int i = currentDrIndex; i < size; i++) {
            Dreptunghi dr = (Dreptunghi)hallWay.elementAt(i);

            int prevMarginLeft = dr.getLeftMargin();
            int prevMarginRight = dr.getRightMargin();

            int blockLeftX = absoluteX + leftMargins;
            int blockRightX = absoluteX + blockWidth - rightMargins;

            // A positive margin can only narrow the corridor, so the edge moves in only when the
            // block edge lies inside it. A negative margin can only widen it.
            if (leftMargins >= 0) {
                if (blockLeftX > dr.getLeftX()) {
                    // The margin stored on the rectangle adds up the shift from every nested
                    // block. exitBlock uses it to undo no more than was added. For example, a
                    // previous margin of 10 and a shift of 4 store 14.
                    dr.setLeftMargin(blockLeftX - dr.getLeftX() + prevMarginLeft);
                    dr.setLeftX(blockLeftX);
                } // end of if ()
            } else {
                // left margin negativ!
                if (blockLeftX < dr.getLeftX()) {
                    dr.setLeftMargin(blockLeftX - dr.getLeftX() + prevMarginLeft);
                    dr.setLeftX(blockLeftX);
                } // end of if ()
            } // end of if ()

            if (rightMargins >= 0) {
                if (blockRightX < dr.getRightX()) {
                    dr.setRightMargin(dr.getRightX() - blockRightX + prevMarginRight);
                    dr.setRightX(blockRightX);
                } // end of if ()
            } else {
                // right margin negativ!
                if (blockRightX > dr.getRightX()) {
                    dr.setRightMargin(dr.getRightX() - blockRightX + prevMarginRight);
                    dr.setRightX(blockRightX);
                } // end of if ()
            } // end of if ()

        } // end of for ()

        currentWidth = ((Dreptunghi)
                        hallWay.elementAt(currentDrIndex)).getWidth();
    } // end of enterBlock

    /** exitBlock method. Se iese din blockul in care puteau exista si floatere:
        se proceseaza floaterele in asteptare, se extinde inaltimea blockului
        daca e cazul si se scot marginile blockului din coridor.
        @param realPaint boolean
        @param forceHeight blockul se extinde pana sub ultimul floater
     */
    final void exitBlock(CSSBlockBox block,
                         int leftMargins,
                         int pseudoLeftMargin,
                         int rightMargins,
                         int pseudoRightMargin,
                         int bottomMargins,
                         int blockWidth,
                         boolean realPaint,
                         boolean forceHeight) {

        int absoluteX = block.absoluteX;
        int absoluteY = block.absoluteY;
        boolean newRectangle = (leftMargins != 0 || pseudoLeftMargin != 0 ||
                                rightMargins != 0 || pseudoRightMargin != 0);

        cutHallWay(block.absoluteY + block.getBoxHeight(), false);
        int pFNumber = pendingFloaters.size();
        for (int i = 0; i < pFNumber; i++) {
            processFloater((CSSBlockBox)pendingFloaters.elementAt(i), block,
                           realPaint);
        }
        pendingFloaters.removeAllElements();

        int size = hallWay.size();
        if (forceHeight || block == origBlock) {
            // ultimul dreptunghi incepe sub ultimul floater
            Dreptunghi dr = (Dreptunghi)hallWay.elementAt(size - 1);
            // The last rectangle starts under the lowest floater. Its top, measured from the
            // block's top, is the height the block needs to enclose all floaters.
            int floatersHeight = dr.getUpY() - block.absoluteY;
            if (block.getBoxHeight() < floatersHeight) {
                block.setBoxHeight(floatersHeight);
            } // end of if ()
        } // end of if ()
        // This second cut runs after the pending floaters have been placed and the height may have
        // grown. That way the bottom margin is measured from the final box height.
        cutHallWay(block.absoluteY + block.getBoxHeight() + bottomMargins, newRectangle);
        int blockLeftX = absoluteX + leftMargins;
        int blockRightX = absoluteX + blockWidth - rightMargins;
        // The pseudo margins are added once, so every rectangle sees the same margin values.
        leftMargins += pseudoLeftMargin;
        rightMargins += pseudoRightMargin;
        for (int i = currentDrIndex; i < hallWay.size(); i++) {
            Dreptunghi dr = (Dreptunghi)hallWay.elementAt(i);
            int drMarginLeft = dr.getLeftMargin();
            int drMarginRight = dr.getRightMargin();
            int drLeftX = dr.getLeftX();
            int drRightX = dr.getRightX();
            // Only an edge that still sits exactly on the block's content edge is moved back out.
            // An edge that a floater moved further in is left in place.
            if (drLeftX == blockLeftX) {
                // The edge moves out by no more than the margin recorded on this rectangle. For
                // example, with a stored left margin of 5 and leftMargins of 8, the edge moves
                // left by 5 and the stored margin drops to 0.
                int realMargin = (drMarginLeft < leftMargins) ? drMarginLeft : leftMargins;
                dr.setLeftMargin(drMarginLeft - realMargin);
                dr.setLeftX(drLeftX - realMargin);
            } // end of if ()
            if (drRightX == blockRightX) {
                int realMargin = (drMarginRight < rightMargins) ? drMarginRight : rightMargins;
                dr.setRightMargin(drMarginRight - realMargin);
                dr.setRightX(drRightX + realMargin);
            } // end of if ()
        } // end of for ()
        currentWidth = ((Dreptunghi)
                        hallWay.elementAt(currentDrIndex)).getWidth();
    } // end of exitBlock

    /**
     * For the open-ended rectangle this adds topDrDepth to -1.
     */
    final int getHeight() {
        return((Dreptunghi)hallWay.elementAt(currentDrIndex)).getHeight() +
            topDrDepth;
    }

    /** goUnderTheLastFloater method
     */
    final void goUnderTheLastFloater(CSSBlockBox block) {
        // ultimul dreptunghi incepe sub ultimul floater
        int size = hallWay.size();

        Dreptunghi dr = (Dreptunghi)hallWay.elementAt(size - 1);
        int floatersHeight = dr.getUpY() - block.absoluteY;
        if (block.getBoxHeight() < floatersHeight) {
            block.setBoxHeight(floatersHeight);
            // The block grows to end below the lowest floater, and the current line moves to the
            // top of the last rectangle.
            cutHallWay(dr.getUpY(), false);
            block.setCurrentLineHeight(dr.getUpY() - block.getAbsY());
        } // end of if ()
    } // end of goUnderTheLastFloater

    /** goUnderTheLastRightFloater method
     */
    final void goUnderTheLastRightFloater(CSSBlockBox block) {
        // se cauta, de la ultimul dreptunghi in sus, primul ingustat
        //  la dreapta
        int size = hallWay.size();

        Dreptunghi dr = (Dreptunghi)hallWay.elementAt(size - 1);
        int rightPosition = dr.getRightX();
        int rightFloaterDepth = dr.getUpY();

        // The scan goes upward from the last rectangle, stopping at lastFloaterIndex. The first
        // rectangle whose right edge is further left than the bottom one ends at the lowest right
        // floater's bottom edge.
        for (int i = size - 2; i >= lastFloaterIndex; i--) {
            dr = (Dreptunghi)hallWay.elementAt(i);
            rightFloaterDepth = dr.getUpY();
            if (dr.getRightX() < rightPosition) {
                rightFloaterDepth = dr.getDownY();
                break;
            } else {
                rightFloaterDepth = dr.getUpY();
            } // end of if ()
        } // end of for ()

        if (block.getBoxHeight() < rightFloaterDepth - block.absoluteY) {
            block.setBoxHeight(rightFloaterDepth - block.absoluteY);
            cutHallWay(rightFloaterDepth, false);
            block.setCurrentLineHeight(rightFloaterDepth - block.getAbsY());
        } // end of if ()
    } // end of goUnderTheLastRightFloater

    /** goUnderTheLastLeftFloater method
     */
    final void goUnderTheLastLeftFloater(CSSBlockBox block) {
        // se cauta, de la ultimul dreptunghi in sus, primul ingustat
        //  la stanga
        int size = hallWay.size();

        Dreptunghi dr = (Dreptunghi)hallWay.elementAt(size - 1);
        int leftPosition = dr.getLeftX();
        int leftFloaterHeight = dr.getUpY();

        // The same upward scan as the right-side version, looking for a rectangle whose left edge
        // is further right than the bottom one's.
        for (int i = size - 2; i >= lastFloaterIndex; i--) {
            dr = (Dreptunghi)hallWay.elementAt(i);
            if (dr.getLeftX() > leftPosition) {
                leftFloaterHeight = dr.getDownY();
                break;
            } else {
                leftFloaterHeight = dr.getUpY();
            } // end of if ()
        } // end of for ()

        if (block.getBoxHeight() < leftFloaterHeight - block.absoluteY) {
            block.setBoxHeight(leftFloaterHeight - block.absoluteY);
            cutHallWay(leftFloaterHeight, false);
            block.setCurrentLineHeight(leftFloaterHeight - block.getAbsY());
        } // end of if ()
    } // end of goUnderTheLastLeftFloater

} // end class CSSFloater
