/*
 * Assigns each bean in a child-to-parent link map a tree key built from what is known about its
 * position. Addresses of leaf beans are propagated upward, first to terminals and then to gates,
 * as the largest address among each node's children. Addressed beans are keyed by type and
 * address, unaddressed gates by child count and a counter per count, and unaddressed terminals by
 * their gate's key plus a counter per gate. Keys are returned in an immutable bimap, so each key
 * must be unique.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;

import gnu.trove.TIntIntHashMap;
import gnu.trove.TObjectByteHashMap;
import gnu.trove.TObjectIntHashMap;

import java.util.Map;

/**
 * Key describing the position of a bean in the FD/LN tree, built from its
 * address or, if unaddressed, from its gate and terminal counters.
 */
class FdLnTreeKey {

	private final short type;
	private final byte address;
	private final int childSize;
	private final int gateCounter;
	private final int terminalCounter;

	public static ImmutableBiMap<BeanKey, FdLnTreeKey> generateKeyMap(Map<BeanKey, BeanKey> links, TObjectByteHashMap<BeanKey> addresses) {
		// Get type maps
		TObjectByteHashMap addressMap = addresses.clone();
		Iterable<BeanKey> gates = Iterables.filter(links.keySet(), ImportBeanKey.ofType(BeanConstants.TYPE_GATE));
		Iterable<BeanKey> terminals = Iterables.filter(links.keySet(), ImportBeanKey.ofType(BeanConstants.TYPE_TERMINAL));
		Iterable<BeanKey> identifiers = Iterables.filter(links.keySet(), ImportBeanKey.identifiers());
		// links maps each bean to its parent, so the inverse gives each parent's children; a bean
		// that nothing links to gets an empty set.
		SetMultimap<BeanKey, BeanKey> children = ImmutableSetMultimap.copyOf(Multimaps.forMap(links)).inverse();
		// Terminals must come before gates so that gates see their terminals' derived addresses.
		// Trove returns 0 for missing keys and the max starts at 0, so unknown or negative
		// addresses give 0; children at 3 and 5 give the terminal 5.
		for (BeanKey terminal : terminals) {
			byte address = 0;
			for (BeanKey child : children.get(terminal)) {
				address = (byte) Math.max(address, addressMap.get(child));
			}
			addressMap.put(terminal, address);
		}
		for (BeanKey gate : gates) {
			byte address = 0;
			for (BeanKey child : children.get(gate)) {
				address = (byte) Math.max(address, addressMap.get(child));
			}
			addressMap.put(gate, address);
		}

		// Generate keys
		BiMap<BeanKey, FdLnTreeKey> keys = HashBiMap.create();
		// FDs & LNs
		for (BeanKey key : identifiers) {
			byte address = addressMap.get(key);
			// Address 0 means none was known or derived, so such identifiers get no key at all.
			if (address == 0) {
				continue; //skip unaddressed
			}
			// HashBiMap.put throws if an equal key is already bound to another bean, so two
			// identifiers of one type with one address make this method fail.
			keys.put(key, FdLnTreeKey.addressed(key.type, address));
		}
		// Gates
		TIntIntHashMap gateSizes = new TIntIntHashMap();
		for (BeanKey key : gates) {
			byte address = addressMap.get(key);
			if (address != 0) {
				keys.put(key, FdLnTreeKey.addressed(BeanConstants.TYPE_GATE, address));
				continue;
			}
			// Counters restart for each child count and follow the iteration order of links: the
			// first two unaddressed gates with 3 children get (3, 1) and (3, 2).
			int size = children.get(key).size();
			int count = gateSizes.get(size);
			count++;
			gateSizes.put(size, count);
			keys.put(key, FdLnTreeKey.unaddressedGate(size, count));
		}
		// Terminals
		TObjectIntHashMap terminalCounts = new TObjectIntHashMap();
		for (BeanKey key : terminals) {
			byte address = addressMap.get(key);
			if (address != 0) {
				keys.put(key, FdLnTreeKey.addressed(BeanConstants.TYPE_TERMINAL, address));
				continue;
			}
			// The gate loop has already run, so the parent gate's key is available here; the
			// counter runs per parent gate, giving its unaddressed terminals 1, 2, 3 in iteration
			// order.
			BeanKey gate = links.get(key);
			FdLnTreeKey nodeKey = keys.get(gate);
			int count = terminalCounts.get(gate);
			count++;
			terminalCounts.put(gate, count);
			keys.put(key, FdLnTreeKey.unaddressedTerminal(nodeKey, count));
		}
		return ImmutableBiMap.copyOf(keys);
	}

	private FdLnTreeKey(short type, byte address, int childSize, int gateCounter, int terminalCounter) {
		this.type = type;
		this.address = address;
		this.childSize = childSize;
		this.gateCounter = gateCounter;
		this.terminalCounter = terminalCounter;
	}

	private static FdLnTreeKey addressed(short type, byte address) {
		return new FdLnTreeKey(type, address, 0, 0, 0);
	}

	private static FdLnTreeKey unaddressedGate(int childSize, int gateCounter) {
		return new FdLnTreeKey(BeanConstants.TYPE_GATE, (byte) 0, childSize, gateCounter, 0);
	}

	private static FdLnTreeKey unaddressedTerminal(FdLnTreeKey gateKey, int terminalCounter) {
		return new FdLnTreeKey(BeanConstants.TYPE_TERMINAL, gateKey.address, gateKey.childSize, gateKey.gateCounter, terminalCounter);
	}

	/**
	 * Hash and equality cover all five fields, so keys match only when type, address, child size
	 * and both counters are all equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + address;
		result = prime * result + gateCounter;
		result = prime * result + terminalCounter;
		result = prime * result + type;
		result = prime * result + childSize;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		FdLnTreeKey other = (FdLnTreeKey) obj;
		if (address != other.address) {
			return false;
		}
		if (gateCounter != other.gateCounter) {
			return false;
		}
		if (terminalCounter != other.terminalCounter) {
			return false;
		}
		if (type != other.type) {
			return false;
		}
		if (childSize != other.childSize) {
			return false;
		}
		return true;
	}

}
