// Out of the build: notifications.ClickHandler's kind 5, moved here as it stood. It belongs to NewArchiveFragment, another
// version of the archive screen that stays out of the build (the graph's archive screen is ArchiveFragment).

import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.NewArchiveFragment;

            case 5:
                FragmentActivity activity3 = ((NewArchiveFragment) this.target).getActivity();
                if (activity3 != null) {
                    AppUtilsKt.updateHeader(activity3, true, null);
                    return;
                }
                return;
