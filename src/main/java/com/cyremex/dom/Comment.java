package com.cyremex.dom;

// valid tag: <!-- comment -->

public interface Comment extends CharacterData {
}
