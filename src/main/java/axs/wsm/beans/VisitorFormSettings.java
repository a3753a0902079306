package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;

/**
 * Settings are stored as SIZE bytes: the packed option nibbles, then FREE reserved bytes. equals
 * and hashCode compare these bytes, not the map.
 */
public class VisitorFormSettings implements DbTypes, Cloneable {
	// Constants --------------------------------------------------------------
	
	// Unused bytes reserved after the packed options.
	private static final int FREE = 10;
	
	// Each option is stored as a nibble, so two options are packed into one byte.
	
	private static final int OPTIONS_SIZE = 30;
	/**
	 * MAX_OPTIONS nibbles fill OPTIONS_SIZE bytes (60 / 2 = 30). Every field id must stay below
	 * 60, or copyTo and set index past the coded array.
	 */
	private static final int MAX_OPTIONS = 60;
	/**
	 * 10 + 30 = 40 bytes per serialized instance; copyTo and set both advance the store by exactly
	 * this much.
	 */
	public static final int SIZE = FREE + OPTIONS_SIZE;
	
	// Attributes -------------------------------------------------------------
	
	private Map<VisitorTotemField, FormFieldOption> fieldOptions;
	
	// Ctor.s -----------------------------------------------------------------
	
	/**
	 * Creates a <code>VisitorFormSettings</code> instance that specifies that
	 * no customization has been set up for the requested form.
	 */
	public VisitorFormSettings() {
		this.fieldOptions = Maps.newEnumMap(VisitorTotemField.class);
		
		for(VisitorTotemField aux : EnumSet.allOf(VisitorTotemField.class))
			this.fieldOptions.put(aux, aux.getDefaultOption());
	}
	
	// Getters/Setters --------------------------------------------------------
	
	public Map<VisitorTotemField, FormFieldOption> getFieldOptions() {
		return fieldOptions;
	}
	
	public void setFieldOptions(Map<VisitorTotemField, FormFieldOption>
			fieldOptions) {
		this.fieldOptions = Preconditions.checkNotNull(fieldOptions);
	}
	
	// Serialization ----------------------------------------------------------
	
	/**
	 * @param store the <code>ByteStore</code> to write the packed field options to.
	 */
	@Override
	public void copyTo(final ByteStore store) {
		// Ids with no field (20, 23, 26, 29 and everything after 30) stay 0 here and are packed as
		// zero nibbles.
		final byte[] codedSettings = new byte[MAX_OPTIONS];
		final byte[] packedSettings = new byte[OPTIONS_SIZE];		
		
		FormFieldOption aux;
		
		for(VisitorTotemField auxField : EnumSet.allOf(VisitorTotemField.class)) {			
			// A missing map entry is written as the field's default option, so a partial map still
			// serializes completely.
			if((aux = fieldOptions.get(auxField)) == null)
				aux = auxField.getDefaultOption();
			
			codedSettings[auxField.getId()] = aux.getNibble();
		}
		
		// Packing coded settings to settings class.		
		
		for(int i = 0; i < MAX_OPTIONS; i += 2) {
			// Nibbles i and i+1 share byte i/2. set must unpack left and right in this same order.
			packedSettings[i / 2] = ByteStore.pack(
					codedSettings[i], codedSettings[i+1]);
		}
		
		// Writing packed data to store.
		
		store.write(packedSettings);		
		// Skips the reserved bytes so the next record starts SIZE bytes after this one.
		store.move(FREE);
	}

	/**
	 * Initializes this <code>VisitorFormSettings</code> instance with the contents 
	 * of the specified <tt>store</tt>.
	 *
	 * @param store the <code>ByteStore</code> from where data are read from.
	 */
	@Override
	public void set(final ByteStore store) {
		final byte[] codedSettings = new byte[MAX_OPTIONS];
		final byte[] packedSettings = new byte[OPTIONS_SIZE];		
		
		FormFieldOption aux;		
		
		// Reading form settings in (coded) vector form.
		
		store.read(packedSettings);
		
		// Unwrapping settings form to field coding vector.
		
		for(int i = 0; i < MAX_OPTIONS; i += 2) {
			codedSettings[i] = ByteStore.getLeftNibble(packedSettings[i / 2]);
			codedSettings[i + 1] = ByteStore.getRightNibble(packedSettings[i / 2]);					
		}
		
		// Evaluating each field option.
		
		for(VisitorTotemField auxField : EnumSet.allOf(VisitorTotemField.class)) {			
			// A nibble that matches no option falls back to the field's default, so any stored
			// bytes give a full map.
			if((aux = FormFieldOption.byNibble(codedSettings[auxField.getId()])) == null)
				aux = auxField.getDefaultOption();
			
			// This writes into the current map, so a map passed to setFieldOptions must be
			// mutable.
			this.fieldOptions.put(auxField, aux);
		}
		
		store.move(FREE);
	}
	
	/**
	 * Returns a clone of this <code>VisitorFormSettings</code>.
	 *
	 * @return a clone of this <code>VisitorFormSettings</code>.
	 */
	// Shallow cloning is not enough, as the options map is mutable.
	@Override
	public VisitorFormSettings clone() {
		try {
			final VisitorFormSettings clone = (VisitorFormSettings)super.clone();
			// The options map is copied, so changes to the clone leave the original alone. The
			// option values are shared.
			clone.fieldOptions = Maps.newEnumMap(this.fieldOptions);
			
			return(clone);
		}
		
		catch(CloneNotSupportedException exc) {
			throw new UnknownError();
		}	    	
	}	

	// Object Implementation --------------------------------------------------

	@Override
	public int hashCode() {
		// The hash comes from the serialized bytes, so it agrees with equals. A missing entry and
		// its default give the same hash.
		return Arrays.hashCode(getByteStore().array());
	}

	@Override
	public boolean equals(final Object obj) {
		final VisitorFormSettings other;
	    
		if(this == obj)
			return true;
		
		if(obj != null && this.getClass() == obj.getClass())
			return Arrays.equals(
					this.getByteStore().array(),
					(other = (VisitorFormSettings)obj).getByteStore().array());
	    
		return false;
	}

	private ByteStore getByteStore() {
		// A fresh SIZE-byte store; rewind returns its position to the start after copyTo advances
		// it.
		final ByteStore aux = new ByteStore(SIZE);
		
		copyTo(aux);
		aux.rewind();
		
		return aux;
	}

	@Override
	public String toString() {
		final StringBuilder result = new StringBuilder();
		
		result.append("VisitorFormSettings");
		result.append('[');
		
		FormFieldOption object;
		
		for (final VisitorTotemField auxField : EnumSet.allOf(VisitorTotemField.class)) {
			object = this.fieldOptions.get(auxField);
			
			// Only non-default options are listed. With none, the result is
			// "VisitorFormSettings[]".
			if (object != null  &&  object != auxField.getDefaultOption()) {
				result.append(auxField).append('=').append(object).append(',');
			}
		}
		
		if (result.charAt(result.length() - 1) == ',')
			result.deleteCharAt(result.length() - 1);
		
		result.append("]");
		
		return result.toString();
	}
}
