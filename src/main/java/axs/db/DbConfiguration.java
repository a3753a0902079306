/*
 * Holds a configuration's numeric code, name, and complete and boot-index flags; values are set in
 * the constructor and the class exposes only getters.
 */
package axs.db;

public class DbConfiguration {
    int code;
    String name;
    boolean complete;
    boolean bootIndex;

    public DbConfiguration(int code, String name, boolean complete, boolean bootIndex) {
        this.code = code;
        this.name = name;
        this.complete = complete;
        this.bootIndex = bootIndex;
    }

    public int getCode() {
        return code;
    }

    public boolean isComplete() {
        return complete;
    }

    public String getName() {
        return name;
    }

    public boolean isBootIndex() {
        return bootIndex;
    }
}
