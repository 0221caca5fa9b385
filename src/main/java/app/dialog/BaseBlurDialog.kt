/*
 * Shows the shared dialog_base_layout card, which can hold a subclass layout, with a
 * BlurDialogEngine for the host activity. onAttach builds the Hilt component context. onCreate
 * configures the engine, onCreateView binds the layout and inserts the custom view, onViewCreated
 * calls initViews and wires both buttons, and onStart sizes and places the window. onResume,
 * onDismiss and onDetach then drive the engine, and the public setters need the binding that
 * onCreateView sets.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.soltelor.app.ui.components.blur.BlurDialogEngine
import com.soltelor.app.utils.toPx
import androidx.databinding.DataBindingUtil
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupSystemBars
import com.soltelor.realse.app.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.ui.binding.AbstractDialogBinding

abstract class BaseBlurDialog(
     private val customLayoutId: Int? = null,
     private val horizontalMarginPx: Int = dpToPxInt(40),
     private val seeThrough: Boolean = false,
     private val seeThroughView: View? = null,
     private val gravity: Int = Gravity.BOTTOM
) : DialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Built once by initializeComponentContext, and returned by getContext from then on.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning componentContext even after the base context is gone.
     */
    private var contextInjected = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component cast runs only once per
     * instance.
     */
    private var injected = false

    /**
     * Assigned in onCreateView; any setter called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractDialogBinding

    /**
     * Assigned in onCreate; onResume, onDismiss and onDetach check isInitialized before using it.
     */
    private lateinit var mBlurEngine: BlurDialogEngine


    /** Java subclasses' form: layout and margin given, see-through and gravity at their defaults (mask 28). */
    constructor(customLayoutId: Int?, horizontalMarginPx: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(customLayoutId, horizontalMarginPx)

    abstract fun initViews()
    abstract fun addCustomView(view: View)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Throws IllegalStateException when this instance is reattached to a different activity.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Hilt injection entry point
            generatedComponent() as BaseBlurDialog_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Hilt injection entry point
            generatedComponent() as BaseBlurDialog_GeneratedInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These engine settings are fixed here. Only the two see-through values come from the
        // constructor.
        mBlurEngine = BlurDialogEngine(activity).apply {
            setBlurRadius(6)
            setSeeThrough(seeThrough)
            setSeeThroughView(seeThroughView)
            setDownScaleFactor(3.0f)
            setBlurActionBar(true)
            setUseRenderScript(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_base_layout, null)
        binding = DataBindingUtil.bind(null, rootView, R.layout.dialog_base_layout)

        // This cast throws unless the card's params are MarginLayoutParams, and reassigning them
        // makes the card lay out again with the new side margins.
        binding.card.layoutParams = (binding.card.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = horizontalMarginPx
            rightMargin = horizontalMarginPx
        }

        customLayoutId?.let { layoutId ->
            val customView = inflater.inflate(layoutId, null)
            // The custom view gets full width and its own height. addCustomView runs after the
            // view is attached here and before initViews.
            binding.customContainer.addView(
                customView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            binding.customContainer.setVisibleOrGone(false)
            addCustomView(customView)
        }

        // The window gets a transparent background so only the inflated layout draws. This is
        // skipped when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding and any custom view already exist when
        // subclasses set up their views.
        initViews()

        binding.okButton.setOnClickListener { onDialogStop() }
        binding.cancelButton.setOnClickListener { onDialogStart() }
    }

    fun showHeader(hideCard: Boolean) {
        binding.footer.setVisibleOrGone(true)
        binding.subtitle.setVisibleOrGone(true)
        // Passing showTertiary = true makes setButtonsVisible update only the buttons container,
        // so okButton and cancelButton keep their state.
        setButtonsVisible(showTertiary = true)
        if (hideCard) {
            binding.card.setCardBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::mBlurEngine.isInitialized) {
            mBlurEngine.onDismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Another fragment with the same tag is already attached: drop this one.
        val shouldCloseSelf = tag != null &&
                parentFragmentManager.fragments.count { it.tag == tag } > 1
        // Example: two fragments tagged "x" give a count of 2, so this one is dismissed and its
        // blur engine is not resumed. A null tag never counts as a duplicate.
        if (shouldCloseSelf) {
            dismiss()
        } else if (::mBlurEngine.isInitialized) {
            mBlurEngine.onResume(requireActivity())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating it.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getContext(): Context? {
        // Before attach, or after detach while contextInjected is false, callers get null instead
        // of a wrapper around a missing context.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (::mBlurEngine.isInitialized) {
            mBlurEngine.onDetach()
        }
        // Counterpart of onStart, which sets the system bars to a dark color. Here they are reset
        // to transparent whether or not the engine exists.
        activity?.setupSystemBars(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val dialogWindow = dialog?.window
        val layoutParams = if (dialog != null && dialogWindow != null) {
            dialogWindow.attributes
        } else {
            null
        }

        layoutParams?.dimAmount = 0f
        activity?.setupSystemBars("#B0000000".toColorInt())

        if (seeThrough) {
            val location = IntArray(2)
            seeThroughView?.getLocationOnScreen(location)

            layoutParams?.gravity = gravity
            // With TOP gravity, y is the anchor's screen top plus 10 dp plus the anchor's height.
            // For example, an anchor at 300 px that is 120 px tall gives 300 + 10 dp in px + 120.
            // Other gravities use 80 dp plus the height. A null anchor counts as position 0 and
            // height 0.
            layoutParams?.y = (
                    if (gravity == Gravity.TOP) location[1] + dpToPxInt(10)
                    else dpToPxInt(80)
                    ) + (seeThroughView?.height ?: 0)
        }

        // Writing the attributes back applies them to the window. layoutParams is null only when
        // the window is null, and then this assignment is skipped.
        dialog?.window?.attributes = layoutParams
    }

    open fun onDialogStart() = Unit

    open fun onDialogStop() = Unit

    fun showOkProgress() {
        binding.okButton.apply {
            binding.okText.setVisibleOrInvisible(true)
            binding.okProgress.setVisibleOrInvisible(false)
            alpha = 0.7f
            // A disabled button no longer fires its click listener, so onDialogStop is not reached
            // again while this state lasts.
            isEnabled = false
        }
    }

    fun showSuccessIcon() {
        binding.greenOk.setVisibleOrInvisible(true)
        binding.okButton.setCardBackgroundColor(Color.parseColor("#EF233C"))
    }

    fun setOkText(ok: String, tittle: String?) {
        binding.okText.text = ok
        tittle?.let { binding.cancelText.text = it }
    }

    /**
     * With showTertiary true, only the buttons container is updated. Otherwise okButton always
     * receives false and cancelButton receives showPrimary.
     */
    @JvmOverloads
    fun setButtonsVisible(showTertiary: Boolean = false, showPrimary: Boolean = false) {

        binding.buttons.setVisibleOrGone(showTertiary)
        if (!showTertiary) {
            binding.okButton.setVisibleOrGone(false)
            binding.cancelButton.setVisibleOrGone(showPrimary)
        }

    }

    fun setHorizontalMargins(margin: Int) {
        // Only the left and right margins change, in pixels; top and bottom are read back from the
        // current params.
        val lParams = (binding.buttons.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(margin, topMargin, margin, bottomMargin)
        }
        binding.buttons.layoutParams = lParams
    }

    @JvmOverloads
    fun setTexts(tittle: String?, desc: String? = null, rtl: Boolean = false) {
        val textBody = binding.subtitle
        val textFooter = binding.footer
        if (rtl) {
            textFooter.textDirection = View.TEXT_DIRECTION_LTR
        }
        tittle?.also { textFooter.text = it }
        desc?.also { textBody.text = it }

        // This depends on desc alone: omitting desc passes true here even when the subtitle still
        // shows earlier text.
        textBody.setVisibleOrGone(desc == null)
    }
}

/**
 * The default horizontalMarginPx uses this, so 40 is converted through toPx each time an instance
 * is constructed.
 */
private fun dpToPxInt(dp: Int): Int = dp.toPx()

// dialog_base_layout's binding names its views by slot; these are the names the dialogs use.
private val AbstractDialogBinding.card get() = deck
private val AbstractDialogBinding.customContainer get() = buttonsLayout
private val AbstractDialogBinding.okButton get() = title
private val AbstractDialogBinding.cancelButton get() = view
private val AbstractDialogBinding.okText get() = details
private val AbstractDialogBinding.okProgress get() = progress
private val AbstractDialogBinding.greenOk get() = icon
private val AbstractDialogBinding.cancelText get() = titleView
private val AbstractDialogBinding.buttons get() = layoutRoot
