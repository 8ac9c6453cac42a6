/*
 * Abstract contract whose subclasses supply opening, closing, expanding, showing, hiding, item
 * lists, layout parameters, position animation and click dispatch. Only bindButton, unbind and
 * onDetach have bodies, and all three are empty, so binding, unbinding and detaching do nothing
 * unless a subclass overrides them.
 */
package app.util;

import app.chat.PositionTarget;
import app.push.LayoutParamsSpec;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import fab.FabController;
import java.util.ArrayList;
import speeddial.SpeedDialBehavior;
import state.StateListener;

public abstract class SpeedDialBase implements StateListener
{
    public abstract void animatePosition(final float p0, final float p1, final PositionTarget p2);
    
    public abstract void cancelAnimations();
    
    public abstract void close();
    
    public abstract void collapse();
    
    public abstract void destroy();
    
    public abstract void dispatchClick();
    
    public abstract void expand();
    
    public abstract FabController getFabController();
    
    /**
     * getItems and getEntries both return raw ArrayLists, so the compiler checks no element type
     * for callers.
     */
    public abstract ArrayList getItems();
    
    public abstract ArrayList getEntries();
    
    public abstract LayoutParamsSpec getLayoutParams();
    
    public abstract void hide();
    
    public abstract void hideMenu();
    
    public abstract void onAnimationEnd();
    
    public abstract void onAnimationStart();
    
    public abstract void open();
    
    public abstract void refresh();
    
    public abstract void setBehavior(final SpeedDialBehavior p0);
    
    public abstract void setItems(final ArrayList p0);
    
    public abstract void setLabel(final String p0);
    
    public abstract void show();
    
    public abstract void showMenu();
    
    public abstract void toggle();
    
    public void bindButton(final FloatingActionButton button) {
    }
    
    public void unbind() {
    }
    
    @Override
    public void onDetach() {
    }
}
