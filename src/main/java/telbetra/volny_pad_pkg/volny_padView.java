/*
 * Builds the EJS Swing interface for a one-dimensional motion model and keeps the model's fields
 * and the named view variables in step in both directions. The constructor resets the model,
 * builds the widget tree on the Swing event thread, runs `update()` twice, and only then registers
 * a listener for each model variable. `propagateValues` pushes model fields into the view,
 * `read(String)` copies one named view variable back into the model, and `blockVariable` stops one
 * variable from being pushed. Each variable has a flag that these three methods, and `reset`,
 * share: a blocked variable keeps its view value until `read(String)` or `reset` clears the block.
 */
package telbetra.volny_pad_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * volny_padView is the default view
 */
class volny_padView extends EjsControl implements View {
	/**
	 * Simulation that owns this view; it also supplies the play and pause state and the translated
	 * strings used for titles and formats.
	 */
	private volny_padSimulation _simulation;
	/**
	 * Model whose public fields are read by `propagateValues` and written by `read(String)`;
	 * obtained from the simulation in the constructor.
	 */
	private volny_pad _model;
    /**
     * Widget references filled in by `createControl`; each is null until that method has run on
     * the event dispatch thread.
     */
    public Component MainWindow;
  public JPanel RightPanel;
    public JPanel ButtonsPanel;
      public JButton playpause;
      public JButton restart;
      public JSliderDouble initialheight;
      public JSliderDouble initialvelocity;
      public JSliderDouble gslider;
      public JTextField timeField;
      public JTextField yField;
      public JTextField vField;
  public JPanel centerpanel;
    public PlottingPanel2D motion_diagram;
      public ElementSet particleSet;
      public InteractiveParticle particle;
      public ElementShape ground;
    public JPanel graphpanel;
      public PlottingPanel2D positiongraph;
        public InteractiveTrace yplot;
      public PlottingPanel2D velocitygraph;
        public InteractiveTrace vplot;
      public PlottingPanel2D acceleration;
        public InteractiveTrace aplot;

	// Flags telling whether the view may overwrite each model variable
	private boolean __y_canBeChanged__ = true;

	/**
	 * Each flag is set to false by `blockVariable`, and set back to true by `read(String)` for
	 * that name or by `reset`; while a flag is false, `propagateValues` skips that variable, so
	 * the view keeps its own value.
	 */
	private boolean __vy_canBeChanged__ = true;

	private boolean __ay_canBeChanged__ = true;

	private boolean __g_canBeChanged__ = true;

	private boolean __t_canBeChanged__ = true;

	private boolean __dt_canBeChanged__ = true;

	private boolean __inversedt_canBeChanged__ = true;

	private boolean __yi_canBeChanged__ = true;

	private boolean __vyi_canBeChanged__ = true;

	private boolean __n_canBeChanged__ = true;

	private boolean __motiony_canBeChanged__ = true;

	private boolean __index_canBeChanged__ = true;

	private boolean __counter_canBeChanged__ = true;

	private boolean __maxCount_canBeChanged__ = true;

