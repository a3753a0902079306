package axs.xpoint4.sm;

/**
 * Marker interface telling that the terminal is in an interactive state
 * 
 */
public interface InteractiveState {

}
