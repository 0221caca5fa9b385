package app.home;

/**
 * The screen that opened a home dialog (the city choice, the Quran database download); it is told
 * when the dialog closes, to refresh what the dialog changed.
 */
public interface ProfileOwner {
    void onDialogClosed();
}
