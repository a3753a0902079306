/*
 * Holds a row, column and page triple so that an ItemBean's grid placement can be read and written
 * as one object.
 */
package axs.object.beans;

public class ItemBeanPositionConfiguration {

    public static final int MAX_ROWS = 5;
    public static final int MAX_COLUMNS = 5;
    public static final int MAX_PAGES = 3;
    
    private short row;
    private short column;
    private short page;

    public ItemBeanPositionConfiguration() {
    }

    /**
     * Copies the item's current values, so later changes on either side do not affect the other.
     */
    public ItemBeanPositionConfiguration(ItemBean itemBean) {
        setRow(itemBean.getRow());
        setPage(itemBean.getPage());
        setColumn(itemBean.getColumn());
    }

    public short getColumn() {
        return column;
    }

    public void setColumn(short column) {
        this.column = column;
    }

    public short getPage() {
        return page;
    }

    public void setPage(short page) {
        this.page = page;
    }

    public short getRow() {
        return row;
    }

    public void setRow(short row) {
        this.row = row;
    }
}
