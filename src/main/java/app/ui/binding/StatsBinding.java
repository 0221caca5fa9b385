/*
 * Holds eight text views of a statistics layout as final fields and binds no data itself.
 */
package app.ui.binding;

public abstract class StatsBinding extends androidx.databinding.ViewDataBinding  {
    public final android.widget.TextView statEight;
    public final android.widget.TextView statFive;
    public final android.widget.TextView statFour;
    public final android.widget.TextView statOne;
    public final android.widget.TextView statSeven;
    public final android.widget.TextView statSix;
    public final android.widget.TextView statThree;
    public final android.widget.TextView statTwo;

    /**
     * Arguments run from statOne to statEight while the fields are declared alphabetically, so a
     * caller must follow this list and not the declarations; zero is passed up as the count.
     */
    public StatsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final android.widget.TextView statOne
            , final android.widget.TextView statTwo
            , final android.widget.TextView statThree
            , final android.widget.TextView statFour
            , final android.widget.TextView statFive
            , final android.widget.TextView statSix
            , final android.widget.TextView statSeven
            , final android.widget.TextView statEight
            ) {
        super(0, root, bindingComponent);
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.statFour = statFour;
        this.statFive = statFive;
        this.statSix = statSix;
        this.statSeven = statSeven;
        this.statEight = statEight;
    }
}
