package com.mivorio.dev456978.app428628;

import android.view.View;

/**
 * Looks up views by id.
 */
final class ViewFinder {
    /**
     * @return The view or its descendant with the specified id; null when there is none.
     */
    static View findView(View view, int id) {
        // The view itself matches too, not only its descendants.
        return view.findViewById(id);
    }
}
