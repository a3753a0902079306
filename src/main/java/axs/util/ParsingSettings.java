package axs.util;

import axs.util.collection.hashcode.builder.HashCodeBuilder;

/**
 * Fixed-size record of twelve field slots, each a one-based start position and a length on an
 * input line; the indexes PAR_TERMINAL..PAR_EDITION address both the slots and COMMON_LIMITS.
 */
public abstract class ParsingSettings extends ExternalizableDbType {

	// - Constants -------------------------

	/**
	 * Terminal code as it is on the original file.
	 */
	public static final int PAR_TERMINAL = 0;

	/**
	 * Terminal type on the original file.
	 */
	public static final int PAR_TYPE = 1;

	/**
	 * Timestamp event or badge found on original file
	 */
	public static final int PAR_BADGE = 2;

	/**
	 * The year when the event occurred.
	 */
	public static final int PAR_YEAR = 3;

	/**
	 * The month when the event occurred.
	 */
	public static final int PAR_MONTH = 4;

	/**
	 * The day of month when the event occurred.
	 */
	public static final int PAR_DAY = 5;

	/**
	 * The hour when the event occurred.
	 */
	public static final int PAR_HOUR = 6;

	/**
	 * The minutes when the event occurred.
	 */
	public static final int PAR_MINUTES = 7;

	/**
	 * The seconds when the event occurred.
	 */
	public static final int PAR_SECONDS = 8;

	/**
	 * The type of movement.
	 */
	public static final int PAR_VERSUS = 9;

	/**
	 * The reason code.
	 */
	public static final int PAR_REASON = 10;

	/**
	 * The edition code.
	 */
	public static final int PAR_EDITION = 11;

	// aliases
	public static final int PAR_EVENT = PAR_BADGE;		// same as badge
	/**
	 * Aliases share a slot, so setting the event also changes the badge, and setting the ev code
	 * also changes versus.
	 */
	public static final int PAR_EV_CODE = PAR_VERSUS;	// same as versus

	// - Parameters specs ------------------

	private static final Limits[] COMMON_LIMITS = { 
		new Limits("Terminal" , 0, 4),
		new Limits("Type"     , 0, 4),
		new Limits("Badge"    , 1,16),
		new Limits("Year"     , 2, 4),
		new Limits("Month"    , 2, 2),
		new Limits("Day"      , 2, 2),
		new Limits("Hour"     , 2, 2),
		new Limits("Minutes"  , 2, 2),
		new Limits("Seconds"  , 0, 2),
		new Limits("Versus"   , 0, 2),
		new Limits("Reason"   , 0, 2),
		new Limits("Edition"  , 0, 2),
	};

	/**
	 * Every PAR_ index must stay below this count; adding a constant without adding its Limits
	 * entry makes setLen reject every length for it.
	 */
	public static final int PARAMETERS = COMMON_LIMITS.length;

	private static final int MAX_PARAMETERS = 16;
	/**
	 * Stored size is fixed at 16 slots of 4 bytes, 64 bytes, whatever PARAMETERS is, so up to four
	 * more fields can be added without changing the stored size.
	 */
	public static final int SIZE = MAX_PARAMETERS * Parameter.SIZE;

	/**
	 * Limits for the parameter index.
	 */
	public static final int PAR_MIN = 0;
	/**
	 * With twelve entries this is 11; setPar silently ignores codes outside 0..11.
	 */
	public static final int PAR_MAX = PARAMETERS - 1;

	/**
	 * Global limit applying to POSITION on original file.
	 */
	public static final int POS_MIN = 1;
	/**
	 * Positions are kept to what fits in two decimal digits; setPos ignores values outside 1..99
	 * and keeps the old one.
	 */
	public static final int POS_MAX = 99;

	// - Fields ----------------------------

	private final Parameter[] parameters = new Parameter[PARAMETERS];

	// - Initialization --------------------

