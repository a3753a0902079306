/**
 * The XOP Include element, which stands for binary content sent as an attachment of the
 * message.
 */
@XmlSchema(namespace = "http://www.w3.org/2004/08/xop/include", elementFormDefault = XmlNsForm.QUALIFIED)
package org.w3._2004._08.xop.include;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
