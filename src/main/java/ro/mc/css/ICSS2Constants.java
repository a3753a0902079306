/*
 * Seven consecutive ids, 0 to 6, naming kinds of CSS objects, visible only inside the package.
 */
package ro.mc.css;

interface ICSS2Constants {

    int CSS_ELEMENT = 0;

    int CSS2_PARSE_ELEMENT = 1;

    int CSS2_TAG_RULES = 2;

    int CSS2_DECLARATION = 3;

    int CSS2_PEAR = 4;

    int CSS2_SELECTOR = 5;

    int CSS2_SIMPLE_SELECTOR = 6;
}