	/**
	 * Default TnA parsing scheme.
	 */
	public ParsingSettings() {
		// The par must be set before len, because setLen checks the length against the Limits of
		// the current par.
		parameters[PAR_TERMINAL] = new Parameter(PAR_TERMINAL, 1, 2);
		// Type and edition get length 0, which their limits allow, so by default they cover no
		// characters.
		parameters[PAR_TYPE    ] = new Parameter(PAR_TYPE    , 2, 0);
		parameters[PAR_BADGE   ] = new Parameter(PAR_BADGE   , 3, 6);
		parameters[PAR_YEAR    ] = new Parameter(PAR_YEAR    , 9, 2);
		parameters[PAR_MONTH   ] = new Parameter(PAR_MONTH   ,11, 2);
		parameters[PAR_DAY     ] = new Parameter(PAR_DAY     ,13, 2);
		parameters[PAR_HOUR    ] = new Parameter(PAR_HOUR    ,15, 2);
		parameters[PAR_MINUTES ] = new Parameter(PAR_MINUTES ,17, 2);
		parameters[PAR_SECONDS ] = new Parameter(PAR_SECONDS ,19, 2);
		parameters[PAR_VERSUS  ] = new Parameter(PAR_VERSUS  ,21, 2);
		parameters[PAR_REASON  ] = new Parameter(PAR_REASON  ,23, 2);
		parameters[PAR_EDITION ] = new Parameter(PAR_EDITION ,25, 0);
	}

	// - DbType ----------------------------

	/**
	 * @param store
	 */
	@Override
	public final void copyTo(ByteStore store) {
		// Every slot is written, empty or not, so field i always sits at byte offset i*4 and set
		// can read it back by position.
		for (int i = 0; i < parameters.length; i++) {
			// missing parameters leave an empty slot
			if (parameters[i] == null) store.move(Parameter.SIZE);
			else parameters[i].copyTo(store);
		}
		// align to MAX_PARAMETERS
		store.move(Parameter.SIZE * (MAX_PARAMETERS - parameters.length));
	}

	/**
	 * Reads the parameters in the currently coded order; empty entries leave
	 * the current values unchanged.
	 * 
	 * @param store
	 */
	@Override
	public final void set(ByteStore store) {
		// Null slots are skipped without moving the store, unlike copyTo; this stays aligned only
		// while every slot is non-null, as the constructor ensures.
		for (int i = 0; i < parameters.length; i++) {
			if (parameters[i] != null) parameters[i].set(store);
		}
		// align to MAX_PARAMETERS
		store.move(Parameter.SIZE * (MAX_PARAMETERS - parameters.length));
	}

	/**
	 * @return int
	 */
	@Override
	public final int getSize() {
		return SIZE;
	}

	public String getName(int i) {
		return null;
	}

	@Override
	public final String toString() {
		// - String for other params ---------------------
		StringBuilder s = new StringBuilder(320);
		// The first slot is printed even when empty; later empty slots are left out.
		s.append('{').append(parameters[0].toString());
		for (int i = 1; i < parameters.length; i++) {
			if (!Parameter.isEmpty(parameters[i]))
				s.append(',').append(parameters[i].toString(getName(i)));
		}
		s.append('}');
		return s.toString();
	}	

	/**
	 * Builds a date pattern with one letter per character of each field, e.g. year length 4 and
	 * the rest 2 give "yyyyMMddHHmmss".
	 */
	public final String getFormat() {
		// autobuild format to use with events
		final String y = TextUtils.getString("", getYear().len, getYear().len, 'y');
		final String m = TextUtils.getString("", getMonth().len, getMonth().len, 'M');
		final String d = TextUtils.getString("", getDay().len, getDay().len, 'd');
		final String hh = TextUtils.getString("", getHour().len, getHour().len, 'H');
		final String mm = TextUtils.getString("", getMinutes().len, getMinutes().len, 'm');
		final String ss = TextUtils.getString("", getSeconds().len, getSeconds().len, 's');
		return y + m + d + hh + mm + ss;
	}

	public int getParsableLength() {return getParsableLength(null);}

	/**
	 * idx selects which slots count; a null or short array counts every slot past its end.
	 * Example: badge at position 3 with length 6 ends at 8.
	 */
	protected final int getParsableLength(boolean[] idx) {
		int len = 0;
		// last one-based position covered by any selected, non-empty parameter
		for (int i = 0; i < parameters.length; i++) {
			// Slots of length 0 are left out, as they take no characters.
			if ((idx == null || idx.length <= i || idx[i]) && !Parameter.isEmpty(parameters[i]) && parameters[i].len > 0) {
				len = Math.max(len, parameters[i].pos + parameters[i].len - 1);
			}
		}
		return len;
	}

	// - Properties ------------------------

	/**
	 * @return Returns the terminal.
	 */
	public Parameter getTerminal() {
		return parameters[PAR_TERMINAL];
	}

