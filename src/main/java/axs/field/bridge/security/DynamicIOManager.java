/*
 * IOManager that holds its inputs and outputs in two keyed maps and republishes them as sorted
 * arrays. setInput and setOutput derive a key from the old object, then store the new object under
 * that key, or remove the key when the new object is null. They then rebuild the matching array
 * under the same map lock that the getters use.
 */
package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IOManager;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class DynamicIOManager extends IOManager {

	/**
	 * These are raw TreeMaps, so all keys must be mutually comparable, for example all acronym
	 * strings or all keys from one IoMapper. Each map is also the lock for its array.
	 */
	private final Map iMap = new TreeMap();

	private final Map oMap = new TreeMap();

	private final Comparator inputComparator;

	private final Comparator outputComparator;

	// ===========================================================

	private final IoMapper mapper;

	// ===========================================================

	private FieldInput[] input = new FieldInput[0];

	private FieldOutput[] output = new FieldOutput[0];

	// ===========================================================

	public DynamicIOManager(Debugger debugger, int info, Comparator inputComparator, Comparator outputComparator, IoMapper mapper) {
		super(debugger, info);

		this.inputComparator = inputComparator;
		this.outputComparator = outputComparator;

		this.mapper = mapper;
	}

	// ===========================================================

	public final FieldInput getInput(Object key) {
		synchronized(iMap) {
			return (FieldInput) iMap.get(key);
		}
	}

	public final FieldOutput getOutput(Object key) {
		synchronized(oMap) {
			return (FieldOutput) oMap.get(key);
		}
	}

	@Override
	public final FieldInput[] getInput() {
		synchronized(iMap) {
			return input;
		}
	}

	@Override
	public final FieldOutput[] getOutput() {
		synchronized(oMap) {
			return output;
		}
	}

	// ===========================================================

	@Override
	protected final boolean setInput(FieldInput oldInput, FieldInput newInput) {

		synchronized(iMap) {

			Object key = getKey(oldInput);

			// Without a usable key, nothing changes and false is returned. This happens, for
			// example, with a null old object, or with an invalid acronym when no mapper is set.
			if(key == null) {
				return false;
			}

			set(iMap, key, newInput);

			// The snapshot comes out in key order and is then re-sorted by the comparator, if one
			// was given.
			input = (FieldInput[]) iMap.values().toArray(new FieldInput[iMap.size()]);

			if(inputComparator != null) {
				Arrays.sort(input, inputComparator);
			}

			return true;

		}

	}

	@Override
	protected final boolean setOutput(FieldOutput oldOutput, FieldOutput newOutput) {

		synchronized(oMap) {

			Object key = getKey(oldOutput);

			if(key == null) {
				return false;
			}

			set(oMap, key, newOutput);

			output = (FieldOutput[]) oMap.values().toArray(new FieldOutput[oMap.size()]);

			if(outputComparator != null) {
				Arrays.sort(output, outputComparator);
			}

			return true;

		}

	}

	// ===========================================================

	private Object getKey(FieldInput object) {

		if(object == null) {
			return null;
		}

		if(object.getInputBean() == null) {
			return null;
		}

		// Without a mapper, the key is the bean's acronym, accepted only if AxsBean.isValidAcronym
		// passes. With a mapper, the bean goes to mapper.getKey, and a null result from it also
		// means there is no key.
		if(mapper == null) {

			String acronym = object.getInputBean().getAcronym();

			return AxsBean.isValidAcronym(acronym) ? acronym : null;

		} else {

			return mapper.getKey(object.getInputBean());

		}

	}

	// ===========================================================

	private void set(Map map, Object key, Object value) {

		if(value == null) {

			map.remove(key);

		} else {

			map.put(key, value);

		}

	}

	// ===========================================================

}
