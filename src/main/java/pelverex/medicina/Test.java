/*
 * Starts the medicine window on its own and maximizes it.
 */
package pelverex.medicina;

import javax.swing.JFrame;

public class Test
{
    public Test()
    {

    }

    public static void main(String[] args) throws Exception
    {
        JFrame frm = new MedicinaWindow();
        frm.setVisible(true);
        // ORs MAXIMIZED_BOTH into the current frame state.
        frm.setExtendedState(frm.getExtendedState() | JFrame.MAXIMIZED_BOTH);

    }
}
