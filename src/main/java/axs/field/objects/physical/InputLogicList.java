/*
 * Keeps InputLogic objects without duplicates and republishes them as an array after every change,
 * so readers of getArray can iterate without locking.
 */
package axs.field.objects.physical;

import java.util.ArrayList;

class InputLogicList {
    private final ArrayList list;
    private InputLogic[] array;
    public InputLogicList() {
        list = new ArrayList();
        array = new InputLogic[0];
    }
    public InputLogic[] getArray() {
        return array;
    }
    public boolean isEmpty() {
        return getArray().length <= 0;
    }
    /**
     * Null and an already present logic are ignored; the array is rebuilt only on a real change.
     */
    public void add(InputLogic logic) {
        if (logic != null) {
            synchronized (list) {
                if (!list.contains(logic)) {
                    list.add(logic);
                    refresh();
                }
            }
        }
    }
    public void remove(InputLogic logic) {
        if (logic != null) {
            synchronized (list) {
                if (list.remove(logic)) {
                    refresh();
                }
            }
        }
    }
    private void refresh() {
        InputLogic[] logics = new InputLogic[list.size()];
        // A new array is built on each refresh, so arrays handed out earlier stay unchanged.
        array = (InputLogic[]) list.toArray(logics);
    }
}