	/**
	 * @param terminal
	 *            The terminal to set.
	 */
	public void setTerminal(Parameter terminal) {
		// Copies values into the existing slot rather than storing the argument; a null argument
		// leaves the slot as it is.
		parameters[PAR_TERMINAL].set(terminal);
	}

	/**
	 * @return Returns the type.
	 */
	public Parameter getType() {
		return parameters[PAR_TYPE];
	}

	/**
	 * @param type
	 *            The type to set.
	 */
	public void setType(Parameter type) {
		parameters[PAR_TYPE].set(type);
	}

	/**
	 * @param event
	 *            The event to set.
	 */
	public void setEvent(Parameter event) {
		parameters[PAR_EVENT].set(event);
	}

	/**
	 * @return Returns the badge.
	 */
	public Parameter getBadge() {
		return parameters[PAR_BADGE];
	}

	/**
	 * @return Returns the badge as event.
	 */
	public Parameter getEvent() {
		return parameters[PAR_EVENT];
	}

	/**
	 * @param badge
	 *            The badge to set.
	 */
	public void setBadge(Parameter badge) {
		parameters[PAR_BADGE].set(badge);
	}

	/**
	 * @return Returns the movement direction.
	 */
	public Parameter getVersus() {
		return parameters[PAR_VERSUS];
	}

	/**
	 * @param versus
	 *            The movement direction to set.
	 */
	public void setVersus(Parameter versus) {
		parameters[PAR_VERSUS].set(versus);
	}

	/**
	 * @return Returns the versus as ev_code.
	 */
	public Parameter getEvCode() {
		return parameters[PAR_EV_CODE];
	}

	/**
	 * @param evCode
	 *            The ev_code to set.
	 */
	public void setEvCode(Parameter evCode) {
		parameters[PAR_EV_CODE].set(evCode);
	}

	public Parameter getYear() {
		return parameters[PAR_YEAR];
	}

	public void setYear(Parameter year) {
		parameters[PAR_YEAR].set(year);
	}

	public Parameter getMonth() {
		return parameters[PAR_MONTH];
	}

	public void setMonth(Parameter month) {
		parameters[PAR_MONTH].set(month);
	}

	public Parameter getDay() {
		return parameters[PAR_DAY];
	}

	public void setDay(Parameter day) {
		parameters[PAR_DAY].set(day);
	}

	public Parameter getHour() {
		return parameters[PAR_HOUR];
	}

	public void setHour(Parameter hour) {
		parameters[PAR_HOUR].set(hour);
	}

	public Parameter getMinutes() {
		return parameters[PAR_MINUTES];
	}

	public void setMinutes(Parameter minutes) {
		parameters[PAR_MINUTES].set(minutes);
	}

	public Parameter getSeconds() {
		return parameters[PAR_SECONDS];
	}

	public void setSeconds(Parameter seconds) {
		parameters[PAR_SECONDS].set(seconds);
	}

	/**
	 * @return Returns the reason.
	 */
	public Parameter getReason() {
		return parameters[PAR_REASON];
	}

	/**
	 * @param reason
	 *            The reason to set.
	 */
	public void setReason(Parameter reason) {
		parameters[PAR_REASON].set(reason);
	}

	/**
	 * @return Returns the edition.
	 */
	public Parameter getEdition() {
		return parameters[PAR_EDITION];
	}

	/**
	 * @param edition
	 *            The edition to set.
	 */
	public void setEdition(Parameter edition) {
		parameters[PAR_EDITION].set(edition);
	}

	// - Static inner classes --------------

	public static class Parameter implements Comparable {

		/**
		 * Slot size in bytes: par, pos and len take one byte each, and one byte is padding.
		 */
		public static int SIZE = 4;

		/** Parameter code. */
		public int par;

		/**
		 * Start position for this parameter on its line, one-based.
		 */
		public int pos;

		/** Data length. */
		public int len;

		// - Initialization -----------------------------

		public Parameter() {
			// Position 0 is rejected by setPos, so pos keeps its default 0 and len is checked
			// against the Terminal limits.
			this(0, 0, 0);
		}

		public Parameter(int par, int pos, int len) {
			setPar(par);
			setPos(pos);
			setLen(len);
		}

