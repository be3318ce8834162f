// Stand-in for the Apple sign-in library's web view dialog: the callback that gets the sign-in response.
package com.RNAppleAuthentication.webview

import androidx.fragment.app.DialogFragment

class SignInWebViewDialogFragment(@JvmField var n: ((n3.n_2) -> Unit)?) : DialogFragment()
