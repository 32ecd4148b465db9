/*
 * Tests the desktop program through the model that a null applet gives, where the simulation shows
 * its own window. JUnit makes a new instance for each test method, so each test gets a fresh model
 * and window. Buttons are clicked on the event thread, and the Swing timer may then run the
 * motion. run(frames) instead steps the model and updates the view directly, so its results are
 * deterministic.
 */
package telbetra.volny_pad_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The desktop program, through the model that main creates
 */
class volny_padTest {
	private final volny_pad model = new volny_pad(null);
	private final volny_padView view = model._view;

	@AfterEach
	void close() throws Exception {
		// Pausing first stops the timer, so no frame steps the model once the windows are
		// disposed.
		onEdt(() -> {
			model._pause();
			for (Window window : Window.getWindows()) window.dispose();
		});
	}

	private static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/** Runs frames as the simulation's timer does: the preferred steps, then one update */
	private void run(int frames) throws Exception {
		onEdt(() -> {
			for (int frame = 0; frame < frames; frame++) {
				// Each frame runs four steps of dt = 0.01 and adds 0.04 s, so run(30) reaches t =
				// 1.20. Unlike the timer, this also steps while the simulation is paused.
				for (int step = 0; step < model._getPreferredStepsPerDisplay(); step++) model._stepModel();
				view.update();
			}
		});
	}

	/** Moves a slider to a position as a user's drag does */
	private static void drag(JSlider slider, int position) throws Exception {
		onEdt(() -> {
			slider.setValueIsAdjusting(true);
			slider.setValue(position);
			slider.setValueIsAdjusting(false);
		});
	}

	private static String title(JComponent slider) {
		return ((TitledBorder) slider.getBorder()).getTitle();
	}

	@Test
	void startShowsThePausedWindowWithItsTexts() {
		JFrame window = (JFrame) view.MainWindow;
		assertTrue(window.isShowing());
		assertEquals("Volny pad", window.getTitle());
		assertEquals(new Rectangle(228, 156, 950, 500), window.getBounds());
		assertEquals(JFrame.EXIT_ON_CLOSE, window.getDefaultCloseOperation());
		BorderLayout layout = (BorderLayout) window.getContentPane().getLayout();
		assertSame(view.RightPanel, layout.getLayoutComponent(BorderLayout.EAST));
		assertSame(view.centerpanel, layout.getLayoutComponent(BorderLayout.CENTER));
		assertTrue(model._simulation.isPaused());
		assertEquals(0, model.t);
		assertEquals(20, model.y);
		assertEquals("Start", view.playpause.getText());
		assertEquals("Obnovit", view.restart.getText());
		assertEquals("Gravitacne zrychlenie = 9.8 m/s/s", title(view.gslider));
		assertEquals("Vyska = 20.00 m", view.yField.getText());
		assertEquals("Zavislost polohy od casu", view.positiongraph.title);
	}

	@Test
	void startPauseButtonPlaysAndPauses() throws Exception {
		onEdt(() -> view.playpause.doClick());
		assertTrue(model._simulation.isPlaying());
		assertEquals("Pauza", view.playpause.getText());
		onEdt(() -> view.playpause.doClick());
		assertTrue(model._simulation.isPaused());
		assertEquals("Start", view.playpause.getText());
	}

	@Test
	void fallRunsUntilTheGroundAndStops() throws Exception {
		onEdt(() -> view.playpause.doClick());
		// Polls for up to 200 × 50 ms = 10 s, since _stepModel pauses the simulation once y
		// reaches 0.
		for (int wait = 0; wait < 200 && model._simulation.isPlaying(); wait++) Thread.sleep(50);
		assertFalse(model._simulation.isPlaying());
		assertEquals(0, model.y);
		// With y = 20 − 4.9t², step 202 (t = 2.02) leaves y ≈ 0.006. Step 203 (t = 2.03) goes
		// below zero, is clamped to 0 and pauses. The timer's step loop checks isPlaying, so no
		// later step runs.
		assertEquals(2.03, model.t, 1e-9);
		assertEquals(-9.8 * model.t, model.vy, 1e-9);
		assertEquals(-9.8, model.ay);
		assertEquals("Start", view.playpause.getText());
	}

	@Test
	void readOutsShowTheMotionInTheirFormats() throws Exception {
		// After 120 steps, t = 1.20, y = 20 − 4.9 × 1.44 = 12.944 (shown as 12.94) and v = −9.8 ×
		// 1.2 = −11.76.
		run(30);
		assertEquals("Cas = 1.20 s", view.timeField.getText());
		assertEquals("Vyska = 12.94 m", view.yField.getText());
		assertEquals("Rychlost = -11.76 m/s", view.vField.getText());
	}

