/*
 * Rx Action that deletes one pinned row by its id through the download DAO of the fragment's
 * accountRepository; the caller decides which thread it runs on.
 */
package home;

import io.reactivex.rxjava3.functions.Action;

import pin.PinInfo;

import api.MediaRepository;

public final class RemovePinTask implements Action {

    public final HomeFragment2 fragment;

    public final PinInfo pinInfo;

    public RemovePinTask(HomeFragment2 fragment, PinInfo pinInfo) {
        this.fragment = fragment;
        this.pinInfo = pinInfo;
    }

    @Override
    public final void run() {
        MediaRepository mediaRepository = this.fragment.accountRepository;
        String id = this.pinInfo.id;
        mediaRepository.downloadDao.deleteById(id);
    }
}
