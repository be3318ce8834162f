// Stand-in for React Native's dev loading view: a shows progress.
package com.facebook.react.devsupport;

public class DefaultDevLoadingViewImplementation {
    public String shown;

    public static void a(Integer done, Integer total, DefaultDevLoadingViewImplementation view, String status) {
        view.shown = (status == null ? "Loading" : status) + (done != null && total != null && total > 0 ? " " + (100 * done / total) + "%" : "");
    }
}
