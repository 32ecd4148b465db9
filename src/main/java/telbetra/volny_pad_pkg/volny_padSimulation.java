/*
 * Wires a model to its view as a runnable simulation and supplies the window names and localized
 * texts that the simulation framework asks for. The constructor links model, simulation and view
 * to each other, sets timing from the model, resets, and then applies a locale. Applying a locale
 * runs setViewLocale, which pushes translated titles and formats onto named view elements before
 * the base class finishes. initEmersion optionally attaches a Moodle connection when launched as
 * an applet with the required parameters.
 */
package telbetra.volny_pad_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class implements a Simulation to solve volny_pad
 */
class volny_padSimulation extends Simulation {

	public volny_padSimulation (volny_pad model, String _view, Frame _frame, URL _url, boolean _autoplay) {
		super();
		videoUtil = new VideoUtilClass();
		// Running under EJS is true only when the system property osp_ejs is exactly "true"; any
		// exception while reading it, such as a denied property read, is treated as false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch(Exception exc) { setUnderEjs(false); } // ignore, running under Java
		setCodebase(_url);
		setModel(model);
		// The model gets its back-reference to this simulation before the view is built, because
		// the view constructor receives this simulation and may reach the model through it.
		model._simulation = this;                         		
		setView(model._view = new volny_padView (this, _view, _frame));                        
		// Only in an applet is the window named "MainWindow" captured by the applet; the name must
		// match getMainWindow and getWindowsList.
		if(model._isApplet())  // Running in web
			model._getApplet().captureWindow(model, "MainWindow");
		setFPS(25);
		// The number of model steps per screen redraw comes from the model, while the frame rate
		// is fixed at 25 per second.
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());
		if (_autoplay) {  
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// The description page is added first and the panel is rebuilt afterwards, so the page
		// appears in the rebuilt panel.
		this.addDescriptionPage("Intro Page",711,297,true);
		this.recreateDescriptionPanel();
		// An applet "locale" parameter overrides the locale; without an applet or that parameter,
		// the current locale item is applied again, which still triggers setViewLocale.
		if (model._getApplet()!=null && model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")) , false);
		else setLocaleItem(this.getLocaleItem() , false);
}                     
	public List<String> getWindowsList() { 
		// A fresh list is built on each call and holds the single name "MainWindow".
		List<String> windowsList = new ArrayList<String>();
		windowsList.add("MainWindow"); 
		return windowsList; 
	}

	public String getMainWindow() { 
		return "MainWindow"; 
	}

	protected void setViewLocale() {
		// translateString returns the text stored for the key in the active locale, or the quoted
		// default given here; setProperty returns the element, so properties on one element can be
		// chained.
		getView().getConfigurableElement("MainWindow").setProperty("title" , translateString("View.MainWindow.title" , "\"Volny pad\"")).setProperty("size" , translateString("View.MainWindow.size" , "\"950,500\""));
		getView().getConfigurableElement("RightPanel");
		getView().getConfigurableElement("ButtonsPanel").setProperty("size" , translateString("View.ButtonsPanel.size" , "\"240,500\""));
		getView().getConfigurableElement("playpause").setProperty("textOn" , translateString("View.playpause.textOn" , "\"Start\"")).setProperty("textOff" , translateString("View.playpause.textOff" , "\"Pauza\""));
		getView().getConfigurableElement("restart").setProperty("text" , translateString("View.restart.text" , "\"Obnovit\""));
		getView().getConfigurableElement("initialheight").setProperty("format" , translateString("View.initialheight.format" , "\"Pociatocna vyska = 0.0 m\""));
		getView().getConfigurableElement("initialvelocity").setProperty("format" , translateString("View.initialvelocity.format" , "\"Pociatocna rychlost = 0.0 m/s\""));
		getView().getConfigurableElement("gslider").setProperty("format" , translateString("View.gslider.format" , "\"Gravitacne zrychlenie = 0.0 m/s/s\""));
		getView().getConfigurableElement("timeField").setProperty("format" , translateString("View.timeField.format" , "\"Cas = 0.00 s\""));
		getView().getConfigurableElement("yField").setProperty("format" , translateString("View.yField.format" , "\"Vyska = 0.00 m\""));
		getView().getConfigurableElement("vField").setProperty("format" , translateString("View.vField.format" , "\"Rychlost = 0.00 m/s\""));
		getView().getConfigurableElement("centerpanel");
		getView().getConfigurableElement("motion_diagram").setProperty("title" , translateString("View.motion_diagram.title" , "\"Pohybovy diagram\"")).setProperty("titleX" , translateString("View.motion_diagram.titleX" , "\"Poloha\""));
		getView().getConfigurableElement("particleSet");
		getView().getConfigurableElement("particle");
		getView().getConfigurableElement("ground");
		getView().getConfigurableElement("graphpanel");
		getView().getConfigurableElement("positiongraph").setProperty("title" , translateString("View.positiongraph.title" , "\"Zavislost polohy od casu\"")).setProperty("titleX" , translateString("View.positiongraph.titleX" , "\"Cas [s]\"")).setProperty("titleY" , translateString("View.positiongraph.titleY" , "\"Poloha [m]\""));
		getView().getConfigurableElement("yplot");
		getView().getConfigurableElement("velocitygraph").setProperty("title" , translateString("View.velocitygraph.title" , "\"Zavislost rychlosti od casu\"")).setProperty("titleX" , translateString("View.velocitygraph.titleX" , "\"Cas [s]\"")).setProperty("titleY" , translateString("View.velocitygraph.titleY" , "\"Rychlost [m/s]\""));
		getView().getConfigurableElement("vplot");
		getView().getConfigurableElement("acceleration").setProperty("title" , translateString("View.acceleration.title" , "\"Zavislost zrychlenia od casu\"")).setProperty("titleX" , translateString("View.acceleration.titleX" , "\"Cas [s]\"")).setProperty("titleY" , translateString("View.acceleration.titleY" , "\"Zrychlenie [m/s-2]\""));
		getView().getConfigurableElement("aplot");
		// The base implementation is called after the element properties above have been set.
		super.setViewLocale();             
	}

	  public LauncherApplet initEmersion() {
	    LauncherApplet applet = super.initEmersion();
	    // A Moodle connection is created only when an applet exists and all six parameters are
	    // present; otherwise eMersion is left as it is and the applet, possibly null, is still
	    // returned.
	    if ( applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null 
	        && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null 
	        && applet.getParameter("language")!=null && applet.getParameter("username")!=null ) {
		  	eMersion = new MoodleConnection(applet,this);
	    }
	    return applet;
	  }	
}
