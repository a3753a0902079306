/**
 * Puts every XML element of this package's classes, including nested ones, in the cert namespace.
 */
@XmlSchema(namespace = "http://www.dortedex.com/vapix/ws/cert", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dortedex.vapix.ws.cert;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
