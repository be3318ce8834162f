// Stand-in for the Ixsafen capture SDK: the direction of a step change.
package com.ixsafen.android.sdk.capture.flow;

public enum FlowStepDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, NO_DIRECTION }
