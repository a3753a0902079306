/*
 * Request body of the FeedbackMessage operation; every element is optional and is written in the
 * order Token, Profile, OtherProfile, Message, Graphics, Audio. The class only holds values: no
 * accessor checks or links them, a null field is left out of the XML, and an element that is
 * absent unmarshals to null.
 */
package org.pellatec.ver10.idpoint.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.schema.BinaryData;

/**
 * Wrapper element of the FeedbackMessage message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token",
    "profile",
    "otherProfile",
    "message",
    "graphics",
    "audio"
})
@XmlRootElement(name = "FeedbackMessage")
public class FeedbackMessage {

    @XmlElement(name = "Token")
    protected String token;

    // Profile is a structured IdPointFeedback with text plus extra attributes, while OtherProfile
    // is a plain string; nothing here stops both being set or requires either.
    @XmlElement(name = "Profile")
    protected IdPointFeedback profile;

    @XmlElement(name = "OtherProfile")
    protected String otherProfile;

    @XmlElement(name = "Message")
    protected String message;

    // Graphics and Audio share the BinaryData type and are set independently of each other and of
    // Message.
    @XmlElement(name = "Graphics")
    protected BinaryData graphics;

    @XmlElement(name = "Audio")
    protected BinaryData audio;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public IdPointFeedback getProfile() {
        return profile;
    }

    public void setProfile(IdPointFeedback value) {
        this.profile = value;
    }

    public String getOtherProfile() {
        return otherProfile;
    }

    public void setOtherProfile(String value) {
        this.otherProfile = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public BinaryData getGraphics() {
        return graphics;
    }

    public void setGraphics(BinaryData value) {
        this.graphics = value;
    }

    public BinaryData getAudio() {
        return audio;
    }

    public void setAudio(BinaryData value) {
        this.audio = value;
    }

}
