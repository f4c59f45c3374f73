// Stands for com.facebook.drawee.controller.AbstractDraweeController: a controller that hands every call on to the
// real one the builder made.
package a2;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;

public final class a_2 implements DraweeController {

    private final AbstractDraweeController controller;

    public a_2(AbstractDraweeController controller) {
        this.controller = controller;
    }

    /** The real controller behind a wrapper, so the builder can reuse it as the old one. */
    public static DraweeController unwrap(DraweeController controller) {
        return controller instanceof a_2 ? ((a_2) controller).controller : controller;
    }

    @Override
    public DraweeHierarchy getHierarchy() {
        return controller.getHierarchy();
    }

    @Override
    public void setHierarchy(DraweeHierarchy hierarchy) {
        controller.setHierarchy(hierarchy);
    }

    @Override
    public void onAttach() {
        controller.onAttach();
    }

    @Override
    public void onDetach() {
        controller.onDetach();
    }

    @Override
    public void onViewportVisibilityHint(boolean isVisibleInViewportHint) {
        controller.onViewportVisibilityHint(isVisibleInViewportHint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouchEvent(event);
    }

    @Override
    public Animatable getAnimatable() {
        return controller.getAnimatable();
    }

    @Override
    public void setContentDescription(String contentDescription) {
        controller.setContentDescription(contentDescription);
    }

    @Override
    public String getContentDescription() {
        return controller.getContentDescription();
    }

    @Override
    public boolean isSameImageRequest(DraweeController other) {
        return controller.isSameImageRequest(unwrap(other));
    }
}
