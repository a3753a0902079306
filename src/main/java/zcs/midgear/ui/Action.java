package zcs.midgear.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Azione.
 * Per rendere dinamico il ritorno del metodo, restituire String e trasformare
 * la stringa in HTML nella view.
 */
public abstract class Action implements Element {

    /**
     * Describes one action argument: the label shown for it and the type the controller servlet
     * converts the submitted text into.
     */
    public static class Par {
        
        public final String label;
        public final Class<?> type;
        
        public Par(String label, Class<?> type) {
            this.label = label;
            this.type = type;
        }
    }
    
    private final String groupLabelText;
    
    private final String labelText;
    
    private final Par[] params;
    
    /**
     * Without a group label the action goes in the default group, the empty string.
     */
    public Action(String labelText, Par... params) {
        this.groupLabelText = DEFAULT_GROUP;
        this.labelText = labelText;
        this.params = params;
    }
    public Action(String groupLabelText, String labelText, Par... params) {
        this.groupLabelText = groupLabelText;
        this.labelText = labelText;
        this.params = params;
    }

    @Override
    public String label() {
        return labelText;
    }
    
    @Override
    public String groupLabel() {
        return groupLabelText;
    }

    /**
     * The list is backed by the params array and has a fixed size, so adding or removing throws.
     */
    public List<Par> getParameters() {
        return Arrays.asList(params);
    }
    
    /**
     * Invoke action.
     * @param args arguments
     * @return output, possibly empty or {@code null}
     */
    public abstract String call(Object[] args) throws Exception;
}
