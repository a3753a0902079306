package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Tells that the configuration of the recorder changed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationChangedStatus")
public class ConfigurationChangedStatus
    extends StatusBase
{

}
