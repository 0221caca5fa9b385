/*
 * Abstract holder for one course row: an action button and a description text under a root view,
 * plus the course model the row shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.app.data.models.CourseModel;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractCourseBinding extends BindingBase {

    public static final int sNoIncludes = 0;
    public AbstractCourseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton action, TextView description) {
        super(0, root, bindingComponent);
        this.action = action;
        this.description = description;
        this.itemContainer = root;
    }

    public final AppCompatButton action;
    public final TextView description;
    /** The row's root view, the item_container id. */
    public final View itemContainer;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns the course
     * to show.
     */
    public CourseModel course;

}
