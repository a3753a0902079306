package axs.interfaces.db;

/**
 * The predefined enquiries, ordered by id from -100 with no gaps. Ids come in pairs, the even one
 * on the local database and the odd one on the remote one; the four canteen counts are local only
 * and are served by X1 terminals alone.
 */
public interface EnquiryConstants {
	/**
	 * Ids run from -100 to -79 with no gaps, so params[i] has id -100 + i. A new entry goes at the
	 * end with id -78. The second argument is true only on odd ids. The last argument is true only
	 * for the four canteen rows, -86 to -83.
	 */
	EnquiryParameters[] params = {
		new EnquiryParameters(-100, false, "First Local", null, false),
		new EnquiryParameters(-99, true, "First Remote", null, false),
		new EnquiryParameters(-98, false, "Local Transits", null, false),
		new EnquiryParameters(-97, true, "Remote Transits", null, false),
		new EnquiryParameters(-96, false, "Local Attendance", null, false),
		new EnquiryParameters(-95, true, "Remote Attendance", null, false),
		new EnquiryParameters(-94, false, "Local With Reason", null, false),
		new EnquiryParameters(-93, true, "Remote With Reason", null, false),
		new EnquiryParameters(-92, false, "Local No Reason", null, false),
		new EnquiryParameters(-91, true, "Remote No Reason", null, false),
		new EnquiryParameters(-90, false, "Local Generic", null, false),
		new EnquiryParameters(-89, true, "Remote Generic", null, false),
		new EnquiryParameters(-88, false, "Local Today", null, false),
		new EnquiryParameters(-87, true, "Remote Today", null, false),
		new EnquiryParameters(-86, false, "Canteen Today", null, true),
		new EnquiryParameters(-85, false, "Canteen Yesterday", null, true),
		new EnquiryParameters(-84, false, "Canteen This Month", null, true),
		new EnquiryParameters(-83, false, "Canteen Previous Month", null, true),
		new EnquiryParameters(-82, false, "Local Last No Reason", null, false),
		new EnquiryParameters(-81, true, "Remote Last No Reason", null, false),
		new EnquiryParameters(-80, false, "Local Last Today", null, false),
		new EnquiryParameters(-79, true, "Remote Last Today", null, false)
	};
}
