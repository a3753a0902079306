/*
 * Describes a boolean configuration type shown in one of three styles: checkbox, yes/no or
 * true/false. The style is picked from attribute keywords at construction and written back by
 * getAttributes, so copy(getAttributes()) rebuilds an equal instance.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BooleanType implements Type {
    private static final int CHECKBOX = 0;
    private static final int YES_NO = 1;
    private static final int TRUE_FALSE = 2;

    private static final String CHECKBOX_KEY = "checkbox";
    private static final String YES_NO_KEY = "yes/no";
    private static final String TRUE_FALSE_KEY = "true/false";
    /**
     * Indexed by the style constants, so this order must stay CHECKBOX=0, YES_NO=1, TRUE_FALSE=2.
     */
    private static final String[] KEYWORDS = new String[] { CHECKBOX_KEY, YES_NO_KEY, TRUE_FALSE_KEY };

    
    private final int style;

    public BooleanType() {
        style = CHECKBOX;
    }
    
    public BooleanType(List<String> attributes) {
        int assemblyType = CHECKBOX;

        // Matching ignores case, the first recognised keyword wins and unknown entries are
        // skipped, and an empty list leaves CHECKBOX. For ["Bold", "Yes/No", "true/false"] the
        // style becomes YES_NO.
        for (String spec : attributes) {
            String lower = spec.toLowerCase(Locale.ENGLISH);

            if (lower.equals(TRUE_FALSE_KEY)) {
                assemblyType = TRUE_FALSE;
                break;
            } else if (lower.equals(YES_NO_KEY)) {
                assemblyType = YES_NO;
                break;
            } else if (lower.equals(CHECKBOX_KEY)) {
                assemblyType = CHECKBOX;
                break;
            }
        }

        this.style = assemblyType;
    }

    @Override
    public BooleanType copy(List<String> attributes) {
        return new BooleanType(attributes);
    }

    @Override
    public List<String> getAttributes() {
        // CHECKBOX is the default style, so it is written as no attributes at all.
        return (style == CHECKBOX) ? Collections.<String>emptyList() : Collections.singletonList(KEYWORDS[style]);
    }

    @Override
    public String getName() {
        return Type.BOOLEAN_TYPE;
    }

    public boolean isCheckBox() {
        return (style == CHECKBOX);
    }

    public boolean isTrueFalse() {
        return (style == TRUE_FALSE);
    }

    public boolean isYesNo() {
        return (style == YES_NO);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only style counts, which matches equals; YES_NO gives 31 * 1 + 1 = 32.
        result = prime * result + style;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BooleanType other = (BooleanType) obj;
        if (style != other.style)
            return false;
        return true;
    }
}