	@Test
	void sliderStartsTheMotionAgainFromItsTickValue() throws Exception {
		run(10);
		drag(view.initialheight, 15);
		assertEquals(15, model.yi);
		assertEquals(15, model.y);
		assertEquals(0, model.t);
		// Reinitializing fills every marker with the new start height.
		assertTrue(Arrays.stream(model.motiony).allMatch(marker -> marker == 15));
		assertEquals(1, view.yplot.points.size());
		assertEquals("Pociatocna vyska = 15.0 m", title(view.initialheight));
		// 41 ticks from -20 to 20: each of the 41 positions is a tick, 1 m/s apart
		assertEquals(40, view.initialvelocity.getMaximum());
		// Position 25 on the 0..40 range gives 25 − 20 = 5 m/s.
		drag(view.initialvelocity, 25);
		assertEquals(5, model.vyi);
		assertEquals(5, model.vy);
		// Position 16 is expected to give g = 1.6, so ay becomes −1.6 after reinitializing.
		drag(view.gslider, 16);
		assertEquals(1.6, model.g, 1e-12);
		assertEquals(-1.6, model.ay, 1e-12);
	}

	@Test
	void restartBringsBackTheDefaults() throws Exception {
		// All three settings are moved off their defaults and the motion is played, so restart has
		// something to undo.
		drag(view.initialheight, 5);
		drag(view.initialvelocity, 30);
		drag(view.gslider, 50);
		onEdt(() -> view.playpause.doClick());
		run(10);
		onEdt(() -> view.restart.doClick());
		// Simulation.reset pauses, runs _resetModel then _initializeModel, and updates the view,
		// all before invokeAndWait returns.
		assertTrue(model._simulation.isPaused());
		assertEquals(20, model.yi);
		assertEquals(0, model.vyi);
		assertEquals(9.8, model.g);
		assertEquals(0, model.t);
		assertEquals(20, model.y);
		assertEquals(1, view.vplot.points.size());
		assertEquals("Pociatocna vyska = 20.0 m", title(view.initialheight));
	}

	@Test
	void motionDiagramShowsTheBallAndAMarkerEachTenthOfASecond() throws Exception {
		// 28 steps run with maxCount = 100/10 = 10. Markers are stored at step 10 (t = 0.1) and
		// step 20 (t = 0.2), and step 28 adds none. motiony[2] keeps the start height from
		// _initializeModel.
		run(7);
		assertEquals(2, model.index);
		assertEquals(20 - 4.9 * 0.01, model.motiony[0], 1e-9);
		assertEquals(20 - 4.9 * 0.04, model.motiony[1], 1e-9);
		assertEquals(20, model.motiony[2]);
		assertEquals(model.y, view.particle.y);
		// The view draws the model's own array, the same object.
		assertSame(model.motiony, view.particleSet.y);
		assertEquals(100, view.particleSet.elementnumber);
		assertEquals(0, view.ground.y);
	}

	@Test
	void graphsTraceTheMotionAgainstTime() throws Exception {
		run(5);
		// Six points after five frames: one point from before the first frame plus one for each
		// update.
		assertEquals(6, view.yplot.points.size());
		double[] last = view.yplot.points.get(5);
		assertEquals(model.t, last[0]);
		assertEquals(model.y, last[1]);
		assertEquals(model.vy, view.vplot.points.get(5)[1]);
		assertEquals(-9.8, view.aplot.points.get(5)[1]);
	}

	@Test
	void blockedVariableIsNotOverwrittenUntilRead() throws Exception {
		onEdt(() -> {
			// A blocked g keeps the view's 9.8 through update. read then writes that 9.8 back over
			// the model's 3.
			view.blockVariable("g");
			model.g = 3;
			view.update();
		});
		assertEquals(9.8, view.getDouble("g"));
		assertEquals("Gravitacne zrychlenie = 9.8 m/s/s", title(view.gslider));
		onEdt(() -> view.read("g"));
		assertEquals(9.8, model.g);
	}

	@Test
	void descriptionOpensFromTheMainWindowMenu() throws Exception {
		JComponent content = (JComponent) ((JFrame) view.MainWindow).getContentPane();
		// The first entry of the content pane's popup menu opens the description window.
		onEdt(() -> ((JMenuItem) content.getComponentPopupMenu().getComponent(0)).doClick());
		JFrame description = (JFrame) Arrays.stream(Window.getWindows())
			.filter(window -> window.isShowing() && window instanceof JFrame && ((JFrame) window).getTitle().equals("Popis"))
			.findFirst().orElseThrow();
		// The window takes the largest width and height among the description pages.
		assertEquals(new Dimension(711, 297), description.getSize());
		JTabbedPane tabs = (JTabbedPane) description.getContentPane().getComponent(0);
		assertEquals("Intro Page", tabs.getTitleAt(0));
		JEditorPane page = (JEditorPane) ((JScrollPane) tabs.getComponentAt(0)).getViewport().getView();
		assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("Volny pad"));
	}
}
