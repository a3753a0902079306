package com.cyremex.util.component.awt;

public interface CloseButtonActionEvent {

    /**
     * The only action value that CloseButton sends.
     */
    int ACTION_CLOSE = 0;

    /**
     * @param action : almost the ACTION_CLOSE == 0 
     */
    void notyfyActionChange( int action );

}
