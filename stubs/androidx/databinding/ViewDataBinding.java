/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, which no registry serves): the members
 * the app's binding classes call. mapBindings walks the view tree as the runtime does.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public final View mRoot;
    protected final Object mBindingComponent;
    public ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mExecuting;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mRoot = root;
        mBindingComponent = bindingComponent;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The runtime tags the root with its binding for a view-to-binding lookup; nothing in this app looks one up. */
    public void setRootTag(View view) {
    }

    /** Tells property-change observers that every property changed; no binding here registers one. */
    public void notifyChange() {
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mPendingRebind) return;
        mPendingRebind = true;
        mRoot.post(this::executePendingBindings);
    }

    /**
     * An included binding defers to the binding that contains it, except while that one runs its own
     * bindings: the app's bindings execute their includes from executeBindings by calling this.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.mExecuting) {
            mContainingBinding.executePendingBindings();
            return;
        }
        if (mExecuting) return;
        mPendingRebind = false;
        mExecuting = true;
        try {
            if (hasPendingBindings()) executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the views of a bound layout by slot: the root (tag "layout/..._0") in slot 0, views tagged
     * "binding_N" in slot N, views with an id in the slot that viewsWithIds gives it, and included layouts
     * (a child whose tag names one of the includes) bound in their own slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        if (!isRoot && tagText != null && tagText.startsWith("layout/") && includes != null) {
            String name = tagText.substring("layout/".length(), tagText.lastIndexOf('_'));
            for (int i = 0; i < includes.layouts.length; i++) {
                String[] names = includes.layouts[i];
                for (int k = 0; names != null && k < names.length; k++) {
                    int slot = includes.indexes[i][k];
                    if (names[k].equals(name) && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(null, view, includes.layoutIds[i][k]);
                        return;
                    }
                }
            }
        }
        int slot = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            slot = 0;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included in a bound layout: per parent slot, their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
