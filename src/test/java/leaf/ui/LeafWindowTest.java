/*
 * Checks the wiring between a LeafLogic and a LeafWindow: a button whose ActionActivation names an
 * action runs the logic method bound to that action, and the value that method returns reaches the
 * window method bound to the same action. The window is built and pressed only on the event
 * thread.
 */
package leaf.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class LeafWindowTest
{
	public static class Logic extends LeafLogic
	{
		@Action(isSave=false)
		public static final String ACTION_COUNT = "ACTION_COUNT";
		
		/**
		 * Each call adds one entry, so the list's size is both the call count and the value that
		 * count() returns.
		 */
		public final List<String> calls = new ArrayList<String>();
		
		@LeafLogicActionBinding(actions=ACTION_COUNT)
		public Integer count()
		{
			calls.add(ACTION_COUNT);
			return calls.size();
		}
	}
	
	public static class Window extends LeafWindow
	{
		private static final long serialVersionUID = 1L;
		
		@ActionActivation(onSelect=Logic.ACTION_COUNT, onChange="")
		public final JButton buttonCount = new JButton("count");
		
		public final List<Object> shown = new ArrayList<Object>();
		
		public Window(Logic logic)
		{
			super(logic);
			getContentPane().add(buttonCount);
			completeSetup();
		}
		
		@LeafLogic.LeafUIActionBinding(action=Logic.ACTION_COUNT)
		public void show(Integer count)
		{
			shown.add(count);
		}
	}
	
	private Window window;
	
	/**
	 * Closes the window a test opened, if any, so windows do not pile up across tests.
	 */
	@After
	public void close() throws Exception
	{
		if(window != null)
		{
			window.close();
		}
	}
	
	/**
	 * Builds the window on the event thread; invokeAndWait returns only after the field is set, so
	 * the returned window is never null unless construction threw.
	 */
	private Window open(final Logic logic) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				window = new Window(logic);
			}
		});
		return window;
	}
	
	/**
	 * Clicks on the event thread and waits for the click to finish before the test asserts.
	 */
	private void press(final JButton button) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				button.doClick();
			}
		});
	}
	
	@Test
	public void pressingAButtonRunsTheLogicMethodOfItsActionAndHandsItsResultToTheWindow() throws Exception
	{
		Logic logic = new Logic();
		Window window = open(logic);
		press(window.buttonCount);
		press(window.buttonCount);
		// Each press runs count() once, so the first result shown is 1 and the second is 2.
		assertEquals(2, logic.calls.size());
		assertEquals(Integer.valueOf(1), window.shown.get(0));
		assertEquals(Integer.valueOf(2), window.shown.get(1));
	}
}
