/*
 * Turns an Android view click into a call on a shared Listener. Each instance pairs one Listener
 * with a source id, so a single Listener can serve many views and tell them apart by id.
 */
package com.alvanor.flashcall.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener
{
    final Listener mListener;
    final int mSourceId;
    
    public OnClickListener(final Listener mListener, final int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }
    
    public void onClick(final View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    
    public interface Listener
    {
        void _internalCallbackOnClick(final int sourceId, final View callbackArg_0);
    }
}
