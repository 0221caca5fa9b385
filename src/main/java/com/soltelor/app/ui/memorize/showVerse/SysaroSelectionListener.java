package com.soltelor.app.ui.memorize.showVerse;

import androidx.fragment.app.Fragment;

import com.soltelor.app.data.database.tabels.UserModel;

import app.core.misc.OnIndexSelectedListener;

import u2.RefreshListener;

public final class SysaroSelectionListener implements OnIndexSelectedListener, RefreshListener {
    public final Fragment owner;

    public SysaroSelectionListener(Fragment owner) {
        this.owner = owner;
    }

    /**
     * The sysaro id is kept on the fragment even when there is no current user. It is persisted
     * and the last action reloaded only when a user exists.
     */
    @Override
    public void onIndexSelected(int sysaroId) {
        NewMemorizeFragment this$0 = (NewMemorizeFragment) owner;
        this$0.sysaroId = sysaroId;
        UserModel currentUser = this$0.getViewModel().getCurrentUser();
        if (currentUser == null) {
            return;
        }
        currentUser.setLastSysaroID(sysaroId);
        this$0.getViewModel().userRepository.update(currentUser);
        NewMemorizeFragment.loadLastUserAction(this$0);
    }

    /**
     * Here the owner must be a ShowVerseToMemorizeFragment, otherwise the cast throws.
     */
    @Override
    public void onRefresh() {
        ((ShowVerseToMemorizeFragment) owner).loadVerseToMemorize();
    }
}
