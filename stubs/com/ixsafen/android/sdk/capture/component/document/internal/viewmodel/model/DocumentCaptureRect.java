// Stand-in for the Ixsafen capture SDK: the document's rectangle on screen.
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model;

public class DocumentCaptureRect {
}
