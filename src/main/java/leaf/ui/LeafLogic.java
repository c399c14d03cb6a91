/*
 * Keeps a list of windows and forwards each action name, with an optional argument, to every
 * registered window in the order they were added, either at once or through each window's
 * runActionLater method. The nested annotations are kept at run time so they can be read by
 * reflection; the action constants carry the Action annotation with isSave set to false.
 */
package leaf.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is a logic layer that dispatches actions to all registered windows
 */
public class LeafLogic
{

    @Retention( RetentionPolicy.RUNTIME )
    public @interface LeafLogicActionBinding
    {
        String[] actions();
    }

    @Retention( RetentionPolicy.RUNTIME )
    public @interface LeafUIActionBinding
    {
        String[] action();
    }

    @Retention( RetentionPolicy.RUNTIME )
    public @interface Action
    {
        /**
         * Marks an action constant as a saving action or not; all three constants below are marked
         * false.
         */
        boolean isSave();
    }


    // - CONSTANTS -------------------------------------------------------------------------------

    @Action(isSave=false)
    public static final String ACTION_STARTUP = "ACTION_STARTUP";
    @Action(isSave=false)
    public static final String ACTION_REFRESH = "ACTION_REFRESH";
    @Action(isSave=false)
    public static final String ACTION_CANCEL = "ACTION_CANCEL";

    // - FIELDS -------------------------------------------------------------------------------

    private List<LeafWindow> registeredWindows = new ArrayList<LeafWindow>();

    // - PUBLIC -------------------------------------------------------------------------------

    public void addWindow( LeafWindow window )
    {
        // Duplicates are not checked, so a window added twice receives every action twice.
        registeredWindows.add( window );
    }

    public void runAction( String actionName )
    {
        // Delegates with a null argument.
        runAction( actionName, null );
    }

    public void runAction( String actionName, Object argument )
    {
        for ( LeafWindow window : registeredWindows )
            window.runAction( actionName, argument );
    }

    public void runActionLater( String actionName )
    {
        // Calls the window's one-argument runActionLater instead of passing a null argument.
        for ( LeafWindow window : registeredWindows )
            window.runActionLater( actionName);
    }

    public void runActionLater( String actionName, Object argument )
    {
        for ( LeafWindow window : registeredWindows )
            window.runActionLater( actionName, argument );
    }

}
