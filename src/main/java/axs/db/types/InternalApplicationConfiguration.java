/*
 * Pairs a parsed application with its parameter text, still in escaped form. The package-private
 * constructor means only code in this package, such as parseApplicationString, can create one.
 */
package axs.db.types;

public class InternalApplicationConfiguration {
    private final InternalApplication application;
    private final String parameters;

    InternalApplicationConfiguration(final InternalApplication application, final String parameters) {
        this.application = application;
        this.parameters = parameters;
    }

    public InternalApplication getApplication() {
        return application;
    }

    public String getParameters() {
        return parameters;
    }
}
