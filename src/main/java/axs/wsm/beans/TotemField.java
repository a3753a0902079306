/*
 * Contract for a field described by a property name and index, an indexed flag, and a set of
 * options with a default.
 */
package axs.wsm.beans;

import axs.xatlas.types.XTranslatable;

import com.google.common.collect.ImmutableSet;

public interface TotemField extends XTranslatable {
    String getPropertyName();
    int getPropertyIndex();
    boolean isIndexedProperty();
    FormFieldOption getDefaultOption();
    ImmutableSet<FormFieldOption> getOptions();
}
