package org.cyvolor;

import java.util.List;

/**
 * The share screen and its presenter.
 */
public interface ShareContract {

    interface View {
        void setPresenter(Presenter presenter);

        /**
         * Delivers the share targets to show, one entry for each.
         */
        void onResults(List<ShareTarget> shareTargets);
    }

    interface Presenter {
        /** Takes the path of the file to share. */
        void setFilePath(String filePath);

        /** Shares to one app. */
        void shareTo(ShareTarget shareTarget);

        /** Shares through the system chooser. */
        void shareWithChooser();
    }
}
