/*
 * Runs the program as a web page does: WebPage.main builds volny_padApplet by its class name,
 * hands it the name=value arguments and calls init, which creates the model with that applet. One
 * test clicks through the page frame, which is titled with the applet's class name. The other
 * builds models directly on applets with chosen parameters and checks eMersion and the locale.
 */
package org.colos.ejs.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import telbetra.volny_pad_pkg.volny_pad;
import telbetra.volny_pad_pkg.volny_padApplet;

/**
 * Web mode: the page loads volny_padApplet, which runs the simulation inside itself
 */
class WebModeTest {
	/**
	 * The six parameter names. Their order matters, since copyOf with length 5 keeps the first
	 * five and drops username.
	 */
	private static final String[] MOODLE = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};

	@AfterEach
	void close() throws Exception {
		// Disposing every window after each test keeps a later test's search of Window.getWindows
		// from finding a stale frame.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	/**
	 * A depth-first search: a child is tested before its descendants, and the first match in
	 * component order wins. It returns null if nothing matches.
	 */
	private static Component find(Container container, Predicate<Component> match) {
		for (Component child : container.getComponents()) {
			if (match.test(child)) return child;
			Component found = child instanceof Container ? find((Container) child, match) : null;
			if (found != null) return found;
		}
		return null;
	}

	private static JButton button(Container container, String text) {
		return (JButton) find(container, component -> component instanceof JButton && text.equals(((JButton) component).getText()));
	}

	@Test
	void pageShowsTheSimulationInsideTheApplet() throws Exception {
		WebPage.main(new String[] {volny_padApplet.class.getName(), "locale=sk"});
		JFrame page = (JFrame) Arrays.stream(Window.getWindows())
			.filter(window -> window.isShowing() && ((JFrame) window).getTitle().equals(volny_padApplet.class.getName()))
			.findFirst().orElseThrow();
		// Only the page should show, not the model's own window titled Volny pad. captureWindow
		// disposes a window once its content is in the applet.
		assertTrue(Arrays.stream(Window.getWindows()).noneMatch(window -> window.isShowing() && ((JFrame) window).getTitle().equals("Volny pad")));
		JTextField time = (JTextField) find(page, component -> component instanceof JTextField && ((JTextField) component).getText().startsWith("Cas"));
		SwingUtilities.invokeAndWait(() -> button(page, "Start").doClick());
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() -> button(page, "Pauza").doClick());
		assertNotEquals("Cas = 0.00 s", time.getText());
		// Obnovit resets synchronously on the event thread, so once invokeAndWait returns the
		// field already shows time zero.
		SwingUtilities.invokeAndWait(() -> button(page, "Obnovit").doClick());
		assertEquals("Cas = 0.00 s", time.getText());
	}

	@Test
	void moodleConnectionOnlyWithAllSixParameters() {
		LauncherApplet applet = new volny_padApplet();
		for (String name : MOODLE) applet.parameters.put(name, "1");
		applet.parameters.put("locale", "sk");
		Model model = new volny_pad(applet);
		assertNotNull(model.simulation.eMersion);
		assertEquals("sk", model.simulation.getLocaleItem().getLocale().getLanguage());
		applet = new volny_padApplet();
		for (String name : Arrays.copyOf(MOODLE, 5)) applet.parameters.put(name, "1");
		model = new volny_pad(applet);
		assertNull(model.simulation.eMersion);
	}
}
