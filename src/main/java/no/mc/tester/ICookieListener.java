package no.mc.tester;

/**
 * Callback through which cookie storage asks whether a cookie may be added or may replace an
 * existing one.
 */
public interface ICookieListener {
	/**
	 *
	 * @param pOldCookie old cookie, which must be replaced
	 * @param pNewCookie cookie which is added to, or replaces old one
 	 * @return true if cookie must be kept, false otherwise
	 */
	boolean replaceCookie(Cookie pOldCookie, Cookie pNewCookie);

	/**
	 * Add cookie if possible
	 * @param pCookie cookie to add
	 * @return true if cookie is accepted, false otherwise
	 */
	boolean addCookie(Cookie pCookie);
}
