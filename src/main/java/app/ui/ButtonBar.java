/*
 * Shows a floating bar of image buttons over a GL view, in a separate application-panel window
 * placed at the view's position in its window. The constructor builds a container with four fixed
 * buttons: reset above menu on the left, and zoom in above zoom out on the right. addButton then
 * stacks extra buttons alternately under the left and right columns. attachToWindow adds the
 * container to the window manager once the GL view has a window token, and posts message 6 every
 * 100 ms until it does. Because the panel window is flagged not touchable, the bar installs itself
 * as the GL view's touch listener and forwards each touch to the nearest visible button. Zoom and
 * reset clicks fan out to the RenderListener objects in listeners, while controlsEnabled,
 * hiddenFlags and the delayed message 5 govern visibility.
 */
package app.ui;

import app.cache.update.EventReceiver;
import app.scene.GraphicsUtils;
import app.ui.messages.DispatchRunnable;
import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratalia.ixdafen.R;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public final class ButtonBar implements View.OnTouchListener, View.OnClickListener, Animation.AnimationListener
{
    /**
     * Matches configuration-change broadcasts; attachToWindow registers configReceiver against it.
     */
    public final IntentFilter configFilter;
    public final ViewMessageHandler handler;
    /**
     * RenderListener objects, cast on use; onClick and setShown(false) notify them in insertion
     * order.
     */
    public final Vector listeners;
    public final ProjectGLView glView;
    /**
     * Square of 20 dp in whole pixels, so onTouch can compare squared distances without a square
     * root; at density 2 this is 40 px and 1600.
     */
    public final int touchRadiusSquared;
    /**
     * Registered with configFilter in attachToWindow.
     */
    public final EventReceiver configReceiver = new EventReceiver(2, this);
    
    /**
     * Delay used to post message 5 again in setShown and onTouch.
     */
    public static final int zoomControlsTimeout = (int) ViewConfiguration.getZoomControlsTimeout();
    
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;
    public final ImageButton resetButton;
    public final ImageButton menuButton;
    
    // these fields define the geometry of the buttons bar
    //   the layout of the leaf views is managed by RelativeLayout
    public int topLimit, horizontalPadding;
    /** screen y of the bar's bottom edge after the last layout pass */
    public int toolHeight;
    /**
     * Bottom margins: 4 dp under each stacked button and 20 dp under the last fixed button of each
     * column; updatePosition also adds marginLarge to its column height when added buttons exist.
     */
    public final int marginSmall, marginLarge;
    /**
     * buttonCount's parity picks the column in placeButton, and rebuildButtons resets it to 0;
     * scrollOffset is added to the container's top padding and is zero or negative.
     */
    public int buttonCount, scrollOffset;
    /**
     * Bottom button of each column, which the next placed button is laid BELOW; they start as
     * menuButton and zoomOutButton.
     */
    public ImageButton lastLeftButton, lastRightButton;
    
    /**
     * Static and shared by every instance; -2 marks "not computed", and the first constructor
     * replaces it with 40 dp in pixels.
     */
    public static int buttonWidth = -2;
    public static int buttonHeight = -2;
    
    /**
     * Added buttons in add order; under placeButton, even indices sit in the left column and odd
     * indices in the right.
     */
    public final Vector buttons;
    /**
     * Filled only by placeButtonSide; rebuildButtons uses these lists to decide how to lay buttons
     * out again.
     */
    public final Vector leftButtons;
    public final Vector rightButtons;
    /**
     * Boolean per added button; TRUE keeps it invisible in showControls, and a missing entry
     * counts as not hidden.
     */
    public final Hashtable hiddenFlags;
    /**
     * int[]{width, height} per added button, so rebuildButtons can place it again at its own size.
     */
    public final HashMap buttonSizes;
    
    // this is the ButtonBar's container view
    public final RelativeLayout container;
    
    // if the container is attached to a window, that information 
    // is kept here. "layoutParams.token" identifies the parent window
    public final WindowManager windowManager;
    /**
     * Its x, y and width are rewritten by updatePosition before each updateViewLayout.
     */
    public final WindowManager.LayoutParams layoutParams;
    
    /**
     * Stops attachToWindow from adding the container or registering the receiver a second time.
     */
    public boolean attached;
    public final Context context;
    
    /**
     * While false, setShown does nothing and newly added buttons start invisible.
     */
    public boolean controlsEnabled;
    
    /**
     * While null, updatePosition leaves scrollOffset unchanged.
     */
    public ImageView anchorView;
    public AlphaAnimation fadeAnimation;
    public int mode;
    
    /**
     * Child chosen on ACTION_DOWN; later events go to it until ACTION_UP or ACTION_CANCEL.
     */
    public View touchedView;
    /**
     * screenLocation and lastLocation both get the GL view's screen position in updatePosition;
     * touchOffset holds the touched child's location in its window.
     */
    public final int[] screenLocation, lastLocation, touchOffset;
    /**
     * Reused for every child in onTouch, so hit testing allocates no Rect.
     */
    public final Rect hitRect;
    public final int[] windowLocation;
    
    
    /**
     * Last state applied by setShown; only a change attaches the bar or notifies listeners.
     */
    public boolean shown;
    /**
     * Posted by setShown when the bar becomes shown.
     */
    public DispatchRunnable updateRunnable;
    
    
    
    /**
     * Converts every size from dp to pixels, creates the four fixed buttons invisible, and lays
     * them out before any added button is placed under them.
     */
    public ButtonBar(ProjectGLView view)
    {
        handler = new ViewMessageHandler(this);
        buttons = new Vector();
        leftButtons = new Vector();
        rightButtons = new Vector();
        hiddenFlags = new Hashtable();
        buttonSizes = new HashMap();
        controlsEnabled = true;
        screenLocation = new int[2];
        lastLocation = new int[2];
        touchOffset = new int[2];
        hitRect = new Rect();
        windowLocation = new int[2];
        
        listeners = new Vector();
        configFilter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
        context = view.getContext();
        
        // Only the first construction computes the size, so later instances reuse it even if their
        // context's density differs.
        if (buttonWidth == -2)
            buttonHeight = buttonWidth = (int) GraphicsUtils.dpToPx(context, 40);
        
        topLimit = (int) GraphicsUtils.dpToPx(context, 60);
        horizontalPadding = (int) GraphicsUtils.dpToPx(context, 10);
        
        marginSmall = (int) GraphicsUtils.dpToPx(context, 4);
        marginLarge = (int) GraphicsUtils.dpToPx(context, 20);
        
        // "window" is the value of Context.WINDOW_SERVICE.
        windowManager = (WindowManager) context.getSystemService("window");
        glView = view;
        
        {
            Resources resources = context.getResources();
            final float density = resources.getDisplayMetrics().density;
            // The dp value is truncated before squaring; at density 2.75 it gives 55 px and 3025.
            final int dpProximity = (int) (20 * density);
            final int pxProximity = dpProximity*dpProximity;
            touchRadiusSquared = pxProximity;
        }
        
        {
            // -2 is WRAP_CONTENT; the width below is MATCH_PARENT, but updatePosition replaces it
            // with the GL view's width.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2);
            params.gravity = Gravity.TOP | Gravity.START;
            // FLAG_NOT_TOUCHABLE passes touches through this window to the one below, which is why
            // onTouch forwards them from the GL view.
            params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.height = -2;
            params.width = -1;
            // A panel window needs the token of its parent window, which attachToWindow takes from
            // the GL view.
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            // -2 equals PixelFormat.TRANSPARENT.
            params.format = -2;
            layoutParams = params;
        }
        
        {
            RelativeLayout container = new RelativeLayout(context);
            container.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                -1,
                -1);
            this.container = container;
            // This replaces the params set two lines up; the window placement comes from the field
            // passed to addView in attachToWindow.
            container.setLayoutParams(layoutParams);
        }
        
        zoomInButton = ButtonBar.createButton(context, R.drawable.btn_zoom_in, 1);
        {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                buttonWidth,
                buttonHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Left and right margins are raw pixels, not dp.
            layoutParams.setMargins(30, 0, 30, marginSmall);
            container.addView(zoomInButton, layoutParams);
        }
        zoomInButton.setOnClickListener(this);
        zoomInButton.setVisibility(View.INVISIBLE);
        
        zoomOutButton = ButtonBar.createButton(context, R.drawable.btn_zoom_out, 2);
        {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                buttonWidth,
                buttonHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The BELOW rule needs zoomInButton's id, which createButton set, to stack zoom out
            // under it.
            layoutParams.addRule(RelativeLayout.BELOW, zoomInButton.getId());
            layoutParams.setMargins(30, 0, 30, marginLarge);
            container.addView(zoomOutButton, layoutParams);
            // Added buttons chain under this one in the right column.
            lastRightButton = zoomOutButton;
        }
        zoomOutButton.setOnClickListener(this);
        zoomOutButton.setVisibility(View.INVISIBLE);
        
        resetButton = ButtonBar.createButton(context, R.drawable.btn_reset_view, 3);
        {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                buttonWidth,
                buttonHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.setMargins(30, 0, 30, marginSmall);
            container.addView(resetButton, layoutParams);
        }
        resetButton.setOnClickListener(this);
        resetButton.setVisibility(View.INVISIBLE);
        
        // Unlike the other three, the menu button gets no click listener here, so onClick never
        // receives it.
        menuButton = ButtonBar.createButton(context, R.drawable.btn_menu, 4);
        {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                buttonWidth,
                buttonHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.BELOW, resetButton.getId());
            layoutParams.setMargins(30, 0, 30, marginLarge);
            container.addView(menuButton, layoutParams);
            lastLeftButton = menuButton;
        }
        menuButton.setVisibility(View.INVISIBLE);
        // A global layout listener runs after each layout pass of the container.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this, container));
        
        if (updateRunnable == null)
            updateRunnable = new DispatchRunnable(1, this);
    }
    
    /**
     * Builds a bare button without adding it anywhere; the id must be unique in the container
     * because the BELOW rules refer to it.
     */
    public static ImageButton createButton(Context context, int imageResource, int id)
    {
        final ImageButton button = new ImageButton(context);
        button.setId(id);
        button.setImageResource(imageResource);
        button.setBackgroundColor(context.getResources().getColor(R.color.button_bar_background));
        button.setPadding(0, 0, 0, 0);
        button.setScaleType(ImageView.ScaleType.FIT_XY);
        return button;
    }
    
    public final ImageButton addButton(Context context, int imageResource, int id)
    {
        // Uses the shared default size.
        return addButtonSized(context, imageResource, id, buttonWidth, buttonHeight);
    }
    
    /**
     * Records the button in buttons, hiddenFlags and buttonSizes and places it in the next column.
     * For example, the first added button goes under menu, the second under zoom out and the third
     * under the first. It starts invisible when controls are disabled.
     */
    public final ImageButton addButtonSized(Context context, int imageResource, int id, int width, int height)
    {
        final ImageButton button = new ImageButton(context);
        button.setId(id);
        button.setImageResource(imageResource);
        button.setBackgroundColor(context.getResources().getColor(R.color.button_bar_background));
        button.setPadding(0, 0, 0, 0);
        button.setVisibility(View.VISIBLE);
        button.setScaleType(ImageView.ScaleType.FIT_XY);
        buttons.add(button);
        hiddenFlags.put(button, Boolean.FALSE);
        placeButton(button, width, height);
        final int[] dimensions = {width, height};
        buttonSizes.put(button, dimensions);
        
        if (!controlsEnabled)
            button.setVisibility(View.INVISIBLE);
        
        // Posts message 6 after 100 ms; attachToWindow removes this code once attached and posts
        // it again while no token exists.
        handler.sendEmptyMessageDelayed(6, 100L);
        return button;
    }
    
    /**
     * Must run after the GL view is attached to a window: before that it has no token, so the call
     * only posts message 6 for another try in 100 ms.
     */
    public final void attachToWindow()
    {
        if (attached)
        {
            handler.removeMessages(6);
            return;
        }
        // The token is kept once found, so later calls reuse it.
        if (layoutParams.token == null) layoutParams.token = glView.getWindowToken();
        if (layoutParams.token == null)
        {
            handler.sendEmptyMessageDelayed(6, 100L);
            return;
        }
        // The overload with an export flag exists from API 33.
        if(Build.VERSION.SDK_INT >= 33)
            context.registerReceiver(configReceiver, configFilter, Context.RECEIVER_EXPORTED );
        else
            context.registerReceiver(configReceiver, configFilter);
        
        windowManager.addView(container, layoutParams);
        attached = true;
        // The bar now receives every touch on the GL view and routes it in onTouch.
        glView.setOnTouchListener(this);
        // Places the new window over the GL view at once.
        updatePosition();
    }
    
    /**
     * Even buttonCount goes to the left column and odd to the right. lastLeftButton and
     * lastRightButton must be set, as the constructor does, and the new button needs an id for the
     * next BELOW rule.
     */
    public final void placeButton(ImageButton button, int width, int height)
    {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            width,
            height);
        
        if (buttonCount % 2 == 0)
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.BELOW, lastLeftButton.getId());
            layoutParams.setMargins(30, 0, 30, marginSmall);
            lastLeftButton = button;
        }
        else
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.BELOW, lastRightButton.getId());
            layoutParams.setMargins(30, 0, 30, marginSmall);
            lastRightButton = button;
        }
        buttonCount++;
        container.addView(button, layoutParams);
    }
    
    /**
     * Same as placeButton but with a chosen side, recorded in leftButtons or rightButtons;
     * buttonCount still grows so later parity counts these too.
     */
    public final void placeButtonSide(ImageButton button, int width, int height, boolean leftSide)
    {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            width,
            height);
        
        if (leftSide)
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.BELOW, lastLeftButton.getId());
            layoutParams.setMargins(30, 0, 30, marginSmall);
            lastLeftButton = button;
            leftButtons.add(button);
        }
        else
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.BELOW, lastRightButton.getId());
            layoutParams.setMargins(30, 0, 30, marginSmall);
            lastRightButton = button;
            rightButtons.add(button);
        }
        buttonCount++;
        container.addView(button, layoutParams);
    }
    
    /**
     * lastLocation, copied here, is what onTouch later uses as the GL view's screen position.
     */
    public final void updatePosition()
    {
        final View view = glView;
        final int width = view.getWidth();
        // this is DIFFERENT from the following!!
        view.getLocationOnScreen(screenLocation);
        lastLocation[0] = screenLocation[0];
        lastLocation[1] = screenLocation[1];
        view.getLocationInWindow(windowLocation);
        // this is the top left hand corner
        layoutParams.x = windowLocation[0];
        layoutParams.width = width;
        
        // shift the bar up when the left column of buttons would reach
        // below the top of the anchor view
        layoutParams.y = windowLocation[1];
        if (anchorView != null)
        {
            final View resetButton = this.resetButton;
            // Estimates the left column's height: reset plus menu, plus marginLarge and every
            // even-index added button when any exist.
            int windowTop = resetButton.getHeight();
            windowTop += menuButton.getHeight();
            final Vector buttons = this.buttons;
            if (buttons.size() > 0)
            {
                windowTop += marginLarge;
                // Steps by 2 because placeButton puts even indices in the left column.
                for (int i = 0; i < buttons.size(); i += 2)
                    windowTop += ((ImageButton) buttons.get(i)).getHeight();
            }
            
            final int[] anchorLocation = new int[2];
            final ImageView anchorView = this.anchorView;
            anchorView.getLocationOnScreen(anchorLocation);
            final int[] resetLocation = new int[2];
            resetButton.getLocationOnScreen(resetLocation);
            // Example: heights 40+40+20+40 = 140, reset top 200 and scrollOffset 0 give 340. With
            // the anchor top at 300 the difference is 40, so scrollOffset becomes -40. It returns
            // to 0 once the anchor is more than topLimit below.
            windowTop += resetLocation[1] + scrollOffset;
            final int difference = windowTop - anchorLocation[1];
            if (windowTop > anchorLocation[1])
                scrollOffset = -difference;
            else if (difference < 0 && Math.abs(difference) > topLimit)
                scrollOffset = 0;
        }
        
        final RelativeLayout container = this.container;
        final int padding = horizontalPadding;
        // Despite its name, this value is passed as the top padding; topLimit pads the bottom.
        final int bottomPadding = topLimit + scrollOffset;
        container.setPadding(padding, bottomPadding, padding, topLimit);
        try
        {
            // updateViewLayout throws IllegalArgumentException when the container is not attached
            // to the window manager, so that case is logged instead of crashing.
            windowManager.updateViewLayout(container, layoutParams);
        }
        catch (final IllegalArgumentException ex)
        {
            Log.w("D1.j", "updateViewLayout tossed exception", ex);
        }
    }
    
    /**
     * Works from a copy of buttons, so removing entries inside the loop does not disturb
     * iteration. Each pass removes one button from the container and every collection, detaches
     * the rest, resets column chaining to the fixed buttons and places the rest again. With [A,
     * B], the first pass leaves B alone under menu and the second leaves buttons empty.
     */
    public final void rebuildButtons()
    {
        final Vector buttons = this.buttons;
        for (Iterator iterator = new Vector(buttons).iterator(); iterator.hasNext();)
        {
            final ImageButton button = (ImageButton) iterator.next();
            container.removeView(button);
            buttons.remove(button);
            hiddenFlags.remove(button);
            leftButtons.remove(button);
            rightButtons.remove(button);
            buttonSizes.remove(button);
            
            for (Iterator iterator1 = buttons.iterator(); iterator1.hasNext();)
            {
                final ImageButton button1 = (ImageButton) iterator1.next();
                container.removeView(button1);
            }
            
            buttonCount = 0;
            lastLeftButton = menuButton;
            lastRightButton = zoomOutButton;
            // Without side lists, buttons alternate again through placeButton, using their stored
            // size or the default when none was recorded.
            if (rightButtons.size() <= 0 && leftButtons.size() <= 0)
            {
                for (Iterator iterator1 = buttons.iterator(); iterator1.hasNext();)
                {
                    final ImageButton button1 = (ImageButton) iterator1.next();
                    int width = ButtonBar.buttonWidth;
                    int height = ButtonBar.buttonHeight;
                    final int[] dimensions = (int[]) buttonSizes.get(button1);
                    if (dimensions != null)
                    {
                        width = dimensions[0];
                        height = dimensions[1];
                    }
                    placeButton(button1, width, height);
                }
            }
            else
            {
                // Cloned and cleared first because placeButtonSide appends to this.leftButtons,
                // and iterating the live Vector while it grows would throw
                // ConcurrentModificationException.
                final Vector leftButtons = (Vector) this.leftButtons.clone();
                this.leftButtons.clear();
                for (Iterator iterator2 = leftButtons.iterator(); iterator2.hasNext();)
                {
                    final ImageButton button1 = (ImageButton) iterator2.next();
                    int width = ButtonBar.buttonWidth;
                    int height = ButtonBar.buttonHeight;
                    final int[] dimensions = (int[]) buttonSizes.get(button1);
                    if (dimensions != null)
                    {
                        width = dimensions[0];
                        height = dimensions[1];
                    }
                    placeButtonSide(button1, width, height, true);
                }
                leftButtons.clear();
                
                final Vector rightButtons = (Vector) this.rightButtons.clone();
                this.rightButtons.clear();
                for (Iterator iterator3 = rightButtons.iterator(); iterator3.hasNext();)
                {
                    final ImageButton button1 = (ImageButton) iterator3.next();
                    int width = ButtonBar.buttonWidth;
                    int height = ButtonBar.buttonHeight;
                    final int[] dimensions = (int[]) buttonSizes.get(button1);
                    if (dimensions != null)
                    {
                        width = dimensions[0];
                        height = dimensions[1];
                    }
                    placeButtonSide(button1, width, height, false);
                }
            }
        }
    }
    
    /**
     * Shows the four fixed buttons and every added button whose hiddenFlags entry is not TRUE.
     */
    public final void showControls()
    {
        resetButton.setVisibility(View.VISIBLE);
        menuButton.setVisibility(View.VISIBLE);
        zoomInButton.setVisibility(View.VISIBLE);
        zoomOutButton.setVisibility(View.VISIBLE);
        
        final Iterator iterator = buttons.iterator();
        while (iterator.hasNext())
        {
            final ImageButton button = (ImageButton) iterator.next();
            final Boolean bool = (Boolean) hiddenFlags.get(button);
            if (bool != null && bool.booleanValue())
                button.setVisibility(View.INVISIBLE);
            else
                button.setVisibility(View.VISIBLE);
        }
        
    }
    
    /**
     * Disabling cancels message 5 and hides every button, flagged or not, without changing shown.
     */
    public final void setControlsEnabled(boolean enabled)
    {
        controlsEnabled = enabled;
        if (enabled)
        {
            showControls();
            return;
        }
        
        handler.removeMessages(5);
        resetButton.setVisibility(View.INVISIBLE);
        menuButton.setVisibility(View.INVISIBLE);
        zoomInButton.setVisibility(View.INVISIBLE);
        zoomOutButton.setVisibility(View.INVISIBLE);
        
        final Iterator iterator = buttons.iterator();
        while (iterator.hasNext())
            ((ImageButton) iterator.next()).setVisibility(View.INVISIBLE);
    }
    
    /**
     * Ignored while controls are disabled.
     */
    public final void setShown(boolean shown)
    {
        if (!controlsEnabled)
            return;
        
        final Handler handler = this.handler;
        if (shown)
        {
            showControls();
            
            final IBinder token = glView.getWindowToken();
            // With no window token yet, message 4 is posted at most once, and the method returns
            // before shown changes, so nothing is attached.
            if (token == null)
            {
                if (!handler.hasMessages(4))
                    handler.sendEmptyMessage(4);
                return;
            }
            else
            {
                handler.removeMessages(5);
                // Restarts the timeout, so each show postpones message 5.
                handler.sendEmptyMessageDelayed(5, zoomControlsTimeout);
            }
        }
        
        if (this.shown != shown){
            this.shown = shown;
            // Only a real change acts: showing attaches and posts updateRunnable, while hiding
            // sends onVisibilityChanged(false) to each listener.
            if (shown){
                attachToWindow();
                handler.post(updateRunnable);
            } else {
                for (Iterator iterator = listeners.iterator(); iterator.hasNext();)
                    ((RenderListener) iterator.next()).onVisibilityChanged(false);
            }
        }
    }
    
    public final void setZoomInEnabled(boolean enabled)
    {
        // A disabled ImageButton performs no click, so onZoom is not sent for it; the drawable is
        // swapped to match.
        zoomInButton.setEnabled(enabled);
        if (enabled)
            zoomInButton.setImageResource(R.drawable.zoom_in_enabled);
        else
            zoomInButton.setImageResource(R.drawable.zoom_in_disabled);
    }
    
    public final void setZoomOutEnabled(boolean enabled)
    {
        zoomOutButton.setEnabled(enabled);
        if (enabled)
            zoomOutButton.setImageResource(R.drawable.zoom_out_enabled);
        else
            zoomOutButton.setImageResource(R.drawable.zoom_out_disabled);
    }
    
    /**
     * Every event re-arms message 5. On ACTION_DOWN the target is chosen; later events go to that
     * same target, and the result tells the GL view whether the event was consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        final int action = event.getAction();
        final Handler handler = this.handler;
        handler.removeMessages(5);
        handler.sendEmptyMessageDelayed(5, zoomControlsTimeout);
        
        View touchedView = this.touchedView;
        final int[] touchOffset = this.touchOffset;
        
        // on ACTION_DOWN find the child view that receives the event
        if (action == 0)
        {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final RelativeLayout container = this.container;
            int minimum = Integer.MAX_VALUE;
            View nearestView = null;
            
            // Scans from the last child, which draws on top, and skips any child that is not
            // VISIBLE.
            for (int i = container.getChildCount() - 1; i >= 0; i--)
            {
                final View child = container.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE)
                    continue;
                
                final Rect rect = hitRect;
                child.getHitRect(rect);
                
                // a child that contains the touch point (x, y) wins outright
                if (rect.contains(x, y))
                {
                    nearestView = child;
                    break;
                }
                else
                {
                    // otherwise take the nearest child within the touch radius;
                    //   dx and dy are the distances from (x, y) to the rectangle
                    int dx = 0;
                    if (x >= rect.left && x <= rect.right)
                        dx = 0;
                    else
                        dx = Math.min(Math.abs(rect.left - x), Math.abs(x - rect.right));
                    
                    int dy = 0;
                    if (y >= rect.top && y <= rect.bottom)
                        dy = 0;
                    else
                        dy = Math.min(Math.abs(rect.top - y), Math.abs(y - rect.bottom));
                    
                    // compute the distance^2 in the x-y plane
                    final int distanceSquared = dx * dx + dy * dy;
                    
                    if ((distanceSquared < touchRadiusSquared) && distanceSquared < minimum)
                    {
                        minimum = distanceSquared;
                        nearestView = child;
                    }
                }
            }
            touchedView = nearestView;
            
            this.touchedView = touchedView;
            if (touchedView != null)
                touchedView.getLocationInWindow(touchOffset);
            
        } else if (action == 1 || action == 3)
            this.touchedView = null;
        
        if (touchedView != null)
        {
            final int[] lastLocation = this.lastLocation;
            // updatePosition gives screenLocation and lastLocation the same values, so the shift
            // below reduces to subtracting touchOffset. For example, a child at (30, 120) and a
            // touch at (45, 130) give (15, 10).
            final int offsetX = lastLocation[0] + touchOffset[0];
            final int offsetY = lastLocation[1] + touchOffset[1];
            
            // Shifts a copy so the GL view's own event keeps its coordinates; recycle returns the
            // copy to the pool.
            MotionEvent event1 = MotionEvent.obtain(event);
            final int[] screenLocation = this.screenLocation;
            // x and y based on an origin of top left os screen
            event1.offsetLocation(screenLocation[0] - offsetX, screenLocation[1] - offsetY);
            final float x = event1.getX();
            final float y = event1.getY();
            
            // in case the x coordinate is less than zero and greater
            // than -20 the event x coordinate is set to 0
            if (x < 0.0F && x > -20F)
            {
                // A touch up to 20 px left of or above the child, accepted by the radius test,
                // lands on its edge instead.
                event1.offsetLocation(-x, 0.0F);
            }
            
            // in case the y coordinate is less than zero and greater
            // than -20 the event y coordinate is set to 0
            if (y < 0.0F && y > -20F)
            {
                event1.offsetLocation(0.0F, -y);
            }
            
            boolean flag = touchedView.dispatchTouchEvent(event1);
            event1.recycle();
            
            // True consumes the event, so the GL view's own touch handling does not run; with no
            // target, false leaves the touch to it.
            return flag;
        }
        return false;
    }
    
    /**
     * Zoom in and zoom out call onZoom(true) and onZoom(false), reset calls onReset, and any other
     * view is ignored.
     */
    @Override
    public final void onClick(View view)
    {
        final ImageButton zoomIn = zoomInButton;
        final Vector listeners = this.listeners;
        if (view == zoomIn)
        {
            for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ((RenderListener) iterator.next()).onZoom(true));
        }
        else if (view == zoomOutButton)
        {
            for (Iterator iterator1 = listeners.iterator(); iterator1.hasNext(); ((RenderListener) iterator1.next()).onZoom(false));
        }
        else if (view == resetButton)
        {
            final Iterator iterator2 = listeners.iterator();
            while (iterator2.hasNext())
                ((RenderListener) iterator2.next()).onReset();
        }
    }
    
    /**
     * Cancels message 5 and hides the fixed buttons, but hides only flagged added buttons;
     * unflagged ones keep their visibility. setShown(false) then notifies listeners if the bar was
     * shown.
     */
    @Override
    public final void onAnimationEnd(Animation animation)
    {
        handler.removeMessages(5);
        resetButton.setVisibility(View.INVISIBLE);
        menuButton.setVisibility(View.INVISIBLE);
        zoomInButton.setVisibility(View.INVISIBLE);
        zoomOutButton.setVisibility(View.INVISIBLE);
        
        final Iterator iterator = buttons.iterator();
        while (iterator.hasNext())
        {
            final ImageButton button = (ImageButton) iterator.next();
            final Boolean bool = (Boolean) hiddenFlags.get(button);
            if (bool != null && bool.booleanValue())
                button.setVisibility(View.INVISIBLE);
        }
        setShown(false);
    }
    
    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
    
    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
