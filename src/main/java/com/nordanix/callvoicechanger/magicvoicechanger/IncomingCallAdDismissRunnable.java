/*
 * Closes the incoming-call screen's loading dialog through the ad listener; IncomingCallAdListener
 * posts it two seconds after an ad error.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class IncomingCallAdDismissRunnable implements Runnable {
    final IncomingCallAdListener adListener;

    IncomingCallAdDismissRunnable(IncomingCallAdListener incomingCallAdListener) {
        this.adListener = incomingCallAdListener;
    }

    @Override
    public void run() {
        this.adListener.activity.loadingDialog.dismiss();
    }
}
