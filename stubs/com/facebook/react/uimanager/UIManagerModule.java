// Stand-in for React Native's UIManagerModule: dispatches pending view updates.
package com.facebook.react.uimanager;

/**
 * dispatchViewUpdates only stores batchId, applying no view updates.
 */
public class UIManagerModule {
    public static class UIImplementation {
        public int lastBatchId = Integer.MIN_VALUE;

        public void dispatchViewUpdates(int batchId) {
            lastBatchId = batchId;
        }
    }

    private final UIImplementation uiImplementation = new UIImplementation();

    public UIImplementation getUIImplementation() {
        return uiImplementation;
    }
}