	private boolean __i_canBeChanged__ = true;


/** volny_padView constructor */
	public volny_padView(volny_padSimulation simulation, String name, Frame frame) {
		// Passes the frame on to `EjsControl`, which manages the named elements and variables used
		// below.
		super(simulation,name,frame);
		_simulation = simulation;
		// The cast requires the simulation's model to be a `volny_pad`; any other model type
		// throws `ClassCastException` here.
		_model = (volny_pad) simulation.getModel();
		// Back-reference that lets the model reach this view.
		_model._view = this;
		// These target names let action strings such as `_model._method_for_restart_action()` in
		// `createControl` resolve to these objects; they must be registered before the elements
		// that use them are created.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Runs before `initialize` and the first `update`, so the view reads the model's starting
		// values rather than uninitialised fields.
		_model._resetModel(); // Sets the initial values of the model
		initialize();
		// Turned off while the view is first filled and the widgets are built, and turned back on
		// only after the second `update`, once the view holds the model's values.
		setUpdateSimulation(false);
		// Reads the `jnlp.codebase` system property; when it is absent or malformed, the exception
		// is swallowed and no user codebase is set.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
		update();  // This reads the initial values from the model
		
		// Widgets must be created on the event dispatch thread. `invokeAndWait` blocks until
		// `createControl` finishes, so the lines below always see built elements; if the call
		// fails, the stack trace is printed and construction still continues.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
			} catch (InvocationTargetException exc) { exc.printStackTrace(); 
			} catch (InterruptedException exc) { exc.printStackTrace(); }								
		}

		addElementsMenuEntries();
		// Second `update` after the widgets exist, so every bound element shows the model's
		// initial values.
		update();  // This ensures that the initial values are those read by the view
		setUpdateSimulation(true); 
		// One listener per model variable. The names must match those handled in `read(String)`,
		// `propagateValues` and `blockVariable`; a name missing from any of them is not kept in
		// step.
		addListener("y"); 
		addListener("vy"); 
		addListener("ay"); 
		addListener("g"); 
		addListener("t"); 
		addListener("dt"); 
		addListener("inversedt"); 
		addListener("yi"); 
		addListener("vyi"); 
		addListener("n"); 
		addListener("motiony"); 
		addListener("index"); 
		addListener("counter"); 
		addListener("maxCount"); 
		addListener("i"); 
	}
  /**
   * The no-argument form does nothing; all transfer from view to model goes through
   * `read(String)`.
   */
  public void read() { }
  /**
   * Copies the named view variable into the matching model field and clears its block flag, so the
   * next `propagateValues` writes it again. For example, `read("yi")` sets `_model.yi` from the
   * view's "yi" value. Unknown names change nothing. `n`, `index` and `i` are read as ints, and
   * the rest as doubles.
   */
  public void read(String _name) {
    if ("y".equals(_name)) {_model.y = getDouble("y"); __y_canBeChanged__ = true; };
    if ("vy".equals(_name)) {_model.vy = getDouble("vy"); __vy_canBeChanged__ = true; };
    if ("ay".equals(_name)) {_model.ay = getDouble("ay"); __ay_canBeChanged__ = true; };
    if ("g".equals(_name)) {_model.g = getDouble("g"); __g_canBeChanged__ = true; };
    if ("t".equals(_name)) {_model.t = getDouble("t"); __t_canBeChanged__ = true; };
    if ("dt".equals(_name)) {_model.dt = getDouble("dt"); __dt_canBeChanged__ = true; };
    if ("inversedt".equals(_name)) {_model.inversedt = getDouble("inversedt"); __inversedt_canBeChanged__ = true; };
    if ("yi".equals(_name)) {_model.yi = getDouble("yi"); __yi_canBeChanged__ = true; };
    if ("vyi".equals(_name)) {_model.vyi = getDouble("vyi"); __vyi_canBeChanged__ = true; };
    if ("n".equals(_name)) {_model.n = getInt("n"); __n_canBeChanged__ = true; };
    if ("motiony".equals(_name)) {
      // The view value must be a `double[]`, otherwise the cast throws. It is copied element by
      // element into the model's existing array, whose reference is never replaced.
      double[] _value = (double[]) getValue("motiony").getObject();
      int _length = _value.length;
      // The copy is limited to the shorter array. For a view array of 12 and a model array of 10,
      // only the first 10 elements are copied. For a view array of 5, only the first 5 model
      // elements change and the rest keep their old values.
      if (_length>_model.motiony.length) _length = _model.motiony.length;
      for (int _i=0; _i<_length; _i++) _model.motiony[_i] = _value[_i];
      __motiony_canBeChanged__ = true;
    };
    if ("index".equals(_name)) {_model.index = getInt("index"); __index_canBeChanged__ = true; };
    if ("counter".equals(_name)) {_model.counter = getDouble("counter"); __counter_canBeChanged__ = true; };
    if ("maxCount".equals(_name)) {_model.maxCount = getDouble("maxCount"); __maxCount_canBeChanged__ = true; };
    if ("i".equals(_name)) {_model.i = getInt("i"); __i_canBeChanged__ = true; };
  }

	/**
	 * Pushes the model state into the view variables bound by `createControl`. The play and pause
	 * state is always sent, because the play/pause button is bound to `_isPaused`. Each model
	 * field is then sent only while its flag is true.
	 */
	public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying()); 
    setValue("_isPaused", _simulation.isPaused()); 
    if(__y_canBeChanged__) {
      setValue("y", _model.y); 
    }  // End of if (__y_canBeChanged__)
    if(__vy_canBeChanged__) {
      setValue("vy", _model.vy); 
    }  // End of if (__vy_canBeChanged__)
    if(__ay_canBeChanged__) {
      setValue("ay", _model.ay); 
    }  // End of if (__ay_canBeChanged__)
    if(__g_canBeChanged__) {
      setValue("g", _model.g); 
    }  // End of if (__g_canBeChanged__)
    if(__t_canBeChanged__) {
      setValue("t", _model.t); 
    }  // End of if (__t_canBeChanged__)
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt); 
    }  // End of if (__dt_canBeChanged__)
    if(__inversedt_canBeChanged__) {
      setValue("inversedt", _model.inversedt); 
    }  // End of if (__inversedt_canBeChanged__)
    if(__yi_canBeChanged__) {
      setValue("yi", _model.yi); 
    }  // End of if (__yi_canBeChanged__)
    if(__vyi_canBeChanged__) {
      setValue("vyi", _model.vyi); 
    }  // End of if (__vyi_canBeChanged__)
    if(__n_canBeChanged__) {
      setValue("n", _model.n); 
    }  // End of if (__n_canBeChanged__)
    if(__motiony_canBeChanged__) {
      // Passes the model's array to the view; the particle set takes its y values from "motiony".
      setValue("motiony", _model.motiony); 
    }  // End of if (__motiony_canBeChanged__)
    if(__index_canBeChanged__) {
      setValue("index", _model.index); 
    }  // End of if (__index_canBeChanged__)
    if(__counter_canBeChanged__) {
      setValue("counter", _model.counter); 
    }  // End of if (__counter_canBeChanged__)
    if(__maxCount_canBeChanged__) {
      setValue("maxCount", _model.maxCount); 
    }  // End of if (__maxCount_canBeChanged__)
    if(__i_canBeChanged__) {
      setValue("i", _model.i); 
    }  // End of if (__i_canBeChanged__)
	} // End of propagateValues

	/**
	 * Blocks view updates for the named variable until `read(String)` or `reset` unblocks it. Each
	 * name is tested separately, and names not listed are ignored.
	 */
	public void blockVariable(String _name) {
    if ("y".equals(_name)) { __y_canBeChanged__ = false; }
    if ("vy".equals(_name)) { __vy_canBeChanged__ = false; }
    if ("ay".equals(_name)) { __ay_canBeChanged__ = false; }
    if ("g".equals(_name)) { __g_canBeChanged__ = false; }
    if ("t".equals(_name)) { __t_canBeChanged__ = false; }
    if ("dt".equals(_name)) { __dt_canBeChanged__ = false; }
    if ("inversedt".equals(_name)) { __inversedt_canBeChanged__ = false; }
    if ("yi".equals(_name)) { __yi_canBeChanged__ = false; }
    if ("vyi".equals(_name)) { __vyi_canBeChanged__ = false; }
    if ("n".equals(_name)) { __n_canBeChanged__ = false; }
    if ("motiony".equals(_name)) { __motiony_canBeChanged__ = false; }
    if ("index".equals(_name)) { __index_canBeChanged__ = false; }
    if ("counter".equals(_name)) { __counter_canBeChanged__ = false; }
    if ("maxCount".equals(_name)) { __maxCount_canBeChanged__ = false; }
    if ("i".equals(_name)) { __i_canBeChanged__ = false; }
 	}

  /**
   * Creates every element and sets its properties. A child names its container through "parent",
   * so each parent is added before its children. The order of children within a grid panel sets
   * their on-screen order. Every element has `_ejs_SecondAction_` set to
   * `updateAfterModelAction()`, and each translated text falls back to the quoted literal.
   */
  private void createControl () {
    // An extra frame that is never shown, sized 100 by 100.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window with a border layout: `RightPanel` goes on the east side and `centerpanel` in
    // the center. "exit" is set to true for this frame.
    MainWindow = (Component) addElement(new ControlFrame(), "MainWindow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Volny pad\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "228,156")
      .setProperty("size", _simulation.translateString("View.MainWindow.size", "\"950,500\""))
      .setProperty("background", "GREEN")
      .getObject();
    RightPanel = (JPanel) addElement(new ControlPanel(), "RightPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "MainWindow")
      .setProperty("layout", "border")
      .setProperty("background", "GRAY")
      .getObject();
    // A grid of 0 rows and 1 column gives a single column of any length. The children stack top to
    // bottom in the order added: two buttons, three sliders, then three read-only fields.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(), "ButtonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "RightPanel")
      .setProperty("layout", "grid:0,1,0,0")
      .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"240,500\""))
      .setProperty("background", "GRAY")
      .getObject();
    // Two-state button bound to the simulation's `_isPaused` value. Each state runs its own model
    // method and shows its own translated text.
    playpause = (JButton) addElement(new ControlTwoStateButton(), "playpause")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("font", "Tahoma,BOLD,15")
      .setProperty("textOn", _simulation.translateString("View.playpause.textOn", "\"Start\""))
      .setProperty("actionOn", "_model._method_for_playpause_actionOn()")
      .setProperty("foreground", "BLACK")
      .setProperty("background", "RED")
      .setProperty("textOff", _simulation.translateString("View.playpause.textOff", "\"Pauza\""))
      .setProperty("actionOff", "_model._method_for_playpause_actionOff()")
      .setProperty("foregroundOff", "BLACK")
      .setProperty("backgroundOff", "RED")
      .getObject();
    // Runs the model's restart method when pressed.
    restart = (JButton) addElement(new ControlButton(), "restart")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("text", _simulation.translateString("View.restart.text", "\"Obnovit\""))
      .setProperty("action", "_model._method_for_restart_action()")
      .setProperty("background", "RED")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Dialog,BOLD,16")
      .getObject();
    // Slider for "yi" from 0 to 20 with 21 ticks, so the tick step is 20/(21-1) = 1.0. With
    // "closest" set to true, the slider snaps to the nearest tick. After a change it calls the
    // model's action method.
    initialheight = (JSliderDouble) addElement(new ControlSlider(), "initialheight")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "yi")
      .setProperty("value", "20.0")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "20.0")
      .setProperty("format", _simulation.translateString("View.initialheight.format", "\"Pociatocna vyska = 0.0 m\""))
      .setProperty("orientation", "HORIZONTAL")
      .setProperty("ticks", "21")
      .setProperty("closest", "true")
      .setProperty("action", "_model._method_for_initialheight_action()")
      .getObject();
    // Slider for "vyi" from -20 to 20 with 41 ticks, so the step is 40/(41-1) = 1.0; snapping and
    // the action call work as for the height slider.
    initialvelocity = (JSliderDouble) addElement(new ControlSlider(), "initialvelocity")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "vyi")
      .setProperty("value", "0.0")
      .setProperty("minimum", "-20.0")
      .setProperty("maximum", "20.0")
      .setProperty("format", _simulation.translateString("View.initialvelocity.format", "\"Pociatocna rychlost = 0.0 m/s\""))
      .setProperty("orientation", "HORIZONTAL")
      .setProperty("ticks", "41")
      .setProperty("closest", "true")
      .setProperty("action", "_model._method_for_initialvelocity_action()")
      .getObject();
    // Slider for "g" from 0 to 20 with 201 ticks, so the step is 20/200 = 0.1. No "value" property
    // is set here, so its starting position comes from the bound variable.
    gslider = (JSliderDouble) addElement(new ControlSlider(), "gslider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "g")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "20.0")
      .setProperty("format", _simulation.translateString("View.gslider.format", "\"Gravitacne zrychlenie = 0.0 m/s/s\""))
      .setProperty("orientation", "HORIZONTAL")
      .setProperty("ticks", "201")
      .setProperty("closest", "true")
      .setProperty("action", "_model._method_for_gslider_action()")
      .getObject();
    // Read-only field that shows "t" through the translated format pattern; the other two fields
    // do the same for "y" and "vy".
    timeField = (JTextField) addElement(new ControlParsedNumberField(), "timeField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "t")
      .setProperty("format", _simulation.translateString("View.timeField.format", "\"Cas = 0.00 s\""))
      .setProperty("editable", "false")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Arial,BOLD,16")
      .getObject();
    yField = (JTextField) addElement(new ControlParsedNumberField(), "yField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "y")
      .setProperty("format", _simulation.translateString("View.yField.format", "\"Vyska = 0.00 m\""))
      .setProperty("editable", "false")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Arial,BOLD,16")
      .getObject();
    vField = (JTextField) addElement(new ControlParsedNumberField(), "vField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ButtonsPanel")
      .setProperty("variable", "vy")
      .setProperty("format", _simulation.translateString("View.vField.format", "\"Rychlost = 0.00 m/s\""))
      .setProperty("editable", "false")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Arial,BOLD,16")
      .getObject();
    // A 1 by 2 grid: `motion_diagram` fills the left cell and `graphpanel` the right one, in that
    // order.
    centerpanel = (JPanel) addElement(new ControlPanel(), "centerpanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "MainWindow")
      .setProperty("layout", "GRID:1,2,0,0")
      .setProperty("background", "GREEN")
      .getObject();
    // Plot of the moving particle. Autoscale is on for both axes, with the limits given as the
    // starting range, and "square" is set to true.
    motion_diagram = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "motion_diagram")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "centerpanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "-5.0")
      .setProperty("maximumX", "5.0")
      .setProperty("minimumY", "0.0")
      .setProperty("maximumY", "22.0")
      .setProperty("square", "true")
      .setProperty("title", _simulation.translateString("View.motion_diagram.title", "\"Pohybovy diagram\""))
      .setProperty("titleX", _simulation.translateString("View.motion_diagram.titleX", "\"Poloha\""))
      .setProperty("majorTicksX", "true")
      .setProperty("majorTicksY", "true")
      .getObject();
    // A set of "n" particles all at x = 0, each taking its y from the matching element of the
    // "motiony" array, which draws a column of marks. "enabled" is set to false.
    particleSet = (ElementSet) addElement(new ControlParticleSet(), "particleSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "motion_diagram")
      .setProperty("elementnumber", "n")
      .setProperty("x", "0.0")
      .setProperty("y", "motiony")
      .setProperty("sizex", "0.5")
      .setProperty("sizey", "0.5")
      .setProperty("enabled", "false")
      .setProperty("color", "100,100,255")
      .getObject();
    // Single particle at x = 0 whose height follows the "y" variable.
    particle = (InteractiveParticle) addElement(new ControlParticle(), "particle")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "motion_diagram")
      .setProperty("x", "0.0")
      .setProperty("y", "y")
      .setProperty("sizex", "0.5")
      .setProperty("sizey", "0.5")
      .setProperty("enabled", "false")
      .getObject();
    // Grey rectangle 4 wide and 0.5 high, drawn at the origin with "elementposition" set to NORTH.
    ground = (ElementShape) addElement(new ControlShape2D(), "ground")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "motion_diagram")
      .setProperty("x", "0.0")
      .setProperty("y", "0.0")
      .setProperty("sizeX", "4.0")
      .setProperty("sizeY", "0.5")
      .setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "NORTH")
      .setProperty("fillColor", "GRAY")
      .getObject();
    // A 3 by 1 grid that stacks the position, velocity and acceleration plots top to bottom in the
    // order they are added.
    graphpanel = (JPanel) addElement(new ControlPanel(), "graphpanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "centerpanel")
      .setProperty("layout", "GRID:3,1,0,0")
      .getObject();
    // Plot of position against time, autoscaled from a starting range of 0 to 1 on x and 0 to 24
    // on y.
    positiongraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "positiongraph")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "graphpanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "0.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "0.0")
      .setProperty("maximumY", "24.0")
      .setProperty("title", _simulation.translateString("View.positiongraph.title", "\"Zavislost polohy od casu\""))
      .setProperty("titleX", _simulation.translateString("View.positiongraph.titleX", "\"Cas [s]\""))
      .setProperty("titleY", _simulation.translateString("View.positiongraph.titleY", "\"Poloha [m]\""))
      .getObject();
    // Trace that adds the point ("t", "y") as the variables change. "norepeat" is set to true and
    // "connected" joins successive points with a line.
    yplot = (InteractiveTrace) addElement(new ControlTrace(), "yplot")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "positiongraph")
      .setProperty("x", "t")
      .setProperty("y", "y")
      .setProperty("norepeat", "true")
      .setProperty("connected", "true")
      .setProperty("color", "BLUE")
      .setProperty("stroke", "2")
      .getObject();
    // Plot of velocity against time, autoscaled from a starting y range of -2 to 2.
    velocitygraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "velocitygraph")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "graphpanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "0.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-2.0")
      .setProperty("maximumY", "2.0")
      .setProperty("title", _simulation.translateString("View.velocitygraph.title", "\"Zavislost rychlosti od casu\""))
      .setProperty("titleX", _simulation.translateString("View.velocitygraph.titleX", "\"Cas [s]\""))
      .setProperty("titleY", _simulation.translateString("View.velocitygraph.titleY", "\"Rychlost [m/s]\""))
      .getObject();
    // Trace of ("t", "vy") drawn in red, with the same point settings as the position trace.
    vplot = (InteractiveTrace) addElement(new ControlTrace(), "vplot")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocitygraph")
      .setProperty("x", "t")
      .setProperty("y", "vy")
      .setProperty("norepeat", "true")
      .setProperty("connected", "true")
      .setProperty("color", "RED")
      .setProperty("stroke", "2")
      .getObject();
    // Plot of acceleration against time, autoscaled from a starting y range of -12 to 0.
    acceleration = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "acceleration")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "graphpanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "0.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-12.0")
      .setProperty("maximumY", "0.0")
      .setProperty("title", _simulation.translateString("View.acceleration.title", "\"Zavislost zrychlenia od casu\""))
      .setProperty("titleX", _simulation.translateString("View.acceleration.titleX", "\"Cas [s]\""))
      .setProperty("titleY", _simulation.translateString("View.acceleration.titleY", "\"Zrychlenie [m/s-2]\""))
      .getObject();
    // Trace of ("t", "ay") in the RGB colour 128,0,192, with the same point settings as the other
    // traces.
    aplot = (InteractiveTrace) addElement(new ControlTrace(), "aplot")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "acceleration")
      .setProperty("x", "t")
      .setProperty("y", "ay")
      .setProperty("norepeat", "true")
      .setProperty("connected", "true")
      .setProperty("color", "128,0,192")
      .setProperty("stroke", "2")
      .getObject();
  }
  /**
   * Re-applies the fixed property values from `createControl`, such as titles, colours, fonts,
   * ranges and formats. It does not touch variable bindings, actions or parents, which stay as
   * built.
   */
  public void reset () {
    getElement("MainWindow")
      .setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Volny pad\""))
      .setProperty("visible", "true")
      .setProperty("background", "GREEN");
    getElement("RightPanel").setProperty("background", "GRAY");
    getElement("ButtonsPanel")
      .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"240,500\""))
      .setProperty("background", "GRAY");
    getElement("playpause")
      .setProperty("font", "Tahoma,BOLD,15")
      .setProperty("textOn", _simulation.translateString("View.playpause.textOn", "\"Start\""))
      .setProperty("foreground", "BLACK")
      .setProperty("background", "RED")
      .setProperty("textOff", _simulation.translateString("View.playpause.textOff", "\"Pauza\""))
      .setProperty("foregroundOff", "BLACK")
      .setProperty("backgroundOff", "RED");
    getElement("restart")
      .setProperty("text", _simulation.translateString("View.restart.text", "\"Obnovit\""))
      .setProperty("background", "RED")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Dialog,BOLD,16");
    // Restores the slider's "value" property to 20.0 along with its range and tick settings.
    getElement("initialheight")
      .setProperty("value", "20.0")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "20.0")
      .setProperty("format", _simulation.translateString("View.initialheight.format", "\"Pociatocna vyska = 0.0 m\""))
      .setProperty("orientation", "HORIZONTAL")
      .setProperty("ticks", "21")
      .setProperty("closest", "true");
    getElement("initialvelocity")
      .setProperty("value", "0.0")
      .setProperty("minimum", "-20.0")
      .setProperty("maximum", "20.0")
      .setProperty("format", _simulation.translateString("View.initialvelocity.format", "\"Pociatocna rychlost = 0.0 m/s\""))
      .setProperty("orientation", "HORIZONTAL")
      .setProperty("ticks", "41")
      .setProperty("closest", "true");
    getElement("gslider")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "20.0")
      .setProperty("format", _simulation.translateString("View.gslider.format", "\"Gravitacne zrychlenie = 0.0 m/s/s\""))
      .setProperty("orientation", "HORIZONTAL")
      .setProperty("ticks", "201")
      .setProperty("closest", "true");
    getElement("timeField")
      .setProperty("format", _simulation.translateString("View.timeField.format", "\"Cas = 0.00 s\""))
      .setProperty("editable", "false")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Arial,BOLD,16");
    getElement("yField")
      .setProperty("format", _simulation.translateString("View.yField.format", "\"Vyska = 0.00 m\""))
      .setProperty("editable", "false")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Arial,BOLD,16");
    getElement("vField")
      .setProperty("format", _simulation.translateString("View.vField.format", "\"Rychlost = 0.00 m/s\""))
      .setProperty("editable", "false")
      .setProperty("foreground", "BLACK")
      .setProperty("font", "Arial,BOLD,16");
    getElement("centerpanel").setProperty("background", "GREEN");
    getElement("motion_diagram")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "-5.0")
      .setProperty("maximumX", "5.0")
      .setProperty("minimumY", "0.0")
      .setProperty("maximumY", "22.0")
      .setProperty("square", "true")
      .setProperty("title", _simulation.translateString("View.motion_diagram.title", "\"Pohybovy diagram\""))
      .setProperty("titleX", _simulation.translateString("View.motion_diagram.titleX", "\"Poloha\""))
      .setProperty("majorTicksX", "true")
      .setProperty("majorTicksY", "true");
    getElement("particleSet")
      .setProperty("x", "0.0")
      .setProperty("sizex", "0.5")
      .setProperty("sizey", "0.5")
      .setProperty("enabled", "false")
      .setProperty("color", "100,100,255");
    getElement("particle")
      .setProperty("x", "0.0")
      .setProperty("sizex", "0.5")
      .setProperty("sizey", "0.5")
      .setProperty("enabled", "false");
    getElement("ground")
      .setProperty("x", "0.0")
      .setProperty("y", "0.0")
      .setProperty("sizeX", "4.0")
      .setProperty("sizeY", "0.5")
      .setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "NORTH")
      .setProperty("fillColor", "GRAY");
    getElement("graphpanel");
    getElement("positiongraph")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "0.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "0.0")
      .setProperty("maximumY", "24.0")
      .setProperty("title", _simulation.translateString("View.positiongraph.title", "\"Zavislost polohy od casu\""))
      .setProperty("titleX", _simulation.translateString("View.positiongraph.titleX", "\"Cas [s]\""))
      .setProperty("titleY", _simulation.translateString("View.positiongraph.titleY", "\"Poloha [m]\""));
    getElement("yplot")
      .setProperty("norepeat", "true")
      .setProperty("connected", "true")
      .setProperty("color", "BLUE")
      .setProperty("stroke", "2");
    getElement("velocitygraph")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "0.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-2.0")
      .setProperty("maximumY", "2.0")
      .setProperty("title", _simulation.translateString("View.velocitygraph.title", "\"Zavislost rychlosti od casu\""))
      .setProperty("titleX", _simulation.translateString("View.velocitygraph.titleX", "\"Cas [s]\""))
      .setProperty("titleY", _simulation.translateString("View.velocitygraph.titleY", "\"Rychlost [m/s]\""));
    getElement("vplot")
      .setProperty("norepeat", "true")
      .setProperty("connected", "true")
      .setProperty("color", "RED")
      .setProperty("stroke", "2");
    getElement("acceleration")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "0.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-12.0")
      .setProperty("maximumY", "0.0")
      .setProperty("title", _simulation.translateString("View.acceleration.title", "\"Zavislost zrychlenia od casu\""))
      .setProperty("titleX", _simulation.translateString("View.acceleration.titleX", "\"Cas [s]\""))
      .setProperty("titleY", _simulation.translateString("View.acceleration.titleY", "\"Zrychlenie [m/s-2]\""));
    getElement("aplot")
      .setProperty("norepeat", "true")
      .setProperty("connected", "true")
      .setProperty("color", "128,0,192")
      .setProperty("stroke", "2");
		// Clears every block so the next `propagateValues` pushes all model fields into the view
		// again.
		__y_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__ay_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__inversedt_canBeChanged__ = true;
		__yi_canBeChanged__ = true;
		__vyi_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__motiony_canBeChanged__ = true;
		__index_canBeChanged__ = true;
		__counter_canBeChanged__ = true;
		__maxCount_canBeChanged__ = true;
		__i_canBeChanged__ = true;
    // Called last, after the properties and flags are restored.
    super.reset();
  }
}
