/*
 * Accepts a biometric template record only when it is enabled, its template type and bio
 * technology appear in the configured lists, its size equals one of the allowed sizes if any are
 * given, and the wrapped FormatIdCardRecordFilter accepts it. Every constructor funnels into the
 * one taking FormatIdCardParameters, which normalises the type and technology lists. The same
 * criteria drive ordering and the printed form.
 */
package axs.util;

import axs.db.BiometricTemplate;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.BiometricTemplateBean;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;

import java.io.Serializable;

@SuppressWarnings("rawtypes")
public class BiometricFilterByFormatId implements MapRecordFilter, Comparable, Serializable {

    private static final long     serialVersionUID = -3662519358433075773L;

    private final FormatIdCardRecordFilter filter;

    private final byte[]          templateType;

    private final byte[]          bioTechnology;

    private final int[]           sizes;

    public BiometricFilterByFormatId(final byte formatId, final byte templateType, //
    final byte bioTechnology, final int[] sizes) {
        this(formatId, new byte[] {
            templateType
        }, new byte[] {
            bioTechnology
        }, sizes);
    }

    public BiometricFilterByFormatId(final byte formatId, final byte[] rawTemplateType, //
    final byte[] rawBioTechnology, final int[] sizes) {
        this(new byte[] {
            formatId
        }, rawTemplateType, rawBioTechnology, sizes);
    }

    public BiometricFilterByFormatId(final byte[] formatIdArray, final byte[] rawTemplateType, //
    final byte[] rawBioTechnology, final int[] sizes) {
        this(new FormatIdCardRecordFilter.FormatIdCardParameters(formatIdArray), rawTemplateType, rawBioTechnology, sizes);
    }

    public BiometricFilterByFormatId(final FormatIdCardRecordFilterParameters params, final byte[] rawTemplateType, //
    final byte[] rawBioTechnology, final int[] sizes) {
        this(new FormatIdCardRecordFilter.FormatIdCardParameters(params), rawTemplateType, rawBioTechnology, sizes);
    }


    public BiometricFilterByFormatId(final FormatIdCardRecordFilter.FormatIdCardParameters params, final byte templateType, final byte bioTechnology, final int[] sizes) {
        this(params, new byte[] {
            templateType
        }, new byte[] {
            bioTechnology
        }, sizes);
    }

    /**
     * Null or empty type and technology lists become {0}, so such a filter matches only type or
     * technology 0; sizes stays as given, and null means any size.
     */
    public BiometricFilterByFormatId(final FormatIdCardRecordFilter.FormatIdCardParameters params, final byte[] rawTemplateType, //
    final byte[] rawBioTechnology, final int[] sizes) {
        this.filter = new FormatIdCardRecordFilter(params);
        this.templateType = notNullOrEmpty(rawTemplateType);
        this.bioTechnology = notNullOrEmpty(rawBioTechnology);
        this.sizes = sizes;
    }

    public static byte[] notNullOrEmpty(final byte[] array) {
        return array != null && array.length > 0 ? array : new byte[] { 0 };
    }

    /**
     * A single byte prints as its unsigned value, e.g. (byte) 0xFF as 255; longer arrays go
     * through TextUtils, and null or empty prints 0.
     */
    public static String toString(final byte[] array) {
        if (array == null || array.length <= 0) {
            return "0";
        }
        return array.length > 1 ? TextUtils.toString(array) : Integer.toString(MathUtils.getUnsignedByte(array[0]));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + filter + ",templateType=" + toString(templateType) + ",bioTechnology=" + toString(bioTechnology) + ",sizes=" + (ArrayUtils.toString(sizes, false, false)) + "]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean filter(final MapRecord record) {
        try {
            // The template checks short-circuit, so the format-id filter sees only records that
            // passed them; any Throwable, including a ClassCastException from a record that is not
            // a BiometricTemplate, is rethrown unchecked.
            return checkTemplate(record) && filter.filter(record);
        } catch (final Throwable t) {
            throw Logger.getRuntimeException(t);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(final Object reference) {
        // A non-negative result from ObjectUtils.basicCompareTo is returned as is; otherwise the
        // criteria decide, in the order templateType, bioTechnology, sizes, then the format-id
        // filter.
        final int result = ObjectUtils.basicCompareTo(this, reference);
        if (result >= 0) {
            return result;
        }
        final BiometricFilterByFormatId bfi = (BiometricFilterByFormatId) reference;
        final int def1 = ArrayUtils.compareTo(templateType, bfi.templateType);
        if (def1 != 0) {
            return def1;
        }
        final int def2 = ArrayUtils.compareTo(bioTechnology, bfi.bioTechnology);
        if (def2 != 0) {
            return def2;
        }
        final int def3 = ArrayUtils.compareTo(sizes, bfi.sizes);
        if (def3 != 0) {
            return def3;
        }
        return filter.compareTo(bfi.filter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object reference) {
        return ObjectUtils.equals(this, reference);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    protected FormatIdCardRecordFilter getFormatIdCardRecordFilter() {
        return filter;
    }

    private boolean checkTemplate(final MapRecord record) {
        if (record == null) {
            return false;
        }
        final BiometricTemplate bioTemp = (BiometricTemplate) record;
        if (!bioTemp.isEnabled()) {
            return false;
        }
        final BiometricTemplateBean bio = bioTemp.getBean();
        final boolean criteria = ArrayUtils.contains(templateType, bio.getTemplateType()) && ArrayUtils.contains(bioTechnology, bio.getBioTechnology());
        if (!criteria) {
            return false;
        }
        // A non-empty list needs an exact match, e.g. sizes {384, 512} accept 512 and reject 400.
        if (sizes != null && sizes.length > 0) {
            for (int i = 0; i < sizes.length; i++) {
                if (bio.getTemplateSize() == sizes[i]) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
