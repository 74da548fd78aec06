/*
 * Click listener for LiveTutorialActivity in which a kind code fixed at construction picks one of
 * four static activity actions. One listener instance is expected per view, each created with its
 * own kind.
 */
package com.pelberex.studio.ui.live;

import android.view.View;

public final class LiveTutorialClickListener implements View.OnClickListener {
    // Selects which activity callback handles the click.
    public final int kind;
    public final LiveTutorialActivity target;

    public LiveTutorialClickListener(LiveTutorialActivity liveTutorialActivity, int kind) {
        this.kind = kind;
        this.target = liveTutorialActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 closes the tutorial, and 1 and 2 open the Little Red Book and Channels tutorials.
        // Any other value, such as 3, opens the newbie tutorial, so an unexpected kind still does
        // something.
        switch (this.kind) {
            case 0:
                LiveTutorialActivity.closeTutorial(this.target, view);
                return;
            case 1:
                LiveTutorialActivity.openLittleRedBookTutorial(this.target, view);
                return;
            case 2:
                LiveTutorialActivity.openChannelsTutorial(this.target, view);
                return;
            default:
                LiveTutorialActivity.openNewbieTutorial(this.target, view);
                return;
        }
    }
}
