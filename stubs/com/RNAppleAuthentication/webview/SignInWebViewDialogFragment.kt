// Stand-in for Apple sign-in's web view dialog: the response callback.
package com.RNAppleAuthentication.webview

import androidx.fragment.app.DialogFragment

class SignInWebViewDialogFragment(@JvmField var n: ((n3.n_2) -> Unit)?) : DialogFragment()
