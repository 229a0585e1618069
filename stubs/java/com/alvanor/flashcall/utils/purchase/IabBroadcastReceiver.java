// Stand-in for IabBroadcastReceiver of the Play in-app billing helper (billing is not rebuilt; see IabHelper).
// Forwards the purchases-updated broadcast the activity registers it for.
package com.alvanor.flashcall.utils.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener listener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) listener.receivedBroadcast();
    }
}
