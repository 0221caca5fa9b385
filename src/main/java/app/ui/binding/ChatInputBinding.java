/*
 * Holds the views of a list screen with a header, a bottom input row and empty-state text. It
 * exposes three of the layouts and the input a second time under other field names. The
 * constructor stores each argument once and then points each alias at the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout containerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout bottomLayout;
    public final EditText messageInput;
    public final LinearLayout sendContainer;
    public final TextView emptyText;
    public final TextView statusText;
    // The same views under the names generated from the fragment_new_archive ids.
    public final LinearLayout container;
    public final LinearLayout emptyContainer;
    public final EditText filter;
    public final LinearLayout notFoundContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The recycler view comes first and the image second, the reverse of the field order.
     * Subclasses must pass views in this parameter order.
     */
    public ChatInputBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, ImageView imageView, ConstraintLayout containerLayout, LinearLayout headerLayout, LinearLayout bottomLayout, EditText messageInput, LinearLayout sendContainer, TextView emptyText, TextView statusText) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.messageInput = messageInput;
        this.sendContainer = sendContainer;
        this.emptyText = emptyText;
        this.statusText = statusText;
        // Setting visibility or text through an alias changes the same view as through the
        // original field, because both names reference one object.
        this.container = headerLayout;
        this.emptyContainer = bottomLayout;
        this.filter = messageInput;
        this.notFoundContainer = sendContainer;
    }
}
