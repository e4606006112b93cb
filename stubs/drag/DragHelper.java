// Stand-in for the ViewDragHelper that material's sheet and swipe behaviors settle with: it hands the
// settle step on to androidx's ViewDragHelper.
package drag;

import java.lang.reflect.Field;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /**
     * The drag helper of a material behavior (its viewDragHelper field, package-private in material), or null
     * while the behavior has none.
     */
    public static DragHelper of(Object behavior) {
        for (Class c = behavior.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("viewDragHelper");
                field.setAccessible(true);
                ViewDragHelper helper = (ViewDragHelper) field.get(behavior);
                return helper == null ? null : new DragHelper(helper);
            } catch (NoSuchFieldException e) {
                // Declared further up.
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** One settle step; true while the captured view is still moving. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    public boolean settle() {
        return continueSettling();
    }
}
