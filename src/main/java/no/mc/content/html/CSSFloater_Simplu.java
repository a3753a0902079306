/*
 * Tracks one available line width for block layout and does not place floating boxes. The width
 * shrinks by the margins on entering a block and grows back on leaving it. newLine compares it
 * with the width a line needs. Calls that depend on position return zero, false or null.
 * saveHallWay and restoreHallWay share a single saved width, so a second save overwrites the
 * first.
 */
package no.mc.content.html;

import java.awt.Rectangle;

class CSSFloater_Simplu {

    /**
     * originWidth is the value resetFloater() returns to, and auxWidth holds the one copy kept by
     * saveHallWay.
     */
    private int currentWidth, originWidth, auxWidth;

    /**
     * Only width is kept; the block and the two margins are ignored.
     */
    CSSFloater_Simplu(CSSBlockBox oBlock, int topMargins,
            int leftMargins, int width) {
        originWidth = width;
        currentWidth = width;
    }

    public void resetFloater() {
        currentWidth = originWidth;
    }

    public void resetWidth(int width) {
        originWidth = width;
        currentWidth = width;
    }

    public void resetFloater(int topOffsetY, int bottomOffsetY, int width) {
        resetWidth(width);
    }

    public void translate(int deltaX, int deltaY) {
    }

    public CSSBlockBox getOrigBlock() {
        return null;
    }

    public boolean processFloater(CSSBlockBox oFloaterStartBlock,
            CSSBlockBox oHallWayBlock,
            boolean isProcessed) {
        return false;
    }

    public int getLineRelativeX(CSSBlockBox inBlock) {
        return 0;
    }

    boolean findInFloaters(Rectangle GRectA, CSSFindRezult findRezult, int rx, int ry) {
        return false;
    }

    public void cutHallWay(int currentLineY, boolean isRightToLeft) {
    }

    public int getWidth() {
        return currentWidth;
    }

    /**
     * Returns the same value as getWidth().
     */
    public int getSpace() {
        return currentWidth;
    }

    public void addFloaterToPending(CSSBlockBox toFloater) {
    }

    public boolean newLine(int widthNeed, CSSBlockBox currentLineContainer,
            boolean isProcessed) {
        // The child offset is cleared before the test, so it happens even when the line does not
        // fit.
        currentLineContainer.cssFormatter.childOffset = 0;
        // With currentWidth 300, a widthNeed of 320 returns false, while a widthNeed of 300 fits.
        if (currentWidth < widthNeed) {
            return false;
        } else {
            return true;
        }
    }

    public void saveHallWay() {
        auxWidth = currentWidth;
    }

    public void restoreHallWay() {
        currentWidth = auxWidth;
    }

    public void findEnterBlock(CSSBlockBox inBlock) {
        // The block's content space replaces the width outright, so earlier margin changes are
        // dropped.
        currentWidth = inBlock.getContSpace();
    }

    public void enterBlock(CSSBlockBox inBlock, int topMargins, int leftMargins, int rightMargins,
            int currentBlockY) {
        // With a width of 500 and margins of 20 and 30, the width becomes 450. exitBlock adds the
        // margins back only if it is given the same values.
        currentWidth -= (leftMargins + rightMargins);
    }

    public void exitBlock(CSSBlockBox block, int leftMargins, int paddingLeftMargin,
            int rightMargin, int paddingRightMargin, int currentBlockY,
            boolean crtLineHasCrlf, boolean crtLineHasUncutCharsAccess) {
        currentWidth = currentWidth + leftMargins + rightMargin;
    }

    public int getHeight() {
        return 0;
    }

    public void goUnderTheLastLeftFloater(CSSBlockBox getBlock) {
    }

    public void goUnderTheLastRightFloater(CSSBlockBox getBlock) {
    }

    public void goUnderTheLastFloater(CSSBlockBox block) {
    }
}
