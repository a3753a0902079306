/*
 * Declares one operation that runs SQL text and returns a list of string-keyed maps.
 */
package com.fentavel.mdw.app.base;

import java.util.List;
import java.util.Map;

public interface ERPApplication {

	List<Map<String, Object>> executeSql(int tipo, String sql, String array, String formato) throws Exception;

}