		/**
		 * Copies in par, pos, len order so len is checked against the new par's limits; each value
		 * out of range leaves the old one.
		 */
		public void set(Parameter p) {
			if (p != null) {
				setPar(p.getPar());
				setPos(p.getPos());
				setLen(p.getLen());
			}
		}

		// - Object ------------------------------------

		@Override
		public String toString() {return toString(null);}

		public String toString(String name) {
			return "[" + (name == null ? Limits.toString(getPar()) : name) + "," + getPos() + "," + getLen() + "]";
		}

		// - DbType -----------------------------------

		/**
		 * @param dest
		 *            ByteStore ByteStore
		 */
		public void copyTo(ByteStore dest) {
			dest.putByte(MathUtils.getByte(getPar()));
			dest.putByte(MathUtils.getByte(getPos()));
			dest.putByte(MathUtils.getByte(getLen()));
			// Skips the padding byte so the slot takes SIZE bytes.
			dest.move(1);
		}

		/**
		 * Empty entries in the store leave this parameter unchanged.
		 */
		public void set(ByteStore store) {
			byte p = store.getByte();
			byte r = store.getByte();
			byte l = store.getByte();
			// Three zero bytes mark an empty slot and leave this parameter as it is; the padding
			// byte is skipped either way.
			if (p != 0 || r != 0 || l != 0) {
				// Bytes are read unsigned, so values 128..255 reach the setters and are rejected
				// by their range checks.
				setPar(MathUtils.getUnsignedByte(p));
				setPos(MathUtils.getUnsignedByte(r));
				setLen(MathUtils.getUnsignedByte(l));
			}
			store.move(1);
		}

		public int getSize() {
			return SIZE;
		}

		// - Properties -------------------------------

		public static boolean isEmpty(Parameter p) {
			// Also true for a field that holds a par of 0 with pos and len at 0, which isEmpty
			// cannot tell from a missing field.
			return p == null || p.getPar() == 0 && p.getPos() == 0 && p.getLen() == 0;
		}

		/**
		 * @return Returns the par.
		 */
		public int getPar() {
			return par;
		}

		/**
		 * @return Returns the pos.
		 */
		public int getPos() {
			return pos;
		}

		/**
		 * @return Returns the len.
		 */
		public int getLen() {
			return len;
		}

		/**
		 * @param par
		 *            The par to set.
		 */
		public void setPar(int par) {
			if (0 <= par && par <= PAR_MAX) this.par = par;
		}

		/**
		 * @param pos
		 *            The pos to set.
		 */
		public void setPos(int pos) {
			if (POS_MIN <= pos && pos <= POS_MAX) this.pos = pos;
		}

		/**
		 * @param len
		 *            The len to set.
		 */
		public void setLen(int len) {
			// The Limits come from the par currently held, so setting len before par checks it
			// against the wrong field.
			Limits lim = Limits.get(par);			// param-dependent
			if (lim != null && lim.min <= len && len <= lim.max) this.len = len;
		}

		// - Object --------------------------------------------------

		@Override
		public int hashCode() {
			return new HashCodeBuilder(577, 113).append(par).append(pos).append(len).toHashCode();
		}

		@Override
		public int compareTo(Object o) {
			int c = ObjectUtils.basicCompareTo(this, o);
			// Any non-negative result from basicCompareTo is returned as is; only a negative one
			// goes on to the fieldwise comparison.
			if (c >= 0) return c;
			Parameter p = (Parameter)o;
			c = MathUtils.compareTo(par, p.par);
			if (c != 0) return c;
			c = MathUtils.compareTo(pos, p.pos);
			if (c != 0) return c;
			return MathUtils.compareTo(len, p.len);
		}

		@Override
		public boolean equals(Object obj) {
			return ObjectUtils.equals(this, obj);
		}

	}

	public static class Limits {

		// - Fields --------------------------------------------------
		public final String name;
		public final int min, max;

		// - Initialization ------------------------------------------
		public Limits(String name, int min, int max) {
			this.name = name; this.min = min; this.max = max;
		}

		// - Static functions ----------------------------------------
		public static String toString(int par) {
			Limits pl = get(par);
			return pl == null ? "InvalidPar(" + par + ")" : pl.name;
		}

		// - Static services -----------------------------------------

		public static Limits get(int par) {
			Limits[] l = COMMON_LIMITS;
			// Out-of-range codes give null, and callers treat null as invalid.
			return 0 <= par && par < l.length ? l[par] : null;
		}

	}

}
