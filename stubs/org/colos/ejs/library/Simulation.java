package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Stand-in for the simulation library's Simulation: it plays a Model with a Swing timer, a number
 * of model steps and one view update a frame, and keeps the locale and the description pages
 */
public abstract class Simulation {
	public VideoUtilClass videoUtil;
	public MoodleConnection eMersion;
	private Model model;
	private View view;
	private final Timer timer = new Timer(100, event -> step());
	private int stepsPerDisplay = 1;
	private boolean autoplay;
	private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toLanguageTag());
	private final List<Page> pages = new ArrayList<>();
	private JFrame description;

	/** A description page: an HTML file beside the model, named after the page */
	private record Page(String name, int width, int height) {}

	public void setModel(Model model) {
		this.model = model;
		model.simulation = this;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}

	/** The name of the window that holds the simulation */
	public abstract String getMainWindow();

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	/** Whether reset() leaves the simulation playing */
	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	/** No authoring tool runs the stand-in, so the flag changes nothing */
	public void setUnderEjs(boolean underEjs) {
	}

	/** The stand-in reads its pages beside the model class, so the codebase changes nothing */
	public void setCodebase(URL codebase) {
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	/** Pauses, brings the model back to its defaults and its start, and shows it afresh */
	public void reset() {
		pause();
		model._resetModel();
		model._initializeModel();
		view.reset();
		view.update();
		if (autoplay) play();
	}

	/** Starts the motion again from the model's current settings */
	public void initialize() {
		model._initializeModel();
		view.initialize();
	}

	private void step() {
		for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
		view.update();
	}

	/** The text for the key in the model's translations for the locale, or the default */
	public String translateString(String key, String defaultValue) {
		try {
			return ResourceBundle.getBundle(model.getClass().getName(), localeItem.getLocale(),
				ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
		} catch (MissingResourceException exc) {
			return defaultValue;
		}
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	/** The stand-in keeps one locale for the simulation alone, so the flag changes nothing */
	public void setLocaleItem(LocaleItem item, boolean global) {
		localeItem = item;
		setViewLocale();
	}

	/** Sets the view's translated texts; the stand-in has none of its own */
	protected void setViewLocale() {
	}

	/** The last flag marks a page that ships with the model, as every page of the stand-in does */
	public void addDescriptionPage(String name, int width, int height, boolean local) {
		pages.add(new Page(name, width, height));
	}

	/** Builds the description window, one tab a page */
	public void recreateDescriptionPanel() {
		JTabbedPane tabs = new JTabbedPane();
		Dimension size = new Dimension();
		for (Page page : pages) {
			try (InputStream in = model.getClass().getResourceAsStream(page.name().replace(' ', '_') + ".html")) {
				JEditorPane pane = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
				pane.setEditable(false);
				tabs.addTab(page.name(), new JScrollPane(pane));
			} catch (IOException exc) {
				throw new UncheckedIOException(exc);
			}
			size.setSize(Math.max(size.width, page.width()), Math.max(size.height, page.height()));
		}
		if (description != null) description.dispose();
		description = new JFrame("Popis");
		description.add(tabs);
		description.setSize(size);
	}

	public void showDescription() {
		description.setVisible(true);
	}

	/** The applet that the simulation runs in, or null */
	public LauncherApplet initEmersion() {
		return model._getApplet();
	}
}
