package axs.field.bridge.onvif.ws.schema;

/**
 * Scope kinds of a device; the JSON mappers write and read them by name.
 */
public enum ScopeDefinition {
    /**
     * Mapped by name, so renaming a constant changes its JSON form.
     */
    FIXED, CONFIGURABLE
}
