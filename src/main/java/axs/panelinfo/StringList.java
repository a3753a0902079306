/*
 * Holds a fixed number of string slots addressed directly by index; every slot starts as null.
 * checkIndex runs before each read or write and rejects any index outside 0 to size-1.
 */
package axs.panelinfo;

class StringList {
    private String[] list = null;

    public StringList(int size) {
        list = new String[size];
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= list.length) {
            throw new IndexOutOfBoundsException();
        }
    }

    public String getString(int index) {
        checkIndex(index);
        return list[index];
    }

    /**
     * Overwrites the slot instead of inserting, so the size never changes.
     */
    public void addString(int index, String value) {
        checkIndex(index);
        list[index] = value;
    }

    public int getSize() {
        return list.length;
    }
}
