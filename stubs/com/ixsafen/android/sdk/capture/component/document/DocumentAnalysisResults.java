// Stand-in for the Ixsafen capture SDK: the analysis of a camera frame.
package com.ixsafen.android.sdk.capture.component.document;

public class DocumentAnalysisResults {
}
